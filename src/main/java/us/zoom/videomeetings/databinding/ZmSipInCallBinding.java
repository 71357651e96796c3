/*
 * Wraps one inflated zm_sip_in_call layout and exposes its required child views as typed final
 * fields, so callers skip repeated findViewById calls and casts. Callers either call inflate,
 * which inflates the layout, optionally adds it to a parent and hands the new view to bind, or
 * call bind directly on a view they already have. bind looks up each child id in a fixed order,
 * casts each hit to its declared type, wraps the panelTips subtree in its own
 * ZmSnackbarToastBinding, and passes everything to the private constructor, which only stores the
 * references. If a lookup returns null, bind stops at that point and throws a NullPointerException
 * naming the missing id, so every looked-up child field of a finished binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Chronometer;

import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.DialKeyboardView;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zphone.zpbx.ui.DTMFEditText;
import us.zoom.zphone.zpbx.ui.SipInCallPanelView;
import us.zoom.zphone.zpbx.ui.SipMMConnectAlertView;

/**
 * View Binding class for zm_sip_in_call.xml
 */
public final class ZmSipInCallBinding implements ViewBinding {
    /**
     * The view that bind received, cast to ZMPrismRelativeLayout; every other field is searched
     * for beneath it, and getRoot returns it. The cast runs only after all child lookups succeed,
     * so a root of another class fails with ClassCastException only once every child has been
     * found.
     */
    private final ZMPrismRelativeLayout rootView;

    /**
     * First id that bind looks up, so a hierarchy missing it fails before any other view is
     * checked; cast to ZMPrismButton.
     */
    public final ZMPrismButton btnCancelTransfer;

    /**
     * Second lookup in bind; it is required, and a missing view here gives an exception that names
     * this id.
     */
    public final ZMPrismButton btnCompleteMeetingInvite;

    /**
     * Required ZMPrismButton, looked up right after btnCompleteMeetingInvite and before
     * btnEndCall.
     */
    public final ZMPrismButton btnCompleteTransfer;

    /**
     * Typed as ZMPrismImageView rather than ZMPrismButton like the other btn fields; bind casts
     * the found view to that class, so the layout element must be that class or a subclass.
     */
    public final ZMPrismImageView btnEndCall;

    /**
     * Required ZMPrismButton; bind looks it up after btnEndCall and before btnMinimize.
     */
    public final ZMPrismButton btnHideKeyboard;

    /**
     * Required ZMPrismButton; being final, it keeps pointing at the view found during bind for the
     * whole life of the binding.
     */
    public final ZMPrismButton btnMinimize;

    /**
     * Required ZMPrismButton; a layout without it makes bind throw before any of the btnMulti
     * fields are searched.
     */
    public final ZMPrismButton btnMore;

    /**
     * First of a numbered pair with btnMultiAction2; both are required ZMPrismButton views, looked
     * up one after the other.
     */
    public final ZMPrismButton btnMultiAction1;

    /**
     * Counterpart of btnMultiAction1 under its own id; bind requires both views to be present.
     */
    public final ZMPrismButton btnMultiAction2;

    /**
     * Paired with btnMultiMore2; both are ZMPrismButton views and both are required.
     */
    public final ZMPrismButton btnMultiMore1;

    /**
     * Second of the btnMultiMore pair, looked up right after btnMultiMore1.
     */
    public final ZMPrismButton btnMultiMore2;

    /**
     * Required ZMPrismButton and the last btn field in bind's order; feedbackAlert is looked up
     * next.
     */
    public final ZMPrismButton btnOneMore;

    /**
     * Cast to ZMPrismBannerView, the same type as panelNetworkAlert; only their ids tell the two
     * apart, so swapping the ids in the layout would swap these fields silently.
     */
    public final ZMPrismBannerView feedbackAlert;

    /**
     * Cast to DialKeyboardView. The lookup ignores visibility, so a view that is set to gone in
     * the layout still satisfies the required check.
     */
    public final DialKeyboardView keyboard;

    /**
     * ZMPrismFrameLayout, first of a numbered pair with layoutMultiBuddyName2.
     */
    public final ZMPrismFrameLayout layoutMultiBuddyName1;

    /**
     * Second ZMPrismFrameLayout of the pair, under a separate id; bind requires both.
     */
    public final ZMPrismFrameLayout layoutMultiBuddyName2;

    /**
     * ZMPrismLinearLayout, paired with linearMultiActions2; both are required.
     */
    public final ZMPrismLinearLayout linearMultiActions1;

    /**
     * Second of the linearMultiActions pair, looked up immediately after the first.
     */
    public final ZMPrismLinearLayout linearMultiActions2;

