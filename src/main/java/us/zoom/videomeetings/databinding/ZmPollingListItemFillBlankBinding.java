/*
 * Gives typed, non-null access to the zm_polling_list_item_fill_blank layout: a text label, an
 * edit field, a divider and an image under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind finds the four children by id and builds the instance through the private
 * constructor, or throws a NullPointerException naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemFillBlankBinding implements ViewBinding {
    @NonNull
    public final EditText blankAnswer;

    @NonNull
    public final ZMCommonTextView answerId;

    /**
     * Typed as plain View. bind does no cast for it, so a view of any class carrying this id is
     * accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imgCorrect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ZmPollingListItemFillBlankBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemFillBlankBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The parent only supplies layout params because attachment is requested as false. Any
        // attach is done manually below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_polling_list_item_fill_blank, parent, false);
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

    private ZmPollingListItemFillBlankBinding(
            @NonNull ConstraintLayout rootView, @NonNull ZMCommonTextView answerId,
            @NonNull EditText blankAnswer, @NonNull View divider, @NonNull ImageView imgCorrect
    ) {
        this.rootView = rootView;
        this.answerId = answerId;
        this.blankAnswer = blankAnswer;
        this.divider = divider;
        this.imgCorrect = imgCorrect;
    }

    @NonNull
    public static ZmPollingListItemFillBlankBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so the failure message can name it. The order is
        // answerId, blankAnswer, divider, imgCorrect, and only the first missing child is
        // reported.
        int id;
        missingId: {
            id = R.id.answerId;
            ZMCommonTextView answerId = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (answerId == null) {
                break missingId;
            }

            id = R.id.blankAnswer;
            EditText blankAnswer = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (blankAnswer == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast is applied, so only the absence of this id can fail here.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgCorrect;
            ImageView imgCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCorrect == null) {
                break missingId;
            }

            // The root cast comes after all lookups succeed, so a non-ConstraintLayout root throws
            // ClassCastException only once every child has been found.
            return new ZmPollingListItemFillBlankBinding((ConstraintLayout) rootView, answerId,
                    blankAnswer, divider, imgCorrect);
        }
        // Reached only by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
