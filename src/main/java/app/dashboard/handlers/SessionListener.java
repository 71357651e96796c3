/*
 * Implements the m_2.a_2 callback for an l_2 player and adds a static helper that joins a prefix,
 * a boolean's text and a suffix.
 */
package app.dashboard.handlers;

import androidx.media3.session.j_2;
import androidx.media3.session.l_2;
import androidx.media3.session.m_2;

public final class SessionListener implements m_2.a_2 {

    @Override
    public void a(l_2 player) {
        if (((j_2) player).p()) {
            throw null;
        }
    }

    /**
     * For example, concat("id=", ";", true) returns id=true;
     */
    public static String concat(String prefix, String suffix, boolean flag) {
        StringBuilder builder = new StringBuilder(prefix);
        return builder.append(flag).append(suffix).toString();
    }

}
