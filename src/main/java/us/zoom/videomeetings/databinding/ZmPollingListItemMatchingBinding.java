/*
 * Gives typed, non-null access to the zm_polling_list_item_matching layout, which has a divider, a
 * text view and a nested dropdown under a ConstraintLayout root. bind finds each child by id in a
 * fixed order. It hands the dropdown child to ZmPollingDropdownBinding.bind, so that part is
 * exposed as its own binding object rather than as a view. The first missing id raises a
 * NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemMatchingBinding implements ViewBinding {
    @NonNull
    public final View divider;

    /**
     * A binding object rather than a view, built by passing the found child to
     * ZmPollingDropdownBinding.bind.
     */
    @NonNull
    public final ZmPollingDropdownBinding popupList;

    @NonNull
    public final ZMCommonTextView questionContent;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ZmPollingListItemMatchingBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemMatchingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passes false so the parent only supplies layout params. Attachment happens below when
        // requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.zm_polling_list_item_matching, parent, false);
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

    private ZmPollingListItemMatchingBinding(
            @NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ZmPollingDropdownBinding popupList,
            @NonNull ZMCommonTextView questionContent
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.popupList = popupList;
        this.questionContent = questionContent;
    }

    @NonNull
    public static ZmPollingListItemMatchingBinding bind(@NonNull View rootView) {
        // The lookup order is divider, popupList, questionContent. Each break leaves the failed id
        // here for the message.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.popupList;
            // Looked up as plain View with no cast, because the nested bind below receives it.
            View popupList = ViewBindings.findChildViewById(rootView, id);
            if (popupList == null) {
                break missingId;
            }
            // Runs before questionContent is checked, so anything this call throws propagates
            // first.
            ZmPollingDropdownBinding binding_popupList = ZmPollingDropdownBinding.bind(popupList);

            id = R.id.questionContent;
            ZMCommonTextView questionContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (questionContent == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups and the nested bind
            // succeed.
            return new ZmPollingListItemMatchingBinding((ConstraintLayout) rootView, divider,
                    binding_popupList, questionContent);
        }
        // Only reached through a break, with id set to the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
