/*
 * Callbacks the presenter calls on the main thread with the loaded wallpapers or an error; the
 * loading callback comes from BaseView.
 */
package com.velrino.aol.wallpaper.view;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.network.view.BaseView;
import com.velrino.aol.wallpaper.model.WallpaperResponse;

public interface WallpaperView extends BaseView {
    public void onWallpaperSuccess(WallpaperResponse wallpaperResponse);

    public void onWallpaperFailed(ErrorResponse errorResponse);
}
