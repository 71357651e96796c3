/*
 * Inflates the zm_sip_diagnostics_photo_item layout, whose root is a CardView, and keeps typed
 * references to an image, a close icon and two text views. Both inflate overloads feed bind, which
 * finds each child by id in order and returns an instance only if all four exist; otherwise it
 * throws NullPointerException naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ZmSipDiagnosticsPhotoItemBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final ImageView imgClose;
    /**
     * Holds the view given to bind cast to CardView, so the item layout's root must be a CardView
     * or bind throws ClassCastException.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public static ZmSipDiagnosticsPhotoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmSipDiagnosticsPhotoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the item root itself is returned; with a parent passed in,
        // the root still gets LayoutParams matching the parent's type.
        View view = layoutInflater.inflate(R.layout.zm_sip_diagnostics_photo_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    private ZmSipDiagnosticsPhotoItemBinding(@NonNull CardView rootView, @NonNull RoundedImageView avatarView, @NonNull ImageView imgClose, @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imgClose = imgClose;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    @NonNull
    public static ZmSipDiagnosticsPhotoItemBinding bind(@NonNull View view) {
        // Lookups go avatarView, img_close, tv_file_name, tv_file_size, in that order; the first
        // missing one is the one reported.
        int id = R.id.avatarView;
        // The cast needs the layout's avatarView to be a RoundedImageView or one of its
        // subclasses.
        RoundedImageView avatarView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgClose != null) {
                id = R.id.tv_file_name;
                TextView tvFileName = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvFileName != null) {
                    id = R.id.tv_file_size;
                    TextView tvFileSize = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvFileSize != null) {
                        // Runs only when all four lookups returned non-null, so each field of the
                        // instance is set.
                        return new ZmSipDiagnosticsPhotoItemBinding((CardView) view, avatarView, imgClose, tvFileName, tvFileSize);
                    }
                }
            }
        }
        // The message gives the resource name of the id held when the lookup chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