    /**
     * Despite the linear prefix, bind casts this view to ZMPrismConstraintLayout, so code that
     * treats it as a linear layout would not compile against this field.
     */
    public final ZMPrismConstraintLayout linearOneDialState;

    /**
     * ZMPrismLinearLayout, looked up before mainTopLayout and midOfLinearTop.
     */
    public final ZMPrismLinearLayout linearTop;

    /**
     * ZMPrismRelativeLayout, the same class as the root but a separate view found beneath it, not
     * the root itself.
     */
    public final ZMPrismRelativeLayout mainTopLayout;

    /**
     * Held as a plain View; bind does not cast it, so any view class under this id passes, and
     * only its presence is checked.
     */
    public final View midOfLinearTop;

    /**
     * Also held as an uncast View; only its presence under this id is required.
     */
    public final View midOfPanelInCall;

    /**
     * IMPresenceStateView, first of a pair with multiPresenceStateView2.
     */
    public final IMPresenceStateView multiPresenceStateView1;

    /**
     * Second IMPresenceStateView of the pair; onePresenceStateView is a third, separate view of
     * the same type.
     */
    public final IMPresenceStateView multiPresenceStateView2;

    /**
     * Required ZMPrismButton, looked up after the pair of presence state views and before
     * oneBarrier.
     */
    public final ZMPrismButton obfuscateInfoIcon;

    /**
     * ConstraintLayout Barrier helper; bind treats it like any other required view and throws if
     * no view has this id.
     */
    public final Barrier oneBarrier;

    /**
     * Required ZMPrismButton, searched right after oneBarrier.
     */
    public final ZMPrismButton oneLocalCallMergeBtn;

    /**
     * IMPresenceStateView that is distinct from the multiPresenceStateView pair; it is found under
     * its own id.
     */
    public final IMPresenceStateView onePresenceStateView;

    /**
     * ZMPrismConstraintLayout and the first of the panel fields in bind's order.
     */
    public final ZMPrismConstraintLayout panelCallBtns;

    /**
     * Cast to SipMMConnectAlertView; a view of another class under this id makes the cast in bind
     * throw ClassCastException.
     */
    public final SipMMConnectAlertView panelConnectionAlert;

    /**
     * Holds the ViewStub itself, not the content it inflates. A ViewStub removes itself from its
     * parent when inflated, so after that this field still points at the detached stub rather than
     * at the new content.
     */
    public final ViewStub panelEmergencyInfoStub;

    /**
     * Cast to SipInCallPanelView, looked up right after the emergency info stub.
     */
    public final SipInCallPanelView panelInCall;

    /**
     * ZMPrismConstraintLayout found beneath the root, separate from panelCallBtns, which has the
     * same type.
     */
    public final ZMPrismConstraintLayout panelMain;

    /**
     * ZMPrismLinearLayout, looked up before the panelMultiCall pair.
     */
    public final ZMPrismLinearLayout panelMultiBuddy;

    /**
     * ZMPrismRelativeLayout, paired with panelMultiCall2.
     */
    public final ZMPrismRelativeLayout panelMultiCall1;

    /**
     * Second of the panelMultiCall pair; both must be present for bind to succeed.
     */
    public final ZMPrismRelativeLayout panelMultiCall2;

    /**
     * ZMPrismBannerView, the same type as feedbackAlert, found under its own id.
     */
    public final ZMPrismBannerView panelNetworkAlert;

    /**
     * ZMPrismRelativeLayout, looked up after panelNetworkAlert.
     */
    public final ZMPrismRelativeLayout panelOneBuddy;

    /**
     * ZMPrismFrameLayout; the binding only captures this container and adds nothing to it.
     */
    public final ZMPrismFrameLayout panelPopFragments;

    /**
     * Cast to ZMAlertView.
     */
    public final ZMAlertView panelSipError;

    /**
     * Not a view but the nested ZmSnackbarToastBinding that bind builds from the view with id
     * panelTips; that view and its children are reached through this object.
     */
    public final ZmSnackbarToastBinding panelTips;

    /**
     * ZMPrismLinearLayout; it is looked up only after the nested panelTips binding has been
     * created.
     */
    public final ZMPrismLinearLayout panelTransferOption;

    /**
     * ZMPrismRelativeLayout; txtDtmfInput is a separate field found on its own, not through this
     * one.
     */
    public final ZMPrismRelativeLayout rlDtmfInput;

    /**
     * ZMPrismRelativeLayout, looked up after rlDtmfInput and before topStatusFragment.
     */
    public final ZMPrismRelativeLayout rlOneBuddyName;

