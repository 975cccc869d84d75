/*
 * Test screen that shows one CustomSettingsLayoutWithButtons inside a white vertical container.
 * onCreate inflates the wrapper, addBracketLayout appends the container, and addCustomLayout fills
 * it. The order matters: addCustomLayout writes into the linearLayout field that addBracketLayout
 * assigns, so calling it first would fail on a null field.
 */
package com.talmeria.debughelper;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.talmeria.ParentActivity;
import com.talmeria.R;
import com.talmeria.customlayouts.CustomSettingsLayoutWithButtons;

import java.util.ArrayList;

public class CustomSettingsLayoutDevelop extends ParentActivity{
    private LinearLayout main_settings_wrapper;
    private LinearLayout linearLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_settings_layout_wrapper);
        main_settings_wrapper =(LinearLayout)findViewById(R.id.main_settings_wrapper);
        addBracketLayout();
        addCustomLayout();
    }

    /**
     * The container is full width and content height. Its reference is kept in linearLayout so
     * later additions go into it; calling this again makes the newest container the target.
     */
    public void addBracketLayout(){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout= new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(resources.getColor(R.color.talmeria_white));
        linearLayout.setLayoutParams(params);
        main_settings_wrapper.addView(linearLayout);
    }

    /**
     * The builder chain sets the resources, title, active value and three button labels, and ends
     * with run. Only after that is the view attached to the container made by addBracketLayout.
     */
    public void addCustomLayout(){
        ArrayList<String> list = new ArrayList<>();
        list.add("Yok");
        list.add("Düşük");
        list.add("Orta");
        CustomSettingsLayoutWithButtons customSettingsLayout = new CustomSettingsLayoutWithButtons(this);

        customSettingsLayout
                .setResources(resources)
                .setTitlevalue("Deneme 345")
                .setActive(2)
                .setButtonList(list)
                .run();
        linearLayout.addView(customSettingsLayout);

    }
}
