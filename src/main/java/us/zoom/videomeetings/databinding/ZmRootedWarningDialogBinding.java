package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.R.ViewIds;

/**
 * Holds the four text views of zm_rooted_warning_dialog. bind creates it only when all of them are
 * present.
 */
public final class ZmRootedWarningDialogBinding implements a_2 {
    public final ZMPrismTextView rootedWarningDialogContinueBtn;
    public final ZMPrismTextView rootedWarningDialogQuitBtn;
    public final ZMPrismTextView warningDialogContinueDesc;
    public final ZMPrismTextView warningDialogContinueTitle;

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

    public static ZmRootedWarningDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmRootedWarningDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root matching layout params and keeps the
        // inflated root as the return value.
        View inflate = inflater.inflate(R.layout.zm_rooted_warning_dialog, parent, false);
        // attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id is updated before each lookup, so the exception names the first missing view in this
     * order.
     */
    public static ZmRootedWarningDialogBinding bind(View rootView) {
        int id = ViewIds.rooted_warning_dialog_continue_btn;
        ZMPrismTextView rootedWarningDialogContinueBtn = (ZMPrismTextView) b_2.a(id, rootView);
        if (rootedWarningDialogContinueBtn != null) {
            id = ViewIds.rooted_warning_dialog_quit_btn;
            ZMPrismTextView rootedWarningDialogQuitBtn = (ZMPrismTextView) b_2.a(id, rootView);
            if (rootedWarningDialogQuitBtn != null) {
                id = ViewIds.warning_dialog_continue_desc;
                ZMPrismTextView warningDialogContinueDesc = (ZMPrismTextView) b_2.a(id, rootView);
                if (warningDialogContinueDesc != null) {
                    id = ViewIds.warning_dialog_continue_title;
                    ZMPrismTextView warningDialogContinueTitle = (ZMPrismTextView) b_2.a(id, rootView);
                    if (warningDialogContinueTitle != null) {
                        // The root must be a ZMPrismLinearLayout, or this cast throws
                        // ClassCastException.
                        return new ZmRootedWarningDialogBinding((ZMPrismLinearLayout) rootView, rootedWarningDialogContinueBtn, rootedWarningDialogQuitBtn, warningDialogContinueDesc, warningDialogContinueTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
