/*
 * Binds the zm_code_snippet_item_view layout, whose LinearLayout root holds two required
 * TextViews, content and txtLineNo. The inflate overloads create the root and pass it to bind.
 * bind looks up both views and either builds the binding or throws, naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmCodeSnippetItemViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView content;
    public final TextView txtLineNo;

    public static ZmCodeSnippetItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attach set to false and adds the root to parent afterwards. Passing true for
     * attachToParent requires a non-null parent.
     */
    public static ZmCodeSnippetItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_code_snippet_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmCodeSnippetItemViewBinding(LinearLayout rootView, TextView content,
            TextView txtLineNo) {
        this.rootView = rootView;
        this.content = content;
        this.txtLineNo = txtLineNo;
    }

    /**
     * content is looked up first. If it is missing, id still holds R.id.content; otherwise id
     * moves to R.id.txtLineNo. The message therefore names whichever lookup failed.
     */
    public static ZmCodeSnippetItemViewBinding bind(View rootView) {
        int id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.txtLineNo;
            TextView txtLineNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLineNo != null) {
                // The root is cast only after both children are found. A non-LinearLayout root
                // that contains both ids throws ClassCastException here.
                return new ZmCodeSnippetItemViewBinding((LinearLayout) rootView, content, txtLineNo);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
