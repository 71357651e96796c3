/*
 * Binds the zm_qa_list_item_panelist_action layout, exposing its LinearLayout root and the single
 * ZMMaterialActionButtonLayout child. inflate builds the tree from the layout, adds it to the
 * parent only when asked, and then hands the root to bind. bind performs one lookup and either
 * returns the binding or throws, naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMMaterialActionButtonLayout;
import us.zoom.videomeetings.R;

public final class ZmQaListItemPanelistActionBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Public final and non-null once construction succeeds, because bind rejects a layout that
     * lacks this child.
     */
    public final ZMMaterialActionButtonLayout zmMaterialActionButtonLayout;

    private ZmQaListItemPanelistActionBinding(LinearLayout rootView, ZMMaterialActionButtonLayout zmMaterialActionButtonLayout) {
        this.rootView = rootView;
        this.zmMaterialActionButtonLayout = zmMaterialActionButtonLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmQaListItemPanelistActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmQaListItemPanelistActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the layout's own root, not the
        // parent it might otherwise be merged into.
        View root = inflater.inflate(R.layout.zm_qa_list_item_panelist_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaListItemPanelistActionBinding bind(View rootView) {
        // A single lookup. A null result skips construction and falls through to the error path
        // with id still set to this child.
        int id = R.id.zmMaterialActionButtonLayout;
        ZMMaterialActionButtonLayout zmMaterialActionButtonLayout = (ZMMaterialActionButtonLayout) ViewBindings.findChildViewById(rootView, id);
        if (zmMaterialActionButtonLayout != null) {
            // The root cast runs only after the child is found and throws ClassCastException if
            // the root is not a LinearLayout.
            return new ZmQaListItemPanelistActionBinding((LinearLayout) rootView, zmMaterialActionButtonLayout);
        }
        // Converts the missing id to its resource name so that the NullPointerException identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
