/*
 * Abstract presenter base, typed on Object, whose constructor always passes null to
 * MainPresenterImpl.
 */
package com.talmeria.ui.pepland;

import com.talmeria.mvp.MainPresenterImpl;

public abstract class PeplandContract$Presenter extends MainPresenterImpl<Object> {
  protected PeplandContract$Presenter() {
    super(null);
  }
}
