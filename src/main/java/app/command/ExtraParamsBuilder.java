/*
 * Collects typed key-value pairs into a single Android Bundle that callers fill through chained
 * put calls and then read with getBundle. The Bundle is created in the protected constructor, so
 * instances come from subclasses, for example through a static factory. Each put first checks that
 * the bundle exists and throws AdParameterException when it does not.
 */
package app.command;

import android.os.Bundle;

import com.ixridor.sdk.entities.Point;
import com.ixridor.sdk.entities.ViewCoords;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.exceptions.AdParameterException;

public class ExtraParamsBuilder {

    /**
     * Shared with subclasses, which read values back from it by the same keys used to write them.
     */
    protected Bundle extras;

    protected ExtraParamsBuilder() {
        this.extras = new Bundle();
    }

    public ExtraParamsBuilder putBoolean(String key, boolean value) throws AdParameterException {
        if (extras == null){
            throw new AdParameterException("Use start() to start building extra parameters");
        }

        extras.putBoolean(key, value);
        return this;
    }

    public ExtraParamsBuilder putDimen(String key, Dimen value) throws AdParameterException {
        if (extras == null){
            throw new AdParameterException("Use start() to start building extra parameters");
        }

        extras.putParcelable(key, value);
        return this;
    }

    public ExtraParamsBuilder putInt(String key, int value) throws AdParameterException {
        if (extras == null){
            throw new AdParameterException("Use start() to start building extra parameters");
        }

        extras.putInt(key, value);
        return this;
    }

    public ExtraParamsBuilder putPoint(String key, Point value) throws AdParameterException {
        if (extras == null){
            throw new AdParameterException("Use start() to start building extra parameters");
        }

        extras.putParcelable(key, value);
        return this;
    }

    public ExtraParamsBuilder putSerializable(String key, ViewCoords value) throws AdParameterException {
        if (extras == null){
            throw new AdParameterException("Use start() to start building extra parameters");
        }

        extras.putSerializable(key, value);
        return this;
    }

    /**
     * Returns the very Bundle the builder writes to, so later put calls still change what the
     * caller holds.
     */
    public Bundle getBundle() throws AdParameterException {
        return extras;
    }
}
