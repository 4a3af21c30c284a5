// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): what the
// data-binding compiler's generated mapper implements (the app's DataBinderMapperImpl).
package androidx.databinding;

import android.view.View;

/**
 * Unlike the real DataBinderMapper, this has no getDataBinder overload taking a View array and no
 * convertBrIdToString or collectDependencies.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract int getLayoutId(String tag);
}
