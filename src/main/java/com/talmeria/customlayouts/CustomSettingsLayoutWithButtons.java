/*
 * Builds a horizontal settings row with a title and a row of buttons from an inflated layout; the
 * caller sets it up through chained setters and then calls run. buttonConfiguration pairs each
 * label in the button list with the wrapper child at the same index, and colours the child at the
 * active index differently from the rest. Clicks come back through onClick, which makes the
 * clicked index active and reruns the configuration, so the highlight moves. Resources must be
 * given with setResources before run, because getResources is overridden to return only that
 * value.
 */
package com.talmeria.customlayouts;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmeria.R;

import java.util.ArrayList;

public class CustomSettingsLayoutWithButtons extends LinearLayout implements View.OnClickListener {

	private String name;
	private TextView title;
	private ArrayList<String> buttonList;
	public LinearLayout buttonWrapper;
	/**
	 * Index of the highlighted button; it starts at 0, so the first button is highlighted unless
	 * setActive says otherwise.
	 */
	private int active;
	private Resources resources;
	/**
	 * When false, buttonConfiguration gives the wrapper full-width params, zero padding and
	 * margins, and a white background; when true, the inflated layout's settings are kept.
	 */
	private boolean borderBottom;


	public CustomSettingsLayoutWithButtons(Context context) {
		super(context);
		init(context);
	}

	public void init(Context context){
		   this.setOrientation(LinearLayout.HORIZONTAL);
	       this.setGravity(Gravity.CENTER_VERTICAL);
		   LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	       // Passing this with attach set to true makes the inflated views children of this row,
	       // which is why the findViewById calls on this below can reach them.
	       inflater.inflate(R.layout.custom_settings_design_with_buttons, this, true);

	       title = (TextView)this.findViewById(R.id.settings_title);
	       buttonWrapper = (LinearLayout)this.findViewById(R.id.buttonWrapper);

	}

	public void run(){
		buttonConfiguration();
	}


	public void buttonConfiguration(){
		   try{
				if(!isBorderBottom()) this.setButtonWrapperParams();
				// The wrapper must already hold at least as many Button children as there are
				// labels; for labels A, B, C with active 1, child 1 gets the talmeria_vivid_yellow
				// colour and children 0 and 2 get talmeria_grayish.
				for(int i=0; i < getButtonList().size(); i++){
					   Button button = (Button)buttonWrapper.getChildAt(i);
					   // The id is the list index, which onClick reads back to learn which button
					   // was pressed.
					   button.setId(i);
					   button.setText(getButtonList().get(i));
					   button.setVisibility(View.VISIBLE);
					   button.setOnClickListener(this);
					   button.setTextColor(getResources().getColor(R.color.talmeria_grayish));
					   if(active == i){
						   button.setTextColor(getResources().getColor(R.color.talmeria_vivid_yellow));
					   }
				}
		   }catch(NullPointerException n){
			   n.printStackTrace();
		   }
	}


	private void setButtonWrapperParams(){
		   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		   params.setMargins(0, 0, 0, 0);
		   buttonWrapper.setPadding(0, 0, 0, 0);
		   buttonWrapper.setBackgroundColor(this.resources.getColor(R.color.talmeria_white));
		   buttonWrapper.setLayoutParams(params);
	}



	public CustomSettingsLayoutWithButtons setTitlevalue(String titlevalue) {
		this.title.setText(titlevalue);
		return this;
	}

	public int getActive() {
		return active;
	}


	public CustomSettingsLayoutWithButtons setActive(int active) {
		this.active = active;
		return this;
	}

	@Override
	public Resources getResources() {
		// Returns only the instance passed to setResources, and throws if none was set.
		if(this.resources == null) throw new NullPointerException("Resources are null");
		return resources;
	}


	public CustomSettingsLayoutWithButtons setResources(Resources resources) {
		this.resources = resources;
		return this;
	}


	public ArrayList<String> getButtonList() {
		return buttonList;
	}


	public CustomSettingsLayoutWithButtons setButtonList(ArrayList<String> buttonList) {
		this.buttonList = buttonList;
		return this;
	}








	public String getName() {
		return name;
	}


	public CustomSettingsLayoutWithButtons setName(String name) {
		this.name = name;
		return this;
	}


	public boolean isBorderBottom() {
		return borderBottom;
	}


	public CustomSettingsLayoutWithButtons setBorderBottom(boolean borderBottom) {
		this.borderBottom = borderBottom;
		return this;
	}

	@Override
	public void onClick(View v) {
		// The view's id is its index from buttonConfiguration, so this selects that button and
		// recolours every button.
		setActive(v.getId());
		buttonConfiguration();
	}


}
