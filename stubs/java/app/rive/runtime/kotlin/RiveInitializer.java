// Stand-in for the Rive runtime's startup initializer (app.rive:rive-android, not served by any
// registry). The real one loads Rive's native renderer, which the stand-in view does not need.
package app.rive.runtime.kotlin;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class RiveInitializer implements Initializer<Boolean> {
    @Override
    public Boolean create(Context context) {
        return Boolean.TRUE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
