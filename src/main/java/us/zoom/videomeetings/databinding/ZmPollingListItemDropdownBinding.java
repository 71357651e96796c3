/*
 * Gives typed, non-null access to the zm_polling_list_item_dropdown layout: an image, an image
 * button, a text view and a barrier inside a ConstraintLayout root. The root is also exposed as
 * dropDownItem. Both inflate overloads delegate to bind. bind casts the root, then checks each
 * child by id in a fixed order and only then calls the private constructor. The first missing
 * child turns into a NullPointerException carrying its resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemDropdownBinding implements ViewBinding {
    /**
     * Not a child: bind stores the root itself here, so it is the same view that getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout dropDownItem;

    @NonNull
    public final ImageView imgCorrect;

    @NonNull
    public final ImageButton popupList;

    @NonNull
    public final ZMCommonTextView questionContent;

    @NonNull
    public final Barrier rightBarrier;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ZmPollingListItemDropdownBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemDropdownBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates without attaching so the parent only provides layout params. An attach request
        // is honoured just below, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_polling_list_item_dropdown, parent, false);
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

    private ZmPollingListItemDropdownBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dropDownItem,
            @NonNull ImageView imgCorrect, @NonNull ImageButton popupList,
            @NonNull ZMCommonTextView questionContent, @NonNull Barrier rightBarrier
    ) {
        this.rootView = rootView;
        this.dropDownItem = dropDownItem;
        this.imgCorrect = imgCorrect;
        this.popupList = popupList;
        this.questionContent = questionContent;
        this.rightBarrier = rightBarrier;
    }

    @NonNull
    public static ZmPollingListItemDropdownBinding bind(@NonNull View rootView) {
        // Each break happens only after id has been set to the lookup that failed. Lookups run
        // imgCorrect, popupList, questionContent, rightBarrier, and the first missing one is
        // reported.
        int id;
        missingId: {
            // This cast runs before any child is checked. A root that is not a ConstraintLayout
            // therefore fails with ClassCastException before any missing-id check is made.
            ConstraintLayout dropDownItem = (ConstraintLayout) rootView;

            id = R.id.imgCorrect;
            ImageView imgCorrect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCorrect == null) {
                break missingId;
            }

            id = R.id.popupList;
            // Cast to ImageButton. A view of another type with this id throws ClassCastException
            // instead of the missing-id error.
            ImageButton popupList = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (popupList == null) {
                break missingId;
            }

            id = R.id.questionContent;
            ZMCommonTextView questionContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (questionContent == null) {
                break missingId;
            }

            id = R.id.rightBarrier;
            Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (rightBarrier == null) {
                break missingId;
            }

            // Reached only when all four children exist. rootView and dropDownItem receive the
            // same object.
            return new ZmPollingListItemDropdownBinding((ConstraintLayout) rootView, dropDownItem,
                    imgCorrect, popupList, questionContent, rightBarrier);
        }
        // Only a break reaches here. The name is resolved from the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
