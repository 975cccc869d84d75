package com.talmeria.ui.widgets.wheel;

import com.talmeria.R;

import android.content.Context;

/**
 * Numeric Wheel adapter.
 */
public class OldNumericWheelAdapter extends AbstractWheelTextAdapter {

	/** The default max value */
	public static final int DEFAULT_MAX_VALUE = 9;

	/** The default min value */
	private static final int DEFAULT_MIN_VALUE = 0;

	// Values
	private int minValue;
	private int maxValue;

	// format
	private String format;

	/**
	 * Constructor
	 * @param context the current context
	 * @param minValue the wheel min value
	 * @param maxValue the wheel max value
	 * @param format the format string
	 */
	public OldNumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
		super(context);
		
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;

		// This overridable call runs during construction, so overrides see their own fields still
		// unset.
		setItemResource(getItemResource());
		setItemTextResource(R.id.text);
	}

	@Override
	public CharSequence getItemText(int index) {
		// An index outside the range yields null instead of throwing.
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			return format != null ? String.format(format, value) : Integer.toString(value);
		}
		return null;
	}

	@Override
	public int getItemResource(){
		return com.talmeria.R.layout.numeric_wheel_item;
	}

	@Override
	public int getItemsCount() {
		// The range is inclusive, so min 0 and max 9 give 10 items. A max below min yields zero or
		// fewer.
		return maxValue - minValue + 1;
	}

	/**
	 * Observers are told the data changed so the wheel rebuilds its items.
	 */
	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
		notifyDataInvalidatedEvent();
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
		notifyDataInvalidatedEvent();
	}
}
