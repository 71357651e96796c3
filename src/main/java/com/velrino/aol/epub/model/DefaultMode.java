/*
 * Wraps one string, isDefaultMode, kept as text rather than a boolean, with a plain getter and
 * setter.
 */
package com.velrino.aol.epub.model;

public class DefaultMode {
    private String isDefaultMode;

    public String getIsDefaultMode() {
        return isDefaultMode;
    }

    public void setIsDefaultMode(String isDefaultMode) {
        this.isDefaultMode = isDefaultMode;
    }
}