    /**
     * FragmentContainerView; the binding captures the container only and does not add or look up
     * fragments in it.
     */
    public final FragmentContainerView topStatusFragment;

    /**
     * Cast to DTMFEditText.
     */
    public final DTMFEditText txtDtmfInput;

    /**
     * ZMPrismTextView, first of a pair with txtMultiBuddyName2.
     */
    public final ZMPrismTextView txtMultiBuddyName1;

    /**
     * Second ZMPrismTextView of the buddy name pair.
     */
    public final ZMPrismTextView txtMultiBuddyName2;

    /**
     * ZMPrismTextView, paired with txtMultiDialState2.
     */
    public final ZMPrismTextView txtMultiDialState1;

    /**
     * Second of the txtMultiDialState pair.
     */
    public final ZMPrismTextView txtMultiDialState2;

    /**
     * Platform Chronometer despite the txt prefix; the binding neither sets its base nor starts
     * it. Paired with txtMultiDialTimer2.
     */
    public final Chronometer txtMultiDialTimer1;

    /**
     * Second Chronometer of the pair, equally left untouched by the binding.
     */
    public final Chronometer txtMultiDialTimer2;

    /**
     * ZMPrismTextView, looked up right after the multi dial timers.
     */
    public final ZMPrismTextView txtOneBuddyName;

    /**
     * First of three numbered ZMPrismTextView fields, L1 to L3, each under its own id and each
     * required.
     */
    public final ZMPrismTextView txtOneDialForwardInfoL1;

    /**
     * Second of the L1 to L3 text views, looked up between the other two.
     */
    public final ZMPrismTextView txtOneDialForwardInfoL2;

    /**
     * Third of the L1 to L3 text views; a layout missing only this one still fails bind.
     */
    public final ZMPrismTextView txtOneDialForwardInfoL3;

    /**
     * ZMPrismTextView, looked up before txtOneDialTimer.
     */
    public final ZMPrismTextView txtOneDialState;

    /**
     * Platform Chronometer, held without a cast to any ZMPrism type.
     */
    public final Chronometer txtOneDialTimer;

    /**
     * ZMPrismTextView, found under its own id, separate from txtOneDialState.
     */
    public final ZMPrismTextView txtOneE911DialState;

    /**
     * Found under R.id.txt_original_callee, not under an id that matches the field name, so
     * renaming the layout id must follow that spelling.
     */
    public final ZMPrismTextView txtOriginalCallee;

    /**
     * Last lookup in bind; finding it is the final check before the constructor runs.
     */
    public final ZMPrismTextView txtRegisterSipNo;

