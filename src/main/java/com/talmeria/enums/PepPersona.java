/*
 * Persona choices, each tying a display name to a drawable resource and a colour resource from R.
 * getByName resolves a display name to its persona and falls back to PEPMASTER when nothing
 * matches.
 */
package com.talmeria.enums;

import com.talmeria.R;

public enum PepPersona {
    PEPMASTER("PepMaster", R.drawable.penguen_pep_master, R.color.penguen_pepmaster_color),
    PEPART("PepArt", R.drawable.penguen_pep_art, R.color.penguen_pepart_color),
    PEPCLOWN("PepClown", R.drawable.penguen_pep_clown, R.color.penguen_pepclown_color),
    PEPFIT("PepFit", R.drawable.penguen_pep_fit, R.color.penguen_pepfit_color),
    PEPFLUENCER("PepFluencer", R.drawable.penguen_pep_fluencer, R.color.penguen_pepfluencer_color),
    PEPFLY("PepFly", R.drawable.penguen_pep_fly, R.color.penguen_pepfly_color),
    PEPGAMERZ("PepGamerZ", R.drawable.penguen_pep_gamer_z, R.color.penguen_pepgamerz_color),
    PEPKINY("PepKiny", R.drawable.penguen_pep_kiny, R.color.penguen_pepkiny_color),
    PEPLEON("PepLeon", R.drawable.penguen_pep_leon, R.color.penguen_pepleon_color),
    PEPNATURE("PepNature", R.drawable.penguen_pep_nature, R.color.penguen_pepnature_color),
    PEPPINK("PepPink", R.drawable.penguen_pep_pink, R.color.penguen_peppink_color),
    PEPROCK("PepRock", R.drawable.penguen_pep_rock, R.color.penguen_peprock_color),
    PEPSCUBA("PepScuba", R.drawable.penguen_pep_scuba, R.color.penguen_pepscuba_color),
    /**
     * The display name "PepSis" differs from the constant name, so getByName("PepSis") returns
     * PEPBLACK while getByName("PepBlack") falls back to PEPMASTER.
     */
    PEPBLACK("PepSis", R.drawable.penguen_pep_sis, R.color.penguen_pepblack_color),
    PEPSOCIAL("PepSocial", R.drawable.penguen_pep_social, R.color.penguen_pepsocial_color),
    PEPTECH("PepTech", R.drawable.penguen_pep_tech, R.color.penguen_peptech_color),
    PEPWRITER("PepWriter", R.drawable.penguen_pep_writer, R.color.penguen_pepwriter_color);

    private String mName;
    /**
     * The icon id is held boxed as an Integer, while the colour id is a primitive int, so
     * getIconDrawable returns an Integer.
     */
    private Integer mIconDrawable;
    /**
     * Holds a colour resource id, not a colour value, so it must be resolved through the app
     * resources before it is used for painting.
     */
    private int mColor;

    PepPersona(String name, Integer iconDrawable, int color) {
        mName = name;
        mIconDrawable = iconDrawable;
        mColor = color;
    }

    /**
     * The match is exact and case-sensitive: "pepart" or null falls back to PEPMASTER instead of
     * matching PEPART.
     */
    public static PepPersona getByName(String name) {
        for (PepPersona pepPersona : PepPersona.values()) {
            if (pepPersona.getName().equals(name)) {
                return pepPersona;
            }
        }
        return PEPMASTER;
    }

    public int getColor() {
        return mColor;
    }

    public Integer getIconDrawable() {
        return mIconDrawable;
    }

    public String getName() {
        return mName;
    }
}
