// Stand-in for the interface that the data binding compiler generates into each app. The app's
// binding adapters are all static, so the generated interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
