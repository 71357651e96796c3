/*
 * Binds the zm_pbx_sms_conversation_info layout, whose root is a FrameLayout, to 29 typed child
 * view fields. inflate loads the layout and forwards its root to bind. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent. Otherwise it hands all of them,
 * with the root, to the private constructor. Because bind is the only path to the constructor, any
 * instance holds non-null references to every view. Several field names are camelCase forms of
 * snake_case ids, so the id searched for a view can differ from its field name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxSmsConversationInfoBinding implements ViewBinding {
    /**
     * Bound from R.id.block_caller_tv. This and the other snake_case ids below map to camelCase
     * fields, so a renamed id in the layout must be matched in bind.
     */
    @NonNull
    public final TextView blockCallerTv;
    @NonNull
    public final LinearLayout blockLayout;
    /**
     * The only field typed ZMCheckedTextView; bind casts to that class, so a plain view under this
     * id throws ClassCastException instead of being reported missing.
     */
    @NonNull
    public final ZMCheckedTextView chkReceiveNotification;
    /**
     * Bound from R.id.members_count_layout; membersCountTv below comes from R.id.members_count_tv.
     */
    @NonNull
    public final LinearLayout membersCountLayout;
    @NonNull
    public final TextView membersCountTv;
    /**
     * The only ImageView field. The cast in bind fails if the layout puts a view of another class
     * under this id.
     */
    @NonNull
    public final ImageView notificationErrorImageView;
    @NonNull
    public final TextView notificationTitleText;
    /**
     * Bound from R.id.one_chat_info_panel. Declared as ZMSettingsCategory, like panelMembers and
     * panelShareImages, and each is cast to that class during bind.
     */
    @NonNull
    public final ZMSettingsCategory oneChatInfoPanel;
    /**
     * Each of the four option LinearLayouts pairs by suffix with a txt TextView (txtSMSDelegate,
     * txtSearchIn, txtShareFiles, txtShareImages). The TextViews are looked up under their own
     * ids, not found inside these layouts.
     */
    @NonNull
    public final LinearLayout optionSMSDelegate;
    @NonNull
    public final LinearLayout optionSearchIn;
    @NonNull
    public final LinearLayout optionShareFiles;
    @NonNull
    public final LinearLayout optionShareImages;
    @NonNull
    public final ZMSettingsCategory panelMembers;
    @NonNull
    public final ZMSettingsCategory panelShareImages;
    /**
     * peerAvatarView and selfAvatarView share the ZMPrismAvatarView type but use separate ids, so
     * each needs its own entry in the layout.
     */
    @NonNull
    public final ZMPrismAvatarView peerAvatarView;
    /**
     * Bound from R.id.peer_info_layout; selfInfoLayout comes from R.id.self_info_layout.
     */
    @NonNull
    public final LinearLayout peerInfoLayout;
    @NonNull
    public final LinearLayout receiveNotificationLayout;
    @NonNull
    public final ZMPrismAvatarView selfAvatarView;
    @NonNull
    public final LinearLayout selfInfoLayout;
    /**
     * Required like every other field here, so removing the tipLayer view from the layout makes
     * bind throw.
     */
    @NonNull
    public final ZMTipLayer tipLayer;
    @NonNull
    public final ZMPrismDefaultTopBar topBar;
    @NonNull
    public final TextView txtPeerNumber;
    /**
     * Typed as ZMSimpleEmojiTextView, as is txtSelfScreenName. A plain TextView under this id
     * fails the cast in bind.
     */
    @NonNull
    public final ZMSimpleEmojiTextView txtPeerScreenName;
    @NonNull
    public final TextView txtSMSDelegate;
    @NonNull
    public final TextView txtSearchIn;
    @NonNull
    public final TextView txtSelfNumber;
    @NonNull
    public final ZMSimpleEmojiTextView txtSelfScreenName;
    @NonNull
    public final TextView txtShareFiles;
    @NonNull
    public final TextView txtShareImages;
    /**
     * Declared after the public fields but assigned first in the constructor. It is private and
     * reached through getRoot, whose FrameLayout return type narrows ViewBinding's View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ZmPbxSmsConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The root is created without a parent, so it has
        // no layout params generated by a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSmsConversationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because passing true would make inflate return parent
        // rather than the FrameLayout root that bind casts. Attaching is instead done by hand
        // below.
        View root = inflater.inflate(R.layout.zm_pbx_sms_conversation_info, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true and calls a method on parent, so that flag
            // needs a non-null parent.
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, since it searches only under the root it
        // is given.
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private and called only from bind, after every lookup has succeeded. Each argument is stored
     * unchanged in the final field of the same name.
     */
    private ZmPbxSmsConversationInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView blockCallerTv, @NonNull LinearLayout blockLayout, @NonNull ZMCheckedTextView chkReceiveNotification, @NonNull LinearLayout membersCountLayout, @NonNull TextView membersCountTv, @NonNull ImageView notificationErrorImageView, @NonNull TextView notificationTitleText, @NonNull ZMSettingsCategory oneChatInfoPanel, @NonNull LinearLayout optionSMSDelegate, @NonNull LinearLayout optionSearchIn, @NonNull LinearLayout optionShareFiles, @NonNull LinearLayout optionShareImages, @NonNull ZMSettingsCategory panelMembers, @NonNull ZMSettingsCategory panelShareImages, @NonNull ZMPrismAvatarView peerAvatarView, @NonNull LinearLayout peerInfoLayout, @NonNull LinearLayout receiveNotificationLayout, @NonNull ZMPrismAvatarView selfAvatarView, @NonNull LinearLayout selfInfoLayout, @NonNull ZMTipLayer tipLayer, @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtPeerNumber, @NonNull ZMSimpleEmojiTextView txtPeerScreenName, @NonNull TextView txtSMSDelegate, @NonNull TextView txtSearchIn, @NonNull TextView txtSelfNumber, @NonNull ZMSimpleEmojiTextView txtSelfScreenName, @NonNull TextView txtShareFiles, @NonNull TextView txtShareImages) {
        this.rootView = rootView;
        this.blockCallerTv = blockCallerTv;
        this.blockLayout = blockLayout;
        this.chkReceiveNotification = chkReceiveNotification;
        this.membersCountLayout = membersCountLayout;
        this.membersCountTv = membersCountTv;
        this.notificationErrorImageView = notificationErrorImageView;
        this.notificationTitleText = notificationTitleText;
        this.oneChatInfoPanel = oneChatInfoPanel;
        this.optionSMSDelegate = optionSMSDelegate;
        this.optionSearchIn = optionSearchIn;
        this.optionShareFiles = optionShareFiles;
        this.optionShareImages = optionShareImages;
        this.panelMembers = panelMembers;
        this.panelShareImages = panelShareImages;
        this.peerAvatarView = peerAvatarView;
        this.peerInfoLayout = peerInfoLayout;
        this.receiveNotificationLayout = receiveNotificationLayout;
        this.selfAvatarView = selfAvatarView;
        this.selfInfoLayout = selfInfoLayout;
        this.tipLayer = tipLayer;
        this.topBar = topBar;
        this.txtPeerNumber = txtPeerNumber;
        this.txtPeerScreenName = txtPeerScreenName;
        this.txtSMSDelegate = txtSMSDelegate;
        this.txtSearchIn = txtSearchIn;
        this.txtSelfNumber = txtSelfNumber;
        this.txtSelfScreenName = txtSelfScreenName;
        this.txtShareFiles = txtShareFiles;
        this.txtShareImages = txtShareImages;
    }

    @NonNull
    public static ZmPbxSmsConversationInfoBinding bind(@NonNull View rootView) {
        // Look up each required child view; id keeps the last one tried so a missing view can be reported.
        int id = R.id.block_caller_tv;
        // First lookup of the chain. If it returns null, no later lookup runs and id still holds
        // R.id.block_caller_tv for the error at the end.
        TextView blockCallerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (blockCallerTv != null) {
            id = R.id.block_layout;
            LinearLayout blockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (blockLayout != null) {
                id = R.id.chkReceiveNotification;
                // Each step assigns id before searching, so if the chain ends here the reported
                // name is chkReceiveNotification's id, not the one tried before it.
                ZMCheckedTextView chkReceiveNotification = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                if (chkReceiveNotification != null) {
                    id = R.id.members_count_layout;
                    LinearLayout membersCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (membersCountLayout != null) {
                        id = R.id.members_count_tv;
                        TextView membersCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (membersCountTv != null) {
                            id = R.id.notificationErrorImageView;
                            // findChildViewById returns a plain View, which is cast to the
                            // declared type. A view of another class under this id throws
                            // ClassCastException rather than reaching the missing-view message.
                            ImageView notificationErrorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (notificationErrorImageView != null) {
                                id = R.id.notificationTitleText;
                                TextView notificationTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (notificationTitleText != null) {
                                    id = R.id.one_chat_info_panel;
                                    // The lookup order, not the layout's structure, decides which
                                    // id is reported when several views are absent; this is the
                                    // eighth check.
                                    ZMSettingsCategory oneChatInfoPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                    if (oneChatInfoPanel != null) {
                                        id = R.id.optionSMSDelegate;
                                        LinearLayout optionSMSDelegate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (optionSMSDelegate != null) {
                                            id = R.id.optionSearchIn;
                                            LinearLayout optionSearchIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (optionSearchIn != null) {
                                                id = R.id.optionShareFiles;
                                                LinearLayout optionShareFiles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (optionShareFiles != null) {
                                                    id = R.id.optionShareImages;
                                                    LinearLayout optionShareImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (optionShareImages != null) {
                                                        id = R.id.panelMembers;
                                                        ZMSettingsCategory panelMembers = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                        if (panelMembers != null) {
                                                            id = R.id.panelShareImages;
                                                            ZMSettingsCategory panelShareImages = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                            if (panelShareImages != null) {
                                                                id = R.id.peerAvatarView;
                                                                // Avatar lookups for peer and self are separate
                                                                // steps, so a layout holding only one of them fails
                                                                // at the first one missing in this order.
                                                                ZMPrismAvatarView peerAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
                                                                if (peerAvatarView != null) {
                                                                    id = R.id.peer_info_layout;
                                                                    LinearLayout peerInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (peerInfoLayout != null) {
                                                                        id = R.id.receiveNotificationLayout;
                                                                        LinearLayout receiveNotificationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (receiveNotificationLayout != null) {
                                                                            id = R.id.selfAvatarView;
                                                                            ZMPrismAvatarView selfAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (selfAvatarView != null) {
                                                                                id = R.id.self_info_layout;
                                                                                LinearLayout selfInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (selfInfoLayout != null) {
                                                                                    id = R.id.tipLayer;
                                                                                    ZMTipLayer tipLayer = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tipLayer != null) {
                                                                                        id = R.id.topBar;
                                                                                        // A null result here leaves id at R.id.topBar, so
                                                                                        // the thrown message names the top bar view.
                                                                                        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (topBar != null) {
                                                                                            id = R.id.txtPeerNumber;
                                                                                            TextView txtPeerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtPeerNumber != null) {
                                                                                                id = R.id.txtPeerScreenName;
                                                                                                // Cast to ZMSimpleEmojiTextView; the same holds for
                                                                                                // txtSelfScreenName further down.
                                                                                                ZMSimpleEmojiTextView txtPeerScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtPeerScreenName != null) {
                                                                                                    id = R.id.txtSMSDelegate;
                                                                                                    TextView txtSMSDelegate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (txtSMSDelegate != null) {
                                                                                                        id = R.id.txtSearchIn;
                                                                                                        TextView txtSearchIn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (txtSearchIn != null) {
                                                                                                            id = R.id.txtSelfNumber;
                                                                                                            TextView txtSelfNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txtSelfNumber != null) {
                                                                                                                id = R.id.txtSelfScreenName;
                                                                                                                ZMSimpleEmojiTextView txtSelfScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (txtSelfScreenName != null) {
                                                                                                                    id = R.id.txtShareFiles;
                                                                                                                    TextView txtShareFiles = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (txtShareFiles != null) {
                                                                                                                        id = R.id.txtShareImages;
                                                                                                                        // Last lookup. Only when this returns non-null does
                                                                                                                        // construction proceed; otherwise control falls out
                                                                                                                        // through every enclosing if to the throw.
                                                                                                                        TextView txtShareImages = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (txtShareImages != null) {
                                                                                                                            // Reached only when all 29 lookups returned
                                                                                                                            // non-null. The cast requires the layout root to be
                                                                                                                            // a FrameLayout, matching getRoot. Arguments must
                                                                                                                            // follow the constructor's parameter order, and many
                                                                                                                            // share the types TextView or LinearLayout, so
                                                                                                                            // swapped arguments would compile but store the
                                                                                                                            // wrong views in the fields.
                                                                                                                            return new ZmPbxSmsConversationInfoBinding((FrameLayout) rootView, blockCallerTv, blockLayout, chkReceiveNotification, membersCountLayout, membersCountTv, notificationErrorImageView, notificationTitleText, oneChatInfoPanel, optionSMSDelegate, optionSearchIn, optionShareFiles, optionShareImages, panelMembers, panelShareImages, peerAvatarView, peerInfoLayout, receiveNotificationLayout, selfAvatarView, selfInfoLayout, tipLayer, topBar, txtPeerNumber, txtPeerScreenName, txtSMSDelegate, txtSearchIn, txtSelfNumber, txtSelfScreenName, txtShareFiles, txtShareImages);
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
        // Runs after any null lookup. Example: with txtSearchIn and txtShareImages both absent,
        // the chain stops at txtSearchIn. getResourceName then returns that id's
        // package:type/entry name, and txtShareImages goes unreported until the first is present.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers of bind and inflate are not forced to
        // handle a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
