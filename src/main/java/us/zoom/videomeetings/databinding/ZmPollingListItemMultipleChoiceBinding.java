/*
 * Gives typed, non-null access to the zm_polling_list_item_multiple_choice layout: two images, two
 * constraint barriers and a text view under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up the five children by id in a fixed order and calls the private constructor
 * once all are found. The first missing child becomes a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemMultipleChoiceBinding implements ViewBinding {
    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgCorrect;

    /**
     * Barrier helpers are required children too. A layout without them fails bind just as a
     * missing visible view would.
     */
    @NonNull
    public final Barrier leftBarrier;

    @NonNull
    public final Barrier rightBarrier;

    @NonNull
    public final ZMCommonTextView txtContent;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ZmPollingListItemMultipleChoiceBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemMultipleChoiceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passes false so the parent only provides layout params. An attach request is honoured
        // below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_polling_list_item_multiple_choice, parent, false);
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

    private ZmPollingListItemMultipleChoiceBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
            @NonNull ImageView imgCorrect, @NonNull Barrier leftBarrier,
            @NonNull Barrier rightBarrier, @NonNull ZMCommonTextView txtContent
    ) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.imgCorrect = imgCorrect;
        this.leftBarrier = leftBarrier;
        this.rightBarrier = rightBarrier;
        this.txtContent = txtContent;
    }

    @NonNull
    public static ZmPollingListItemMultipleChoiceBinding bind(@NonNull View rootView) {
        // The order is imgCheck, imgCorrect, leftBarrier, rightBarrier, txtContent. Whichever is
        // missing first is the id named in the exception.
        int id;
        missingId: {
            id = R.id.imgCheck;
            ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.imgCorrect;
            ImageView imgCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCorrect == null) {
                break missingId;
            }

            id = R.id.leftBarrier;
            // Cast to Barrier. A view of another class with this id throws ClassCastException
            // instead of the missing-id error.
            Barrier leftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (leftBarrier == null) {
                break missingId;
            }

            id = R.id.rightBarrier;
            Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (rightBarrier == null) {
                break missingId;
            }

            id = R.id.txtContent;
            ZMCommonTextView txtContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            // Reached only when all five children exist. The root cast to ConstraintLayout is
            // checked last.
            return new ZmPollingListItemMultipleChoiceBinding((ConstraintLayout) rootView, imgCheck,
                    imgCorrect, leftBarrier, rightBarrier, txtContent);
        }
        // Only a break leads here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
