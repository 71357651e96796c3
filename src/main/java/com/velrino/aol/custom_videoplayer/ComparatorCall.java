/*
 * Single-method callback that tests a VideoView and returns true or false.
 */
package com.velrino.aol.custom_videoplayer;

public interface ComparatorCall {
    boolean compare(VideoView videoView);
}
