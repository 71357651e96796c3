/*
 * Starts from arg0, then appends id, arg1, arg2 and arg3, so (7, "a", "b", "c", "d") gives a7bcd.
 */
package util.text;

public final class TextBuilder {

    public static StringBuilder buildText(Integer id, String arg0, String arg1, String arg2, String arg3) {
        // The StringBuilder constructor throws NullPointerException if arg0 is null, unlike the
        // appends.
        return new StringBuilder(arg0).append(id).append(arg1).append(arg2).append(arg3);
    }
    
}
