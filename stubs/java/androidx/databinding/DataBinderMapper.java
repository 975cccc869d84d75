// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (not served by any registry):
// turns an inflated layout's root into its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The mappers of the libraries this one was built with. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
