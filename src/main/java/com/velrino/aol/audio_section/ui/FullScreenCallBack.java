/*
 * Callback contract with one no-argument method, audioFullScreen, for implementers to handle.
 */
package com.velrino.aol.audio_section.ui;

public interface FullScreenCallBack {

    void audioFullScreen();
}
