/*
 * Abstract base for an action whose subclasses fill the message, description and button values.
 * init runs the four filling steps in a fixed order: message, description, positive button, then
 * negative button.
 */
package com.talmeria.holders;

public abstract class ATalmeriaActions {

    int period_statement;
    public String message;
    String pozitive_button_value;
    String description;
    ActionsHolder holder;

    public void init(){
        message();
        description();
        pozitiveButton();
        negativeButton();
    }

    public abstract ATalmeriaActions setPeriodStatement(int periodStatement);
    public abstract ATalmeriaActions setHolder(ActionsHolder holder);
    abstract ActionsHolder getHolder();
    abstract void message();
    public abstract ActionMessageHolder messageHolder();
    abstract void description();
    abstract void pozitiveButton();
    abstract void negativeButton();

}
