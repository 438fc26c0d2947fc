/*
 * Immutable pair handed to FloatMenuAdapter; btnImage is resolved by name when drawn, so an
 * unknown or empty name shows no icon.
 */
package com.telvolio.webapp.modes;

/**
 * One float menu button: the name of its icon's drawable and its label.
 */
public class FloatMenuItem {
    private String btnImage;
    private String btnText;

    public FloatMenuItem(String btnImage, String btnText) {
        this.btnImage = btnImage;
        this.btnText = btnText;
    }

    public String getBtnImage() {
        return btnImage;
    }

    public String getBtnText() {
        return btnText;
    }
}
