/*
 * No-argument, no-result callback; implementers supply the onProgressComplete behaviour.
 */
package com.velrino.aol.custom_videoplayer;

public interface ProgressUpdateListener {
    void onProgressComplete();
}
