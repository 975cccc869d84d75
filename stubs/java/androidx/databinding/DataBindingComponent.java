// Stand-in for the DataBindingComponent interface that the data-binding compiler generates: the app
// declares no binding adapters with instance methods, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
