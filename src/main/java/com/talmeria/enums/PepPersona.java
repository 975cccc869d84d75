package com.talmeria.enums;

public enum PepPersona {
    /**
     * The second value is kept as a boxed Integer and the third as an int; the getters return them
     * unchanged.
     */
    PEPMASTER("PepMaster", 2131231767, 2131100620),
    PEPART("PepArt", 2131231759, 2131100611),
    PEPCLOWN("PepClown", 2131231760, 2131100613),
    PEPFIT("PepFit", 2131231761, 2131100614),
    PEPFLUENCER("PepFluencer", 2131231762, 2131100615),
    PEPFLY("PepFly", 2131231763, 2131100616),
    PEPGAMERZ("PepGamerZ", 2131231764, 2131100617),
    PEPKINY("PepKiny", 2131231765, 2131100618),
    PEPLEON("PepLeon", 2131231766, 2131100619),
    PEPNATURE("PepNature", 2131231768, 2131100621),
    PEPPINK("PepPink", 2131231769, 2131100622),
    PEPROCK("PepRock", 2131231770, 2131100623),
    PEPSCUBA("PepScuba", 2131231771, 2131100624),
    /**
     * The display name is "PepSis", so getByName finds this constant only by that string.
     */
    PEPBLACK("PepSis", 2131231772, 2131100612),
    PEPSOCIAL("PepSocial", 2131231773, 2131100625),
    PEPTECH("PepTech", 2131231774, 2131100626),
    PEPWRITER("PepWriter", 2131231775, 2131100627);

    private String mName;
    private Integer mIconDrawable;
    private int mColor;

    PepPersona(String name, Integer iconDrawable, int color) {
        mName = name;
        mIconDrawable = iconDrawable;
        mColor = color;
    }

    /**
     * Exact, case-sensitive match on the display name; an unknown or null name gives PEPMASTER.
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
