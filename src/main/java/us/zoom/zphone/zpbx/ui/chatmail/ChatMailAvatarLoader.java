/*
 * One object with two unrelated roles, chosen by what the captured target is. As a menu callback
 * it hands the selected item to the chat mail fragment. As a Guava Function it bounds a bitmap to
 * a configured maximum size. Each role casts target to its own type, so an instance works only in
 * the role that matches the object it was built with.
 */
package us.zoom.zphone.zpbx.ui.chatmail;

import android.graphics.Bitmap;
import android.os.Build;

import us.zoom.proguard.MenuItem2;
import us.zoom.proguard.PrismMenu;

import w8.ImageSizeConfig;

public final class ChatMailAvatarLoader implements PrismMenu.QueryParamAppender, com.google.common.base.Function {
    public final Object target;

    public ChatMailAvatarLoader(Object obj) {
        this.target = obj;
    }

    @Override
    public void onMenuItemSelected(MenuItem2 menuItem2) {
        PhonePBXChatMailFragment.handleMoreMenuItem((PhonePBXChatMailFragment) this.target, menuItem2);
    }

    @Override
    public Object apply(Object obj) {
        ImageSizeConfig imageSizeConfig = (ImageSizeConfig) this.target;
        Bitmap bitmap = (Bitmap) obj;
        boolean supportsSharedBitmap = false;
        // Scale down, keeping the aspect ratio, so that neither side exceeds the maximum size.
        if (bitmap.getWidth() > imageSizeConfig.maxSize || bitmap.getHeight() > imageSizeConfig.maxSize) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int maxSize = imageSizeConfig.maxSize;
            float widthScale = ((float) maxSize) / ((float) width);
            // scale starts as the height ratio and keeps the smaller ratio, so the longer side
            // lands on maxSize; 2000x1000 with maxSize 500 gives ratios 0.25 and 0.5, keeps 0.25
            // and yields 500x250.
            float scale = ((float) maxSize) / ((float) height);
            if (widthScale < scale) {
                scale = widthScale;
            }
            // The int casts truncate any fraction, and the true flag turns on filtering for a
            // smoother downscale.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (((float) width) * scale), (int) (scale * ((float) height)), true);
        }
        // Bitmap.asShared exists only from API 31, so on older devices the bitmap, scaled or not,
        // is returned as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            supportsSharedBitmap = true;
        }
        if (supportsSharedBitmap) {
            return bitmap.asShared();
        }
        return bitmap;
    }
}
