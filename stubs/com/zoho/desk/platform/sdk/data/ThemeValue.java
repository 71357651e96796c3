package com.zoho.desk.platform.sdk.data;

/**
 * Stand-in for the screen engine's theme value (the engine, a renderer, is not in the tree): one value of
 * the theme (a colour), as `ui/theme/ThemeResolver` reads it.
 */
public class ThemeValue {
    public Integer value;
}
