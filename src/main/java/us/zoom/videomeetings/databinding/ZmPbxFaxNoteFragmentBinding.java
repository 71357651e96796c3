/*
 * Holds typed references to a screen with a constraint-layout root that contains a linear
 * container, a list view and a text field. inflate creates the layout and passes its root to bind.
 * bind looks up the three children by ID in order, throws an exception naming the first one
 * absent, and otherwise builds an instance whose final fields stay fixed for its lifetime.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.textfield.ZMPrismTextField;
import us.zoom.videomeetings.R;

public final class ZmPbxFaxNoteFragmentBinding implements ViewBinding {
    @NonNull
    private final ZMPrismConstraintLayout rootView;

    @NonNull
    public final ZMPrismLinearLayout layoutAddNote;

    @NonNull
    public final ZMPrismRecyclerView listView;

    @NonNull
    public final ZMPrismTextField textField;

    @NonNull
    public static ZmPbxFaxNoteFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout parameters and stays unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxFaxNoteFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not
        // viewGroup. The parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_fax_note_fragment, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, because addView is called
            // on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxFaxNoteFragmentBinding(@NonNull ZMPrismConstraintLayout rootView,
            @NonNull ZMPrismLinearLayout layoutAddNote, @NonNull ZMPrismRecyclerView listView,
            @NonNull ZMPrismTextField textField) {
        this.rootView = rootView;
        this.layoutAddNote = layoutAddNote;
        this.listView = listView;
        this.textField = textField;
    }

    @NonNull
    public static ZmPbxFaxNoteFragmentBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so the throw below names the child that was not
        // found. For example, with listView absent, id is R.id.listView when the chain ends.
        int id = R.id.layoutAddNote;
        ZMPrismLinearLayout layoutAddNote = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
        if (layoutAddNote != null) {
            id = R.id.listView;
            ZMPrismRecyclerView listView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, id);
            if (listView != null) {
                id = R.id.textField;
                ZMPrismTextField textField = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                if (textField != null) {
                    // The root is cast and not searched for, so a root of another type throws
                    // ClassCastException here even when all three children exist.
                    return new ZmPbxFaxNoteFragmentBinding((ZMPrismConstraintLayout) view, layoutAddNote,
                            listView, textField);
                }
            }
        }
        // This is reached from any failed check. getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