    /**
     * Inflates without a parent or attachment by delegating to the three-argument form. With a
     * null parent the inflater has no parent to build layout params from, so the root's layout
     * attributes are not turned into LayoutParams until the caller adds the view somewhere. Since
     * attachToParent is false, the addView branch is skipped and the null parent is never
     * dereferenced.
     */
    public static ZmSipInCallBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to viewGroup, then binds it. viewGroup may be null
     * only when attachToParent is false; with attachToParent true, the addView call needs a real
     * parent.
     */
    public static ZmSipInCallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested: passing viewGroup
        // lets the inflater build LayoutParams that fit the parent, and the explicit addView below
        // does the attaching. This keeps inflate returning the layout's own root rather than the
        // parent, and bind needs that root to search from and cast.
        View inflate = layoutInflater.inflate(R.layout.zm_sip_in_call, viewGroup, false);
        if (attachToParent) {
            // Attaching before bind does not change the lookups, because bind searches beneath the
            // inflated view and not beneath the parent; the only effect is that the returned
            // binding's root is already in viewGroup.
            viewGroup.addView(inflate);
        }
        // A missing child id surfaces here as the NullPointerException thrown by bind; when
        // attachToParent was true, the view has by then already been added to viewGroup.
        return bind(inflate);
    }

    @Override
    public ZMPrismRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a binding from an already inflated zm_sip_in_call hierarchy. Each required id is
     * looked up beneath view with ViewBindings.findChildViewById, and the result is checked for
     * null before the next lookup, so the nested ifs form one success path that ends in the
     * constructor call. The local id always holds the id being looked up, so leaving the nest at
     * any level leaves it naming the first missing view, which the code after the nest turns into
     * the exception message. A view with the right id but the wrong class makes its cast throw
     * ClassCastException.
     */
    public static ZmSipInCallBinding bind(View view) {
        // Setting id before each lookup is what lets the shared failure path report the right
        // name. For example, if btnCancelTransfer is found but btnCompleteMeetingInvite is not, id
        // still equals R.id.btnCompleteMeetingInvite when control leaves the nest.
        int id = R.id.btnCancelTransfer;
        ZMPrismButton btnCancelTransfer = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (btnCancelTransfer != null) {
            id = R.id.btnCompleteMeetingInvite;
            ZMPrismButton btnCompleteMeetingInvite = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btnCompleteMeetingInvite != null) {
                id = R.id.btnCompleteTransfer;
                ZMPrismButton btnCompleteTransfer = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                if (btnCompleteTransfer != null) {
                    id = R.id.btnEndCall;
                    // Unlike the lookups around it, this result is cast to ZMPrismImageView,
                    // matching the field type rather than the btn prefix.
                    ZMPrismImageView btnEndCall = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                    if (btnEndCall != null) {
                        id = R.id.btnHideKeyboard;
                        ZMPrismButton btnHideKeyboard = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                        if (btnHideKeyboard != null) {
                            id = R.id.btnMinimize;
                            ZMPrismButton btnMinimize = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                            if (btnMinimize != null) {
                                id = R.id.btnMore;
                                ZMPrismButton btnMore = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                if (btnMore != null) {
                                    id = R.id.btnMultiAction1;
                                    ZMPrismButton btnMultiAction1 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                    if (btnMultiAction1 != null) {
                                        id = R.id.btnMultiAction2;
                                        ZMPrismButton btnMultiAction2 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                        if (btnMultiAction2 != null) {
                                            id = R.id.btnMultiMore1;
                                            ZMPrismButton btnMultiMore1 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                            if (btnMultiMore1 != null) {
                                                id = R.id.btnMultiMore2;
                                                ZMPrismButton btnMultiMore2 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                                if (btnMultiMore2 != null) {
                                                    id = R.id.btnOneMore;
                                                    ZMPrismButton btnOneMore = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                                    if (btnOneMore != null) {
                                                        id = R.id.feedbackAlert;
                                                        ZMPrismBannerView feedbackAlert = (ZMPrismBannerView) ViewBindings.findChildViewById(view, id);
                                                        if (feedbackAlert != null) {
                                                            id = R.id.keyboard;
                                                            DialKeyboardView keyboard = (DialKeyboardView) ViewBindings.findChildViewById(view, id);
                                                            if (keyboard != null) {
                                                                id = R.id.layoutMultiBuddyName1;
                                                                ZMPrismFrameLayout layoutMultiBuddyName1 = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                if (layoutMultiBuddyName1 != null) {
                                                                    id = R.id.layoutMultiBuddyName2;
                                                                    ZMPrismFrameLayout layoutMultiBuddyName2 = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (layoutMultiBuddyName2 != null) {
                                                                        id = R.id.linearMultiActions1;
                                                                        ZMPrismLinearLayout linearMultiActions1 = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (linearMultiActions1 != null) {
                                                                            id = R.id.linearMultiActions2;
                                                                            ZMPrismLinearLayout linearMultiActions2 = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (linearMultiActions2 != null) {
                                                                                id = R.id.linearOneDialState;
                                                                                ZMPrismConstraintLayout linearOneDialState = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (linearOneDialState != null) {
                                                                                    id = R.id.linearTop;
                                                                                    ZMPrismLinearLayout linearTop = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (linearTop != null) {
                                                                                        id = R.id.mainTopLayout;
                                                                                        ZMPrismRelativeLayout mainTopLayout = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (mainTopLayout != null) {
                                                                                            id = R.id.midOfLinearTop;
                                                                                            // No cast here, because the field is a plain View;
                                                                                            // any view class under this id is accepted, and only
                                                                                            // presence is checked.
                                                                                            View midOfLinearTop = ViewBindings.findChildViewById(view, id);
                                                                                            if (midOfLinearTop != null) {
                                                                                                id = R.id.midOfPanelInCall;
                                                                                                View midOfPanelInCall = ViewBindings.findChildViewById(view, id);
                                                                                                if (midOfPanelInCall != null) {
                                                                                                    id = R.id.multiPresenceStateView1;
                                                                                                    IMPresenceStateView multiPresenceStateView1 = (IMPresenceStateView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (multiPresenceStateView1 != null) {
                                                                                                        id = R.id.multiPresenceStateView2;
                                                                                                        IMPresenceStateView multiPresenceStateView2 = (IMPresenceStateView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (multiPresenceStateView2 != null) {
                                                                                                            id = R.id.obfuscateInfoIcon;
                                                                                                            ZMPrismButton obfuscateInfoIcon = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                                                                                            if (obfuscateInfoIcon != null) {
                                                                                                                id = R.id.oneBarrier;
                                                                                                                // A Barrier is a ConstraintLayout helper view, so
                                                                                                                // the lookup finds it like any other child and it
                                                                                                                // counts as required.
                                                                                                                Barrier oneBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
                                                                                                                if (oneBarrier != null) {
                                                                                                                    id = R.id.oneLocalCallMergeBtn;
                                                                                                                    ZMPrismButton oneLocalCallMergeBtn = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (oneLocalCallMergeBtn != null) {
                                                                                                                        id = R.id.onePresenceStateView;
                                                                                                                        IMPresenceStateView onePresenceStateView = (IMPresenceStateView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (onePresenceStateView != null) {
                                                                                                                            id = R.id.panelCallBtns;
                                                                                                                            ZMPrismConstraintLayout panelCallBtns = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (panelCallBtns != null) {
                                                                                                                                id = R.id.panelConnectionAlert;
                                                                                                                                SipMMConnectAlertView panelConnectionAlert = (SipMMConnectAlertView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (panelConnectionAlert != null) {
                                                                                                                                    id = R.id.panelEmergencyInfoStub;
                                                                                                                                    // The stub is bound as the ViewStub itself. A
                                                                                                                                    // ViewStub leaves the tree when it is inflated, so
                                                                                                                                    // this lookup finds it only while the stub is still
                                                                                                                                    // in place, as it is right after inflate.
                                                                                                                                    ViewStub panelEmergencyInfoStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (panelEmergencyInfoStub != null) {
                                                                                                                                        id = R.id.panelInCall;
                                                                                                                                        SipInCallPanelView panelInCall = (SipInCallPanelView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (panelInCall != null) {
                                                                                                                                            id = R.id.panelMain;
                                                                                                                                            ZMPrismConstraintLayout panelMain = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (panelMain != null) {
                                                                                                                                                id = R.id.panelMultiBuddy;
                                                                                                                                                ZMPrismLinearLayout panelMultiBuddy = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (panelMultiBuddy != null) {
                                                                                                                                                    id = R.id.panelMultiCall1;
                                                                                                                                                    ZMPrismRelativeLayout panelMultiCall1 = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (panelMultiCall1 != null) {
                                                                                                                                                        id = R.id.panelMultiCall2;
                                                                                                                                                        ZMPrismRelativeLayout panelMultiCall2 = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (panelMultiCall2 != null) {
                                                                                                                                                            id = R.id.panelNetworkAlert;
                                                                                                                                                            ZMPrismBannerView panelNetworkAlert = (ZMPrismBannerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (panelNetworkAlert != null) {
                                                                                                                                                                id = R.id.panelOneBuddy;
                                                                                                                                                                ZMPrismRelativeLayout panelOneBuddy = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (panelOneBuddy != null) {
                                                                                                                                                                    id = R.id.panelPopFragments;
                                                                                                                                                                    ZMPrismFrameLayout panelPopFragments = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (panelPopFragments != null) {
                                                                                                                                                                        id = R.id.panelSipError;
                                                                                                                                                                        ZMAlertView panelSipError = (ZMAlertView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (panelSipError != null) {
                                                                                                                                                                            id = R.id.panelTips;
                                                                                                                                                                            // Found as a plain View first because the binding
                                                                                                                                                                            // does not store this view directly; the next line
                                                                                                                                                                            // wraps it.
                                                                                                                                                                            View panelTips = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (panelTips != null) {
                                                                                                                                                                                // The nested binding is built from the panelTips
                                                                                                                                                                                // subtree before the search for panelTransferOption
                                                                                                                                                                                // continues, so whatever that nested bind does with
                                                                                                                                                                                // the subtree happens at this point in the order.
                                                                                                                                                                                // The outer binding keeps only the nested binding,
                                                                                                                                                                                // not the raw View.
                                                                                                                                                                                ZmSnackbarToastBinding binding_panelTips = ZmSnackbarToastBinding.bind(panelTips);
                                                                                                                                                                                id = R.id.panelTransferOption;
                                                                                                                                                                                ZMPrismLinearLayout panelTransferOption = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (panelTransferOption != null) {
                                                                                                                                                                                    id = R.id.rlDtmfInput;
                                                                                                                                                                                    ZMPrismRelativeLayout rlDtmfInput = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (rlDtmfInput != null) {
                                                                                                                                                                                        id = R.id.rlOneBuddyName;
                                                                                                                                                                                        ZMPrismRelativeLayout rlOneBuddyName = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (rlOneBuddyName != null) {
                                                                                                                                                                                            id = R.id.topStatusFragment;
                                                                                                                                                                                            // Only the container view is captured here; bind
                                                                                                                                                                                            // does not touch the fragment manager.
                                                                                                                                                                                            FragmentContainerView topStatusFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (topStatusFragment != null) {
                                                                                                                                                                                                id = R.id.txtDtmfInput;
                                                                                                                                                                                                DTMFEditText txtDtmfInput = (DTMFEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (txtDtmfInput != null) {
                                                                                                                                                                                                    id = R.id.txtMultiBuddyName1;
                                                                                                                                                                                                    ZMPrismTextView txtMultiBuddyName1 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (txtMultiBuddyName1 != null) {
                                                                                                                                                                                                        id = R.id.txtMultiBuddyName2;
                                                                                                                                                                                                        ZMPrismTextView txtMultiBuddyName2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (txtMultiBuddyName2 != null) {
                                                                                                                                                                                                            id = R.id.txtMultiDialState1;
                                                                                                                                                                                                            ZMPrismTextView txtMultiDialState1 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (txtMultiDialState1 != null) {
                                                                                                                                                                                                                id = R.id.txtMultiDialState2;
                                                                                                                                                                                                                ZMPrismTextView txtMultiDialState2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (txtMultiDialState2 != null) {
                                                                                                                                                                                                                    id = R.id.txtMultiDialTimer1;
                                                                                                                                                                                                                    // Chronometer is the platform widget; bind only
                                                                                                                                                                                                                    // captures it and does not start, stop or set its
                                                                                                                                                                                                                    // base.
                                                                                                                                                                                                                    Chronometer txtMultiDialTimer1 = (Chronometer) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (txtMultiDialTimer1 != null) {
                                                                                                                                                                                                                        id = R.id.txtMultiDialTimer2;
                                                                                                                                                                                                                        Chronometer txtMultiDialTimer2 = (Chronometer) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (txtMultiDialTimer2 != null) {
                                                                                                                                                                                                                            id = R.id.txtOneBuddyName;
                                                                                                                                                                                                                            ZMPrismTextView txtOneBuddyName = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (txtOneBuddyName != null) {
                                                                                                                                                                                                                                id = R.id.txtOneDialForwardInfoL1;
                                                                                                                                                                                                                                ZMPrismTextView txtOneDialForwardInfoL1 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (txtOneDialForwardInfoL1 != null) {
                                                                                                                                                                                                                                    id = R.id.txtOneDialForwardInfoL2;
                                                                                                                                                                                                                                    ZMPrismTextView txtOneDialForwardInfoL2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (txtOneDialForwardInfoL2 != null) {
                                                                                                                                                                                                                                        id = R.id.txtOneDialForwardInfoL3;
                                                                                                                                                                                                                                        ZMPrismTextView txtOneDialForwardInfoL3 = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (txtOneDialForwardInfoL3 != null) {
                                                                                                                                                                                                                                            id = R.id.txtOneDialState;
                                                                                                                                                                                                                                            ZMPrismTextView txtOneDialState = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (txtOneDialState != null) {
                                                                                                                                                                                                                                                id = R.id.txtOneDialTimer;
                                                                                                                                                                                                                                                Chronometer txtOneDialTimer = (Chronometer) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (txtOneDialTimer != null) {
                                                                                                                                                                                                                                                    id = R.id.txtOneE911DialState;
                                                                                                                                                                                                                                                    ZMPrismTextView txtOneE911DialState = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (txtOneE911DialState != null) {
                                                                                                                                                                                                                                                        // The only id in this method written in snake case,
                                                                                                                                                                                                                                                        // txt_original_callee, while the local and the field
                                                                                                                                                                                                                                                        // use txtOriginalCallee; on failure, the message
                                                                                                                                                                                                                                                        // shows the resource name, not the field name.
                                                                                                                                                                                                                                                        id = R.id.txt_original_callee;
                                                                                                                                                                                                                                                        ZMPrismTextView txtOriginalCallee = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (txtOriginalCallee != null) {
                                                                                                                                                                                                                                                            id = R.id.txtRegisterSipNo;
                                                                                                                                                                                                                                                            ZMPrismTextView txtRegisterSipNo = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (txtRegisterSipNo != null) {
                                                                                                                                                                                                                                                                // Reached only when every lookup above has returned
                                                                                                                                                                                                                                                                // non-null. The root cast happens here, last. The
                                                                                                                                                                                                                                                                // argument order must match the constructor's
                                                                                                                                                                                                                                                                // parameter list exactly, because many neighbouring
                                                                                                                                                                                                                                                                // parameters share a type, and a swap would still
                                                                                                                                                                                                                                                                // compile but would store views under the wrong
                                                                                                                                                                                                                                                                // fields.
                                                                                                                                                                                                                                                                return new ZmSipInCallBinding((ZMPrismRelativeLayout) view, btnCancelTransfer, btnCompleteMeetingInvite, btnCompleteTransfer, btnEndCall, btnHideKeyboard, btnMinimize, btnMore, btnMultiAction1, btnMultiAction2, btnMultiMore1, btnMultiMore2, btnOneMore, feedbackAlert, keyboard, layoutMultiBuddyName1, layoutMultiBuddyName2, linearMultiActions1, linearMultiActions2, linearOneDialState, linearTop, mainTopLayout, midOfLinearTop, midOfPanelInCall, multiPresenceStateView1, multiPresenceStateView2, obfuscateInfoIcon, oneBarrier, oneLocalCallMergeBtn, onePresenceStateView, panelCallBtns, panelConnectionAlert, panelEmergencyInfoStub, panelInCall, panelMain, panelMultiBuddy, panelMultiCall1, panelMultiCall2, panelNetworkAlert, panelOneBuddy, panelPopFragments, panelSipError, binding_panelTips, panelTransferOption, rlDtmfInput, rlOneBuddyName, topStatusFragment, txtDtmfInput, txtMultiBuddyName1, txtMultiBuddyName2, txtMultiDialState1, txtMultiDialState2, txtMultiDialTimer1, txtMultiDialTimer2, txtOneBuddyName, txtOneDialForwardInfoL1, txtOneDialForwardInfoL2, txtOneDialForwardInfoL3, txtOneDialState, txtOneDialTimer, txtOneE911DialState, txtOriginalCallee, txtRegisterSipNo);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding the id of that lookup.
        // getResourceName returns the full package:type/entry form, so a missing btnMore would be
        // reported as the package followed by :id/btnMore.
        String missingId = view.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers need not declare it. Nothing in
        // bind catches it, and no partial binding is created; view.getResources() is called only
        // on this failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so every instance comes from bind, which has checked each child view for null
     * beforehand; the constructor itself does no validation and only stores references.
     */
    private ZmSipInCallBinding(ZMPrismRelativeLayout rootView,
            ZMPrismButton btnCancelTransfer,
            ZMPrismButton btnCompleteMeetingInvite,
            ZMPrismButton btnCompleteTransfer,
            ZMPrismImageView btnEndCall, ZMPrismButton btnHideKeyboard,
            ZMPrismButton btnMinimize, ZMPrismButton btnMore,
            ZMPrismButton btnMultiAction1, ZMPrismButton btnMultiAction2,
            ZMPrismButton btnMultiMore1, ZMPrismButton btnMultiMore2,
            ZMPrismButton btnOneMore, ZMPrismBannerView feedbackAlert,
            DialKeyboardView keyboard,
            ZMPrismFrameLayout layoutMultiBuddyName1,
            ZMPrismFrameLayout layoutMultiBuddyName2,
            ZMPrismLinearLayout linearMultiActions1,
            ZMPrismLinearLayout linearMultiActions2,
            ZMPrismConstraintLayout linearOneDialState,
            ZMPrismLinearLayout linearTop, ZMPrismRelativeLayout mainTopLayout,
            View midOfLinearTop, View midOfPanelInCall, IMPresenceStateView multiPresenceStateView1,
            IMPresenceStateView multiPresenceStateView2, ZMPrismButton obfuscateInfoIcon,
            Barrier oneBarrier, ZMPrismButton oneLocalCallMergeBtn,
            IMPresenceStateView onePresenceStateView, ZMPrismConstraintLayout panelCallBtns,
            SipMMConnectAlertView panelConnectionAlert, ViewStub panelEmergencyInfoStub,
            SipInCallPanelView panelInCall, ZMPrismConstraintLayout panelMain,
            ZMPrismLinearLayout panelMultiBuddy, ZMPrismRelativeLayout panelMultiCall1,
            ZMPrismRelativeLayout panelMultiCall2, ZMPrismBannerView panelNetworkAlert,
            ZMPrismRelativeLayout panelOneBuddy, ZMPrismFrameLayout panelPopFragments,
            ZMAlertView panelSipError, ZmSnackbarToastBinding panelTips,
            ZMPrismLinearLayout panelTransferOption,
            ZMPrismRelativeLayout rlDtmfInput, ZMPrismRelativeLayout rlOneBuddyName,
            FragmentContainerView topStatusFragment, DTMFEditText txtDtmfInput,
            ZMPrismTextView txtMultiBuddyName1, ZMPrismTextView txtMultiBuddyName2,
            ZMPrismTextView txtMultiDialState1, ZMPrismTextView txtMultiDialState2,
            Chronometer txtMultiDialTimer1, Chronometer txtMultiDialTimer2,
            ZMPrismTextView txtOneBuddyName,
            ZMPrismTextView txtOneDialForwardInfoL1,
            ZMPrismTextView txtOneDialForwardInfoL2,
            ZMPrismTextView txtOneDialForwardInfoL3,
            ZMPrismTextView txtOneDialState, Chronometer txtOneDialTimer,
            ZMPrismTextView txtOneE911DialState, ZMPrismTextView txtOriginalCallee,
            ZMPrismTextView txtRegisterSipNo) {
        // Plain stores of the same references that bind found. The binding holds strong references
        // to these views, so keeping a binding alive also keeps the inflated hierarchy alive.
        this.rootView = rootView;
        this.btnCancelTransfer = btnCancelTransfer;
        this.btnCompleteMeetingInvite = btnCompleteMeetingInvite;
        this.btnCompleteTransfer = btnCompleteTransfer;
        this.btnEndCall = btnEndCall;
        this.btnHideKeyboard = btnHideKeyboard;
        this.btnMinimize = btnMinimize;
        this.btnMore = btnMore;
        this.btnMultiAction1 = btnMultiAction1;
        this.btnMultiAction2 = btnMultiAction2;
        this.btnMultiMore1 = btnMultiMore1;
        this.btnMultiMore2 = btnMultiMore2;
        this.btnOneMore = btnOneMore;
        this.feedbackAlert = feedbackAlert;
        this.keyboard = keyboard;
        this.layoutMultiBuddyName1 = layoutMultiBuddyName1;
        this.layoutMultiBuddyName2 = layoutMultiBuddyName2;
        this.linearMultiActions1 = linearMultiActions1;
        this.linearMultiActions2 = linearMultiActions2;
        this.linearOneDialState = linearOneDialState;
        this.linearTop = linearTop;
        this.mainTopLayout = mainTopLayout;
        this.midOfLinearTop = midOfLinearTop;
        this.midOfPanelInCall = midOfPanelInCall;
        this.multiPresenceStateView1 = multiPresenceStateView1;
        this.multiPresenceStateView2 = multiPresenceStateView2;
        this.obfuscateInfoIcon = obfuscateInfoIcon;
        this.oneBarrier = oneBarrier;
        this.oneLocalCallMergeBtn = oneLocalCallMergeBtn;
        this.onePresenceStateView = onePresenceStateView;
        this.panelCallBtns = panelCallBtns;
        this.panelConnectionAlert = panelConnectionAlert;
        this.panelEmergencyInfoStub = panelEmergencyInfoStub;
        this.panelInCall = panelInCall;
        this.panelMain = panelMain;
        this.panelMultiBuddy = panelMultiBuddy;
        this.panelMultiCall1 = panelMultiCall1;
        this.panelMultiCall2 = panelMultiCall2;
        this.panelNetworkAlert = panelNetworkAlert;
        this.panelOneBuddy = panelOneBuddy;
        this.panelPopFragments = panelPopFragments;
        this.panelSipError = panelSipError;
        // Stores the nested ZmSnackbarToastBinding rather than a View; callers reach that view's
        // children through the nested binding.
        this.panelTips = panelTips;
        this.panelTransferOption = panelTransferOption;
        this.rlDtmfInput = rlDtmfInput;
        this.rlOneBuddyName = rlOneBuddyName;
        this.topStatusFragment = topStatusFragment;
        this.txtDtmfInput = txtDtmfInput;
        this.txtMultiBuddyName1 = txtMultiBuddyName1;
        this.txtMultiBuddyName2 = txtMultiBuddyName2;
        this.txtMultiDialState1 = txtMultiDialState1;
        this.txtMultiDialState2 = txtMultiDialState2;
        this.txtMultiDialTimer1 = txtMultiDialTimer1;
        this.txtMultiDialTimer2 = txtMultiDialTimer2;
        this.txtOneBuddyName = txtOneBuddyName;
        this.txtOneDialForwardInfoL1 = txtOneDialForwardInfoL1;
        this.txtOneDialForwardInfoL2 = txtOneDialForwardInfoL2;
        this.txtOneDialForwardInfoL3 = txtOneDialForwardInfoL3;
        this.txtOneDialState = txtOneDialState;
        this.txtOneDialTimer = txtOneDialTimer;
        this.txtOneE911DialState = txtOneE911DialState;
        this.txtOriginalCallee = txtOriginalCallee;
        // The order of these assignments has no effect; every field is final, and each is assigned
        // exactly once in this constructor.
        this.txtRegisterSipNo = txtRegisterSipNo;
    }

}
