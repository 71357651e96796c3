/*
 * Holds typed references to the views of the zm_pbx_sms layout, so callers reach them through
 * fields instead of repeated id lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass the new root to bind. They can also call bind
 * directly on a root they already have. bind looks up each required child by id, casts it to its
 * declared type and, only when every lookup succeeds, passes all of them to the private
 * constructor, which stores them in public final fields. If any required view is absent, bind
 * throws instead of returning a partly filled object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.mm.VoiceRecordView;
import us.zoom.zphone.zpbx.ui.PBXDirectorySearchListView;
import us.zoom.zphone.zpbx.ui.sms.PbxSmsRecyleView;
import us.zoom.zphone.zpbx.ui.sms.SmsScheduledMessageBannerView;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. The rest of the
 * class is the set of child views and the static factories that fill them.
 */
public final class ZmPbxSmsBinding implements ViewBinding {

    /**
     * Each public field is final and is assigned once in the constructor, from a lookup that bind
     * has already checked for null. Code that reads these fields from a binding returned by bind
     * never needs its own null checks.
     */
    public final LinearLayout actionsLayout;

    public final ProgressBar autoReplyProgressBar;

    /**
     * Like the other ViewStub fields, this points at the stub itself. ViewStub.inflate removes the
     * stub from its parent, so after inflation this reference no longer refers to a view in the
     * tree. The inflated content has to be reached through the view that inflate returns, or by
     * its own id.
     */
    public final ViewStub banner10dlcViewStub;

    public final ViewStub bannerDelegateViewStub;

    public final ViewStub bannerSendOnlyViewStub;

    public final ViewStub bannerSpamViewStub;

    public final ViewStub bannerViewStub;

    public final ZMPrismButton btnBack;

    public final ZMPrismButton btnCancel;

    public final ZMPrismButton btnInfo;

    public final ZMPrismButton btnJump;

    public final ZMPrismButton btnPhoneCall;

    /**
     * Despite the btn prefix, this field is typed ZMPrismEditText. A view at the btnSearch id that
     * is not a ZMPrismEditText or a subclass makes bind throw ClassCastException.
     */
    public final ZMPrismEditText btnSearch;

    public final ConstraintLayout constraintLayoutToolTip;

    public final ZMPrismLinearLayout contentRoot;

    public final PBXDirectorySearchListView directoryListView;

    /**
     * Typed as plain View, so bind stores whatever view carries this id without a cast, and any
     * widget class is accepted.
     */
    public final View dividerSendSeparately;

    public final EditText etSelectedContact;

    public final Button generalTransferBtn;

    public final IMPresenceStateView imgPresence;

    public final ZMPrismImageView ivTitleWhatsapp;

    public final ZMKeyboardDetector keyboardDetector;

    public final RelativeLayout layoutAutoReplyContent;

    public final LinearLayout layoutContent;

    public final LinearLayout layoutDisableMsg;

    public final SmsScheduledMessageBannerView layoutScheduleMsgTips;

    public final LinearLayout layoutSelectContact;

    public final LinearLayout layoutSelectSenderNumber;

    public final ZMPrismLinearLayout layoutSendSeparately;

    public final FrameLayout panelActions;

    public final LinearLayout panelBottomHint;

    public final LinearLayout panelMsgContextEmptyView;

    public final LinearLayout panelSearch;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMPrismLinearLayout panelTitleCenter;

    public final ZMPrismFrameLayout panelTitleLeft;

    public final ZMPrismLinearLayout panelTitleRight;

    public final VoiceRecordView panelVoiceRcdHint;

    public final LinearLayout panelWarnMsg;

    public final ZMPrismTextView presenceStatusSharingScreenView;

    public final Button releaseBtn;

    public final ConstraintLayout releaseLayout;

    /**
     * Also a plain View accepted without a cast, unlike its neighbours releaseBtn and
     * releaseLayout, which must match their declared types.
     */
    public final View releaseLayoutDivider;

    public final Button replyBtn;

    public final ConstraintLayout replyLayout;

    public final RelativeLayout rlTipSession;

    public final PbxSmsRecyleView smsRecyleView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ZMPrismSwitch switchSendSeparately;

    public final ViewStub tipsViewStub;

    public final Button transferBtn;

    public final TextView tvAutoReplyContent;

    public final TextView tvSenderNumber;

    public final TextView tvTipsNewSession;

