/*
 * Gives typed, non-null access to the zm_polling_list_item_long_answer layout: a text view, a
 * divider and an edit field under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind fetches the three children by id in a fixed order and constructs the instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPollingListItemLongAnswerBinding implements ViewBinding {
    @NonNull
    public final TextView available;

    /**
     * Held as plain View because bind applies no cast to it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EditText longAnswer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ZmPollingListItemLongAnswerBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemLongAnswerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passes false so the parent only provides layout params. Attaching, when asked for,
        // happens below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_polling_list_item_long_answer, parent, false);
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

    private ZmPollingListItemLongAnswerBinding(
            @NonNull ConstraintLayout rootView, @NonNull TextView available,
            @NonNull View divider, @NonNull EditText longAnswer
    ) {
        this.rootView = rootView;
        this.available = available;
        this.divider = divider;
        this.longAnswer = longAnswer;
    }

    @NonNull
    public static ZmPollingListItemLongAnswerBinding bind(@NonNull View rootView) {
        // The lookup order is available, divider, longAnswer. The first child that is not found
        // leaves its id here for the error message.
        int id;
        missingId: {
            id = R.id.available;
            TextView available = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (available == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast is applied, so any view type with this id passes.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.longAnswer;
            EditText longAnswer = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (longAnswer == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root is the last check made.
            return new ZmPollingListItemLongAnswerBinding((ConstraintLayout) rootView, available,
                    divider, longAnswer);
        }
        // Only reached through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
