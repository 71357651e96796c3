package util;

/** Message helper of the binder mapper: the fixed text followed by the value. */
public final class ListFormatter {

    public static String concat(Object value, String text) {
        return text + value;
    }
}
