/*
 * Audio media content that also holds a clip range; setAudioClip sets start and end together, and
 * both stay 0.0 until it is called.
 */
package com.selvimex;

/**
 * Represents an audiofile for playback
 */
public class AudioContent extends MediaContent {
    private double clipStart;
    private double clipEnd;

    public AudioContent(String[] mediaPaths) {
        super(mediaPaths);
    }

    public double getClipStart() {
        return clipStart;
    }

    public double getClipEnd() {
        return clipEnd;
    }

    public void setAudioClip(double start, double end) {
        clipStart = start;
        clipEnd = end;
    }
}
