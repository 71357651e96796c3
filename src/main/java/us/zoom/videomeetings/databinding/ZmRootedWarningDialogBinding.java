/*
 * Gives typed access to the four text views of the rooted-device warning dialog layout: continue
 * and quit controls, a description and a title, under a ZMPrismLinearLayout root. inflate builds
 * the layout and passes it to bind; bind finds the four children in order. It returns a binding
 * only when all are present, otherwise it throws NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * The continue and quit controls are typed as ZMPrismTextView, so callers attach click handling to
 * text views, not Button instances.
 */
public final class ZmRootedWarningDialogBinding implements ViewBinding {
    public final ZMPrismTextView rootedWarningDialogContinueBtn;
    public final ZMPrismTextView rootedWarningDialogQuitBtn;
    public final ZMPrismTextView warningDialogContinueDesc;
    public final ZMPrismTextView warningDialogContinueTitle;

    /**
     * Private; only bind constructs it, after every child has been found non-null.
     */
    private ZmRootedWarningDialogBinding(ZMPrismLinearLayout rootView, ZMPrismTextView rootedWarningDialogContinueBtn, ZMPrismTextView rootedWarningDialogQuitBtn, ZMPrismTextView warningDialogContinueDesc, ZMPrismTextView warningDialogContinueTitle) {
        this.rootView = rootView;
        this.rootedWarningDialogContinueBtn = rootedWarningDialogContinueBtn;
        this.rootedWarningDialogQuitBtn = rootedWarningDialogQuitBtn;
        this.warningDialogContinueDesc = warningDialogContinueDesc;
        this.warningDialogContinueTitle = warningDialogContinueTitle;
    }

    private final ZMPrismLinearLayout rootView;

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attach, so the root gets no parent layout params and is not
     * added anywhere.
     */
    public static ZmRootedWarningDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmRootedWarningDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs; attaching
        // is done below by hand.
        View inflate = inflater.inflate(R.layout.zm_rooted_warning_dialog, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks children in a fixed order, keeping id on the last tried one; if the quit control is
     * absent, id is R.id.rooted_warning_dialog_quit_btn and the message names it.
     */
    public static ZmRootedWarningDialogBinding bind(View rootView) {
        int id = R.id.rooted_warning_dialog_continue_btn;
        ZMPrismTextView rootedWarningDialogContinueBtn = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
        if (rootedWarningDialogContinueBtn != null) {
            id = R.id.rooted_warning_dialog_quit_btn;
            ZMPrismTextView rootedWarningDialogQuitBtn = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (rootedWarningDialogQuitBtn != null) {
                id = R.id.warning_dialog_continue_desc;
                ZMPrismTextView warningDialogContinueDesc = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                if (warningDialogContinueDesc != null) {
                    id = R.id.warning_dialog_continue_title;
                    ZMPrismTextView warningDialogContinueTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                    if (warningDialogContinueTitle != null) {
                        return new ZmRootedWarningDialogBinding((ZMPrismLinearLayout) rootView, rootedWarningDialogContinueBtn, rootedWarningDialogQuitBtn, warningDialogContinueDesc, warningDialogContinueTitle);
                    }
                }
            }
        }
        // Raised only after a lookup returns null; getResourceName gives the readable
        // package:type/name for id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
