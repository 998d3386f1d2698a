// Stand-in for androidx.databinding.DataBindingComponent: the (empty) type of binding components;
// this app has none, so bindings are given null.
package androidx.databinding;

public interface DataBindingComponent {
}
