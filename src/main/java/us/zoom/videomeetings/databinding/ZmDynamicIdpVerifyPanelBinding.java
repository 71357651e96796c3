/*
 * Binds layout zm_dynamic_idp_verify_panel, whose root is a FrameLayout, to fields for its OK
 * Button, close ImageView and info text view. inflate creates the tree and calls bind, which
 * fetches each child by id and throws a NullPointerException naming the first id it cannot find.
 * On success every field is final and non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmDynamicIdpVerifyPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final FrameLayout dynamicIdpVerify;

    @NonNull
    public final ImageView idpBtnClose;

    @NonNull
    public final ZMCommonTextView txtInfo;

    private ZmDynamicIdpVerifyPanelBinding(@NonNull FrameLayout rootView, @NonNull Button btnOK,
            @NonNull FrameLayout dynamicIdpVerify, @NonNull ImageView idpBtnClose,
            @NonNull ZMCommonTextView txtInfo) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.dynamicIdpVerify = dynamicIdpVerify;
        this.idpBtnClose = idpBtnClose;
        this.txtInfo = txtInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmDynamicIdpVerifyPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmDynamicIdpVerifyPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only to get layout params; the explicit addView below needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zm_dynamic_idp_verify_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmDynamicIdpVerifyPanelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btnOK, idpBtnClose, txtInfo. A null breaks out with id still
        // set to the failing child's id, which the code after the block turns into a name.
        missingId: {
            id = R.id.btnOK;
            Button btnOK = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            // No lookup happens here and id is not updated: the root is simply cast, so a root
            // that is not a FrameLayout throws a ClassCastException.
            FrameLayout dynamicIdpVerify = (FrameLayout) rootView;

            id = R.id.idpBtnClose;
            ImageView idpBtnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (idpBtnClose == null) {
                break missingId;
            }

            id = R.id.txtInfo;
            ZMCommonTextView txtInfo = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
                break missingId;
            }

            return new ZmDynamicIdpVerifyPanelBinding((FrameLayout) rootView, btnOK, dynamicIdpVerify, idpBtnClose,
                    txtInfo);
        }
        // Reached only through a break; getResourceName gives the full package:type/name form of
        // the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