    public final ZMPrismTextView tvWhatsappTemplateHint;

    public final TextView txtBottomHint;

    public final TextView txtBottomReplyDown;

    public final TextView txtBottomReplyUp;

    public final TextView txtDisableMsg;

    public final TextView txtMarkUnread;

    public final TextView txtMention;

    public final TextView txtMsgContextContentLoading;

    public final TextView txtMsgContextLoadingError;

    public final TextView txtNewMsgMark;

    public final ZMPrismTextView txtSendSeparatelyDesc;

    public final ZMDynTextSizeTextView txtTitle;

    public final TextView txtWarnMsg;

    /**
     * Kept private and typed FrameLayout. It is set only in the constructor, from a cast in bind
     * that runs after all child lookups succeed, and callers reach it through getRoot.
     */
    private final FrameLayout rootView;

    /**
     * Private, so bind is the only way to create a binding, and that keeps the no-null guarantee
     * on every field. Arguments are matched by position, and several parameters share a type:
     * TextView, ViewStub, Button, ConstraintLayout, LinearLayout. Swapping two of them still
     * compiles but wires a field to the wrong view. A new view therefore needs a field, a
     * parameter, a lookup in bind and an argument in the constructor call, all in matching
     * positions.
     */
    private ZmPbxSmsBinding(FrameLayout rootView, LinearLayout actionsLayout,
            ProgressBar autoReplyProgressBar, ViewStub banner10dlcViewStub,
            ViewStub bannerDelegateViewStub, ViewStub bannerSendOnlyViewStub,
            ViewStub bannerSpamViewStub, ViewStub bannerViewStub,
            ZMPrismButton btnBack, ZMPrismButton btnCancel,
            ZMPrismButton btnInfo, ZMPrismButton btnJump,
            ZMPrismButton btnPhoneCall, ZMPrismEditText btnSearch,
            ConstraintLayout constraintLayoutToolTip,
            ZMPrismLinearLayout contentRoot, PBXDirectorySearchListView directoryListView,
            View dividerSendSeparately, EditText etSelectedContact,
            Button generalTransferBtn, IMPresenceStateView imgPresence,
            ZMPrismImageView ivTitleWhatsapp, ZMKeyboardDetector keyboardDetector,
            RelativeLayout layoutAutoReplyContent, LinearLayout layoutContent,
            LinearLayout layoutDisableMsg,
            SmsScheduledMessageBannerView layoutScheduleMsgTips,
            LinearLayout layoutSelectContact, LinearLayout layoutSelectSenderNumber,
            ZMPrismLinearLayout layoutSendSeparately, FrameLayout panelActions,
            LinearLayout panelBottomHint, LinearLayout panelMsgContextEmptyView,
            LinearLayout panelSearch, ZMIOSStyleTitlebarLayout panelTitleBar,
            ZMPrismLinearLayout panelTitleCenter, ZMPrismFrameLayout panelTitleLeft,
            ZMPrismLinearLayout panelTitleRight, VoiceRecordView panelVoiceRcdHint,
            LinearLayout panelWarnMsg,
            ZMPrismTextView presenceStatusSharingScreenView,
            Button releaseBtn, ConstraintLayout releaseLayout,
            View releaseLayoutDivider, Button replyBtn,
            ConstraintLayout replyLayout, RelativeLayout rlTipSession,
            PbxSmsRecyleView smsRecyleView, SwipeRefreshLayout swipeRefreshLayout,
            ZMPrismSwitch switchSendSeparately, ViewStub tipsViewStub,
            Button transferBtn, TextView tvAutoReplyContent,
            TextView tvSenderNumber, TextView tvTipsNewSession,
            ZMPrismTextView tvWhatsappTemplateHint, TextView txtBottomHint,
            TextView txtBottomReplyDown, TextView txtBottomReplyUp,
            TextView txtDisableMsg, TextView txtMarkUnread,
            TextView txtMention, TextView txtMsgContextContentLoading,
            TextView txtMsgContextLoadingError, TextView txtNewMsgMark,
            ZMPrismTextView txtSendSeparatelyDesc, ZMDynTextSizeTextView txtTitle,
            TextView txtWarnMsg) {
        // Each assignment stores the reference as given. The binding keeps strong references to
        // these views for as long as it is reachable, so holding on to the binding also keeps the
        // root and its whole view tree reachable.
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.autoReplyProgressBar = autoReplyProgressBar;
        this.banner10dlcViewStub = banner10dlcViewStub;
        this.bannerDelegateViewStub = bannerDelegateViewStub;
        this.bannerSendOnlyViewStub = bannerSendOnlyViewStub;
        this.bannerSpamViewStub = bannerSpamViewStub;
        this.bannerViewStub = bannerViewStub;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnInfo = btnInfo;
        this.btnJump = btnJump;
        this.btnPhoneCall = btnPhoneCall;
        this.btnSearch = btnSearch;
        this.constraintLayoutToolTip = constraintLayoutToolTip;
        this.contentRoot = contentRoot;
        this.directoryListView = directoryListView;
        this.dividerSendSeparately = dividerSendSeparately;
        this.etSelectedContact = etSelectedContact;
        this.generalTransferBtn = generalTransferBtn;
        this.imgPresence = imgPresence;
        this.ivTitleWhatsapp = ivTitleWhatsapp;
        this.keyboardDetector = keyboardDetector;
        this.layoutAutoReplyContent = layoutAutoReplyContent;
        this.layoutContent = layoutContent;
        this.layoutDisableMsg = layoutDisableMsg;
        this.layoutScheduleMsgTips = layoutScheduleMsgTips;
        this.layoutSelectContact = layoutSelectContact;
        this.layoutSelectSenderNumber = layoutSelectSenderNumber;
        this.layoutSendSeparately = layoutSendSeparately;
        this.panelActions = panelActions;
        this.panelBottomHint = panelBottomHint;
        this.panelMsgContextEmptyView = panelMsgContextEmptyView;
        this.panelSearch = panelSearch;
        this.panelTitleBar = panelTitleBar;
        this.panelTitleCenter = panelTitleCenter;
        this.panelTitleLeft = panelTitleLeft;
        this.panelTitleRight = panelTitleRight;
        this.panelVoiceRcdHint = panelVoiceRcdHint;
        this.panelWarnMsg = panelWarnMsg;
        this.presenceStatusSharingScreenView = presenceStatusSharingScreenView;
        this.releaseBtn = releaseBtn;
        this.releaseLayout = releaseLayout;
        this.releaseLayoutDivider = releaseLayoutDivider;
        this.replyBtn = replyBtn;
        this.replyLayout = replyLayout;
        this.rlTipSession = rlTipSession;
        this.smsRecyleView = smsRecyleView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.switchSendSeparately = switchSendSeparately;
        this.tipsViewStub = tipsViewStub;
        this.transferBtn = transferBtn;
        this.tvAutoReplyContent = tvAutoReplyContent;
        this.tvSenderNumber = tvSenderNumber;
        this.tvTipsNewSession = tvTipsNewSession;
        this.tvWhatsappTemplateHint = tvWhatsappTemplateHint;
        this.txtBottomHint = txtBottomHint;
        this.txtBottomReplyDown = txtBottomReplyDown;
        this.txtBottomReplyUp = txtBottomReplyUp;
        this.txtDisableMsg = txtDisableMsg;
        this.txtMarkUnread = txtMarkUnread;
        this.txtMention = txtMention;
        this.txtMsgContextContentLoading = txtMsgContextContentLoading;
        this.txtMsgContextLoadingError = txtMsgContextLoadingError;
        this.txtNewMsgMark = txtNewMsgMark;
        this.txtSendSeparatelyDesc = txtSendSeparatelyDesc;
        this.txtTitle = txtTitle;
        this.txtWarnMsg = txtWarnMsg;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same root object that bind received, on every call, and is never null for a
        // binding produced by bind.
        return rootView;
    }

