/*
 * Wraps the Giphy row cell layout of the emoji panel, whose root is a ZMPrismConstraintLayout, and
 * exposes its GIF view and download progress bar as typed fields. Both inflate overloads create
 * the layout without attaching it, add it to the parent only when asked, and pass it to bind. bind
 * finds each child by id and builds the one instance, so every field is set once and never
 * changes.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelGiphyRowCellBinding implements ViewBinding {
    @NonNull
    private final ZMPrismConstraintLayout rootView;

    @NonNull
    public final ZMGifView giphyPreviewItemGifView;

    @NonNull
    public final ProgressBar progressBarDownload;

    @NonNull
    public static ZmEmojiPanelGiphyRowCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and false, so the cell is created without parent layout params and is
        // left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelGiphyRowCellBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so inflate returns the cell itself rather than the parent,
        // which is what bind needs. Attaching is done by the addView call below instead.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_giphy_row_cell, viewGroup, false);
        // When z is true, viewGroup must be non-null for addView to work.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmEmojiPanelGiphyRowCellBinding(@NonNull ZMPrismConstraintLayout zMPrismConstraintLayout,
            @NonNull ZMGifView zMGifView, @NonNull ProgressBar progressBar) {
        this.rootView = zMPrismConstraintLayout;
        this.giphyPreviewItemGifView = zMGifView;
        this.progressBarDownload = progressBar;
    }

    @NonNull
    public static ZmEmojiPanelGiphyRowCellBinding bind(@NonNull View view) {
        // i holds the id being looked up at each step, so the exception below can name whichever
        // required child was missing first.
        int i = R.id.giphy_preview_item_gifView;
        ZMGifView zMGifView = (ZMGifView) ViewBindings.findChildViewById(view, i);
        if (zMGifView != null) {
            i = R.id.progressBarDownload;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                // The root itself is cast, so view must be a ZMPrismConstraintLayout; any other
                // root type throws ClassCastException.
                return new ZmEmojiPanelGiphyRowCellBinding((ZMPrismConstraintLayout) view, zMGifView, progressBar);
            }
        }
        // Reached when either lookup returns null. For example, if the GIF view is found but the
        // progress bar is not, i equals R.id.progressBarDownload and the message carries that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
