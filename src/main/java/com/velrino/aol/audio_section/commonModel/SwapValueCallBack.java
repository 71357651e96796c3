/*
 * Callback reporting that an item moved between two list positions.
 */
package com.velrino.aol.audio_section.commonModel;

public interface SwapValueCallBack {
    void swapValue(int from_position, int to_position);
}
