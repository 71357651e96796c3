/*
 * Joins prefix, content and one trailing char; ("a(", "b", ')') gives "a(b)".
 */
package app.textmenu;

public final class StringConcat {
    public static String concat(String prefix, String content, char suffix) {
        return new StringBuilder(prefix).append(content).append(suffix).toString();
    }
}
