/*
 * Binds the zm_comment_split_meta layout, whose LinearLayout root has no child views kept by the
 * binding. inflate creates the root and passes it to bind, which only checks the root for null and
 * wraps it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmCommentSplitMetaBinding implements ViewBinding {
    /**
     * The only field; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public static ZmCommentSplitMetaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ZmCommentSplitMetaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_comment_split_meta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmCommentSplitMetaBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * With no child lookups, the only failure checked is a null root, reported as
     * NullPointerException with the message rootView. A non-null root of another type throws
     * ClassCastException at the cast instead.
     */
    public static ZmCommentSplitMetaBinding bind(View rootView) {
        if (rootView != null)
            return new ZmCommentSplitMetaBinding((LinearLayout) rootView);
        throw new NullPointerException("rootView");
    }
}
