/*
 * Binds the video variant of the album item: a frame root with a photo image, a selection text
 * view and a video length text view. inflate creates the layout and calls bind, which requires all
 * three children and, if one is missing, throws naming the first missing id.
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

public final class ZmImMoreOptionsAlbumVideoItemViewBinding implements ViewBinding {
    public final ZMPrismImageView photo;

    public final ZMPrismTextView selectView;

    private final ZMPrismFrameLayout rootView;

    public final ZMPrismTextView videoLengthText;

    private ZmImMoreOptionsAlbumVideoItemViewBinding(ZMPrismFrameLayout zMPrismFrameLayout, ZMPrismImageView zMPrismImageView, ZMPrismTextView zMPrismTextView, ZMPrismTextView zMPrismTextView2) {
        this.rootView = zMPrismFrameLayout;
        this.photo = zMPrismImageView;
        this.selectView = zMPrismTextView;
        this.videoLengthText = zMPrismTextView2;
    }

    /**
     * Looks up photo, selectView and videoLengthText in that order. Example: with the first two
     * present and videoLengthText absent, i holds R.id.videoLengthText when the throw is reached.
     */
    public static ZmImMoreOptionsAlbumVideoItemViewBinding bind(View view) {
        int i = R.id.photo;
        ZMPrismImageView zMPrismImageView = (ZMPrismImageView) ViewBindings.findChildViewById(view, i);
        if (zMPrismImageView != null) {
            i = R.id.selectView;
            ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
            if (zMPrismTextView != null) {
                i = R.id.videoLengthText;
                ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                if (zMPrismTextView2 != null) {
                    // The root is cast to ZMPrismFrameLayout only after all three lookups succeed.
                    return new ZmImMoreOptionsAlbumVideoItemViewBinding((ZMPrismFrameLayout) view, zMPrismImageView, zMPrismTextView, zMPrismTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmImMoreOptionsAlbumVideoItemViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmImMoreOptionsAlbumVideoItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the item root that bind expects. If z is
        // true, the view is then added to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.zm_im_more_options_album_video_item_view, viewGroup, false);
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
