/*
 * Binds one sticker item from zm_private_sticker_item: a ZMPrismLinearLayout root with a progress
 * bar and a ZMPrismImageView. inflate builds the view and hands it to bind, which can also be used
 * directly on an existing item view. bind throws a NullPointerException naming the first of the
 * two children that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmPrivateStickerItemBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;

    public final ProgressBar progressBar;

    public final ZMPrismImageView stickerImage;

    public static ZmPrivateStickerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so bind gets the item root. parent only supplies LayoutParams
     * unless attachToParent asks for the manual addView.
     */
    public static ZmPrivateStickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_private_sticker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return rootView;
    }

    private ZmPrivateStickerItemBinding(ZMPrismLinearLayout rootView,
            ProgressBar progressBar, ZMPrismImageView stickerImage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.stickerImage = stickerImage;
    }

    public static ZmPrivateStickerItemBinding bind(View rootView) {
        int id;
        // The progress bar is checked before the image, so if both IDs are missing the exception
        // names progressBar.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.stickerImage;
            ZMPrismImageView stickerImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (stickerImage == null) {
                break missingId;
            }

            // Only reached with both children found. The root must be a ZMPrismLinearLayout or the
            // cast throws ClassCastException.
            return new ZmPrivateStickerItemBinding((ZMPrismLinearLayout) rootView, progressBar,
                    stickerImage);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
