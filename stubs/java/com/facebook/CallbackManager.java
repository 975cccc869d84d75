// Stand-in for the Facebook SDK: hands the result of the log-in screen to the callback that a
// LoginButton registered for it.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    interface ResultHandler {
        void onResult(int resultCode, Intent data);
    }

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** The handlers by request code. */
    final class Impl implements CallbackManager {
        public final Map<Integer, ResultHandler> handlers = new HashMap<>();

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            ResultHandler handler = handlers.get(requestCode);
            if (handler == null) return false;
            handler.onResult(resultCode, data);
            return true;
        }
    }
}
