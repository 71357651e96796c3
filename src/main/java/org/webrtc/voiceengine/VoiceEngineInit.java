/*
 * initialize has an empty body, so calling it has no effect.
 */
package org.webrtc.voiceengine;

public final class VoiceEngineInit {
    public static void initialize() {
    }
}
