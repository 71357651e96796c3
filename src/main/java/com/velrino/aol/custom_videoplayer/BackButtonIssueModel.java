/*
 * Mutable holder for one back-button-pressed flag, false until set; each instance keeps its own
 * value.
 */
package com.velrino.aol.custom_videoplayer;

public class BackButtonIssueModel {
    private boolean backButtonPress = false;

    public boolean isBackButtonPress() {
        return backButtonPress;
    }

    public void setBackButtonPress(boolean backButtonPress) {
        this.backButtonPress = backButtonPress;
    }
}
