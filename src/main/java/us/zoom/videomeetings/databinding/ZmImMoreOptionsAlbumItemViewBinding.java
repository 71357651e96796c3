/*
 * Binds an album item for the more-options panel: a frame root with a photo image and a selection
 * text view. inflate creates the layout and passes it to bind, which requires both children and,
 * if one is missing, throws naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmImMoreOptionsAlbumItemViewBinding implements ViewBinding {
    public final ZMPrismImageView photo;

    public final ZMPrismTextView selectView;

    private final ZMPrismFrameLayout rootView;

    private ZmImMoreOptionsAlbumItemViewBinding(ZMPrismFrameLayout zMPrismFrameLayout, ZMPrismImageView zMPrismImageView, ZMPrismTextView zMPrismTextView) {
        this.rootView = zMPrismFrameLayout;
        this.photo = zMPrismImageView;
        this.selectView = zMPrismTextView;
    }

    /**
     * Looks up photo, then selectView. The root is cast to ZMPrismFrameLayout only after both are
     * found.
     */
    public static ZmImMoreOptionsAlbumItemViewBinding bind(View view) {
        int i = R.id.photo;
        ZMPrismImageView zMPrismImageView = (ZMPrismImageView) ViewBindings.findChildViewById(view, i);
        if (zMPrismImageView != null) {
            i = R.id.selectView;
            ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
            if (zMPrismTextView != null) {
                return new ZmImMoreOptionsAlbumItemViewBinding((ZMPrismFrameLayout) view, zMPrismImageView, zMPrismTextView);
            }
        }
        // i still holds the id that failed, for example R.id.selectView when only the photo
        // resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmImMoreOptionsAlbumItemViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmImMoreOptionsAlbumItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that bind gets the item root. If z is true, the view is
        // added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.zm_im_more_options_album_item_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismFrameLayout getRoot() {
        return this.rootView;
    }
}
