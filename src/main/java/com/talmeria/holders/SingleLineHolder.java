/*
 * Acts as an action whose only content is one message; description and both button hooks do
 * nothing.
 */
package com.talmeria.holders;

public class SingleLineHolder extends ATalmeriaActions {

    public SingleLineHolder(String message) {
        this.message = message;
    }

    @Override
    public ActionsHolder getHolder() {
        return this.holder;
    }

    @Override
    public ATalmeriaActions setHolder(ActionsHolder actionViewHolder) {
        this.holder = actionViewHolder;
        return this;
    }

    @Override
    public ATalmeriaActions setPeriodStatement(int period_statement) {
        this.period_statement = period_statement;
        return this;
    }

    /**
     * setHolder must run before this, because the message text goes into holder.message.
     */
    @Override
    public void message() {
        holder.message.setText(message);
    }

    @Override
    public void description() {
    }

    @Override
    public void pozitiveButton() {
    }

    @Override
    public void negativeButton() {
    }

    /**
     * Builds a fresh ActionMessageHolder on each call and fills in only the message.
     */
    @Override
    public ActionMessageHolder messageHolder() {
        ActionMessageHolder actionMessageHolder = new ActionMessageHolder();
        actionMessageHolder.setMessage(message);
        return actionMessageHolder;
    }
}
