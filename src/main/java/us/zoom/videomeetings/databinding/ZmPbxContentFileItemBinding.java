/*
 * Holds typed references to the eight child views of the zm_pbx_content_file_item layout and to
 * its LinearLayout root. The two inflate methods create the tree and delegate to bind. Bind finds
 * each child by id in field order. It returns the binding only when all are present, and otherwise
 * throws with the first missing id's name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxContentFileItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Mixes stock Android widgets with library views. Each field's type is what bind casts the
     * found view to, so the layout must declare a compatible class under each id.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ZMGifView imgFileLogo;

    @NonNull
    public final ZMPrismImageView imgFileStatus;

    @NonNull
    public final LinearLayout panelTranslate;

    @NonNull
    public final ProgressBar progressBarPending;

    @NonNull
    public final ZMSimpleEmojiTextView txtFileName;

    /**
     * txtFileOwner and txtTranslateSpeed are plain TextView, while txtFileName is a
     * ZMSimpleEmojiTextView. The casts in bind depend on these exact types.
     */
    @NonNull
    public final TextView txtFileOwner;

    @NonNull
    public final TextView txtTranslateSpeed;

    private ZmPbxContentFileItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull ZMGifView imgFileLogo, @NonNull ZMPrismImageView imgFileStatus,
            @NonNull LinearLayout panelTranslate, @NonNull ProgressBar progressBarPending,
            @NonNull ZMSimpleEmojiTextView txtFileName, @NonNull TextView txtFileOwner,
            @NonNull TextView txtTranslateSpeed) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.imgFileLogo = imgFileLogo;
        this.imgFileStatus = imgFileStatus;
        this.panelTranslate = panelTranslate;
        this.progressBarPending = progressBarPending;
        this.txtFileName = txtFileName;
        this.txtFileOwner = txtFileOwner;
        this.txtTranslateSpeed = txtTranslateSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxContentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container, so the caller must
        // attach getRoot where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxContentFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so the inflater returns the item root instead of the
        // parent. The caller's flag is honoured by the explicit addView below.
        View root = inflater.inflate(R.layout.zm_pbx_content_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ZmPbxContentFileItemBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup jumps past the return to the throw below, with id left on the failing
        // lookup.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.imgFileLogo;
            ZMGifView imgFileLogo = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
            if (imgFileLogo == null) {
                break missingId;
            }

            id = R.id.imgFileStatus;
            ZMPrismImageView imgFileStatus = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFileStatus == null) {
                break missingId;
            }

            id = R.id.panelTranslate;
            LinearLayout panelTranslate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTranslate == null) {
                break missingId;
            }

            id = R.id.progressBarPending;
            ProgressBar progressBarPending = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarPending == null) {
                break missingId;
            }

            id = R.id.txtFileName;
            ZMSimpleEmojiTextView txtFileName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFileName == null) {
                break missingId;
            }

            id = R.id.txtFileOwner;
            TextView txtFileOwner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFileOwner == null) {
                break missingId;
            }

            // Example: with all the other views present but no txtTranslateSpeed, the block exits
            // here and the message carries the resource name of R.id.txtTranslateSpeed.
            id = R.id.txtTranslateSpeed;
            TextView txtTranslateSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTranslateSpeed == null) {
                break missingId;
            }

            // Only here is rootView cast to LinearLayout, after all eight children were found.
            return new ZmPbxContentFileItemBinding((LinearLayout) rootView, btnCancel, imgFileLogo,
                    imgFileStatus, panelTranslate, progressBarPending, txtFileName, txtFileOwner,
                    txtTranslateSpeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
