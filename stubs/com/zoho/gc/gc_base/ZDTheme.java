// Stands in for the chat SDK's theme (missing here): the colours of the chat screens, one set
// for the light theme and one for the dark, built with ZDTheme.Builder(isDark).build().
package com.zoho.gc.gc_base;

import android.graphics.Color;

public class ZDTheme {
    private final boolean darkMode;
    private final int colorAccent;
    private final int textColorPrimary;
    private final int colorOnPrimary;
    private final int leftBubbleColor;
    private final int colorPrimary;
    private final int colorPrimaryDark;
    private final int windowBackground;
    private final int textColorSecondary;
    private final int iconTint;
    private final int divider;
    private final int listSelector;
    private final int hint;
    private final int errorColor;
    private final int formFieldBorder;
    private final int containerColor;
    private final int tertiaryBackground;
    private final int navBarTextColor;

    ZDTheme(boolean dark) {
        darkMode = dark;
        colorAccent = Color.parseColor(dark ? "#64B5F6" : "#1E88E5");
        textColorPrimary = Color.parseColor(dark ? "#FFFFFF" : "#212121");
        colorOnPrimary = Color.parseColor(dark ? "#000000" : "#FFFFFF");
        leftBubbleColor = Color.parseColor(dark ? "#37474F" : "#ECEFF1");
        colorPrimary = Color.parseColor(dark ? "#263238" : "#1565C0");
        colorPrimaryDark = Color.parseColor(dark ? "#000000" : "#0D47A1");
        windowBackground = Color.parseColor(dark ? "#121212" : "#FFFFFF");
        textColorSecondary = Color.parseColor(dark ? "#B0BEC5" : "#616161");
        iconTint = Color.parseColor(dark ? "#CFD8DC" : "#546E7A");
        divider = Color.parseColor(dark ? "#424242" : "#E0E0E0");
        listSelector = Color.parseColor(dark ? "#1E2A33" : "#E3F2FD");
        hint = Color.parseColor(dark ? "#757575" : "#9E9E9E");
        errorColor = Color.parseColor(dark ? "#EF9A9A" : "#D32F2F");
        formFieldBorder = Color.parseColor(dark ? "#616161" : "#BDBDBD");
        containerColor = Color.parseColor(dark ? "#1E1E1E" : "#F5F5F5");
        tertiaryBackground = Color.parseColor(dark ? "#2C2C2C" : "#FAFAFA");
        navBarTextColor = Color.parseColor(dark ? "#FFFFFF" : "#FFFFFF");
    }

    public int getColorAccent() {
        return colorAccent;
    }

    public int getTextColorPrimary() {
        return textColorPrimary;
    }

    public int getColorOnPrimary() {
        return colorOnPrimary;
    }

    public int getLeftBubbleColor() {
        return leftBubbleColor;
    }

    public int getColorPrimary() {
        return colorPrimary;
    }

    public int getColorPrimaryDark() {
        return colorPrimaryDark;
    }

    public int getWindowBackground() {
        return windowBackground;
    }

    public int getTextColorSecondary() {
        return textColorSecondary;
    }

    public int getIconTint() {
        return iconTint;
    }

    public int getDivider() {
        return divider;
    }

    public int getListSelector() {
        return listSelector;
    }

    public int getHint() {
        return hint;
    }

    public int getErrorColor() {
        return errorColor;
    }

    public int getFormFieldBorder() {
        return formFieldBorder;
    }

    public int getContainerColor() {
        return containerColor;
    }

    public int getTertiaryBackground() {
        return tertiaryBackground;
    }

    public int getNavBarTextColor() {
        return navBarTextColor;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public static class Builder {
        private final boolean dark;

        public Builder(boolean dark) {
            this.dark = dark;
        }

        public ZDTheme build() {
            return new ZDTheme(dark);
        }
    }
}
