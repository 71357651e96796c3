package com.zoho.desk.platform.sdk.provider;

import com.zoho.desk.platform.sdk.data.ThemeValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the screen engine's theme manager (the engine, a renderer, is not in the tree): the
 * theme's values by their keys, which `ui/theme/ThemeResolver` looks a style's colour key up in. The
 * engine's theme definitions are missing, so none is held unless a caller puts one in.
 */
public class ThemeManager {
    public Map<String, ThemeValue> themes = new HashMap<>();
}
