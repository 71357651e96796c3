package com.selvimex;

public class SelvimexConfig {
    /**
     * <code>true</code> means that all contents need
     * to be fit into one single page which allows to
     * use one scrollbar only.
     * <code>false</code> means to give control to selvimex
     * for arranging how to show the content.
     * By default, it's false, means to give control to
     * selvimex.
     */
    public boolean alwaysSinglePage = false;

    /**
     * Indicates whether the selvimex library should ignore
     * all urls in the contents and make them in
     * disabled mode. By default, it is false.
     * <p>
     * This flag is deprecated and has been replaced by
     * {@link SelvimexConfig#enableUrls} which does the same
     * action in the opposite sense.
     */
    @Deprecated
    public boolean ignoreUrls = false;

    /**
     * Indicates whether the selvimex library should active
     * all urls in the contents and make them in
     * enabled mode. By default, it is true.
     */
    public boolean enableUrls = true;

    /**
     * Indicates whether selvimex shall show contents with
     * custom fonts, or original docs' fonts. Default value is <code>false</code>.
     */
    public boolean useCustomFonts = false;

    /**
     * Font size step used for increasing or decreasing the default font size. Default is <code>2</code>.
     */
    public int fontSizeStep = 2;

    /**
     * ARGB values stored as long, so 0xFFFFFFFF is 4294967295 rather than the int -1. Both default
     * to opaque white.
     */
    public long textColor = 0xFFFFFFFF;
    public long backgroundColor = 0xFFFFFFFF;

    /**
     * Stored exactly as passed, with no validation. Being protected, subclasses and classes in
     * this package can read them.
     */
    protected String userName, userApp, userKey, dataPath;

    /**
     * Basic constructor
     *
     * @param userName authorization user's name
     * @param userApp  authorization app's name
     * @param userKey  authorization key
     * @param dataPath data path
     */
    public SelvimexConfig(String userName, String userApp, String userKey, String dataPath) {
        this.userName = userName;
        this.userApp = userApp;
        this.userKey = userKey;
        this.dataPath = dataPath;
    }
}
