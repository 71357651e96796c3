package com.bratemex.aol.utils;

public final class StringUtils {

    /**
     * Returns null for null input, for an empty result of c10.t_2.g0, or for "null" in any letter
     * case. For example, "NULL" gives null.
     */
    public static String trimToNull(String str) {
        if( str != null ) {
            str = c10.t_2.g0(str).toString();

            if ( str != null && str.length() > 0 && ! str.equalsIgnoreCase( "null" ) ) {
                return str;
            }
        }

        return null;
    }
}
