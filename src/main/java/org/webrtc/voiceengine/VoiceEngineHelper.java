/*
 * Final class with no fields or methods.
 */
package org.webrtc.voiceengine;

public final class VoiceEngineHelper {
}
