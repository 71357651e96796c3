/*
 * Contract for a speech engine, generic over voice, preferences, error and voice-set types.
 * Callers speak text tagged with an id and language, stop output, register controller listeners
 * and query voices, each reporting its language and availability.
 */
package org.readium.r2.navigator.media3.tts;

import java.util.Set;

import app.functions.ResourceCloser;
import common.SpeechLanguage;

public interface TtsEngine<S extends TtsEngine.Voice, P extends TtsEngine.Preferences<P>, E extends TtsEngine.Error, V> extends config.Preferences<S, P>, ResourceCloser {

    interface Voice extends config.Preferences.Settings {
        SpeechLanguage getLanguage();

        boolean isAvailable();
    }

    interface Preferences<P extends config.Preferences.Preference<P>> extends config.Preferences.Preference<P> {
    }

    interface Error {
    }

    void speak(String id, String text, SpeechLanguage language);

    void stop();

    void addListener(TtsController.Listener listener);

    Set<V> getAvailableVoices();
}
