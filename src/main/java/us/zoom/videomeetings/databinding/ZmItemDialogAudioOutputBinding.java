/*
 * Binds an audio output dialog row from R.layout.zm_item_dialog_audio_output. bind resolves the
 * left RelativeLayout container, the icon, a progress bar and the label text under a LinearLayout
 * root. It wraps them in a holder only when all four are present. inflate builds the tree,
 * attaches it on request and defers to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemDialogAudioOutputBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout frLeft;

    public final ImageView imgIcon;

    public final ProgressBar progressBar;

    public final ZMCommonTextView txtLabel;

    /**
     * Null parent and no attach, delegating to the full overload.
     */
    public static ZmItemDialogAudioOutputBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemDialogAudioOutputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater never attaches the view itself. The addView below
        // handles it and needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.zm_item_dialog_audio_output, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmItemDialogAudioOutputBinding(LinearLayout rootView, RelativeLayout frLeft, ImageView imgIcon, ProgressBar progressBar, ZMCommonTextView txtLabel) {
        this.rootView = rootView;
        this.frLeft = frLeft;
        this.imgIcon = imgIcon;
        this.progressBar = progressBar;
        this.txtLabel = txtLabel;
    }

    public static ZmItemDialogAudioOutputBinding bind(View view) {
        // Lookups run fr_left, imgIcon, progressBar, txtLabel. id keeps the ID of the lookup in
        // progress, so the exception names the first absent view, for example progressBar when it
        // is the only one missing.
        int id = R.id.fr_left;
        RelativeLayout frLeft = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (frLeft != null) {
            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgIcon != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.txtLabel;
                    ZMCommonTextView txtLabel = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (txtLabel != null) {
                        // The root is cast to LinearLayout only after every child check passes.
                        return new ZmItemDialogAudioOutputBinding((LinearLayout) view, frLeft, imgIcon, progressBar, txtLabel);
                    }
                }
            }
        }
        // getResourceName yields the full resource name of the ID held in id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
