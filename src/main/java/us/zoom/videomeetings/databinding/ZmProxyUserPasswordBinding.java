package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewBinding;
import binding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Typed view holder for the zm_proxy_user_password layout. The two EditText fields and their
 * panels are all required.
 */
public final class ZmProxyUserPasswordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText edtPassword;

    public final EditText edtUserName;

    public final LinearLayout panelPassword;

    public final LinearLayout panelUserName;

    public final TextView txtInstructions;

    public static ZmProxyUserPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adding the view after inflation keeps bind working on the layout root. attachToParent true
     * needs a non-null parent.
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

    /**
     * Each step records id before searching. If edtPassword and edtUserName are both missing,
     * edtPassword is the one reported.
     */
    public static ZmProxyUserPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.edtPassword;
            EditText edtPassword = (EditText) ViewBindings.findChildViewById(id, rootView);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.ViewIds.edtUserName;
            EditText edtUserName = (EditText) ViewBindings.findChildViewById(id, rootView);
            if (edtUserName == null) {
                break missingId;
            }

            id = R.ViewIds.panelPassword;
            LinearLayout panelPassword = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
            if (panelPassword == null) {
                break missingId;
            }

            id = R.ViewIds.panelUserName;
            LinearLayout panelUserName = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
            if (panelUserName == null) {
                break missingId;
            }

            id = R.ViewIds.txtInstructions;
            TextView txtInstructions = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (txtInstructions == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ZmProxyUserPasswordBinding((LinearLayout) rootView, edtPassword, edtUserName,
                    panelPassword, panelUserName, txtInstructions);
        }
        // The exception text uses the resource name of the failed id rather than its integer
        // value.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
