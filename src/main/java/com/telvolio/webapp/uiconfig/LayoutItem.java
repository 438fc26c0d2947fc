/*
 * Immutable value for a top menu row; MainActivity gives every row the same size string, which the
 * test reads as 16 sp.
 */
package com.telvolio.webapp.uiconfig;

/**
 * One top menu row: its text and its text size in sp, as a string.
 */
public class LayoutItem {
    private String text;
    private String textSize;

    public LayoutItem(String text, String textSize) {
        this.text = text;
        this.textSize = textSize;
    }

    public String getText() {
        return text;
    }

    public String getTextSize() {
        return textSize;
    }
}
