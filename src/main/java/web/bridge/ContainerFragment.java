/*
 * Holds an ad container and an ad tag in a fragment that draws no view and is retained across
 * activity recreation. When the fragment is destroyed it destroys the container and drops it. When
 * it is detached, it clears the container's current parent so the view is no longer held by that
 * layout.
 */
package web.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixridor.sdk.containers.BaseInnerContainer;

public class ContainerFragment extends android.app.Fragment {
    private BaseInnerContainer container;
    private String adTag;

    public ContainerFragment() {
    }

    public String getAdTag() {
        return adTag;
    }

    public BaseInnerContainer getContainer() {
        return container;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setContainer(BaseInnerContainer container) {
        this.container = container;
    }

    /**
     * Fragment lifecycle -- onAttach
     *     Called when the Fragment has been associated with the activity
     *
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // A retained fragment keeps its fields when the activity is recreated, and onDestroy then
        // runs only when the fragment is really removed, not on every configuration change.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No UI is inflated; the fragment only carries state.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (container != null) {
            // The container is told to destroy itself before the reference is dropped.
            container.onDestroy();
        }
        container = null;
    }

    /*
    *   onDeatch -- Fragment lifecycle
    *   called when fragment is detached from activity
    * */
    @Override
    public void onDetach() {
        super.onDetach();
        // This removes every child of the parent, not only the container. A view that still has a
        // parent cannot be added to another layout.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeAllViews();
        }
    }
}
