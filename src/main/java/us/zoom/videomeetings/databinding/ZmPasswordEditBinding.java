/*
 * Binds the zm_password_edit layout: a LinearLayout root with a ZMPrismDefaultTopBar, three
 * EditText fields (edtOldPwd, edtNewPwd and edtConfirmPwd), a save Button and a message TextView.
 * The inflate overloads create the tree and call bind, which resolves all six children by id
 * before building the instance. A missing child stops the chain and throws, so callers never
 * receive a binding with null fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmPasswordEditBinding implements ViewBinding {

    public final Button btnSave;

    public final EditText edtConfirmPwd;

    public final EditText edtNewPwd;

    public final EditText edtOldPwd;

    private final LinearLayout rootView;

    public final ZMPrismDefaultTopBar topBar;

    public final TextView txtMessage;

    public static ZmPasswordEditBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout params are applied, then adds the root
     * only when attachToParent is true. That path needs a non-null viewGroup.
     */
    public static ZmPasswordEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_password_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPasswordEditBinding(LinearLayout rootView, Button btnSave, EditText edtConfirmPwd, EditText edtNewPwd, EditText edtOldPwd, ZMPrismDefaultTopBar topBar, TextView txtMessage) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.edtConfirmPwd = edtConfirmPwd;
        this.edtNewPwd = edtNewPwd;
        this.edtOldPwd = edtOldPwd;
        this.topBar = topBar;
        this.txtMessage = txtMessage;
    }

    public static ZmPasswordEditBinding bind(View view) {
        // Lookups follow the field names in alphabetical order: btnSave, edtConfirmPwd, edtNewPwd,
        // edtOldPwd, topBar, txtMessage. id is updated before each one. For example, a layout
        // lacking only topBar passes four checks, stops with id equal to R.id.topBar, and never
        // searches for txtMessage.
        int id = R.id.btnSave;
        Button btnSave = (Button) ViewBindings.findChildViewById(view, id);
        if (btnSave != null) {
            id = R.id.edtConfirmPwd;
            EditText edtConfirmPwd = (EditText) ViewBindings.findChildViewById(view, id);
            if (edtConfirmPwd != null) {
                id = R.id.edtNewPwd;
                EditText edtNewPwd = (EditText) ViewBindings.findChildViewById(view, id);
                if (edtNewPwd != null) {
                    id = R.id.edtOldPwd;
                    EditText edtOldPwd = (EditText) ViewBindings.findChildViewById(view, id);
                    if (edtOldPwd != null) {
                        id = R.id.topBar;
                        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                        if (topBar != null) {
                            id = R.id.txtMessage;
                            TextView txtMessage = (TextView) ViewBindings.findChildViewById(view, id);
                            if (txtMessage != null) {
                                // The root is cast to LinearLayout only after all six children
                                // resolve. A root of another class gives ClassCastException, not
                                // the missing-view message.
                                return new ZmPasswordEditBinding((LinearLayout) view, btnSave, edtConfirmPwd, edtNewPwd, edtOldPwd, topBar, txtMessage);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the resource name of the first missing id goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
