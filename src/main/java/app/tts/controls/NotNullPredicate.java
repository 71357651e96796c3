/*
 * Returns Boolean true for a non-null argument; the argument must be a TtsService.Session or null,
 * or the cast throws.
 */
package app.tts.controls;

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsService;

import kotlin.jvm.functions.Function1;

public final class NotNullPredicate implements Function1 {
    @Override
    public final Object invoke(Object value) {
        TtsService.Session session = (TtsService.Session) value;
        return session != null;
    }
}
