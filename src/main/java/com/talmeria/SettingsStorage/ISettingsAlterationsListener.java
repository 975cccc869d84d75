/*
 * Lets a settings click handler change a row's view, detail and title, and ask whether it is
 * checked.
 */
package com.talmeria.SettingsStorage;

import android.graphics.drawable.Drawable;

public interface ISettingsAlterationsListener {

    public void changeView(Drawable src);

    public void changeView();

    public void changeDetail(String detail);

    public void changeTitle(String title);

    public boolean isViewChecked();
}
