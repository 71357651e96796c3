/*
 * Single-method callback that receives a VideoView and returns nothing.
 */
package com.velrino.aol.custom_videoplayer;

public interface OnWindowDetachedListenPlayer {
    void onDetached(VideoView videoView);
}
