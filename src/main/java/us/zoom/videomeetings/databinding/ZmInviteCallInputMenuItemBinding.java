/*
 * Binds the zm_invite_call_input_menu_item layout to typed fields: a LinearLayout root holding an
 * ImageButton, an EditText and an inputBox LinearLayout. The inflate methods build the tree and
 * hand its root to bind, which checks the three children in order and throws an exception naming
 * the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmInviteCallInputMenuItemBinding implements ViewBinding {
    public final ImageButton btnSend;
    public final EditText edtMessage;
    public final LinearLayout inputBox;
    private final LinearLayout rootView;

    /**
     * Inflates with no parent and no attach, leaving the caller to place getRoot() in a hierarchy.
     */
    public static ZmInviteCallInputMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params, and it is attached only through the
     * explicit addView. A null parent with attachToParent true fails at addView.
     */
    public static ZmInviteCallInputMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_invite_call_input_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmInviteCallInputMenuItemBinding(LinearLayout rootView, ImageButton btnSend, EditText edtMessage, LinearLayout inputBox) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.edtMessage = edtMessage;
        this.inputBox = inputBox;
    }

    /**
     * Tries btnSend, then edtMessage, then inputBox. If edtMessage is absent, id still holds its
     * id when control leaves the nested ifs, so the message names edtMessage and inputBox is never
     * looked up.
     */
    public static ZmInviteCallInputMenuItemBinding bind(View rootView) {
        int id = R.id.btnSend;
        ImageButton btnSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSend != null) {
            id = R.id.edtMessage;
            EditText edtMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtMessage != null) {
                id = R.id.inputBox;
                LinearLayout inputBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (inputBox != null) {
                    // rootView is cast only after all three children are found, so a root that is
                    // not a LinearLayout throws ClassCastException here.
                    return new ZmInviteCallInputMenuItemBinding((LinearLayout) rootView, btnSend, edtMessage, inputBox);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
