/*
 * Holds at most one listener of each callback kind and forwards each dispatch call to it, doing
 * nothing when that listener is unset. Setting a listener replaces the previous one, and passing
 * null turns that dispatch off. Start and finish events both go to the single StatusListener,
 * while success, error, failure and full-result events each have their own listener. The
 * dispatcher itself fixes no order between these events.
 */
package com.ixridor.sdk.network.network;

/**
 * Contains callback listeners and provides dispatching methods.
 */
public class CallbackDispatcher<T> {

    private SuccessListener successListener;
    private ErrorCallback errorListener;
    private FailureListener failureListener;
    private ResponseCallback<T> resultListener;
    /**
     * Receives both dispatchStart and dispatchFinish.
     */
    private StatusListener statusListener;

    public void setErrorListener(ErrorCallback errorListener) {
        this.errorListener = errorListener;
    }

    public void setResultListener(ResponseCallback<T> resultListener) {
        this.resultListener = resultListener;
    }

    public void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
    }

    public void setFailureListener(FailureListener failureListener) {
        this.failureListener = failureListener;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void dispatchSuccess(BaseRequest baseRequest) {
        if (successListener != null) {
            successListener.onSuccess(baseRequest);
        }
    }

    public void dispatchError(BaseRequest baseRequest, NetworkError error) {
        if (errorListener != null) {
            errorListener.onError(baseRequest, error);
        }
    }

    public void dispatchStart(BaseRequest baseRequest) {
        if (statusListener != null) {
            statusListener.onStart(baseRequest);
        }
    }

    /**
     * Goes to failureListener, which is separate from errorListener, so a caller that wants both
     * kinds of event must set both.
     */
    public void dispatchFailure(BaseRequest baseRequest, NetworkError error) {
        if (failureListener != null) {
            failureListener.onFailure(baseRequest, error);
        }
    }

    public void dispatchFinish(BaseRequest baseRequest) {
        if (statusListener != null) {
            statusListener.onFinish(baseRequest);
        }
    }

    /**
     * Delivers the whole Response, which carries either data or an error.
     */
    public void dispatchResult(BaseRequest baseRequest, Response<T> response) {
        if (resultListener != null) {
            resultListener.onResult(baseRequest, response);
        }
    }
}
