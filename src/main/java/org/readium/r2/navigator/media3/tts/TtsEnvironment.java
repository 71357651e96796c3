/*
 * Factory contract for Android speech playback of a publication. prepare takes a continuation,
 * createEngine and createDefaultEngine yield AndroidTtsEngine instances, and createPlayer joins a
 * publication with an engine. Other methods map an error to a SpeechConfig and a voice to
 * EbookDismissFlags.
 */
package org.readium.r2.navigator.media3.tts;

import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine;
import org.readium.r2.navigator.media3.tts.android.AndroidTtsPlayer;
import org.readium.r2.shared.publication.Publication;

import config.PreferencesHandler;
import media.EbookDismissFlags;
import media.SpeechConfig;

public interface TtsEnvironment<S extends TtsEngine.Voice, P extends TtsEngine.Preferences<P>, E extends PreferencesHandler<P>, F extends TtsEngine.Error, V> {
    Object prepare(Publication publication, TtsEngine.Preferences preferences, PrepareContinuation continuation);

    AndroidTtsEngine createEngine(TtsEngine.Preferences preferences, EbookDismissFlags ebookDismissFlags);

    AndroidTtsEngine createDefaultEngine();

    SpeechConfig createSpeechConfig(F error);

    EbookDismissFlags createLocator(S voice);

    AndroidTtsPlayer createPlayer(Publication publication, AndroidTtsEngine engine);
}
