/*
 * Wraps the root LinearLayout of the zm_mm_session_description layout and holds its six required
 * children: a done button, an emoji edit field, a letter-count text view, a panel layout, a top
 * bar and a description text view. inflate builds the tree and calls bind. bind checks each child
 * in turn and either constructs the instance or throws, naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.emoji.ZmIMEmojiEditText;

public final class ZmMmSessionDescriptionBinding implements ViewBinding {
    public final Button btnDone;
    public final ZmIMEmojiEditText edtDesc;
    public final TextView letterNumber;
    public final RelativeLayout pannelDesc;
    /**
     * Returned by getRoot. It relies on bind's cast, which throws ClassCastException for a root
     * that is not a LinearLayout.
     */
    private final LinearLayout rootView;
    public final ZMPrismDefaultTopBar topBar;
    public final ZMPrismTextView txtDesc;

    public static ZmMmSessionDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never lets the inflater attach, and adds the root itself when attachToParent is true. That
     * case needs a non-null parent, or addView throws NullPointerException.
     */
    public static ZmMmSessionDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_session_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances are built only by bind once all six children are found.
     */
    private ZmMmSessionDescriptionBinding(LinearLayout rootView, Button btnDone, ZmIMEmojiEditText edtDesc, TextView letterNumber, RelativeLayout pannelDesc, ZMPrismDefaultTopBar topBar, ZMPrismTextView txtDesc) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.edtDesc = edtDesc;
        this.letterNumber = letterNumber;
        this.pannelDesc = pannelDesc;
        this.topBar = topBar;
        this.txtDesc = txtDesc;
    }

    public static ZmMmSessionDescriptionBinding bind(View rootView) {
        int id = R.id.btnDone;
        Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnDone != null) {
            int currentId = R.id.edtDesc;
            ZmIMEmojiEditText edtDesc = (ZmIMEmojiEditText) ViewBindings.findChildViewById(rootView, currentId);
            if (edtDesc != null) {
                currentId = R.id.letterNumber;
                TextView letterNumber = (TextView) ViewBindings.findChildViewById(rootView, currentId);
                if (letterNumber != null) {
                    // The resource ID is pannel_Desc while the field is pannelDesc. The layout
                    // must use that exact ID or binding fails here.
                    currentId = R.id.pannel_Desc;
                    RelativeLayout pannelDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, currentId);
                    if (pannelDesc != null) {
                        currentId = R.id.topBar;
                        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, currentId);
                        if (topBar != null) {
                            currentId = R.id.txtDesc;
                            ZMPrismTextView txtDesc = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, currentId);
                            if (txtDesc != null) {
                                return new ZmMmSessionDescriptionBinding((LinearLayout) rootView, btnDone, edtDesc, letterNumber, pannelDesc, topBar, txtDesc);
                            }
                            id = currentId;
                        } else {
                            id = currentId;
                        }
                    } else {
                        id = currentId;
                    }
                } else {
                    id = currentId;
                }
            } else {
                id = currentId;
            }
        }
        // getResourceName gives the package:type/entry name of the first missing view for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
