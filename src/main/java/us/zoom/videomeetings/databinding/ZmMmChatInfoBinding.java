/*
 * Holds typed references to the views of the chat-info layout resource, so callers reach each view
 * through a final field instead of looking it up by id. There are two ways in. A caller can
 * inflate the layout through one of the two inflate methods, or hand an existing view tree to
 * bind. Both routes end in bind. It looks up each required id below the root and null-checks each
 * result before it calls the private constructor. If any id is absent, bind stops at that id and
 * throws a NullPointerException naming the id's resource, so any binding it returns has every
 * field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.MMChatInfoInviteLinkOnBoardingWindow;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * Implements the AndroidX ViewBinding interface, whose one method is getRoot. Instances come only
 * from bind, because the constructor is private. The binding holds a strong reference to every
 * view it names, so while the binding stays reachable the whole inflated tree stays reachable too.
 */
public final class ZmMmChatInfoBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and exposed through getRoot. bind casts the view it receives
     * to LinearLayout, so the layout's top element has to be a LinearLayout or a subclass of one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First id that bind looks up, because the lookups run in field-name order. A root that is not
     * a ViewGroup returns null for every lookup, so the exception in that case names this view's
     * id.
     */
    @NonNull
    public final TextView alertTextView;

    /**
     * Bound from the id app_bots_layout. The field name is the camel-case form of the snake-case
     * id: each underscore is dropped and the following letter is capitalized.
     */
    @NonNull
    public final LinearLayout appBotsLayout;

    /**
     * Looked up separately from appBotsLayout. bind only checks that both ids exist somewhere
     * below the root, not that this view sits inside that layout.
     */
    @NonNull
    public final TextView appBotsTv;

    /**
     * bind casts the found view to ZMPrismAvatarView. A layout that declares another class under
     * this id fails with ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public final ZMPrismAvatarView avatarView;

    /**
     * Despite the btn prefix this field is a LinearLayout, and bind casts it as one. Code that
     * assigns it to a Button variable does not compile against this declared type.
     */
    @NonNull
    public final LinearLayout btnClearHistory;

    /**
     * Typed as ZMSettingsCategory, like the other panel and category fields in this class. The
     * binding only stores the reference and never reads or changes the panel's children.
     */
    @NonNull
    public final ZMSettingsCategory channelAvatarPanel;

    /**
     * Found under its own id, channelAvatarView, separate from avatarView and groupAvatar, which
     * share its ZMPrismAvatarView type. Each of the three needs its id present for bind to
     * succeed.
     */
    @NonNull
    public final ZMPrismAvatarView channelAvatarView;

    @NonNull
    public final LinearLayout channelEmailLayout;

    /**
     * Bound from channel_email_tv. Like every TextView field here, it is returned with whatever
     * text and visibility the layout resource gives it, because this class sets no view
     * properties.
     */
    @NonNull
    public final TextView channelEmailTv;

    /**
     * The chk fields are ZMCheckedTextView references only. This class neither reads nor sets
     * their checked state, so callers first see whatever state the layout declares.
     */
    @NonNull
    public final ZMCheckedTextView chkAlertAvailable;

    @NonNull
    public final ZMCheckedTextView chkBlockUser;

    /**
     * Bound from R.id.chkMute. The id and the field name are spelled the same because the id is
     * already camel case, so the underscore rule changes nothing here.
     */
    @NonNull
    public final ZMCheckedTextView chkMute;

    @NonNull
    public final ZMCheckedTextView chkNotification;

    @NonNull
    public final ZMCheckedTextView chkUnreadCount;

    @NonNull
    public final LinearLayout cmcMeetingDetailLayout;

    /**
     * One of the ZMSettingsCategory panels. A ConstraintLayout or LinearLayout of another kind
     * under this id fails the cast in bind.
     */
    @NonNull
    public final ZMSettingsCategory cmcMeetingDetailPanel;

    @NonNull
    public final LinearLayout deeplinkLayout;

    /**
     * The digit suffix from deeplink_layout2 is kept as written. deeplinkLayout and
     * deeplinkLayout2 are separate ids mapped to separate fields.
     */
    @NonNull
    public final LinearLayout deeplinkLayout2;

    /**
     * Bound from deeplink_panel_layout. Despite the Layout suffix it is a ZMSettingsCategory,
     * because the field type follows the view class in the layout, not the id's wording.
     */
    @NonNull
    public final ZMSettingsCategory deeplinkPanelLayout;

    @NonNull
    public final TextView deeplinkTextview;

    @NonNull
    public final TextView deeplinkTextview2;

    /**
     * Typed as ZMPrismTextView, unlike the plain TextView labels nearby. bind enforces this
     * narrower type with its cast, so callers can use ZMPrismTextView members without casting
     * again.
     */
    @NonNull
    public final ZMPrismTextView descConvertToChannel;

    /**
     * A ZMSimpleEmojiTextView bound from description_info_tv. The snake-case id sits next to
     * camel-case ids such as descConvertToChannel, and bind handles both styles the same way.
     */
    @NonNull
    public final ZMSimpleEmojiTextView descriptionInfoTv;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final TextView descriptionLblTv;

    /**
     * The id e2e_chat_hint_txt becomes e2eChatHintTxt. Underscores are removed and the next
     * character is capitalized, while digits stay in place.
     */
    @NonNull
    public final TextView e2eChatHintTxt;

    /**
     * Typed as ZMPrismButton, one of two fields of that class along with starredBtn, each cast
     * separately in bind.
     */
    @NonNull
    public final ZMPrismButton folderBtn;

    @NonNull
    public final ZMPrismAvatarView groupAvatar;

    @NonNull
    public final ZMSimpleEmojiTextView groupDescriptionTextView;

    @NonNull
    public final ZMSettingsCategory groupInfoCategory;

    /**
     * The only ConstraintLayout field in the binding, so this layout resource depends on the
     * androidx ConstraintLayout class being available at inflation time.
     */
    @NonNull
    public final ConstraintLayout groupInfoLayout;

    @NonNull
    public final TextView groupNotificationInfoTv;

    @NonNull
    public final LinearLayout groupTextContainer;

    /**
     * A ZMSimpleEmojiTextView, like groupDescriptionTextView. Both are bound by id alone, so their
     * placement in groupTextContainer or elsewhere is left to the layout.
     */
    @NonNull
    public final ZMSimpleEmojiTextView groupTitleTextView;

    @NonNull
    public final ImageView imgDescriptionArrow;

    @NonNull
    public final ImageView imgNotificationArrow;

    /**
     * The three imgPrivateChannelLock fields are distinct ImageView references under distinct ids.
     * bind requires all three, so the layout must contain each of them even if only one is shown
     * at a time.
     */
    @NonNull
    public final ImageView imgPrivateChannelLockChannel;

    @NonNull
    public final ImageView imgPrivateChannelLockGroup;

    @NonNull
    public final ImageView imgPrivateChannelLockOneChat;

    @NonNull
    public final ImageView imgSharedSpaceArrow;

    @NonNull
    public final ImageView imgTopicArrow;

    /**
     * The v2 suffix in invite_by_link_layout_v2 becomes V2 in the field name. The field sorts
     * ahead of inviteByLinkV2 because L precedes V.
     */
    @NonNull
    public final LinearLayout inviteByLinkLayoutV2;

    @NonNull
    public final TextView inviteByLinkV2;

    /**
     * Typed as MMChatInfoInviteLinkOnBoardingWindow, a custom view class. The layout must declare
     * that class or a subclass under this id, or bind fails its cast.
     */
    @NonNull
    public final MMChatInfoInviteLinkOnBoardingWindow inviteLinkOnboardingWindow;

    @NonNull
    public final LinearLayout layoutTxtClassifyLevel;

    @NonNull
    public final TextView lblGroupInfo;

    @NonNull
    public final TextView lblSharedSpace;

    @NonNull
    public final TextView membersCanNotInviteText;

    @NonNull
    public final LinearLayout membersCountLayout;

    @NonNull
    public final TextView membersCountTv;

    @NonNull
    public final LinearLayout membersInviteLayout;

    @NonNull
    public final TextView membersInviteTv;

    @NonNull
    public final LinearLayout mentionGroupsLayout;

    @NonNull
    public final TextView mentionGroupsTv;

    /**
     * Bound from R.id.mutePanel, a LinearLayout. It and the chkMute, txtMute and txtMuteDes views
     * are looked up independently, at points spread across the alphabetical order.
     */
    @NonNull
    public final LinearLayout mutePanel;

    @NonNull
    public final LinearLayout notificationLayout;

    @NonNull
    public final TextView notificationLblTv;

    @NonNull
    public final LinearLayout oneChatInfoLayout;

    /**
     * A ZMSettingsCategory, looked up right after oneChatInfoLayout because the lookups follow
     * field-name order.
     */
    @NonNull
    public final ZMSettingsCategory oneChatInfoPanel;

    @NonNull
    public final LinearLayout oneChatInviteLayout;

    @NonNull
    public final TextView oneChatInviteTv;

    @NonNull
    public final ZMSettingsCategory oneChatOptionPanel;

    @NonNull
    public final LinearLayout optionBlockUser;

    @NonNull
    public final LinearLayout optionConvertToChannel;

    @NonNull
    public final LinearLayout optionCopyGroup;

    @NonNull
    public final LinearLayout optionGroupClassifyLevel;

    @NonNull
    public final LinearLayout optionMoreOptions;

    @NonNull
    public final LinearLayout optionNotification;

    @NonNull
    public final LinearLayout optionPinHistory;

    @NonNull
    public final LinearLayout optionShareDocs;

    @NonNull
    public final LinearLayout optionShareFiles;

    @NonNull
    public final LinearLayout optionShareImages;

    @NonNull
    public final LinearLayout optionShareWhiteboards;

    @NonNull
    public final LinearLayout optionStarredMessage;

    @NonNull
    public final LinearLayout optionTopic;

    /**
     * First of the panel-prefixed fields in the lookup sequence. panelActionsEmail, a TextView,
     * follows it directly because its name extends this one.
     */
    @NonNull
    public final ZMSettingsCategory panelActions;

    @NonNull
    public final TextView panelActionsEmail;

    @NonNull
    public final LinearLayout panelAlertAvailable;

    @NonNull
    public final ZMSettingsCategory panelConvertToChannel;

    @NonNull
    public final ZMSettingsCategory panelMembers;

    @NonNull
    public final TextView panelMembersTitle;

    @NonNull
    public final ZMSettingsCategory panelMoreOptions;

    @NonNull
    public final ZMSettingsCategory panelShareFiles;

    /**
     * Typed as ImageButton and cast as one in bind. An ImageView that is not an ImageButton under
     * this id fails the cast.
     */
    @NonNull
    public final ImageButton qrImageButton;

    /**
     * Declared as plain View, so bind does no cast for it. Any view class under qr_invite_divider
     * is accepted, and only an absent id fails.
     */
    @NonNull
    public final View qrInviteDivider;

    /**
     * Same rule as qrInviteDivider: declared as View, so only absence of qr_invite_divider2 stops
     * binding.
     */
    @NonNull
    public final View qrInviteDivider2;

    @NonNull
    public final LinearLayout queueMembersLayout;

    @NonNull
    public final TextView queueMembersTv;

    @NonNull
    public final LinearLayout searchContentLayout;

    @NonNull
    public final TextView searchContentTv;

    /**
     * Despite a name without a type suffix, this is a LinearLayout bound from R.id.sharedSpace.
     * The cast in bind fixes its class.
     */
    @NonNull
    public final LinearLayout sharedSpace;

    @NonNull
    public final ZMPrismButton starredBtn;

    /**
     * Bound from R.id.textbBlock. The field name matches the id character for character, so the id
     * has to be used as spelled.
     */
    @NonNull
    public final TextView textbBlock;

    /**
     * Typed as ZMPrismDefaultTopBar. bind casts to this class, so a different top-bar view under
     * R.id.topBar fails with ClassCastException.
     */
    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    @NonNull
    public final ZMSettingsCategory topicAndDescPanel;

    @NonNull
    public final TextView tvCmcMeetingDetail;

    @NonNull
    public final TextView txtClassifyLevel;

    @NonNull
    public final TextView txtClearHistory;

    @NonNull
    public final ZMPrismTextView txtConvertToChannel;

    @NonNull
    public final TextView txtCopyGroup;

    @NonNull
    public final ZMSimpleEmojiTextView txtCustomMessage;

    /**
     * Bound from txt_group_default_classify_level. Its sort position falls after txtCustomMessage
     * and before txtMoreOptions because G falls between C and M.
     */
    @NonNull
    public final TextView txtGroupDefaultClassifyLevel;

    @NonNull
    public final TextView txtMoreOptions;

    @NonNull
    public final TextView txtMute;

    @NonNull
    public final TextView txtMuteDes;

    @NonNull
    public final TextView txtPinHistory;

    @NonNull
    public final ZMSimpleEmojiTextView txtScreenName;

    @NonNull
    public final TextView txtShareDocs;

    @NonNull
    public final TextView txtShareFiles;

    @NonNull
    public final TextView txtShareImages;

    @NonNull
    public final TextView txtShareWhiteboards;

    /**
     * A ZMSimpleEmojiTextView. It is looked up after txtShareWhiteboards because the order
     * compares character codes, and uppercase W comes before lowercase d.
     */
    @NonNull
    public final ZMSimpleEmojiTextView txtSharedSpace;

    @NonNull
    public final TextView txtStarredMessage;

    @NonNull
    public final ZMSimpleEmojiTextView txtTopic;

    /**
     * Bound from unread_and_notification. It is a ZMSettingsCategory, unlike the neighbouring
     * unreadLayout, which is a LinearLayout.
     */
    @NonNull
    public final ZMSettingsCategory unreadAndNotification;

    @NonNull
    public final TextView unreadLabel;

    /**
     * Last field and last lookup in bind. Only after this view is found does control reach the
     * constructor.
     */
    @NonNull
    public final LinearLayout unreadLayout;

    private ZmMmChatInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alertTextView, @NonNull LinearLayout appBotsLayout,
            @NonNull TextView appBotsTv, @NonNull ZMPrismAvatarView avatarView,
            @NonNull LinearLayout btnClearHistory, @NonNull ZMSettingsCategory channelAvatarPanel,
            @NonNull ZMPrismAvatarView channelAvatarView, @NonNull LinearLayout channelEmailLayout,
            @NonNull TextView channelEmailTv, @NonNull ZMCheckedTextView chkAlertAvailable,
            @NonNull ZMCheckedTextView chkBlockUser, @NonNull ZMCheckedTextView chkMute,
            @NonNull ZMCheckedTextView chkNotification, @NonNull ZMCheckedTextView chkUnreadCount,
            @NonNull LinearLayout cmcMeetingDetailLayout,
            @NonNull ZMSettingsCategory cmcMeetingDetailPanel,
            @NonNull LinearLayout deeplinkLayout, @NonNull LinearLayout deeplinkLayout2,
            @NonNull ZMSettingsCategory deeplinkPanelLayout, @NonNull TextView deeplinkTextview,
            @NonNull TextView deeplinkTextview2,
            @NonNull ZMPrismTextView descConvertToChannel,
            @NonNull ZMSimpleEmojiTextView descriptionInfoTv,
            @NonNull LinearLayout descriptionLayout, @NonNull TextView descriptionLblTv,
            @NonNull TextView e2eChatHintTxt, @NonNull ZMPrismButton folderBtn,
            @NonNull ZMPrismAvatarView groupAvatar,
            @NonNull ZMSimpleEmojiTextView groupDescriptionTextView,
            @NonNull ZMSettingsCategory groupInfoCategory,
            @NonNull ConstraintLayout groupInfoLayout,
            @NonNull TextView groupNotificationInfoTv, @NonNull LinearLayout groupTextContainer,
            @NonNull ZMSimpleEmojiTextView groupTitleTextView,
            @NonNull ImageView imgDescriptionArrow, @NonNull ImageView imgNotificationArrow,
            @NonNull ImageView imgPrivateChannelLockChannel,
            @NonNull ImageView imgPrivateChannelLockGroup,
            @NonNull ImageView imgPrivateChannelLockOneChat,
            @NonNull ImageView imgSharedSpaceArrow, @NonNull ImageView imgTopicArrow,
            @NonNull LinearLayout inviteByLinkLayoutV2, @NonNull TextView inviteByLinkV2,
            @NonNull MMChatInfoInviteLinkOnBoardingWindow inviteLinkOnboardingWindow,
            @NonNull LinearLayout layoutTxtClassifyLevel, @NonNull TextView lblGroupInfo,
            @NonNull TextView lblSharedSpace, @NonNull TextView membersCanNotInviteText,
            @NonNull LinearLayout membersCountLayout, @NonNull TextView membersCountTv,
            @NonNull LinearLayout membersInviteLayout, @NonNull TextView membersInviteTv,
            @NonNull LinearLayout mentionGroupsLayout, @NonNull TextView mentionGroupsTv,
            @NonNull LinearLayout mutePanel, @NonNull LinearLayout notificationLayout,
            @NonNull TextView notificationLblTv, @NonNull LinearLayout oneChatInfoLayout,
            @NonNull ZMSettingsCategory oneChatInfoPanel,
            @NonNull LinearLayout oneChatInviteLayout, @NonNull TextView oneChatInviteTv,
            @NonNull ZMSettingsCategory oneChatOptionPanel,
            @NonNull LinearLayout optionBlockUser,
            @NonNull LinearLayout optionConvertToChannel,
            @NonNull LinearLayout optionCopyGroup,
            @NonNull LinearLayout optionGroupClassifyLevel,
            @NonNull LinearLayout optionMoreOptions,
            @NonNull LinearLayout optionNotification, @NonNull LinearLayout optionPinHistory,
            @NonNull LinearLayout optionShareDocs, @NonNull LinearLayout optionShareFiles,
            @NonNull LinearLayout optionShareImages,
            @NonNull LinearLayout optionShareWhiteboards,
            @NonNull LinearLayout optionStarredMessage, @NonNull LinearLayout optionTopic,
            @NonNull ZMSettingsCategory panelActions, @NonNull TextView panelActionsEmail,
            @NonNull LinearLayout panelAlertAvailable,
            @NonNull ZMSettingsCategory panelConvertToChannel,
            @NonNull ZMSettingsCategory panelMembers, @NonNull TextView panelMembersTitle,
            @NonNull ZMSettingsCategory panelMoreOptions,
            @NonNull ZMSettingsCategory panelShareFiles,
            @NonNull ImageButton qrImageButton, @NonNull View qrInviteDivider,
            @NonNull View qrInviteDivider2, @NonNull LinearLayout queueMembersLayout,
            @NonNull TextView queueMembersTv, @NonNull LinearLayout searchContentLayout,
            @NonNull TextView searchContentTv, @NonNull LinearLayout sharedSpace,
            @NonNull ZMPrismButton starredBtn, @NonNull TextView textbBlock,
            @NonNull ZMPrismDefaultTopBar topBar, @NonNull ZMSettingsCategory topicAndDescPanel,
            @NonNull TextView tvCmcMeetingDetail, @NonNull TextView txtClassifyLevel,
            @NonNull TextView txtClearHistory,
            @NonNull ZMPrismTextView txtConvertToChannel, @NonNull TextView txtCopyGroup,
            @NonNull ZMSimpleEmojiTextView txtCustomMessage,
            @NonNull TextView txtGroupDefaultClassifyLevel, @NonNull TextView txtMoreOptions,
            @NonNull TextView txtMute, @NonNull TextView txtMuteDes,
            @NonNull TextView txtPinHistory,
            @NonNull ZMSimpleEmojiTextView txtScreenName, @NonNull TextView txtShareDocs,
            @NonNull TextView txtShareFiles, @NonNull TextView txtShareImages,
            @NonNull TextView txtShareWhiteboards,
            @NonNull ZMSimpleEmojiTextView txtSharedSpace, @NonNull TextView txtStarredMessage,
            @NonNull ZMSimpleEmojiTextView txtTopic,
            @NonNull ZMSettingsCategory unreadAndNotification, @NonNull TextView unreadLabel,
            @NonNull LinearLayout unreadLayout) {
        // The assignments only copy references. No view is modified, measured or attached here, so
        // building a binding has no effect on the view tree.
        this.rootView = rootView;
        this.alertTextView = alertTextView;
        this.appBotsLayout = appBotsLayout;
        this.appBotsTv = appBotsTv;
        this.avatarView = avatarView;
        this.btnClearHistory = btnClearHistory;
        this.channelAvatarPanel = channelAvatarPanel;
        this.channelAvatarView = channelAvatarView;
        this.channelEmailLayout = channelEmailLayout;
        this.channelEmailTv = channelEmailTv;
        this.chkAlertAvailable = chkAlertAvailable;
        this.chkBlockUser = chkBlockUser;
        this.chkMute = chkMute;
        this.chkNotification = chkNotification;
        this.chkUnreadCount = chkUnreadCount;
        this.cmcMeetingDetailLayout = cmcMeetingDetailLayout;
        this.cmcMeetingDetailPanel = cmcMeetingDetailPanel;
        this.deeplinkLayout = deeplinkLayout;
        this.deeplinkLayout2 = deeplinkLayout2;
        this.deeplinkPanelLayout = deeplinkPanelLayout;
        this.deeplinkTextview = deeplinkTextview;
        this.deeplinkTextview2 = deeplinkTextview2;
        this.descConvertToChannel = descConvertToChannel;
        this.descriptionInfoTv = descriptionInfoTv;
        this.descriptionLayout = descriptionLayout;
        this.descriptionLblTv = descriptionLblTv;
        this.e2eChatHintTxt = e2eChatHintTxt;
        this.folderBtn = folderBtn;
        this.groupAvatar = groupAvatar;
        this.groupDescriptionTextView = groupDescriptionTextView;
        this.groupInfoCategory = groupInfoCategory;
        this.groupInfoLayout = groupInfoLayout;
        this.groupNotificationInfoTv = groupNotificationInfoTv;
        this.groupTextContainer = groupTextContainer;
        this.groupTitleTextView = groupTitleTextView;
        this.imgDescriptionArrow = imgDescriptionArrow;
        this.imgNotificationArrow = imgNotificationArrow;
        this.imgPrivateChannelLockChannel = imgPrivateChannelLockChannel;
        this.imgPrivateChannelLockGroup = imgPrivateChannelLockGroup;
        this.imgPrivateChannelLockOneChat = imgPrivateChannelLockOneChat;
        this.imgSharedSpaceArrow = imgSharedSpaceArrow;
        this.imgTopicArrow = imgTopicArrow;
        this.inviteByLinkLayoutV2 = inviteByLinkLayoutV2;
        this.inviteByLinkV2 = inviteByLinkV2;
        this.inviteLinkOnboardingWindow = inviteLinkOnboardingWindow;
        this.layoutTxtClassifyLevel = layoutTxtClassifyLevel;
        this.lblGroupInfo = lblGroupInfo;
        this.lblSharedSpace = lblSharedSpace;
        this.membersCanNotInviteText = membersCanNotInviteText;
        this.membersCountLayout = membersCountLayout;
        this.membersCountTv = membersCountTv;
        this.membersInviteLayout = membersInviteLayout;
        this.membersInviteTv = membersInviteTv;
        this.mentionGroupsLayout = mentionGroupsLayout;
        this.mentionGroupsTv = mentionGroupsTv;
        this.mutePanel = mutePanel;
        this.notificationLayout = notificationLayout;
        this.notificationLblTv = notificationLblTv;
        this.oneChatInfoLayout = oneChatInfoLayout;
        this.oneChatInfoPanel = oneChatInfoPanel;
        this.oneChatInviteLayout = oneChatInviteLayout;
        this.oneChatInviteTv = oneChatInviteTv;
        this.oneChatOptionPanel = oneChatOptionPanel;
        this.optionBlockUser = optionBlockUser;
        this.optionConvertToChannel = optionConvertToChannel;
        this.optionCopyGroup = optionCopyGroup;
        this.optionGroupClassifyLevel = optionGroupClassifyLevel;
        this.optionMoreOptions = optionMoreOptions;
        this.optionNotification = optionNotification;
        this.optionPinHistory = optionPinHistory;
        this.optionShareDocs = optionShareDocs;
        this.optionShareFiles = optionShareFiles;
        this.optionShareImages = optionShareImages;
        this.optionShareWhiteboards = optionShareWhiteboards;
        this.optionStarredMessage = optionStarredMessage;
        this.optionTopic = optionTopic;
        this.panelActions = panelActions;
        this.panelActionsEmail = panelActionsEmail;
        this.panelAlertAvailable = panelAlertAvailable;
        this.panelConvertToChannel = panelConvertToChannel;
        this.panelMembers = panelMembers;
        this.panelMembersTitle = panelMembersTitle;
        this.panelMoreOptions = panelMoreOptions;
        this.panelShareFiles = panelShareFiles;
        this.qrImageButton = qrImageButton;
        this.qrInviteDivider = qrInviteDivider;
        this.qrInviteDivider2 = qrInviteDivider2;
        this.queueMembersLayout = queueMembersLayout;
        this.queueMembersTv = queueMembersTv;
        this.searchContentLayout = searchContentLayout;
        this.searchContentTv = searchContentTv;
        this.sharedSpace = sharedSpace;
        this.starredBtn = starredBtn;
        this.textbBlock = textbBlock;
        this.topBar = topBar;
        this.topicAndDescPanel = topicAndDescPanel;
        this.tvCmcMeetingDetail = tvCmcMeetingDetail;
        this.txtClassifyLevel = txtClassifyLevel;
        this.txtClearHistory = txtClearHistory;
        this.txtConvertToChannel = txtConvertToChannel;
        this.txtCopyGroup = txtCopyGroup;
        this.txtCustomMessage = txtCustomMessage;
        this.txtGroupDefaultClassifyLevel = txtGroupDefaultClassifyLevel;
        this.txtMoreOptions = txtMoreOptions;
        this.txtMute = txtMute;
        this.txtMuteDes = txtMuteDes;
        this.txtPinHistory = txtPinHistory;
        this.txtScreenName = txtScreenName;
        this.txtShareDocs = txtShareDocs;
        this.txtShareFiles = txtShareFiles;
        this.txtShareImages = txtShareImages;
        this.txtShareWhiteboards = txtShareWhiteboards;
        this.txtSharedSpace = txtSharedSpace;
        this.txtStarredMessage = txtStarredMessage;
        this.txtTopic = txtTopic;
        this.unreadAndNotification = unreadAndNotification;
        this.unreadLabel = unreadLabel;
        this.unreadLayout = unreadLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, declared with that narrower type. Callers
        // get LinearLayout members without casting the root themselves.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes produce no LayoutParams.
     * The caller must attach the returned root to a container or window itself.
     */
    @NonNull
    public static ZmMmChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. With a null parent the attach
        // branch in the other overload must not run, because it calls addView on parent.
        return inflate(inflater, null, false);
    }

    /**
     * Builds the tree from R.layout.zm_mm_chat_info and returns its binding. parent may be null
     * only when attachToParent is false, because the attach step calls parent.addView directly.
     */
    @NonNull
    public static ZmMmChatInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for attachment.
        // With a non-null parent, LayoutInflater still uses that parent to build LayoutParams for
        // the root from its layout_ attributes. Attachment is then done by hand below.
        View root = inflater.inflate(R.layout.zm_mm_chat_info, parent, false);
        // The root is attached by hand rather than through the inflater. When LayoutInflater
        // attaches by itself it returns the parent, and bind would then search the wrong root.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root goes to bind in both cases, so the missing-view check runs the same way on both
        // inflate paths. If bind throws after attachment, the root stays added to parent.
        return bind(root);
    }

    /**
     * Works on any existing tree whose root is this layout's root and does no inflation of its
     * own. Each view is found with ViewBindings.findChildViewById. That call searches the children
     * of rootView and their descendants, but not rootView itself. When an id occurs more than
     * once, it returns the first match in child order.
     */
    @NonNull
    public static ZmMmChatInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup returned null. Each step overwrites it right before the lookup that may fail.
        int id;
        // Labeled block used as a single failure exit. Every null check breaks to the code after
        // the block, while success leaves through the return inside it, so the throw below runs
        // only when some view is missing.
        missingId: {
            // Example: if the tree lacks alertTextView, id still holds R.id.alertTextView at the
            // break. The message built after the block then ends with that resource's name, in the
            // form package:id/alertTextView.
            id = R.id.alertTextView;
            // The explicit cast is what enforces the field type, because findChildViewById returns
            // whichever view carries the id. A wrong class here throws ClassCastException before
            // any null check.
            TextView alertTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            // A null here ends binding at once and later ids are never checked. Only the first
            // missing view in this order is reported, even when several are absent.
            if (alertTextView == null) {
                break missingId;
            }

            // Lookups follow field-name order, not the order views appear in the layout. For
            // example, a tree missing both unreadLayout and appBotsTv reports appBotsTv, because
            // appBotsTv's lookup comes first.
            id = R.id.app_bots_layout;
            LinearLayout appBotsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBotsLayout == null) {
                break missingId;
            }

            id = R.id.app_bots_tv;
            TextView appBotsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appBotsTv == null) {
                break missingId;
            }

            id = R.id.avatarView;
            // A ClassCastException from this cast leaves bind directly, so the missing-view
            // message covers only absent ids, never views of the wrong class.
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.btnClearHistory;
            // The cast to LinearLayout accepts LinearLayout subclasses too, so the layout may
            // declare a more specific LinearLayout type under this id.
            LinearLayout btnClearHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnClearHistory == null) {
                break missingId;
            }

            id = R.id.channelAvatarPanel;
            ZMSettingsCategory channelAvatarPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarPanel == null) {
                break missingId;
            }

            id = R.id.channelAvatarView;
            ZMPrismAvatarView channelAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarView == null) {
                break missingId;
            }

            id = R.id.channel_email_layout;
            LinearLayout channelEmailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (channelEmailLayout == null) {
                break missingId;
            }

            id = R.id.channel_email_tv;
            TextView channelEmailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (channelEmailTv == null) {
                break missingId;
            }

            id = R.id.chkAlertAvailable;
            // The five chk lookups each cast to ZMCheckedTextView. Each needs its own id in the
            // tree, and any one missing stops binding at that point.
            ZMCheckedTextView chkAlertAvailable = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (chkAlertAvailable == null) {
                break missingId;
            }

            id = R.id.chkBlockUser;
            ZMCheckedTextView chkBlockUser = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (chkBlockUser == null) {
                break missingId;
            }

            id = R.id.chkMute;
            ZMCheckedTextView chkMute = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (chkMute == null) {
                break missingId;
            }

            id = R.id.chkNotification;
            ZMCheckedTextView chkNotification = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (chkNotification == null) {
                break missingId;
            }

            id = R.id.chkUnreadCount;
            ZMCheckedTextView chkUnreadCount = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (chkUnreadCount == null) {
                break missingId;
            }

            id = R.id.cmcMeetingDetailLayout;
            LinearLayout cmcMeetingDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cmcMeetingDetailLayout == null) {
                break missingId;
            }

            id = R.id.cmcMeetingDetailPanel;
            ZMSettingsCategory cmcMeetingDetailPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (cmcMeetingDetailPanel == null) {
                break missingId;
            }

            // deeplink_layout and deeplink_layout2 are checked one after another because
            // deeplinkLayout is a prefix of deeplinkLayout2, and a shorter prefix sorts first.
            id = R.id.deeplink_layout;
            LinearLayout deeplinkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (deeplinkLayout == null) {
                break missingId;
            }

            id = R.id.deeplink_layout2;
            LinearLayout deeplinkLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (deeplinkLayout2 == null) {
                break missingId;
            }

            id = R.id.deeplink_panel_layout;
            ZMSettingsCategory deeplinkPanelLayout = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (deeplinkPanelLayout == null) {
                break missingId;
            }

            id = R.id.deeplink_textview;
            TextView deeplinkTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deeplinkTextview == null) {
                break missingId;
            }

            id = R.id.deeplink_textview2;
            TextView deeplinkTextview2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deeplinkTextview2 == null) {
                break missingId;
            }

            id = R.id.descConvertToChannel;
            ZMPrismTextView descConvertToChannel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (descConvertToChannel == null) {
                break missingId;
            }

            id = R.id.description_info_tv;
            ZMSimpleEmojiTextView descriptionInfoTv = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionInfoTv == null) {
                break missingId;
            }

            id = R.id.description_layout;
            LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.description_lbl_tv;
            TextView descriptionLblTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionLblTv == null) {
                break missingId;
            }

            // The lookup uses the snake-case id R.id.e2e_chat_hint_txt, while the value is passed
            // on as e2eChatHintTxt. Only the id spelling has to match the layout.
            id = R.id.e2e_chat_hint_txt;
            TextView e2eChatHintTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (e2eChatHintTxt == null) {
                break missingId;
            }

            id = R.id.folderBtn;
            ZMPrismButton folderBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (folderBtn == null) {
                break missingId;
            }

            id = R.id.group_avatar;
            ZMPrismAvatarView groupAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (groupAvatar == null) {
                break missingId;
            }

            id = R.id.group_description_text_view;
            ZMSimpleEmojiTextView groupDescriptionTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (groupDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.group_info_category;
            ZMSettingsCategory groupInfoCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (groupInfoCategory == null) {
                break missingId;
            }

            id = R.id.group_info_layout;
            // Cast to androidx ConstraintLayout. A framework layout class under group_info_layout
            // fails here with ClassCastException.
            ConstraintLayout groupInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupInfoLayout == null) {
                break missingId;
            }

            id = R.id.group_notification_info_tv;
            TextView groupNotificationInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupNotificationInfoTv == null) {
                break missingId;
            }

            id = R.id.group_text_container;
            LinearLayout groupTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupTextContainer == null) {
                break missingId;
            }

            id = R.id.group_title_text_view;
            ZMSimpleEmojiTextView groupTitleTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (groupTitleTextView == null) {
                break missingId;
            }

            id = R.id.imgDescriptionArrow;
            ImageView imgDescriptionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDescriptionArrow == null) {
                break missingId;
            }

            id = R.id.imgNotificationArrow;
            ImageView imgNotificationArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNotificationArrow == null) {
                break missingId;
            }

            id = R.id.imgPrivateChannelLockChannel;
            ImageView imgPrivateChannelLockChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPrivateChannelLockChannel == null) {
                break missingId;
            }

            id = R.id.imgPrivateChannelLockGroup;
            ImageView imgPrivateChannelLockGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPrivateChannelLockGroup == null) {
                break missingId;
            }

            id = R.id.imgPrivateChannelLockOneChat;
            ImageView imgPrivateChannelLockOneChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPrivateChannelLockOneChat == null) {
                break missingId;
            }

            id = R.id.imgSharedSpaceArrow;
            ImageView imgSharedSpaceArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSharedSpaceArrow == null) {
                break missingId;
            }

            id = R.id.imgTopicArrow;
            ImageView imgTopicArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTopicArrow == null) {
                break missingId;
            }

            id = R.id.invite_by_link_layout_v2;
            LinearLayout inviteByLinkLayoutV2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inviteByLinkLayoutV2 == null) {
                break missingId;
            }

            id = R.id.invite_by_link_v2;
            TextView inviteByLinkV2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inviteByLinkV2 == null) {
                break missingId;
            }

            id = R.id.invite_link_onboarding_window;
            // Cast to the custom MMChatInfoInviteLinkOnBoardingWindow class. A layout entry of any
            // other class under this id fails the cast.
            MMChatInfoInviteLinkOnBoardingWindow inviteLinkOnboardingWindow = (MMChatInfoInviteLinkOnBoardingWindow) ViewBindings.findChildViewById(rootView, id);
            if (inviteLinkOnboardingWindow == null) {
                break missingId;
            }

            id = R.id.layout_txt_classify_level;
            LinearLayout layoutTxtClassifyLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTxtClassifyLevel == null) {
                break missingId;
            }

            id = R.id.lblGroupInfo;
            TextView lblGroupInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblGroupInfo == null) {
                break missingId;
            }

            id = R.id.lblSharedSpace;
            TextView lblSharedSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblSharedSpace == null) {
                break missingId;
            }

            id = R.id.members_can_not_invite_text;
            TextView membersCanNotInviteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (membersCanNotInviteText == null) {
                break missingId;
            }

            id = R.id.members_count_layout;
            LinearLayout membersCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (membersCountLayout == null) {
                break missingId;
            }

            id = R.id.members_count_tv;
            TextView membersCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (membersCountTv == null) {
                break missingId;
            }

            id = R.id.members_invite_layout;
            LinearLayout membersInviteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (membersInviteLayout == null) {
                break missingId;
            }

            id = R.id.members_invite_tv;
            TextView membersInviteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (membersInviteTv == null) {
                break missingId;
            }

            id = R.id.mention_groups_layout;
            LinearLayout mentionGroupsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mentionGroupsLayout == null) {
                break missingId;
            }

            id = R.id.mention_groups_tv;
            TextView mentionGroupsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mentionGroupsTv == null) {
                break missingId;
            }

            id = R.id.mutePanel;
            // Found by id anywhere below the root. Nesting of this panel relative to chkMute or
            // txtMute is not checked.
            LinearLayout mutePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mutePanel == null) {
                break missingId;
            }

            id = R.id.notification_layout;
            LinearLayout notificationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (notificationLayout == null) {
                break missingId;
            }

            id = R.id.notification_lbl_tv;
            TextView notificationLblTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationLblTv == null) {
                break missingId;
            }

            id = R.id.one_chat_info_layout;
            LinearLayout oneChatInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (oneChatInfoLayout == null) {
                break missingId;
            }

            id = R.id.one_chat_info_panel;
            ZMSettingsCategory oneChatInfoPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (oneChatInfoPanel == null) {
                break missingId;
            }

            id = R.id.one_chat_invite_layout;
            LinearLayout oneChatInviteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (oneChatInviteLayout == null) {
                break missingId;
            }

            id = R.id.one_chat_invite_tv;
            TextView oneChatInviteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oneChatInviteTv == null) {
                break missingId;
            }

            id = R.id.one_chat_option_panel;
            ZMSettingsCategory oneChatOptionPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (oneChatOptionPanel == null) {
                break missingId;
            }

            id = R.id.optionBlockUser;
            LinearLayout optionBlockUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionBlockUser == null) {
                break missingId;
            }

            id = R.id.optionConvertToChannel;
            LinearLayout optionConvertToChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionConvertToChannel == null) {
                break missingId;
            }

            id = R.id.optionCopyGroup;
            LinearLayout optionCopyGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionCopyGroup == null) {
                break missingId;
            }

            id = R.id.optionGroupClassifyLevel;
            LinearLayout optionGroupClassifyLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionGroupClassifyLevel == null) {
                break missingId;
            }

            id = R.id.optionMoreOptions;
            LinearLayout optionMoreOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionMoreOptions == null) {
                break missingId;
            }

            id = R.id.optionNotification;
            LinearLayout optionNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionNotification == null) {
                break missingId;
            }

            id = R.id.optionPinHistory;
            LinearLayout optionPinHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionPinHistory == null) {
                break missingId;
            }

            id = R.id.optionShareDocs;
            LinearLayout optionShareDocs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionShareDocs == null) {
                break missingId;
            }

            id = R.id.optionShareFiles;
            LinearLayout optionShareFiles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionShareFiles == null) {
                break missingId;
            }

            id = R.id.optionShareImages;
            LinearLayout optionShareImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionShareImages == null) {
                break missingId;
            }

            id = R.id.optionShareWhiteboards;
            LinearLayout optionShareWhiteboards = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionShareWhiteboards == null) {
                break missingId;
            }

            id = R.id.optionStarredMessage;
            LinearLayout optionStarredMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionStarredMessage == null) {
                break missingId;
            }

            id = R.id.optionTopic;
            LinearLayout optionTopic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionTopic == null) {
                break missingId;
            }

            id = R.id.panelActions;
            // The panel lookups cast to ZMSettingsCategory, except panelActionsEmail,
            // panelAlertAvailable and panelMembersTitle, which cast to TextView, LinearLayout and
            // TextView.
            ZMSettingsCategory panelActions = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (panelActions == null) {
                break missingId;
            }

            id = R.id.panelActionsEmail;
            TextView panelActionsEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panelActionsEmail == null) {
                break missingId;
            }

            id = R.id.panelAlertAvailable;
            LinearLayout panelAlertAvailable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelAlertAvailable == null) {
                break missingId;
            }

            id = R.id.panelConvertToChannel;
            ZMSettingsCategory panelConvertToChannel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (panelConvertToChannel == null) {
                break missingId;
            }

            id = R.id.panelMembers;
            ZMSettingsCategory panelMembers = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (panelMembers == null) {
                break missingId;
            }

            id = R.id.panelMembersTitle;
            TextView panelMembersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (panelMembersTitle == null) {
                break missingId;
            }

            id = R.id.panelMoreOptions;
            ZMSettingsCategory panelMoreOptions = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (panelMoreOptions == null) {
                break missingId;
            }

            id = R.id.panelShareFiles;
            ZMSettingsCategory panelShareFiles = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (panelShareFiles == null) {
                break missingId;
            }

            id = R.id.qr_image_button;
            // Cast to ImageButton. Because the field name says Button while the class is
            // ImageButton, a plain Button under this id fails the cast.
            ImageButton qrImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (qrImageButton == null) {
                break missingId;
            }

            id = R.id.qr_invite_divider;
            // No cast is applied because the field is typed as View. Any view class under
            // qr_invite_divider passes, and only a null result breaks out.
            View qrInviteDivider = ViewBindings.findChildViewById(rootView, id);
            if (qrInviteDivider == null) {
                break missingId;
            }

            id = R.id.qr_invite_divider2;
            // Same as the previous divider: a View-typed lookup, where the only failure is absence
            // of qr_invite_divider2.
            View qrInviteDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (qrInviteDivider2 == null) {
                break missingId;
            }

            id = R.id.queue_members_layout;
            LinearLayout queueMembersLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (queueMembersLayout == null) {
                break missingId;
            }

            id = R.id.queue_members_tv;
            TextView queueMembersTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (queueMembersTv == null) {
                break missingId;
            }

            id = R.id.search_content_layout;
            LinearLayout searchContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchContentLayout == null) {
                break missingId;
            }

            id = R.id.search_content_tv;
            TextView searchContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchContentTv == null) {
                break missingId;
            }

            id = R.id.sharedSpace;
            LinearLayout sharedSpace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sharedSpace == null) {
                break missingId;
            }

            id = R.id.starredBtn;
            ZMPrismButton starredBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (starredBtn == null) {
                break missingId;
            }

            id = R.id.textbBlock;
            // Uses R.id.textbBlock exactly as spelled. Renaming the id in the layout without
            // matching it here leaves this lookup returning null and ends binding at this step.
            TextView textbBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textbBlock == null) {
                break missingId;
            }

            id = R.id.topBar;
            // Cast to ZMPrismDefaultTopBar. It is checked near the end of the sequence, so a tree
            // missing both topBar and an earlier view reports the earlier one.
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.topic_and_desc_panel;
            ZMSettingsCategory topicAndDescPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (topicAndDescPanel == null) {
                break missingId;
            }

            id = R.id.tvCmcMeetingDetail;
            TextView tvCmcMeetingDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCmcMeetingDetail == null) {
                break missingId;
            }

            id = R.id.txt_classify_level;
            // txt_classify_level maps to txtClassifyLevel, which is looked up before
            // txtClearHistory because a precedes e. The mixed id styles do not affect the order,
            // which comes from the field names.
            TextView txtClassifyLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtClassifyLevel == null) {
                break missingId;
            }

            id = R.id.txtClearHistory;
            TextView txtClearHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtClearHistory == null) {
                break missingId;
            }

            id = R.id.txtConvertToChannel;
            ZMPrismTextView txtConvertToChannel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtConvertToChannel == null) {
                break missingId;
            }

            id = R.id.txtCopyGroup;
            TextView txtCopyGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCopyGroup == null) {
                break missingId;
            }

            id = R.id.txtCustomMessage;
            ZMSimpleEmojiTextView txtCustomMessage = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCustomMessage == null) {
                break missingId;
            }

            id = R.id.txt_group_default_classify_level;
            TextView txtGroupDefaultClassifyLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGroupDefaultClassifyLevel == null) {
                break missingId;
            }

            id = R.id.txtMoreOptions;
            TextView txtMoreOptions = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMoreOptions == null) {
                break missingId;
            }

            id = R.id.txtMute;
            TextView txtMute = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMute == null) {
                break missingId;
            }

            id = R.id.txtMuteDes;
            TextView txtMuteDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMuteDes == null) {
                break missingId;
            }

            id = R.id.txtPinHistory;
            TextView txtPinHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPinHistory == null) {
                break missingId;
            }

            id = R.id.txtScreenName;
            ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtScreenName == null) {
                break missingId;
            }

            id = R.id.txtShareDocs;
            TextView txtShareDocs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShareDocs == null) {
                break missingId;
            }

            id = R.id.txtShareFiles;
            TextView txtShareFiles = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShareFiles == null) {
                break missingId;
            }

            id = R.id.txtShareImages;
            TextView txtShareImages = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShareImages == null) {
                break missingId;
            }

            id = R.id.txtShareWhiteboards;
            TextView txtShareWhiteboards = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShareWhiteboards == null) {
                break missingId;
            }

            id = R.id.txtSharedSpace;
            // Checked after txtShareWhiteboards because the ordering compares character codes, and
            // uppercase W sorts ahead of lowercase d.
            ZMSimpleEmojiTextView txtSharedSpace = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSharedSpace == null) {
                break missingId;
            }

            id = R.id.txtStarredMessage;
            TextView txtStarredMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtStarredMessage == null) {
                break missingId;
            }

            id = R.id.txtTopic;
            ZMSimpleEmojiTextView txtTopic = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTopic == null) {
                break missingId;
            }

            id = R.id.unread_and_notification;
            ZMSettingsCategory unreadAndNotification = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (unreadAndNotification == null) {
                break missingId;
            }

            id = R.id.unreadLabel;
            TextView unreadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unreadLabel == null) {
                break missingId;
            }

            id = R.id.unread_layout;
            // Final lookup. Passing this check is the last condition before the constructor call.
            LinearLayout unreadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (unreadLayout == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The cast of rootView to
            // LinearLayout happens here, after all child checks, so a root of another ViewGroup
            // type passes every lookup and then fails with ClassCastException instead of the
            // missing-view message. The arguments follow the constructor's parameter order
            // exactly.
            return new ZmMmChatInfoBinding((LinearLayout) rootView, alertTextView, appBotsLayout,
                    appBotsTv, avatarView, btnClearHistory, channelAvatarPanel, channelAvatarView,
                    channelEmailLayout, channelEmailTv, chkAlertAvailable, chkBlockUser, chkMute,
                    chkNotification, chkUnreadCount, cmcMeetingDetailLayout, cmcMeetingDetailPanel,
                    deeplinkLayout, deeplinkLayout2, deeplinkPanelLayout, deeplinkTextview,
                    deeplinkTextview2, descConvertToChannel, descriptionInfoTv, descriptionLayout,
                    descriptionLblTv, e2eChatHintTxt, folderBtn, groupAvatar, groupDescriptionTextView,
                    groupInfoCategory, groupInfoLayout, groupNotificationInfoTv, groupTextContainer,
                    groupTitleTextView, imgDescriptionArrow, imgNotificationArrow,
                    imgPrivateChannelLockChannel, imgPrivateChannelLockGroup,
                    imgPrivateChannelLockOneChat, imgSharedSpaceArrow, imgTopicArrow,
                    inviteByLinkLayoutV2, inviteByLinkV2, inviteLinkOnboardingWindow,
                    layoutTxtClassifyLevel, lblGroupInfo, lblSharedSpace, membersCanNotInviteText,
                    membersCountLayout, membersCountTv, membersInviteLayout, membersInviteTv,
                    mentionGroupsLayout, mentionGroupsTv, mutePanel, notificationLayout,
                    notificationLblTv, oneChatInfoLayout, oneChatInfoPanel, oneChatInviteLayout,
                    oneChatInviteTv, oneChatOptionPanel, optionBlockUser, optionConvertToChannel,
                    optionCopyGroup, optionGroupClassifyLevel, optionMoreOptions, optionNotification,
                    optionPinHistory, optionShareDocs, optionShareFiles, optionShareImages,
                    optionShareWhiteboards, optionStarredMessage, optionTopic, panelActions,
                    panelActionsEmail, panelAlertAvailable, panelConvertToChannel, panelMembers,
                    panelMembersTitle, panelMoreOptions, panelShareFiles, qrImageButton,
                    qrInviteDivider, qrInviteDivider2, queueMembersLayout, queueMembersTv,
                    searchContentLayout, searchContentTv, sharedSpace, starredBtn, textbBlock, topBar,
                    topicAndDescPanel, tvCmcMeetingDetail, txtClassifyLevel, txtClearHistory,
                    txtConvertToChannel, txtCopyGroup, txtCustomMessage, txtGroupDefaultClassifyLevel,
                    txtMoreOptions, txtMute, txtMuteDes, txtPinHistory, txtScreenName, txtShareDocs,
                    txtShareFiles, txtShareImages, txtShareWhiteboards, txtSharedSpace,
                    txtStarredMessage, txtTopic, unreadAndNotification, unreadLabel, unreadLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id left in id into a
        // name of the form package:id/entry, so the message names the missing view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix, for example Missing required view with
        // ID: package:id/topBar. No partial binding is ever returned, and a root already attached
        // by inflate stays attached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
