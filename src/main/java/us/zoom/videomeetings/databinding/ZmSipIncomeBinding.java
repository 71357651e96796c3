/*
 * Binds the children of the zm_sip_income layout, a ConstraintLayout root, to twenty-five typed
 * final fields. The fields include an avatar, call buttons and their panels, text views, two
 * guidelines and a presence view. inflate builds the tree and passes its root to bind. bind looks
 * each child up by id in a fixed order, casts it to its declared type, and either throws on the
 * first missing id or passes every view to the private constructor. Callers then reach each child
 * through a public field instead of searching the tree themselves, and getRoot returns the root
 * for use as a content view or list item.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.badge.ZMPrismTextBadgeImageView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zphone.zpbx.ui.SimpleAnimCloseView;
import us.zoom.zphone.zpbx.ui.SipIncomeAvatar;

public final class ZmSipIncomeBinding implements ViewBinding {
    /**
     * Holds the same object bind received, typed as ConstraintLayout so that getRoot can return it
     * without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be declared as a SipIncomeAvatar in the layout. Any other type under this id makes the
     * cast in bind throw ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final SipIncomeAvatar avatar;

    @NonNull
    public final ZMPrismTextBadgeImageView badgeCallType;

    @NonNull
    public final ZMPrismImageView btnAcceptCall;

    @NonNull
    public final ZMPrismButton btnDeclineWithMes;

    @NonNull
    public final ZMPrismImageView btnEndAcceptCall;

    @NonNull
    public final ZMPrismImageView btnEndCall;

    /**
     * Bound from the snake_case id R.id.btn_ignore. A missing-view error reports that resource
     * name, not this field name.
     */
    @NonNull
    public final SimpleAnimCloseView btnIgnore;

    @NonNull
    public final ZMPrismButton btnSilence;

    /**
     * Both guidelines are required like every other child. If one is removed from the layout, bind
     * throws even though a Guideline only positions other views.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ZMPrismTextView lastFromLine;

    @NonNull
    public final LinearLayout panelAcceptCall;

    /**
     * The same id, R.id.panelCallBtns, is bound as a plain LinearLayout in the emergency bindings.
     * Each binding casts to its own layout's declared type.
     */
    @NonNull
    public final ZMPrismLinearLayout panelCallBtns;

    @NonNull
    public final ZMPrismLinearLayout panelCallType;

    @NonNull
    public final ZMPrismLinearLayout panelEndAcceptCall;

    @NonNull
    public final LinearLayout panelEndCall;

    @NonNull
    public final IMPresenceStateView presenceStateView;

    @NonNull
    public final ZMPrismTextView toLineName;

    @NonNull
    public final ZMPrismTextView toLineNumber;

    @NonNull
    public final ZMPrismTextView tvBuddyName;

    @NonNull
    public final ZMPrismTextView tvStatus;

    @NonNull
    public final ZMPrismTextView txtAccpetCall;

    @NonNull
    public final ZMPrismTextView txtEndAcceptCall;

    @NonNull
    public final ZMPrismTextView txtEndCall;

    @NonNull
    public final ZMPrismTextView txtForZra;

    @NonNull
    public final ZMPrismTextView txtOriginalCallee;

    @NonNull
    public static ZmSipIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so LayoutInflater builds no layout params for the root from its
        // layout_* attributes until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmSipIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so that inflate returns the layout root rather
        // than parent, because bind casts that root to ConstraintLayout.
        View root = inflater.inflate(R.layout.zm_sip_income, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root captured at bind time. Repeated calls yield the same instance.
        return rootView;
    }

    /**
     * Private, so each instance comes from bind. That is why every field is a non-null view found
     * under the root.
     */
    private ZmSipIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull SipIncomeAvatar avatar,
            @NonNull ZMPrismTextBadgeImageView badgeCallType,
            @NonNull ZMPrismImageView btnAcceptCall,
            @NonNull ZMPrismButton btnDeclineWithMes,
            @NonNull ZMPrismImageView btnEndAcceptCall,
            @NonNull ZMPrismImageView btnEndCall, @NonNull SimpleAnimCloseView btnIgnore,
            @NonNull ZMPrismButton btnSilence, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull ZMPrismTextView lastFromLine,
            @NonNull LinearLayout panelAcceptCall, @NonNull ZMPrismLinearLayout panelCallBtns,
            @NonNull ZMPrismLinearLayout panelCallType,
            @NonNull ZMPrismLinearLayout panelEndAcceptCall, @NonNull LinearLayout panelEndCall,
            @NonNull IMPresenceStateView presenceStateView, @NonNull ZMPrismTextView toLineName,
            @NonNull ZMPrismTextView toLineNumber, @NonNull ZMPrismTextView tvBuddyName,
            @NonNull ZMPrismTextView tvStatus, @NonNull ZMPrismTextView txtAccpetCall,
            @NonNull ZMPrismTextView txtEndAcceptCall, @NonNull ZMPrismTextView txtEndCall,
            @NonNull ZMPrismTextView txtForZra, @NonNull ZMPrismTextView txtOriginalCallee) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badgeCallType = badgeCallType;
        this.btnAcceptCall = btnAcceptCall;
        this.btnDeclineWithMes = btnDeclineWithMes;
        this.btnEndAcceptCall = btnEndAcceptCall;
        this.btnEndCall = btnEndCall;
        this.btnIgnore = btnIgnore;
        this.btnSilence = btnSilence;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.lastFromLine = lastFromLine;
        this.panelAcceptCall = panelAcceptCall;
        this.panelCallBtns = panelCallBtns;
        this.panelCallType = panelCallType;
        this.panelEndAcceptCall = panelEndAcceptCall;
        this.panelEndCall = panelEndCall;
        this.presenceStateView = presenceStateView;
        this.toLineName = toLineName;
        this.toLineNumber = toLineNumber;
        this.tvBuddyName = tvBuddyName;
        this.tvStatus = tvStatus;
        this.txtAccpetCall = txtAccpetCall;
        this.txtEndAcceptCall = txtEndAcceptCall;
        this.txtEndCall = txtEndCall;
        this.txtForZra = txtForZra;
        this.txtOriginalCallee = txtOriginalCallee;
    }

    @NonNull
    public static ZmSipIncomeBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The lookup order sets which id is reported when several are missing. For example, if
            // avatar and tvStatus are both absent, only avatar is named.
            id = R.id.avatar;
            // findChildViewById searches beneath view and returns null when no descendant has the
            // id, which is the case the null check routes to the error path.
            SipIncomeAvatar avatar = (SipIncomeAvatar) ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.badgeCallType;
            ZMPrismTextBadgeImageView badgeCallType = (ZMPrismTextBadgeImageView) ViewBindings.findChildViewById(view, id);
            if (badgeCallType == null) {
                break missingId;
            }

            id = R.id.btnAcceptCall;
            ZMPrismImageView btnAcceptCall = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
            if (btnAcceptCall == null) {
                break missingId;
            }

            id = R.id.btnDeclineWithMes;
            ZMPrismButton btnDeclineWithMes = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btnDeclineWithMes == null) {
                break missingId;
            }

            id = R.id.btnEndAcceptCall;
            ZMPrismImageView btnEndAcceptCall = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
            if (btnEndAcceptCall == null) {
                break missingId;
            }

            id = R.id.btnEndCall;
            ZMPrismImageView btnEndCall = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
            if (btnEndCall == null) {
                break missingId;
            }

            // This is the first of several ids written in snake_case, which differ from their
            // camelCase field names. Keep this in mind when matching an error message to a field.
            id = R.id.btn_ignore;
            SimpleAnimCloseView btnIgnore = (SimpleAnimCloseView) ViewBindings.findChildViewById(view, id);
            if (btnIgnore == null) {
                break missingId;
            }

            id = R.id.btn_silence;
            ZMPrismButton btnSilence = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btnSilence == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.last_from_line;
            ZMPrismTextView lastFromLine = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (lastFromLine == null) {
                break missingId;
            }

            id = R.id.panelAcceptCall;
            LinearLayout panelAcceptCall = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelAcceptCall == null) {
                break missingId;
            }

            id = R.id.panelCallBtns;
            ZMPrismLinearLayout panelCallBtns = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelCallBtns == null) {
                break missingId;
            }

            id = R.id.panelCallType;
            ZMPrismLinearLayout panelCallType = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelCallType == null) {
                break missingId;
            }

            id = R.id.panelEndAcceptCall;
            ZMPrismLinearLayout panelEndAcceptCall = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelEndAcceptCall == null) {
                break missingId;
            }

            id = R.id.panelEndCall;
            LinearLayout panelEndCall = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelEndCall == null) {
                break missingId;
            }

            // The cast needs the layout to declare this id as IMPresenceStateView; a plain View
            // would fail here with ClassCastException.
            id = R.id.presence_state_view;
            IMPresenceStateView presenceStateView = (IMPresenceStateView) ViewBindings.findChildViewById(view, id);
            if (presenceStateView == null) {
                break missingId;
            }

            id = R.id.to_line_name;
            ZMPrismTextView toLineName = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (toLineName == null) {
                break missingId;
            }

            id = R.id.to_line_number;
            ZMPrismTextView toLineNumber = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (toLineNumber == null) {
                break missingId;
            }

            id = R.id.tvBuddyName;
            ZMPrismTextView tvBuddyName = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (tvBuddyName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            ZMPrismTextView tvStatus = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.txtAccpetCall;
            ZMPrismTextView txtAccpetCall = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (txtAccpetCall == null) {
                break missingId;
            }

            id = R.id.txtEndAcceptCall;
            ZMPrismTextView txtEndAcceptCall = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (txtEndAcceptCall == null) {
                break missingId;
            }

            id = R.id.txtEndCall;
            ZMPrismTextView txtEndCall = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (txtEndCall == null) {
                break missingId;
            }

            id = R.id.txt_for_zra;
            ZMPrismTextView txtForZra = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (txtForZra == null) {
                break missingId;
            }

            id = R.id.txt_original_callee;
            ZMPrismTextView txtOriginalCallee = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (txtOriginalCallee == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Many of them
            // share the type ZMPrismTextView, so swapping two would still compile but would bind
            // the wrong views to the wrong fields. The root cast throws ClassCastException if view
            // is not a ConstraintLayout.
            return new ZmSipIncomeBinding((ConstraintLayout) view, avatar, badgeCallType,
                    btnAcceptCall, btnDeclineWithMes, btnEndAcceptCall, btnEndCall, btnIgnore,
                    btnSilence, guideline3, guideline4, lastFromLine, panelAcceptCall, panelCallBtns,
                    panelCallType, panelEndAcceptCall, panelEndCall, presenceStateView, toLineName,
                    toLineNumber, tvBuddyName, tvStatus, txtAccpetCall, txtEndAcceptCall,
                    txtEndCall, txtForZra, txtOriginalCallee);
        }
        // Reached only through a break, so id holds the first missing child. For example, if every
        // lookup through lastFromLine succeeds and panelAcceptCall is absent, id equals
        // R.id.panelAcceptCall and the message carries that resource's full name.
        String missingId = view.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message is the fixed prefix joined
        // to the resource name, so callers catching that type receive this error too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
