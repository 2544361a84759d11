/*
 * Plain mutable holder of one channel's name, number, signal readings and current-program details,
 * with one getter and one setter per field and no logic.
 */
package com.zalralin.tv.remote.control.bean;

public class TVChannel {

    /**
     * Boxed Boolean rather than boolean, so an unset value stays null. Unboxing it, as in if
     * (getHidden()), throws NullPointerException, so check for null first.
     */
    private Boolean hidden;
    private String name;
    /**
     * Kept as a String, so the value is stored exactly as given and compared as text, not as a
     * number.
     */
    private String number;
    private String programDescription;
    /**
     * Also boxed, so it reads null until set.
     */
    private Boolean programHasClosedCaption;
    private String programRatings;
    private String programTitle;
    private String signalMode;
    /**
     * Signal mode, quality and strength are all Strings, so no range or unit is enforced here;
     * callers must parse them if they need numbers.
     */
    private String signalQuality;
    private String signalStrength;
    private String type;

    public Boolean getHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getProgramDescription() {
        return programDescription;
    }

    public Boolean getProgramHasClosedCaption() {
        return programHasClosedCaption;
    }

    public String getProgramRatings() {
        return programRatings;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public String getSignalMode() {
        return signalMode;
    }

    public String getSignalQuality() {
        return signalQuality;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public String getType() {
        return type;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProgramDescription(String programDescription) {
        this.programDescription = programDescription;
    }

    public void setProgramHasClosedCaption(Boolean programHasClosedCaption) {
        this.programHasClosedCaption = programHasClosedCaption;
    }

    public void setProgramRatings(String programRatings) {
        this.programRatings = programRatings;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public void setSignalMode(String signalMode) {
        this.signalMode = signalMode;
    }

    public void setSignalQuality(String signalQuality) {
        this.signalQuality = signalQuality;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setType(String type) {
        this.type = type;
    }

}
