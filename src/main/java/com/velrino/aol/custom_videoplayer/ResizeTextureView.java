/*
 * Draws the video and measures itself to the largest size within the space the layout gives that
 * keeps the video's width-to-height ratio. setVideoSize stores the video's size and asks for a new
 * layout only when it changes.
 */
package com.velrino.aol.custom_videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** The surface that a video is drawn on; it keeps the video's aspect ratio inside the space it gets. */
public class ResizeTextureView extends TextureView {
    public static final String TAG = "ResizeTextureView";
    private int videoWidth;
    private int videoHeight;

    public ResizeTextureView(Context context) {
        super(context);
    }

    public ResizeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int width, int height) {
        // Skipping unchanged sizes avoids a layout pass each time the player repeats the same
        // size.
        if (width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // Until a size is known (either side 0) the view just takes the default size with no ratio
        // fitting.
        if (videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplied to compare ratios without division: for a 1920x1080 video in
            // 1080x1080 space the video is wider, so height becomes 1080*1080/1920 = 607.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
