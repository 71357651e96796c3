/*
 * Binds an error icon, a rounded image and a progress bar that a layout inflates straight into a
 * caller-supplied parent. inflate adds the layout's content to that parent and bind then looks up
 * the three views inside it, so the parent itself becomes the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ZmImageDownloadStateViewBinding implements ViewBinding {

    private final View rootView;

    public final ImageView error;

    public final RoundedImageView image;

    public final ProgressBar progress;

    /**
     * The three lookups run in the order error, image, progress. i is updated before each one, so
     * the exception reports the first view that is missing.
     */
    public static ZmImageDownloadStateViewBinding bind(View view) {
        int i = R.id.error;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.image;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, i);
            if (roundedImageView != null) {
                i = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    return new ZmImageDownloadStateViewBinding(view, imageView, roundedImageView, progressBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * This uses the two-argument inflater call, which attaches the content to viewGroup, so bind
     * receives viewGroup rather than a new view. A null parent throws NullPointerException with
     * the message "parent" before any inflation.
     */
    public static ZmImageDownloadStateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_image_download_state_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ZmImageDownloadStateViewBinding(View view, ImageView imageView,
            RoundedImageView roundedImageView, ProgressBar progressBar) {
        this.rootView = view;
        this.error = imageView;
        this.image = roundedImageView;
        this.progress = progressBar;
    }
}
