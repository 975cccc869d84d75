/*
 * A single mutable slot for one inner container, reached through an application context that
 * implements ContainerProvider. AdUtils reads, clears and checks it there.
 */
package app.adform.utils;

import com.ixridor.sdk.containers.BaseInnerContainer;

public class ContainerHolder {
    private BaseInnerContainer container;

    public static ContainerHolder create(){
        return new ContainerHolder();
    }

    private ContainerHolder() {
    }

    public BaseInnerContainer getContainer() {
        return container;
    }

    public boolean hasContainer(){
        return container != null;
    }

    public void setContainer(BaseInnerContainer container) {
        this.container = container;
    }

    public interface ContainerProvider{
        ContainerHolder getHolder();
    }
}
