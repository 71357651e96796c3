/*
 * Four home section kinds, each constant paired with a lowercase string that getText returns.
 */
package com.velrino.aol.dashboard.home.model;

public enum HomeMainType {

    HOME_BANNER("home_banner"), HOME_MENU("home_menu"), HOME_LISTING("home_listing"), HOME_SINGER("home_singer");

    private final String text;

    HomeMainType(final String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}
