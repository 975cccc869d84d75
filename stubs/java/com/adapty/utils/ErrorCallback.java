// Stand-in for Adapty's error callback (io.adapty:android-sdk is not served).
package com.adapty.utils;

import com.adapty.errors.AdaptyError;

public interface ErrorCallback {
    void onResult(AdaptyError error);
}
