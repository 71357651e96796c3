/*
 * Builds one string from four values in order; concat("a", 5, "b", true) yields a5btrue, with the
 * long written in decimal.
 */
package app.text;

import common.Marker;

public final class ConcatHelper implements Marker {

    /** Concatenates the four arguments in order. */
    public static String concat(
            String arg0,
            long arg1,
            String arg2,
            boolean arg3
    ) {
        StringBuilder sb = new StringBuilder(arg0);
        sb.append(arg1);  // long
        sb.append(arg2);
        sb.append(arg3);  // boolean
        return sb.toString();
    }

}
