/*
 * Subclass of o_2 that adds a method e taking three strings.
 */
package app.datastore.codec;

import androidx.datastore.preferences.protobuf.o_2;

public final class PreferenceEncoder extends o_2 {
    public final String e(String data, String escapeChars, String suffix) {
        throw null;
    }

}
