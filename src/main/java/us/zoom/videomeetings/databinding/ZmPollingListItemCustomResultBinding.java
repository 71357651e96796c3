/*
 * Gives typed, non-null access to the four children of the zm_polling_list_item_custom_result
 * layout: two text views, an image and a multi-colour progress bar, all under a ConstraintLayout
 * root. Both inflate overloads funnel into bind. bind fetches each child by id and, only when all
 * are present, builds the instance through the private constructor. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.bar.ZmMultiColorProgressBar;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemCustomResultBinding implements ViewBinding {
    @NonNull
    public final ZMCommonTextView answerContent;

    @NonNull
    public final ZMCommonTextView answerPercent;

    @NonNull
    public final ImageView imgCorrect;

    @NonNull
    public final ZmMultiColorProgressBar progressBar;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ZmPollingListItemCustomResultBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemCustomResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing false lets the parent supply layout params without attaching. Attachment, if
        // requested, happens by hand below, and then parent must not be null.
        View root = inflater.inflate(R.layout.zm_polling_list_item_custom_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmPollingListItemCustomResultBinding(
            @NonNull ConstraintLayout rootView, @NonNull ZMCommonTextView answerContent,
            @NonNull ZMCommonTextView answerPercent, @NonNull ImageView imgCorrect,
            @NonNull ZmMultiColorProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.answerContent = answerContent;
        this.answerPercent = answerPercent;
        this.imgCorrect = imgCorrect;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ZmPollingListItemCustomResultBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the error path can name it. The order is answerContent,
        // answerPercent, imgCorrect, progressBar, and the first null child stops the search.
        int id;
        missingId: {
            id = R.id.answerContent;
            ZMCommonTextView answerContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (answerContent == null) {
                break missingId;
            }

            id = R.id.answerPercent;
            ZMCommonTextView answerPercent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (answerPercent == null) {
                break missingId;
            }

            id = R.id.imgCorrect;
            ImageView imgCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCorrect == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // A view with this id that is not a ZmMultiColorProgressBar raises ClassCastException
            // here, not the missing-id error.
            ZmMultiColorProgressBar progressBar = (ZmMultiColorProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found, so a
            // wrong root type is detected last.
            return new ZmPollingListItemCustomResultBinding((ConstraintLayout) rootView,
                    answerContent, answerPercent, imgCorrect, progressBar);
        }
        // Only reached through a break, with id still holding the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
