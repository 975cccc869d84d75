/*
 * Callback that receives a title string and a date string to print.
 */
package com.talmeria.Interfaces;

public interface IDefineCircleStatementsListener {
    public void printTitle(String bcs_title);
    public void printDate(String bcs_date);
}
