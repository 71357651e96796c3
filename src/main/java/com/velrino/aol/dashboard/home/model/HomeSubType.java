/*
 * Three banner subtypes, each constant holding the lowercase string that getText returns.
 */
package com.velrino.aol.dashboard.home.model;

public enum HomeSubType {

    HOME_BANNER_MAIN("home_banner_main"), HOME_BANNER_FEATURE("home_banner_feature") , HOME_BANNER_NO_TITLE("home_banner_no_title");

    private final String text;

    HomeSubType(final String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

}
