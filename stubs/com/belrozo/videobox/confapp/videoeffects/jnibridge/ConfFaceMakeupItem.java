package com.belrozo.videobox.confapp.videoeffects.jnibridge;

/**
 * Stand-in for the meeting SDK's video-effect item (not in this tree), which the native engine's
 * filter and avatar bridges hand back (us/zoom/zclips/jnibridge); no Java caller reads a member.
 */
public class ConfFaceMakeupItem {
}
