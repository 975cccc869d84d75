/*
 * Callback interface with one method, itemChanged, that takes no arguments.
 */
package com.talmeria.ui.widgets;

public interface Changeable {

    void itemChanged();
}
