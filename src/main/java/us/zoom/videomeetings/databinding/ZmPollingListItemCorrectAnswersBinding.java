/*
 * Gives typed, non-null access to the children of the zm_polling_list_item_correct_answers layout,
 * whose root must be a ConstraintLayout. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and hands the results to the private constructor. Every
 * public field is therefore set once an instance exists. A missing child ends the lookup and is
 * reported as a NullPointerException naming that id's resource.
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

public final class ZmPollingListItemCorrectAnswersBinding implements ViewBinding {
    @NonNull
    public final ZMCommonTextView correctAnswers;

    @NonNull
    public final ImageView imgCorrect;

    /**
     * The same object as rootView. bind assigns the root itself here instead of looking up a
     * child, so this field and getRoot() always return one view.
     */
    @NonNull
    public final ConstraintLayout itemCorrectAnswers;

    @NonNull
    public final Barrier leftBarrier;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ZmPollingListItemCorrectAnswersBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemCorrectAnswersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflation always passes false for attaching, so the parent only supplies layout params.
        // When attachToParent is true, attaching is done by hand just below, and that step needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.zm_polling_list_item_correct_answers, parent, false);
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

    private ZmPollingListItemCorrectAnswersBinding(
            @NonNull ConstraintLayout rootView, @NonNull ZMCommonTextView correctAnswers,
            @NonNull ImageView imgCorrect, @NonNull ConstraintLayout itemCorrectAnswers,
            @NonNull Barrier leftBarrier
    ) {
        this.rootView = rootView;
        this.correctAnswers = correctAnswers;
        this.imgCorrect = imgCorrect;
        this.itemCorrectAnswers = itemCorrectAnswers;
        this.leftBarrier = leftBarrier;
    }

    @NonNull
    public static ZmPollingListItemCorrectAnswersBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, and each break leaves the failed id here.
        // Lookups run in a fixed order (correctAnswers, imgCorrect, leftBarrier), so when several
        // children are missing only the first is reported.
        int id;
        missingId: {
            id = R.id.correctAnswers;
            ZMCommonTextView correctAnswers = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (correctAnswers == null) {
                break missingId;
            }

            id = R.id.imgCorrect;
            ImageView imgCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCorrect == null) {
                break missingId;
            }

            // The root is cast directly, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than with the missing-id error.
            ConstraintLayout itemCorrectAnswers = (ConstraintLayout) rootView;

            id = R.id.leftBarrier;
            Barrier leftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (leftBarrier == null) {
                break missingId;
            }

            return new ZmPollingListItemCorrectAnswersBinding((ConstraintLayout) rootView,
                    correctAnswers, imgCorrect, itemCorrectAnswers, leftBarrier);
        }
        // Reached only through a break. Turns the numeric id into its resource name, in the
        // package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
