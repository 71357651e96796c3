/*
 * Wraps the zm_qa_list_item_divider layout, which exposes no child views, so the binding carries
 * only its root. inflate builds the view from the layout and optionally adds it to a parent. bind
 * accepts any non-null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;


import us.zoom.videomeetings.R;

public final class ZmQaListItemDividerBinding implements ViewBinding {
    /**
     * Typed as plain View because bind applies no cast, so a root of any view class is accepted.
     */
    private final View rootView;

    private ZmQaListItemDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ZmQaListItemDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmQaListItemDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_qa_list_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaListItemDividerBinding bind(View rootView) {
        // No children are looked up here, so a null root is the only failure. requireNonNull
        // reports it with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");
        return new ZmQaListItemDividerBinding(rootView);
    }
}
