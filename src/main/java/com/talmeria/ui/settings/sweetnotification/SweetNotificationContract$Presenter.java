/*
 * Abstract base that ties the notification presenter to SweetNotificationView through
 * MainPresenterImpl.
 */
package com.talmeria.ui.settings.sweetnotification;

import com.talmeria.mvp.MainPresenterImpl;

public abstract class SweetNotificationContract$Presenter extends MainPresenterImpl<SweetNotificationView> {
    public SweetNotificationContract$Presenter(SweetNotificationView mainView) {
        super(mainView);
    }
}
