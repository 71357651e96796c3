/*
 * Appends two boolean and string pairs to the builder in argument order, then returns its whole
 * content, including anything appended earlier.
 */
package app.login.coroutines;

public final class StringBuilderUtil {

    public static String appendFields(
            StringBuilder sb,
            boolean label2, String value2,
            boolean label6, String value6) {
        sb.append(label2);
        sb.append(value2);
        sb.append(label6);
        sb.append(value6);
        return sb.toString();
    }
}
