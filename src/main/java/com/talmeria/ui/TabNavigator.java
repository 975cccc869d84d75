package com.talmeria.ui;

import android.os.Bundle;

/**
 * Implemented by a host activity with indexed screens. BaseSingleStackFragment forwards pushIndex
 * and pushIndexWithData here.
 */
public interface TabNavigator {

    void pushIndex(int index);

    void pushIndexWithData(int index, Bundle bundle);
}
