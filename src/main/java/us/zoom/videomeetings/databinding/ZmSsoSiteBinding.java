/*
 * Binds the single sign-on site layout: a URL edit field, the panel around it and an instructions
 * text under a LinearLayout root. bind finds the three children in a fixed order and throws a
 * NullPointerException naming the first missing id. The inflate overloads build the tree from the
 * layout resource and then bind it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSsoSiteBinding implements ViewBinding {
    public final EditText edtUrl;
    /**
     * panelUrl has the same type as the root but is a separate child found by id; it is never the
     * view that getRoot returns.
     */
    public final LinearLayout panelUrl;
    public final TextView txtInstructions;
    private final LinearLayout rootView;

    private ZmSsoSiteBinding(LinearLayout linearLayout, EditText editText,
                             LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.edtUrl = editText;
        this.panelUrl = linearLayout2;
        this.txtInstructions = textView;
    }

    public static ZmSsoSiteBinding bind(View view) {
        // The lookups run in the order edtUrl, panelUrl, txtInstructions; for example, if only
        // txtInstructions is missing, missingId reaches that id and the message names it.
        int missingId = R.id.edtUrl;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, missingId);
        if (editText != null) {
            missingId = R.id.panelUrl;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (linearLayout != null) {
                missingId = R.id.txtInstructions;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView != null) {
                    // The bound view must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new ZmSsoSiteBinding((LinearLayout) view, editText, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ZmSsoSiteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSsoSiteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                           boolean attachToParent) {
        // The parent supplies only layout parameters here. addView attaches the view before bind
        // runs, so a failed lookup leaves the new tree attached to the parent.
        View inflate = layoutInflater.inflate(R.layout.zm_sso_site, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
