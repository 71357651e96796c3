/*
 * Binds the zm_fax_note_item_layout views to typed final fields through the same path: inflate,
 * optional attach, a checked lookup of six IDs in bind, then a private constructor that stores the
 * references.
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


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmFaxNoteItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ZMPrismAvatarView avatarView;
    @NonNull
    public final ZMPrismButton btMore;
    @NonNull
    public final ZMPrismLinearLayout layoutInfo;
    @NonNull
    public final ZMPrismTextView tvDate;
    @NonNull
    public final ZMPrismTextView tvName;
    @NonNull
    public final ZMPrismTextView tvNote;
    /**
     * Exposed through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ZmFaxNoteItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmFaxNoteItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_fax_note_item_layout, viewGroup, false);
        // The same rule applies here: viewGroup must be non-null when attachToParent is true, and
        // attaching happens before bind checks the views.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZmFaxNoteItemLayoutBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on failure it names the first missing view. For
        // example, if only tvNote is absent, all five earlier checks pass and the message names
        // tvNote.
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = R.id.btMore;
            ZMPrismButton btMore = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btMore != null) {
                id = R.id.layoutInfo;
                ZMPrismLinearLayout layoutInfo = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                if (layoutInfo != null) {
                    id = R.id.tvDate;
                    ZMPrismTextView tvDate = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                    if (tvDate != null) {
                        id = R.id.tvName;
                        ZMPrismTextView tvName = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            id = R.id.tvNote;
                            ZMPrismTextView tvNote = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                            if (tvNote != null) {
                                // The root is cast to ConstraintLayout only after all six lookups
                                // succeed; any other root type throws ClassCastException here.
                                return new ZmFaxNoteItemLayoutBinding((ConstraintLayout) view, avatarView, btMore, layoutInfo, tvDate, tvName, tvNote);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six checks fails; the message carries the full resource
        // name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Reachable only from bind, so every argument it receives is non-null.
     */
    private ZmFaxNoteItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZMPrismAvatarView avatarView, @NonNull ZMPrismButton btMore, @NonNull ZMPrismLinearLayout layoutInfo, @NonNull ZMPrismTextView tvDate, @NonNull ZMPrismTextView tvName, @NonNull ZMPrismTextView tvNote) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.btMore = btMore;
        this.layoutInfo = layoutInfo;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvNote = tvNote;
    }
}
