/*
 * Enlarges a SurfaceView so that a preview of a given aspect ratio fills it with no blank bars,
 * cropping the overflow equally on opposite sides. setPreViewSize works out a target size and
 * centering offsets from the current measured size, then requests layout. onMeasure then reports
 * the target size, and layout widens the bounds by the offsets. The four double fields are the
 * state that these three methods share.
 */
package us.zoom.libtools.model.zxing.client.android;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.SurfaceView;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.DisplayUtils;

public class CenterCropSurfaceView extends SurfaceView {
    private static final String TAG = "CenterCropSurfaceView";
    /**
     * A zero in either target leaves onMeasure on the default measurement.
     */
    private double targetHeight = 0;
    private double targetWidth = 0;
    private double offsetX = 0;
    private double offsetY = 0;

    public CenterCropSurfaceView(Context paramContext) {
        super(paramContext);
    }

    public CenterCropSurfaceView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public CenterCropSurfaceView(Context paramContext, AttributeSet paramAttributeSet,
            int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    public CenterCropSurfaceView(Context paramContext, AttributeSet paramAttributeSet,
            int paramInt1, int paramInt2) {
        super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    }

    public void layout(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
        // The offsets are truncated, so an offset of 67.5 widens each side by 67 pixels.
        int t = (int) offsetX;
        int l = (int) offsetY;
        super.layout(paramInt1 - t, paramInt2 - l, paramInt3 + t, paramInt4  + l);
    }

    public void onMeasure(int paramInt1, int paramInt2)
    {
        // The measure specs are ignored while both targets are positive.
        if ((targetWidth > 0) && (targetHeight > 0)) {
            setMeasuredDimension((int) targetWidth, (int) targetHeight);
        } else {
            super.onMeasure(paramInt1, paramInt2);
        }
    }

    public void setPreViewSize(Point point) {
        // A null or non-positive size returns early and keeps the previous targets and offsets.
        if (point == null || point.x <= 0 || point.y <= 0) {
            return;
        }
        double ratio;
        // The ratio is the long side over the short side, so it is at least 1 whichever way the
        // preview is oriented.
        if (point.x < point.y) {
            ratio = point.y / (double) point.x;
        } else {
            ratio = point.x / (double) point.y;
        }
        try {
            // Before any measure pass both values are 0. The comparisons below then see NaN and
            // fail, and the targets come out as 0, which restores default measuring.
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            targetWidth = width;
            targetHeight = height;
            offsetX = 0;
            offsetY = 0;
            if(DisplayUtils.isPortrait(getContext())) {
                // Example: a 1080x2160 portrait view (2.0) with a 1920x1080 preview (1.78) takes
                // the else branch, which gives targetWidth 1215 and offsetX 67.5.
                if (ratio > height / (double) width) {
                    // cut vertical blank
                    targetHeight = ratio * width;
                    offsetY = (targetHeight - height) / 2d;
                } else {
                    // cut horizontal blank
                    targetWidth = height / ratio;
                    offsetX = (targetWidth - width) / 2d;
                }
            } else {
                if (ratio > width / (double) height) {
                    // cut horizontal blank
                    targetWidth = ratio * height;
                    offsetX = (targetWidth - width) / 2d;
                } else {
                    // cut vertical blank
                    targetHeight = width / ratio;
                    offsetY = (targetHeight - height) / 2d;
                }
            }
            requestLayout();
        } catch (Exception e) {
            // Failures are logged, not rethrown.
            Logger4.error(TAG, "setPreViewSize failed", e);
        }
    }
}
