/*
 * Looks up an Integer for a theme key in the theme manager's themes map. The placeholder
 * "{$dynamic}" instead returns the value the caller passes in. Every missing step in the lookup
 * gives null rather than an exception.
 */
package com.zoho.desk.platform.sdk.ui.theme;

import com.zoho.desk.platform.sdk.data.ThemeValue;
import com.zoho.desk.platform.sdk.provider.ThemeManager;

import java.util.Map;

public abstract class ThemeResolver {
    /**
     * Returns null for a null or empty key, a null manager, a null map or an unknown key. For
     * example, "{$dynamic}" with dynamicValue 7 gives 7 and never reads the manager.
     */
    public static final Integer resolve(String value, ThemeManager themeManager, Integer dynamicValue) {
        String themeKey = (value == null || value.length() <= 0) ? null : value;
        if (themeKey != null) {
            // "{$dynamic}" defers to the value supplied by the caller
            if (!themeKey.equals("{$dynamic}")) {
                if (themeManager != null) {
                    Map<String, ThemeValue> map = themeManager.themes;
                    if (map != null) {
                        ThemeValue themeValue = map.get(value);
                        if (themeValue != null) {
                            return themeValue.value;
                        }
                        return null;
                    }
                }
                return null;
            }
            return dynamicValue;
        }
        return null;
    }
}