    /**
     * Form for callers with no parent. The root is inflated detached, so the layout_ attributes on
     * the layout's root have no parent type to build layout params from. Sizing is settled when
     * the caller later attaches the root.
     */
    public static ZmPbxSmsBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false. That is the combination that works without a
        // parent, because the true branch below calls addView on parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the given parent, so the root's layout_ attributes become layout params for
     * that parent's type. It always tells the inflater not to attach, and attaches by hand
     * afterwards. A null parent is allowed only with attachToParent false; with true, the addView
     * call dereferences null and throws NullPointerException.
     */
    public static ZmPbxSmsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent. bind needs
        // that: with true, LayoutInflater would return parent, and the child lookups and the
        // FrameLayout cast would run against the wrong view.
        View root = inflater.inflate(R.layout.zm_pbx_sms, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root as the value handed to bind. addView uses the
            // layout params already built from the root's attributes in the previous step.
            parent.addView(root);
        }
        // Lookups run after attachment. When attachToParent is true and a required view is
        // missing, the root is already inside parent at the moment bind throws.
        return bind(root);
    }

    /**
     * Accepts any root whose descendants carry the expected ids, whether it came from inflate or
     * from a hierarchy built elsewhere. ViewBindings.findChildViewById searches only the children
     * of rootView, not rootView itself, calling findViewById on each child in order and returning
     * the first match or null. If two descendants share an id, the one reached first wins. A view
     * with the right id but an incompatible class throws ClassCastException from the cast rather
     * than the missing-view error below.
     */
    public static ZmPbxSmsBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Only break statements leave this block early. Its last statement returns, so reaching
        // the code after the block always means one lookup came back null.
        missingId: {
            // Lookups run in the same order as the fields, and id is overwritten before each one.
            // If both actionsLayout and txtTitle are missing, bind stops here and the error names
            // only actionsLayout.
            id = R.id.actionsLayout;
            // If rootView is not a ViewGroup, including when it is null, findChildViewById returns
            // null for every id. Such a root fails at this first check and is reported as missing
            // actionsLayout, or crashes on getResources when the root is null.
            LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            // Every block below repeats the same three steps: record the id, look up and cast,
            // then break on null. The recorded id is what the error path reports.
            id = R.id.autoReplyProgressBar;
            ProgressBar autoReplyProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (autoReplyProgressBar == null) {
                break missingId;
            }

            id = R.id.banner10dlcViewStub;
            ViewStub banner10dlcViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (banner10dlcViewStub == null) {
                break missingId;
            }

            id = R.id.bannerDelegateViewStub;
            ViewStub bannerDelegateViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (bannerDelegateViewStub == null) {
                break missingId;
            }

            id = R.id.bannerSendOnlyViewStub;
            ViewStub bannerSendOnlyViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (bannerSendOnlyViewStub == null) {
                break missingId;
            }

            id = R.id.bannerSpamViewStub;
            ViewStub bannerSpamViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (bannerSpamViewStub == null) {
                break missingId;
            }

            id = R.id.bannerViewStub;
            ViewStub bannerViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (bannerViewStub == null) {
                break missingId;
            }

            // ZMPrismButton fields such as this one need a ZMPrismButton or a subclass at the id.
            // A view of another class found there fails the cast.
            id = R.id.btnBack;
            ZMPrismButton btnBack = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            ZMPrismButton btnCancel = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnInfo;
            ZMPrismButton btnInfo = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.btnJump;
            ZMPrismButton btnJump = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnJump == null) {
                break missingId;
            }

            id = R.id.btnPhoneCall;
            ZMPrismButton btnPhoneCall = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPhoneCall == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            ZMPrismEditText btnSearch = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.constraintLayoutToolTip;
            ConstraintLayout constraintLayoutToolTip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutToolTip == null) {
                break missingId;
            }

            id = R.id.contentRoot;
            ZMPrismLinearLayout contentRoot = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = R.id.directoryListView;
            PBXDirectorySearchListView directoryListView = (PBXDirectorySearchListView) ViewBindings.findChildViewById(rootView, id);
            if (directoryListView == null) {
                break missingId;
            }

            // The resource id is divider_send_separately while the field is dividerSendSeparately.
            // Only the R.id name has to match the layout; the field name is free.
            id = R.id.divider_send_separately;
            View dividerSendSeparately = ViewBindings.findChildViewById(rootView, id);
            if (dividerSendSeparately == null) {
                break missingId;
            }

            id = R.id.et_selected_contact;
            EditText etSelectedContact = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSelectedContact == null) {
                break missingId;
            }

            id = R.id.generalTransferBtn;
            Button generalTransferBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (generalTransferBtn == null) {
                break missingId;
            }

            id = R.id.imgPresence;
            IMPresenceStateView imgPresence = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
            if (imgPresence == null) {
                break missingId;
            }

            id = R.id.iv_title_whatsapp;
            ZMPrismImageView ivTitleWhatsapp = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitleWhatsapp == null) {
                break missingId;
            }

            id = R.id.keyboardDetector;
            ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
            if (keyboardDetector == null) {
                break missingId;
            }

            id = R.id.layout_auto_reply_content;
            RelativeLayout layoutAutoReplyContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAutoReplyContent == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutDisableMsg;
            LinearLayout layoutDisableMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDisableMsg == null) {
                break missingId;
            }

            // The cast requires an SmsScheduledMessageBannerView or a subclass at this id, so the
            // layout must declare that class here for bind to pass.
            id = R.id.layout_schedule_msg_tips;
            SmsScheduledMessageBannerView layoutScheduleMsgTips = (SmsScheduledMessageBannerView) ViewBindings.findChildViewById(rootView, id);
            if (layoutScheduleMsgTips == null) {
                break missingId;
            }

            id = R.id.layout_select_contact;
            LinearLayout layoutSelectContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectContact == null) {
                break missingId;
            }

            id = R.id.layout_select_sender_number;
            LinearLayout layoutSelectSenderNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectSenderNumber == null) {
                break missingId;
            }

            id = R.id.layout_send_separately;
            ZMPrismLinearLayout layoutSendSeparately = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSendSeparately == null) {
                break missingId;
            }

            id = R.id.panelActions;
            FrameLayout panelActions = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelActions == null) {
                break missingId;
            }

            id = R.id.panelBottomHint;
            LinearLayout panelBottomHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelBottomHint == null) {
                break missingId;
            }

            id = R.id.panelMsgContextEmptyView;
            LinearLayout panelMsgContextEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelMsgContextEmptyView == null) {
                break missingId;
            }

            id = R.id.panelSearch;
            LinearLayout panelSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelSearch == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.panelTitleCenter;
            ZMPrismLinearLayout panelTitleCenter = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleCenter == null) {
                break missingId;
            }

            id = R.id.panelTitleLeft;
            ZMPrismFrameLayout panelTitleLeft = (ZMPrismFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleLeft == null) {
                break missingId;
            }

            id = R.id.panelTitleRight;
            ZMPrismLinearLayout panelTitleRight = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleRight == null) {
                break missingId;
            }

            id = R.id.panelVoiceRcdHint;
            VoiceRecordView panelVoiceRcdHint = (VoiceRecordView) ViewBindings.findChildViewById(rootView, id);
            if (panelVoiceRcdHint == null) {
                break missingId;
            }

            id = R.id.panelWarnMsg;
            LinearLayout panelWarnMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelWarnMsg == null) {
                break missingId;
            }

            id = R.id.presence_status_sharing_screen_view;
            ZMPrismTextView presenceStatusSharingScreenView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (presenceStatusSharingScreenView == null) {
                break missingId;
            }

            id = R.id.releaseBtn;
            Button releaseBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (releaseBtn == null) {
                break missingId;
            }

            id = R.id.releaseLayout;
            ConstraintLayout releaseLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (releaseLayout == null) {
                break missingId;
            }

            id = R.id.releaseLayoutDivider;
            View releaseLayoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (releaseLayoutDivider == null) {
                break missingId;
            }

            id = R.id.replyBtn;
            Button replyBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (replyBtn == null) {
                break missingId;
            }

            id = R.id.replyLayout;
            ConstraintLayout replyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (replyLayout == null) {
                break missingId;
            }

            id = R.id.rl_tip_session;
            RelativeLayout rlTipSession = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTipSession == null) {
                break missingId;
            }

            // The field and the id share the spelling smsRecyleView. Renaming the id alone breaks
            // this lookup, and renaming the field alone breaks every caller that reads it.
            id = R.id.smsRecyleView;
            PbxSmsRecyleView smsRecyleView = (PbxSmsRecyleView) ViewBindings.findChildViewById(rootView, id);
            if (smsRecyleView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.switch_send_separately;
            ZMPrismSwitch switchSendSeparately = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchSendSeparately == null) {
                break missingId;
            }

            // bind expects this stub to still be in place. ViewStub.inflate removes the stub from
            // its parent, so a hierarchy whose stub was already inflated either has nothing at
            // this id, which ends in the missing-view error, or has a view of another class, which
            // fails the cast.
            id = R.id.tipsViewStub;
            ViewStub tipsViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (tipsViewStub == null) {
                break missingId;
            }

            id = R.id.transferBtn;
            Button transferBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (transferBtn == null) {
                break missingId;
            }

            id = R.id.tv_auto_reply_content;
            TextView tvAutoReplyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAutoReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_sender_number;
            TextView tvSenderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSenderNumber == null) {
                break missingId;
            }

            id = R.id.tv_tips_new_session;
            TextView tvTipsNewSession = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTipsNewSession == null) {
                break missingId;
            }

            id = R.id.tv_whatsapp_template_hint;
            ZMPrismTextView tvWhatsappTemplateHint = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsappTemplateHint == null) {
                break missingId;
            }

            id = R.id.txtBottomHint;
            TextView txtBottomHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBottomHint == null) {
                break missingId;
            }

            id = R.id.txtBottomReplyDown;
            TextView txtBottomReplyDown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBottomReplyDown == null) {
                break missingId;
            }

            id = R.id.txtBottomReplyUp;
            TextView txtBottomReplyUp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBottomReplyUp == null) {
                break missingId;
            }

            id = R.id.txtDisableMsg;
            TextView txtDisableMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDisableMsg == null) {
                break missingId;
            }

            id = R.id.txtMarkUnread;
            TextView txtMarkUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMarkUnread == null) {
                break missingId;
            }

            id = R.id.txtMention;
            TextView txtMention = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMention == null) {
                break missingId;
            }

            id = R.id.txtMsgContextContentLoading;
            TextView txtMsgContextContentLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMsgContextContentLoading == null) {
                break missingId;
            }

            id = R.id.txtMsgContextLoadingError;
            TextView txtMsgContextLoadingError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMsgContextLoadingError == null) {
                break missingId;
            }

            id = R.id.txtNewMsgMark;
            TextView txtNewMsgMark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNewMsgMark == null) {
                break missingId;
            }

            id = R.id.txt_send_separately_desc;
            ZMPrismTextView txtSendSeparatelyDesc = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSendSeparatelyDesc == null) {
                break missingId;
            }

            // Typed as ZMDynTextSizeTextView, so a plain TextView at this id fails the cast, even
            // though many other text fields here accept any TextView.
            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Last check. Once it passes, every local above is non-null and construction cannot
            // fail on a missing child.
            id = R.id.txtWarnMsg;
            TextView txtWarnMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWarnMsg == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all children are found. A root of
            // another ViewGroup type passes every lookup and then throws ClassCastException at
            // this cast, instead of the missing-view error.
            return new ZmPbxSmsBinding((FrameLayout) rootView, actionsLayout, autoReplyProgressBar,
                    banner10dlcViewStub, bannerDelegateViewStub, bannerSendOnlyViewStub,
                    bannerSpamViewStub, bannerViewStub, btnBack, btnCancel, btnInfo, btnJump,
                    btnPhoneCall, btnSearch, constraintLayoutToolTip, contentRoot, directoryListView,
                    dividerSendSeparately, etSelectedContact, generalTransferBtn, imgPresence,
                    ivTitleWhatsapp, keyboardDetector, layoutAutoReplyContent, layoutContent,
                    layoutDisableMsg, layoutScheduleMsgTips, layoutSelectContact,
                    layoutSelectSenderNumber, layoutSendSeparately, panelActions, panelBottomHint,
                    panelMsgContextEmptyView, panelSearch, panelTitleBar, panelTitleCenter,
                    panelTitleLeft, panelTitleRight, panelVoiceRcdHint, panelWarnMsg,
                    presenceStatusSharingScreenView, releaseBtn, releaseLayout, releaseLayoutDivider,
                    replyBtn, replyLayout, rlTipSession, smsRecyleView, swipeRefreshLayout,
                    switchSendSeparately, tipsViewStub, transferBtn, tvAutoReplyContent,
                    tvSenderNumber, tvTipsNewSession, tvWhatsappTemplateHint, txtBottomHint,
                    txtBottomReplyDown, txtBottomReplyUp, txtDisableMsg, txtMarkUnread, txtMention,
                    txtMsgContextContentLoading, txtMsgContextLoadingError, txtNewMsgMark,
                    txtSendSeparatelyDesc, txtTitle, txtWarnMsg);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // turns that number into the full package:type/entry name, so a missing btnBack gives a
        // name ending in id/btnBack. This call uses rootView's Resources, so a null root fails
        // here with a NullPointerException before any message is built.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as NullPointerException, so code that wants to recover from a layout
        // lacking one of these views has to catch that type. concat joins the fixed prefix with
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
