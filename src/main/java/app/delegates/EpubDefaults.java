/*
 * A value type with no fields. Every instance equals every other instance, hashes to 0, and prints
 * a fixed text that lists each setting as null.
 */
package app.delegates;

public final class EpubDefaults {
    @Override
    public final boolean equals(Object obj) {
        // Equality checks only the type, so two separate instances compare equal, consistent with
        // the constant hash.
        return this == obj || (obj instanceof EpubDefaults);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EpubDefaults(columnCount=null, fontSize=null, fontWeight=null, hyphens=null, imageFilter=null, language=null, letterSpacing=null, ligatures=null, lineHeight=null, pageMargins=null, paragraphIndent=null, paragraphSpacing=null, publisherStyles=null, readingProgression=null, scroll=null, spread=null, textAlign=null, textNormalization=null, typeScale=null, wordSpacing=null)";
    }
}
