/*
 * Appends first, then the number, then second to the given builder and returns the builder's whole
 * content, including any text it already held.
 */
package app.media.io;

public final class StringFormatter {

    public static String formatParts(long initial, String first, String second, StringBuilder stringBuilder) {
        stringBuilder.append(first);
        // The long is appended in decimal, so 42 with "id=" and ";" adds "id=42;".
        stringBuilder.append(initial);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }
}
