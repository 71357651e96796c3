package com.velrino.aol.audio_section.commonModel;

/** A row of an album dragged from one place to another, sent to the audio service to reorder its queue. */
public class SwapValue {
    private final int fromPosition;
    private final int toPosition;

    public SwapValue(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    public int getFromPosition() {
        return fromPosition;
    }

    public int getToPosition() {
        return toPosition;
    }
}
