/*
 * Gives typed access to a one-line dropdown row whose LinearLayout root contains two TextViews,
 * one for an id and one for a topic. inflate creates the row, attaches it to the parent if asked,
 * and calls bind. bind finds both TextViews by id before it constructs the binding, so either both
 * fields are set or a NullPointerException is thrown.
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

public final class ZmSimpleDropdownItem1lineBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtId;

    public final TextView txtTopic;

    public static ZmSimpleDropdownItem1lineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSimpleDropdownItem1lineBinding inflate(LayoutInflater layoutInflater,
                                                           ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_simple_dropdown_item_1line, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmSimpleDropdownItem1lineBinding(LinearLayout linearLayout,
                                             TextView textView,
                                             TextView textView2) {
        this.rootView = linearLayout;
        this.txtId = textView;
        this.txtTopic = textView2;
    }

    public static ZmSimpleDropdownItem1lineBinding bind(View view) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.txtId;
        // findChildViewById searches the children of the given view, so each inflated row binds
        // only its own TextViews.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.txtTopic;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                return new ZmSimpleDropdownItem1lineBinding((LinearLayout) view, textView, textView2);
            }
        }
        // For example, when txtId exists but txtTopic does not, id has already moved to
        // R.id.txtTopic, and getResourceName turns it into the full resource name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
