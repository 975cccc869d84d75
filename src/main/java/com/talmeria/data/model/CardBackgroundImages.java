package com.talmeria.data.model;

/**
 * Holds twenty image strings, one per card category, such as flow, pain, mood, the baby and mother
 * weeks, trimester topics and others. The constructor fills all of them in one call, and each
 * getter and setter reads or writes a single field with no checks. Nothing here loads, checks or
 * transforms the strings.
 */
public class CardBackgroundImages {
    /**
     * flow, pain and mood are lower-case while the other fields start with a capital. The
     * accessors use camel case throughout, so getPMS returns PMS and getBabyWeek returns BabyWeek.
     */
    private String flow = "";
    private String pain = "";
    private String mood = "";
    private String BabyWeek = "";
    private String MotherWeek = "";
    private String AstroPep = "";
    private String PepArt = "";
    private String SelfImprovement = "";
    private String SexAndRelationship = "";
    private String TrimesterNutrition = "";
    private String TrimesterPsychology = "";
    private String TrimesterSelfCare = "";
    private String PMS = "";
    private String Tarot = "";
    private String VaginaHealth = "";
    private String SexualHealth = "";
    private String MakeMeLaugh = "";
    private String MagicAnswers = "";
    private String OrgasmAndPleasure = "";
    private String BabyStatus = "";

    /**
     * Twenty String parameters, each assigned to the field in the same position. For example,
     * calling this with "a", "b" and then the rest makes getFlow return "a" and getPain return
     * "b". Because every type is String, a misplaced argument compiles and lands in the wrong
     * field. A null argument replaces the "" default with null.
     */
    public CardBackgroundImages(String flow, String pain, String mood, String babyWeek, String motherWeek, String astroPep, String pepArt, String selfImprovement, String sexAndRelationship, String trimesterNutrition, String trimesterPsychology, String trimesterSelfCare, String pms, String tarot, String vaginaHealth, String sexualHealth, String makeMeLaugh, String magicAnswers, String orgasmAndPleasure, String babyStatus) {
        this.flow = flow;
        this.pain = pain;
        this.mood = mood;
        this.BabyWeek = babyWeek;
        this.MotherWeek = motherWeek;
        this.AstroPep = astroPep;
        this.PepArt = pepArt;
        this.SelfImprovement = selfImprovement;
        this.SexAndRelationship = sexAndRelationship;
        this.TrimesterNutrition = trimesterNutrition;
        this.TrimesterPsychology = trimesterPsychology;
        this.TrimesterSelfCare = trimesterSelfCare;
        // The lower-case parameter pms fills the upper-case field PMS, which getPMS and setPMS
        // read and write.
        this.PMS = pms;
        this.Tarot = tarot;
        this.VaginaHealth = vaginaHealth;
        this.SexualHealth = sexualHealth;
        this.MakeMeLaugh = makeMeLaugh;
        this.MagicAnswers = magicAnswers;
        this.OrgasmAndPleasure = orgasmAndPleasure;
        // BabyStatus comes last, so it is filled from the twentieth argument.
        this.BabyStatus = babyStatus;
    }

    /**
     * Each getter returns its field as stored, which can be null if the constructor or a setter
     * was given null.
     */
    public String getAstroPep() {
        return this.AstroPep;
    }

    public String getBabyStatus() {
        return this.BabyStatus;
    }

    public String getBabyWeek() {
        return this.BabyWeek;
    }

    public String getFlow() {
        return this.flow;
    }

    public String getMagicAnswers() {
        return this.MagicAnswers;
    }

    public String getMakeMeLaugh() {
        return this.MakeMeLaugh;
    }

    public String getMood() {
        return this.mood;
    }

    public String getMotherWeek() {
        return this.MotherWeek;
    }

    public String getOrgasmAndPleasure() {
        return this.OrgasmAndPleasure;
    }

    public String getPMS() {
        return this.PMS;
    }

    public String getPain() {
        return this.pain;
    }

    public String getPepArt() {
        return this.PepArt;
    }

    public String getSelfImprovement() {
        return this.SelfImprovement;
    }

    public String getSexAndRelationship() {
        return this.SexAndRelationship;
    }

    public String getSexualHealth() {
        return this.SexualHealth;
    }

    public String getTarot() {
        return this.Tarot;
    }

    public String getTrimesterNutrition() {
        return this.TrimesterNutrition;
    }

    public String getTrimesterPsychology() {
        return this.TrimesterPsychology;
    }

    public String getTrimesterSelfCare() {
        return this.TrimesterSelfCare;
    }

    public String getVaginaHealth() {
        return this.VaginaHealth;
    }

    /**
     * Each setter replaces one field only and leaves the other nineteen as they were.
     */
    public void setAstroPep(String astroPep) {
        this.AstroPep = astroPep;
    }

    public void setBabyStatus(String babyStatus) {
        this.BabyStatus = babyStatus;
    }

    public void setBabyWeek(String babyWeek) {
        this.BabyWeek = babyWeek;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setMagicAnswers(String magicAnswers) {
        this.MagicAnswers = magicAnswers;
    }

    public void setMakeMeLaugh(String makeMeLaugh) {
        this.MakeMeLaugh = makeMeLaugh;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setMotherWeek(String motherWeek) {
        this.MotherWeek = motherWeek;
    }

    public void setOrgasmAndPleasure(String orgasmAndPleasure) {
        this.OrgasmAndPleasure = orgasmAndPleasure;
    }

    public void setPMS(String pms) {
        this.PMS = pms;
    }

    public void setPain(String pain) {
        this.pain = pain;
    }

    public void setPepArt(String pepArt) {
        this.PepArt = pepArt;
    }

    public void setSelfImprovement(String selfImprovement) {
        this.SelfImprovement = selfImprovement;
    }

    public void setSexAndRelationship(String sexAndRelationship) {
        this.SexAndRelationship = sexAndRelationship;
    }

    public void setSexualHealth(String sexualHealth) {
        this.SexualHealth = sexualHealth;
    }

    public void setTarot(String tarot) {
        this.Tarot = tarot;
    }

    public void setTrimesterNutrition(String trimesterNutrition) {
        this.TrimesterNutrition = trimesterNutrition;
    }

    public void setTrimesterPsychology(String trimesterPsychology) {
        this.TrimesterPsychology = trimesterPsychology;
    }

    public void setTrimesterSelfCare(String trimesterSelfCare) {
        this.TrimesterSelfCare = trimesterSelfCare;
    }

    public void setVaginaHealth(String vaginaHealth) {
        this.VaginaHealth = vaginaHealth;
    }
}
