/*
 * Callback that receives the request together with its whole Response, whether data or error.
 */
package com.ixridor.sdk.network.network;

public interface ResponseCallback<ResponseType> {

    void onResult(BaseRequest baseRequest, Response<ResponseType> response);
}
