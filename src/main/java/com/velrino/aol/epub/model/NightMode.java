/*
 * Holds a single boolean flag that stays false until setNight changes it.
 */
package com.velrino.aol.epub.model;

public class NightMode {
    private boolean isNight = false;

    public boolean isNight() {
        return isNight;
    }

    public void setNight(boolean night) {
        isNight = night;
    }
}
