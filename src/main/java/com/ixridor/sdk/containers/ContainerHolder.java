package com.ixridor.sdk.containers;

/**
 * Holds a {@link WebContainer} to be handed out on request.
 */
public class ContainerHolder {
    /**
     * Returns the same WebContainer on every call; it is never replaced.
     */
    private WebContainer container;

    public ContainerHolder(WebContainer webView) {
        this.container = webView;
    }

    public WebContainer getContainer() {
        return container;
    }
}
