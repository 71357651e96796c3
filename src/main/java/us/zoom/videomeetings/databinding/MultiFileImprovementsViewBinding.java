/*
 * Binds the multi_file_improvements_view layout to seven typed fields: a barrier, an error
 * TextView, file icon and status images, an emoji text view, a progress bar and a file size
 * TextView. This binding has no root of its own. inflate adds the layout's views straight into a
 * given parent, and bind then searches that parent, so the parent becomes the binding's root. bind
 * looks up each child by ID and builds the binding only when all seven are found; otherwise it
 * throws naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class MultiFileImprovementsViewBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever container was passed to inflate or bind; no
     * cast is applied to it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView error;

    @NonNull
    public final ImageView imgFileIcon;

    @NonNull
    public final ImageView imgFileStatus;

    @NonNull
    public final ZMSimpleEmojiTextView inflatedSimpleEmojiTextView;

    @NonNull
    public final ProgressBar pbFileStatus;

    @NonNull
    public final TextView txtFileSize;

    private MultiFileImprovementsViewBinding(@NonNull View rootView, @NonNull Barrier barrier,
                                             @NonNull TextView error, @NonNull ImageView imgFileIcon,
                                             @NonNull ImageView imgFileStatus,
                                             @NonNull ZMSimpleEmojiTextView inflatedSimpleEmojiTextView,
                                             @NonNull ProgressBar pbFileStatus, @NonNull TextView txtFileSize) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.error = error;
        this.imgFileIcon = imgFileIcon;
        this.imgFileStatus = imgFileStatus;
        this.inflatedSimpleEmojiTextView = inflatedSimpleEmojiTextView;
        this.pbFileStatus = pbFileStatus;
        this.txtFileSize = txtFileSize;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is neither an overload without a parent nor an attach flag, because the two-argument
     * inflate call below always adds the layout's views to the given parent.
     */
    @NonNull
    public static MultiFileImprovementsViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup parent) {
        // Fails with a message naming the parameter before anything is inflated, so a null parent
        // never reaches the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.multi_file_improvements_view, parent);
        // bind searches all of parent, not only the views just added, so views with these IDs
        // already in parent take part in the lookup too. getRoot of the result is parent itself.
        return bind(parent);
    }

    /**
     * No cast is applied to rootView, so any view holding the seven IDs can serve as root.
     */
    @NonNull
    public static MultiFileImprovementsViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Example: if inflatedSimpleEmojiTextView is absent, the first four checks pass and the
        // fifth breaks with id set to R.id.inflatedSimpleEmojiTextView. pbFileStatus and
        // txtFileSize are never looked up, and the message names the emoji view.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.imgFileIcon;
            ImageView imgFileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFileIcon == null) {
                break missingId;
            }

            id = R.id.imgFileStatus;
            ImageView imgFileStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFileStatus == null) {
                break missingId;
            }

            id = R.id.inflatedSimpleEmojiTextView;
            ZMSimpleEmojiTextView inflatedSimpleEmojiTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (inflatedSimpleEmojiTextView == null) {
                break missingId;
            }

            id = R.id.pbFileStatus;
            ProgressBar pbFileStatus = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbFileStatus == null) {
                break missingId;
            }

            id = R.id.txtFileSize;
            TextView txtFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFileSize == null) {
                break missingId;
            }

            return new MultiFileImprovementsViewBinding(rootView, barrier, error, imgFileIcon,
                    imgFileStatus, inflatedSimpleEmojiTextView, pbFileStatus, txtFileSize);
        }
        // Reached only through a break; getResourceName turns the ID held in id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
