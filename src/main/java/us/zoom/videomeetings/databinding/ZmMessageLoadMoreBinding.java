/*
 * Binds the load-more row layout, which has one required child, txtMsg, and whose LinearLayout
 * root also serves as vsBody. The inflate overloads inflate the layout without attaching it,
 * optionally add the root to the parent, and hand it to bind.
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

public final class ZmMessageLoadMoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView txtMsg;
    public final LinearLayout vsBody;

    public static ZmMessageLoadMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    public static ZmMessageLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_message_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmMessageLoadMoreBinding(LinearLayout rootView, TextView txtMsg, LinearLayout vsBody) {
        this.rootView = rootView;
        this.txtMsg = txtMsg;
        this.vsBody = vsBody;
    }

    /**
     * Only txtMsg is looked up, and if it is absent the exception names R.id.txtMsg. The root is
     * cast to LinearLayout for both rootView and vsBody, so a root of another type fails with
     * ClassCastException.
     */
    public static ZmMessageLoadMoreBinding bind(View rootView) {
        TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMsg);
        if (txtMsg != null) {
            LinearLayout vsBody = (LinearLayout) rootView;
            return new ZmMessageLoadMoreBinding((LinearLayout) rootView, txtMsg, vsBody);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtMsg)));
    }
}
