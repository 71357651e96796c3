package com.velrino.aol.audio_section.ui.fragment;

/** Told by the full-screen player's list which item is shown and which one plays. */
public interface UpdateFullScreen
{
    void updateFullScreen(int indexPosition, int currentPlayingIndex);
}
