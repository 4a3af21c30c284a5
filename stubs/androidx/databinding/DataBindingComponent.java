// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): the
// component that generated bindings receive. This app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
