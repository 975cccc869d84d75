/*
 * Contract each simple action fills: title, message, two buttons, answer handling and a seen hook.
 */
package com.talmeria.Actions.SimpleActions;

public interface IBaseSimpleAction {
    public void titleAction();

    public void messageAction();

    public void pozitiveButtonAction();

    public void negativeButtonAction();

    public void operations();

    public void operations(ABaseSimpleAction.EActionOps action);

    public void extras();


}
