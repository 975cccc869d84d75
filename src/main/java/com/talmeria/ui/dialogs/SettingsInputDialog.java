/*
 * Collects one text value from the user in a dialog and passes the trimmed text, with an optional
 * type, to a ValueChangeListener. newInstance stores the starting text, the heading and the type
 * as fragment arguments. onCreateDialog reads them back, sizes the input field by whether a type
 * is present, and builds an AlertDialog whose two buttons both call onClick. The translations and
 * the listener are plain fields filled by setters after construction, so they are not part of the
 * arguments.
 */
package com.talmeria.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.talmeria.R;
import com.talmeria.data.local.db.translate.TranslateSharedPref;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.ui.BaseDialogFragment;
import com.talmeria.ui.widgets.customViews.SettingsReminderItemView;
import com.talmeria.ui.widgets.wheel.listeners.ValueChangeListener;

public class SettingsInputDialog extends BaseDialogFragment
								 implements DialogInterface.OnClickListener {

	/**
	 * Argument keys, written by newInstance and read back in onCreateDialog.
	 */
	public static final String TITLE			= "title";
	public static final String TYPE				= "type";
	public static final String CURRENT_VALUE	= "current_value";
	private AuthSharedPrefs authSharedPrefs;
	private TranslateSharedPref translateSharedPref;
	private EditText valueText;
	private TextView titleText;
	private String currentValue;
	private String title;
	private InputMethodManager imm;
	private ValueChangeListener valueChangeListener;
	/**
	 * Null when no type was passed; besides choosing the field height, it is handed back unchanged
	 * with the entered value.
	 */
	private SettingsReminderItemView.Type type;

	public static SettingsInputDialog newInstance(String currentValue, String title, SettingsReminderItemView.Type type) {
		SettingsInputDialog dialog = new SettingsInputDialog();
		Bundle args = new Bundle();
		args.putString(CURRENT_VALUE, currentValue);
		args.putString(TITLE, title);
		// A null type is left out; onCreateDialog then reads a missing key, fails the instanceof
		// test and restores null.
		if (type != null) {
			args.putSerializable(TYPE, type);
		}
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The negative button cancels the dialog. The positive one only reports the value and
		// leaves closing to the AlertDialog's own button handling. Any other button code is
		// ignored.
		switch (which) {
			case AlertDialog.BUTTON_NEGATIVE:
				getDialog().cancel();
				break;
			case AlertDialog.BUTTON_POSITIVE:
				if (valueChangeListener != null) {
					// Surrounding whitespace is dropped, so "  7 " is reported as "7" and a field
					// of spaces as the empty string.
					String value = valueText.getText().toString().trim();
					valueChangeListener.onStringValueChanged(value, type);
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		final LayoutInflater inflater = getActivity().getLayoutInflater();
		// getArguments() must be non-null here, which holds when the fragment was made by
		// newInstance.
		this.currentValue = getArguments().getString(CURRENT_VALUE);
		this.title = getArguments().getString(TITLE);
		this.type = getArguments().get(TYPE) instanceof SettingsReminderItemView.Type ?
				(SettingsReminderItemView.Type) getArguments().get(TYPE) : null;
		View view = inflater.inflate(R.layout.dialog_edit_variables, null);
		valueText = (EditText) view.findViewById(R.id.variable_field);
		titleText = (TextView) view.findViewById(R.id.titleField);
		// Typed entries get a fixed four-line field; untyped ones start at one line and may grow
		// to two.
		if (type != null) {
			valueText.setMinLines(4);
			valueText.setLines(4);
		} else {
			valueText.setMaxLines(2);
			valueText.setLines(1);
		}
		if (currentValue != null) {
			valueText.setText(currentValue);
			// Puts the cursor after the last character, e.g. at 5 for "hello", so typing continues
			// the existing text.
			valueText.setSelection(currentValue.length());
		}
		if (title != null) {
			titleText.setText(title);
		}
		builder.setView(view);
		// Button labels are read here from the translations given to setTranslates, falling back
		// to the platform labels when none are set, as after the system recreates the dialog.
		builder.setPositiveButton(translateSharedPref != null ?
				translateSharedPref.getString("accept_button") : getString(android.R.string.ok), this);
		builder.setNegativeButton(translateSharedPref != null ?
				translateSharedPref.getString("cancel_button") : getString(android.R.string.cancel), this);
		return builder.create();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void setAuthSharedPrefs(AuthSharedPrefs authSharedPrefs) {
		this.authSharedPrefs = authSharedPrefs;
	}

	public void setTranslates(TranslateSharedPref translateSharedPref) {
		this.translateSharedPref = translateSharedPref;
	}

	/**
	 * Read only when the positive button is pressed; if none is set, the press just closes the
	 * dialog.
	 */
	public void setVariableChangeListener(ValueChangeListener valueChangeListener) {
		this.valueChangeListener = valueChangeListener;
	}
}
