/*
 * Appends four values in order to a caller's StringBuilder; a null argument appends the text null.
 */
package util.text;

public final class TextAppender {

    public static void appendValues(StringBuilder sb, Integer id, String arg0, Integer arg1, String arg2) {
        sb.append(id);
        sb.append(arg0);
        sb.append(arg1);
        sb.append(arg2);
    }
    
}
