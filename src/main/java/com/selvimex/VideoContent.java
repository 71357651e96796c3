/*
 * Media content that also holds a Rect giving the video's position, which getPosition returns.
 */
package com.selvimex;

import android.graphics.Rect;

public class VideoContent extends MediaContent {
    private Rect position;

    public VideoContent(String[] mediaPaths, Rect position) {
        super(mediaPaths);
        this.position = position;
    }

    public Rect getPosition() {
        return position;
    }
}
