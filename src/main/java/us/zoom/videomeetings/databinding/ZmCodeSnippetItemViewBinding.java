package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

import us.zoom.videomeetings.R;

/**
 * Binding for the zm_code_snippet_item_view layout. It has two required text views, and both are
 * guaranteed non-null once built.
 */
public final class ZmCodeSnippetItemViewBinding implements a_2 {
    private final LinearLayout rootView;
    public final TextView content;
    public final TextView txtLineNo;

    public static ZmCodeSnippetItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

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
     * content is checked before txtLineNo. If both are missing, the error names content. The root
     * is cast to LinearLayout only in the return, after both lookups succeed.
     */
    public static ZmCodeSnippetItemViewBinding bind(View rootView) {
        int id = R.ViewIds.content;
        TextView content = (TextView) b_2.a(id, rootView);
        if (content != null) {
            id = R.ViewIds.txtLineNo;
            TextView txtLineNo = (TextView) b_2.a(id, rootView);
            if (txtLineNo != null) {
                return new ZmCodeSnippetItemViewBinding((LinearLayout) rootView, content, txtLineNo);
            }
        }
        // id still holds the ID of the lookup that returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
