package com.talmeria.base;

/**
 * Presenter type of the Pepstore intro, which does its own work.
 */
public class PepStoreIntroPresenter extends BasePresenter {
}
