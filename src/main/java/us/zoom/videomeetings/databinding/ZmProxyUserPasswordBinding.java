/*
 * Binds zm_proxy_user_password, a LinearLayout root with user name and password EditTexts, each in
 * its own LinearLayout panel, plus an instructions TextView. Callers inflate the layout or bind an
 * existing tree. bind resolves the five children in order and throws a NullPointerException naming
 * the first absent one, so a returned binding never holds a null view.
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

public final class ZmProxyUserPasswordBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Plain EditText: any input type or masking comes from the layout, since nothing in this
     * binding sets it.
     */
    public final EditText edtPassword;

    public final EditText edtUserName;

    public final LinearLayout panelPassword;

    public final LinearLayout panelUserName;

    public final TextView txtInstructions;

    public static ZmProxyUserPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed for LayoutParams while attachToRoot stays false, so the inflater returns
     * the layout root for bind. Attaching happens afterwards, and only when requested.
     */
    public static ZmProxyUserPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_proxy_user_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmProxyUserPasswordBinding(LinearLayout rootView, EditText edtPassword,
            EditText edtUserName, LinearLayout panelPassword,
            LinearLayout panelUserName, TextView txtInstructions) {
        this.rootView = rootView;
        this.edtPassword = edtPassword;
        this.edtUserName = edtUserName;
        this.panelPassword = panelPassword;
        this.panelUserName = panelUserName;
        this.txtInstructions = txtInstructions;
    }

    public static ZmProxyUserPasswordBinding bind(View rootView) {
        int id;
        // The password field is looked up before the user name, following field order. If both
        // edit fields are missing, the message names edtPassword.
        missingId: {
            id = R.id.edtPassword;
            EditText edtPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edtUserName;
            EditText edtUserName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtUserName == null) {
                break missingId;
            }

            id = R.id.panelPassword;
            LinearLayout panelPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelPassword == null) {
                break missingId;
            }

            id = R.id.panelUserName;
            LinearLayout panelUserName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelUserName == null) {
                break missingId;
            }

            id = R.id.txtInstructions;
            TextView txtInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtInstructions == null) {
                break missingId;
            }

            // The five found views and the root, cast to LinearLayout, go into the private
            // constructor. A root that is not a LinearLayout throws ClassCastException here.
            return new ZmProxyUserPasswordBinding((LinearLayout) rootView, edtPassword, edtUserName,
                    panelPassword, panelUserName, txtInstructions);
        }
        // id still holds the ID of the failed lookup, which getResourceName turns into a name like
        // <package>:id/panelUserName.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
