/*
 * One pager page: a LinearLayout root that wraps a ZoomableImageView, both fixed at construction.
 * getRoot returns the LinearLayout, so the image is reached only through imageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zoho.livechat.android.ui.customviews.ZoomableImageView;

public final class ImageViewPagerItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final ZoomableImageView imageView;
    public ImageViewPagerItemBinding(LinearLayout linearLayout, ZoomableImageView zoomableImageView) {
        this.root = linearLayout;
        this.imageView = zoomableImageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
