/*
 * Eleven home menu entries, each constant carrying a fixed lowercase string that getText returns.
 */
package com.velrino.aol.dashboard.home.model;

public enum HomeMenuClickType {

    /**
     * The texts do not always mirror the constant names: HOME_MENU_VIDEO returns home_menu_videos,
     * with a trailing s.
     */
    HOME_MENU_MEDITATIONS("home_menu_meditations"), HOME_MENU_VIDEO("home_menu_videos") , HOME_MENU_TALKS("home_menu_talks") ,
    HOME_MENU_CHANTS("home_menu_chants") , HOME_MENU_YOGA("home_menu_yoga") , HOME_MENU_MUSIC("home_menu_music") ,
    HOME_MENU_EBOOKS("home_menu_ebooks") , HOME_MENU_RADIO("home_menu_radio") , HOME_MENU_WEBCAST("home_menu_webcast") ,
    HOME_MENU_PODCAST("home_menu_podcast") , HOME_MENU_ZOOM("home_menu_zoom");

    private final String text;

    HomeMenuClickType(final String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

}
