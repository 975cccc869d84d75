// Stand-in for Adapty's result callback (io.adapty:android-sdk is not served).
package com.adapty.utils;

public interface ResultCallback<T> {
    void onResult(AdaptyResult<T> result);
}
