/*
 * A TextView whose title, colour and top and bottom margins are stored by chained setters and
 * applied together only when run is called; setting them alone changes nothing on screen.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomSettingsTextview extends TextView {
	private int marginTop;
	private int marginBotom;
	private String title;
	private int color;
	
	public CustomSettingsTextview(Context context) {
		super(context);
	}
	
	public void run()
	{
		// Margins are applied as new LinearLayout params in pixels, with full width and wrapped
		// height, replacing any params the view already had.
		setMargins();
		this.setText(getTitle());
		// An unset colour is 0, which Android treats as fully transparent text.
		this.setTextColor(getColor());
	}
	
	public void setMargins()
	{
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, getMarginTop(), 0, getMarginBotom());
		this.setLayoutParams(layoutParams);
	}

	

	public int getColor() {
		return color;
	}

	public CustomSettingsTextview setColor(int color) {
		this.color = color;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public CustomSettingsTextview setTitle(String title) {
		this.title = title;
		return this;
	}

	public int getMarginBotom() {
		return marginBotom;
	}

	public CustomSettingsTextview setMarginBotom(int marginBotom) {
		this.marginBotom = marginBotom;
		return this;
	}

	public int getMarginTop() {
		return marginTop;
	}

	public CustomSettingsTextview setMarginTop(int marginTop) {
		this.marginTop = marginTop;
		return this;
	}
}
