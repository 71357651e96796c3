/*
 * Holds a Bitmap together with its rotation as image input. The width and height are read once at
 * construction. The rotation test passed to the check accepts only 0, 90, 180 or 270.
 */
package image;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.q_2;
import com.google.mlkit.common.sdkinternal.h_2;

/**
 * A {@link h_2} generated from a {@link Bitmap}.
 */
public final class RotatedBitmap implements h_2 {
    public final int rotation;
    public final int width;
    public final int height;
    /**
     * Always -1 for bitmap input.
     */
    public final int format;


    /**
     * volatile, so other threads see a new bitmap once it is assigned.
     */
    public volatile Bitmap bitmap;
 

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        q_2.i(bitmap);
        this.bitmap = bitmap;
        // Taken from the bitmap given to the constructor; they do not change if the bitmap field
        // is assigned again later.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        q_2.b(rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270,
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        this.rotation = rotation;
        this.format = -1;
    }


}
