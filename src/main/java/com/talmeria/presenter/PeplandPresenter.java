package com.talmeria.presenter;

import com.talmeria.ui.pepland.PeplandContract$Presenter;

/**
 * Presenter of the Pepland hub. The hub's items navigate straight from the fragment, so it adds
 * nothing to its contract.
 */
public class PeplandPresenter extends PeplandContract$Presenter {
}
