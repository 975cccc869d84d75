/*
 * Contract the main page host gives its fragments: toolbar visibility, height, color, title and
 * back button, status bar color, fragment replacement and back navigation, snackbar variants, menu
 * highlighting, and launching other activities.
 */
package com.talmeria.Interfaces;

import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;

import com.talmeria.holders.PepzineItemHolder;

public interface MainPageMethods {
    public void hideToolbar(boolean showToolbar);
    public int getToolbarHeight();
    public void toolBarBackButton(boolean status);

    public void changeToolbarColor(Drawable baseColor);
    public Drawable getToolBarColor();

    public void replaceNewFragment(Fragment fragment);
    /**
     * Same as the one-argument replacement but also takes a tag for the fragment.
     */
    public void replaceNewFragment(Fragment fragment, String my_tag);
    public void addNewFragmentWithAnimation(Fragment fragment_tag);
    public void returnPreviousFragment();
    public void intentDaySettingsActivityWaitResult(int size, int rating_value);
    public void intentMainActivity();
    /**
     * Overload that takes an int color resource instead of a Drawable.
     */
    public void changeToolbarColor(int color_res);
    public void changeToolBarTitle(String mode_content);
    public void changeStatusBarColor(int color_res);
    public void intentPepzineContentActivity(PepzineItemHolder pepzineItemHolder);
    public void showSnackBar(String s);
    public void showSnackBarOnColoredbackground(String s);
    public void showSnackBarWithoutTimer(String s);
    public void activeMenuItem(int menu_item);
}
