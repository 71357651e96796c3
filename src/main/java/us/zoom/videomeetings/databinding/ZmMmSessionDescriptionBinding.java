package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.emoji.ZmIMEmojiEditText;

/**
 * Holds the views of zm_mm_session_description. All six views are required, and the root must be a
 * LinearLayout.
 */
public final class ZmMmSessionDescriptionBinding implements a_2 {
    public final Button btnDone;
    public final ZmIMEmojiEditText edtDesc;
    public final TextView letterNumber;
    public final RelativeLayout pannelDesc;
    private final LinearLayout rootView;
    public final ZMPrismDefaultTopBar topBar;
    public final ZMPrismTextView txtDesc;

    public static ZmMmSessionDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done after inflation, so parent must be non-null when attachToParent is true. A
     * missing view throws after the root has been added.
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

    private ZmMmSessionDescriptionBinding(LinearLayout rootView, Button btnDone, ZmIMEmojiEditText edtDesc, TextView letterNumber, RelativeLayout pannelDesc, ZMPrismDefaultTopBar topBar, ZMPrismTextView txtDesc) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.edtDesc = edtDesc;
        this.letterNumber = letterNumber;
        this.pannelDesc = pannelDesc;
        this.topBar = topBar;
        this.txtDesc = txtDesc;
    }

    /**
     * id starts as btnDone's id. If that first lookup returns null, nothing overwrites it, and
     * btnDone is the view named in the exception.
     */
    public static ZmMmSessionDescriptionBinding bind(View rootView) {
        int id = R.ViewIds.btnDone;
        Button btnDone = (Button) b_2.a(id, rootView);
        if (btnDone != null) {
            int currentId = R.ViewIds.edtDesc;
            ZmIMEmojiEditText edtDesc = (ZmIMEmojiEditText) b_2.a(currentId, rootView);
            if (edtDesc != null) {
                currentId = R.ViewIds.letterNumber;
                TextView letterNumber = (TextView) b_2.a(currentId, rootView);
                if (letterNumber != null) {
                    // The field is pannelDesc but the id constant is pannel_Desc. Renaming the id
                    // in the layout means changing this constant too.
                    currentId = R.ViewIds.pannel_Desc;
                    RelativeLayout pannelDesc = (RelativeLayout) b_2.a(currentId, rootView);
                    if (pannelDesc != null) {
                        currentId = R.ViewIds.topBar;
                        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) b_2.a(currentId, rootView);
                        if (topBar != null) {
                            currentId = R.ViewIds.txtDesc;
                            ZMPrismTextView txtDesc = (ZMPrismTextView) b_2.a(currentId, rootView);
                            if (txtDesc != null) {
                                return new ZmMmSessionDescriptionBinding((LinearLayout) rootView, btnDone, edtDesc, letterNumber, pannelDesc, topBar, txtDesc);
                            }
                            // Each failure branch records currentId, which still holds the id of
                            // the lookup that returned null.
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
