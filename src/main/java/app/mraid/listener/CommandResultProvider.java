/*
 * Supplies two RequestBuilder results, each getter declaring IllegalArgumentException.
 */
package app.mraid.listener;

import com.ixridor.sdk.network.builder.RequestBuilder;

public interface CommandResultProvider {
    RequestBuilder getFirstResult() throws IllegalArgumentException;

    RequestBuilder getSecondResult() throws IllegalArgumentException;
}
