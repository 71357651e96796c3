/*
 * Binds the zm_search_view_more layout, a LinearLayout root with one required TextView reached
 * through btnSearchMore. Callers get an instance from either inflate overload, or from bind on a
 * view they inflated themselves.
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

public final class ZmSearchViewMoreBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * bind casts the view found under btnSearchMore to TextView, so any TextView subclass declared
     * in the layout satisfies it.
     */
    public final TextView btnSearchMore;

    public static ZmSearchViewMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSearchViewMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_search_view_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSearchViewMoreBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.btnSearchMore = textView;
    }

    /**
     * Fails with a NullPointerException that includes the resource name of btnSearchMore when no
     * such child is found under the root.
     */
    public static ZmSearchViewMoreBinding bind(View view) {
        int id = R.id.btnSearchMore;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ZmSearchViewMoreBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
