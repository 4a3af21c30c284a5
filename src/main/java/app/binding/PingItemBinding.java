/*
 * Binds a PingBean to a row of three text views showing index, address and value. setVariable
 * stores the bean and sets dirty bit 1, the constructor sets bit 2 for the first pass, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the flags under the
 * object's lock, then copies the bean's three strings into the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import base.ui.widget.helper.Bindings;

import androidx.databinding.DataBindingComponent;

import flc.ast.bean.PingBean;

public class PingItemBinding extends PingBindingBase {
    public final LinearLayout rootLayout;
    public final TextView indexText;
    public final TextView addressText;
    public final TextView valueText;
    /**
     * Bit 1 means pingBean changed and bit 2 means the initial bind is pending; it is read and
     * cleared inside synchronized blocks.
     */
    public long dirtyFlags;

    public PingItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a four-slot array that the private constructor casts by position: root
        // layout, index, address, value.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null));
    }

    // Receives the views mapped once by the public constructor.
    private PingItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.indexText = textView;
        textView.setTag((Object) null);
        TextView addressView = (TextView) bindings[2];
        this.addressText = addressView;
        addressView.setTag((Object) null);
        TextView valueView = (TextView) bindings[3];
        this.valueText = valueView;
        valueView.setTag((Object) null);
        // The root view carries this binding under the dataBinding tag id, after the tags of the
        // mapped views are cleared.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 2 is set, so the first executeBindings writes the views even before a bean
            // is set, writing null texts when the bean is null.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Only variable id 20 is accepted and returns true; any other id returns false and changes
        // nothing.
        if (20 == i) {
            this.pingBean = (PingBean) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        String shownAddress;
        String shownValue;
        String shownIndex;
        long flags;
        // Flags are copied and cleared together under the lock, so bits set during this pass
        // remain for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PingBean bean = this.pingBean;
        // With neither bit set or a null bean all three texts are null; for example, flags 2 with
        // no bean writes null to every view.
        if ((flags & 3) == 0 || bean == null) {
            shownIndex = null;
            shownAddress = null;
            shownValue = null;
        } else {
            String index = bean.getIndex();
            String address = bean.getAddress();
            shownValue = bean.getValue();
            shownAddress = address;
            shownIndex = index;
        }
        // Views are written only when bit 1 or 2 was set, so a pass with flags 0 leaves them
        // untouched.
        if ((flags & 3) != 0) {
            Bindings.setText(this.indexText, shownIndex);
            Bindings.setText(this.addressText, shownAddress);
            Bindings.setText(this.valueText, shownValue);
        }
    }
}
