package com.bratemex.aol.utils;

public final class StringUtils {

    /**
     * Returns null for null input, for an empty result once trimmed, or for "null" in any letter
     * case. For example, "NULL" gives null.
     */
    public static String trimToNull(String str) {
        if( str != null ) {
            str = kotlin.text.StringsKt.trim(str).toString();

            if ( str != null && str.length() > 0 && ! str.equalsIgnoreCase( "null" ) ) {
                return str;
            }
        }

        return null;
    }
}
