/*
 * Wraps the views of the zm_advanced_permissions layout as typed, final fields so callers reach
 * each control without repeated lookups. Control runs from either inflate overload into bind. bind
 * looks up 117 ids below the root one after another, casts each result to its declared type, and
 * passes them all, plus the root, to the private constructor. If any id is absent, bind stops at
 * that id and throws a NullPointerException whose message carries the id's resource name, so no
 * half-filled binding is built. After construction the object holds only final references, and
 * getRoot returns the LinearLayout the lookups started from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * An instance can only come from bind. Every field is final and assigned once in the private
 * constructor, and bind calls that constructor only after every lookup has succeeded. Implementing
 * ViewBinding lets code that handles bindings generically ask for the root through getRoot.
 */
public final class ZmAdvancedPermissionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * view it was given to that type, so a layout whose top element is another kind of view fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields below are read directly by callers. bind checks each constructor
   * argument against null before the constructor runs, so none of them is null on an instance.
   * Several choices come as an ImageView, a TextView and a LinearLayout sharing one name stem, as
   * with the add-agents entries here.
   */
  @NonNull
  public final ImageView addAgentsByAdminsAndOwnerImg;

  /**
   * Label text for the admins-and-owner add-agents choice; bind accepts a TextView or any subclass
   * under this id.
   */
  @NonNull
  public final TextView addAgentsByAdminsAndOwnerLabel;

  /**
   * Row for the same choice. bind finds it by its own id, separately from the image and label, so
   * bind does not check that those two are nested inside it.
   */
  @NonNull
  public final LinearLayout addAgentsByAdminsAndOwnerPanel;

  /**
   * Typed as the shared settings-category widget. bind casts the view with this id to that class,
   * so the layout must declare it as that class or a subclass. Otherwise binding fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ZMSettingsCategory addAgentsPanel;

  @NonNull
  public final TextView addAgentsTxt;

  /**
   * Container for the add-agents choices, distinct from addAgentsPanel above. Both ids must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout addAgentsViewGroup;

  @NonNull
  public final ImageView addAppsByAdminsAndOwnerImg;

  @NonNull
  public final TextView addAppsByAdminsAndOwnerLabel;

  @NonNull
  public final LinearLayout addAppsByAdminsAndOwnerPanel;

  @NonNull
  public final ImageView addAppsByEveryoneImg;

  @NonNull
  public final TextView addAppsByEveryoneLabel;

  /**
   * This panel and panelInstantMeetingByEveryone are ConstraintLayouts, unlike per-choice panels
   * such as addAppsByAdminsAndOwnerPanel, which are LinearLayouts. Changing the element type in
   * the layout without changing this field makes the cast in bind throw.
   */
  @NonNull
  public final ConstraintLayout addAppsByEveryonePanel;

  /**
   * An extra text view carried by the everyone choice of two groups: this one for add-apps and
   * instantMeetingByEveryoneWarning for instant meetings.
   */
  @NonNull
  public final TextView addAppsByEveryoneWarning;

  /**
   * The internal choice of the add-apps group exposes an image and a panel but no label or text
   * field. The binding gives no direct handle to anything else inside addAppsByInternalPanel.
   */
  @NonNull
  public final ImageView addAppsByInternalImg;

  @NonNull
  public final LinearLayout addAppsByInternalPanel;

  /**
   * Second settings category, of the same type as addAgentsPanel. Like every category field here,
   * bind casts it to that widget type.
   */
  @NonNull
  public final ZMSettingsCategory addAppsPanel;

  @NonNull
  public final TextView addAppsTxt;

  @NonNull
  public final LinearLayout addAppsViewGroup;

  /**
   * The admin and all choices for external members each expose an image, a panel and a TextView.
   * The same-org choice further down exposes only an image and a panel.
   */
  @NonNull
  public final ImageView addExternalByAdminImg;

  @NonNull
  public final LinearLayout addExternalByAdminPanel;

  @NonNull
  public final TextView addExternalByAdminText;

  @NonNull
  public final ImageView addExternalByAllImg;

  @NonNull
  public final LinearLayout addExternalByAllPanel;

  @NonNull
  public final TextView addExternalByAllText;

  /**
   * Like addAppsByInternalImg, the same-org choice is bound through its image and panel alone.
   */
  @NonNull
  public final ImageView addExternalBySameOrgImg;

  @NonNull
  public final LinearLayout addExternalBySameOrgPanel;

  /**
   * The add-member choices follow the image, panel, text pattern for admins. The all choice has
   * only an image and a panel.
   */
  @NonNull
  public final ImageView addMemberByAdminImg;

  @NonNull
  public final LinearLayout addMemberByAdminPanel;

  @NonNull
  public final TextView addMemberByAdminText;

  @NonNull
  public final ImageView addMemberByAllImg;

  @NonNull
  public final LinearLayout addMemberByAllPanel;

  /**
   * Holds the add-member choices together with addMembersTitle below. It is a plain LinearLayout,
   * while panelAddMembers is a settings category.
   */
  @NonNull
  public final LinearLayout addMemberPermissionsViewGroup;

  @NonNull
  public final TextView addMembersTitle;

  /**
   * The add-tabs choices split their parts across names. The images and the admins text use the
   * addTabs prefix, but their panels are panelAddTabsByAdmins and panelAddTabsByEveryone further
   * down, and the everyone choice has no text field.
   */
  @NonNull
  public final ImageView addTabsByAdminsImg;

  @NonNull
  public final TextView addTabsByAdminsTxt;

  @NonNull
  public final ImageView addTabsByEveryoneImg;

  @NonNull
  public final LinearLayout addTabsViewGroup;

  /**
   * Seven switches use the chk prefix, and optionInviteRequireOwnerApprovalCheck is an eighth of
   * the same type. bind casts each of them to that switch class, so a plain framework switch under
   * one of these ids would fail the cast.
   */
  @NonNull
  public final ZMPrismSwitch chkAccessHistory;

  @NonNull
  public final ZMPrismSwitch chkEveryReply;

  /**
   * Switch for the instant-meeting setting. Its row is optionInstantMeetingSetting, a separate
   * field that bind finds independently.
   */
  @NonNull
  public final ZMPrismSwitch chkInstantMeetingSetting;

  @NonNull
  public final ZMPrismSwitch chkSetExternal;

  @NonNull
  public final ZMPrismSwitch chkSetInviteExternalUsers;

  /**
   * Legacy and current versions of the invite-external switch, row and title are all required.
   * bind fails if the layout drops either version, so removing a legacy view from the layout means
   * removing its field, parameter and lookup as well.
   */
  @NonNull
  public final ZMPrismSwitch chkSetInviteExternalUsersLegacy;

  /**
   * Workflow switch. Its row is optionWorkflowSetting, and the workflow choice images and panels
   * appear near the end of the class.
   */
  @NonNull
  public final ZMPrismSwitch chkWorkflowSetting;

  /**
   * Plain TextView under the invite-external controls, looked up like the rest with no special
   * handling.
   */
  @NonNull
  public final TextView disableInviteExternalSubtext;

  /**
   * Bound from the camelCase id externalUserCategory, while the text views that follow come from
   * snake_case ids.
   */
  @NonNull
  public final ZMSettingsCategory externalUserCategory;

  /**
   * The field name is the camelCase form of the id external_user_enable_description_text_view. The
   * lookup in bind uses the snake_case form, so renaming the id in the layout changes both the
   * R.id constant and this field name.
   */
  @NonNull
  public final ZMPrismTextView externalUserEnableDescriptionTextView;

  @NonNull
  public final ZMPrismTextView externalUserEnableTitleTextView;

  /**
   * Legacy counterpart of externalUserEnableTitleTextView, from the id
   * external_user_enable_title_text_view_legacy. Both are required.
   */
  @NonNull
  public final ZMPrismTextView externalUserEnableTitleTextViewLegacy;

  /**
   * Unlike the three ids before it, this one is cast only to TextView, so any TextView subclass
   * satisfies it.
   */
  @NonNull
  public final TextView externalUserOptionTitleTextView;

  /**
   * Image of the admin-plus group, whose other parts are panelAdminPlus and panelAdminText.
   */
  @NonNull
  public final ImageView imgAdminPlus;

  /**
   * The instant-meeting choices: admin has an image and a panel, and everyone has an image, a
   * label, a warning and the ConstraintLayout panelInstantMeetingByEveryone.
   */
  @NonNull
  public final ImageView instantMeetingByAdminImg;

  @NonNull
  public final LinearLayout instantMeetingByAdminPanel;

  @NonNull
  public final ImageView instantMeetingByEveryoneImg;

  @NonNull
  public final TextView instantMeetingByEveryoneLabel;

  @NonNull
  public final TextView instantMeetingByEveryoneWarning;

  /**
   * Uses the library text view type rather than TextView, so the layout must declare this id with
   * that class or a subclass.
   */
  @NonNull
  public final ZMPrismTextView instantMeetingDisableExplainTxt;

  @NonNull
  public final TextView instantMeetingPermissionTxt;

  /**
   * A ConstraintLayout Guideline draws nothing and serves as a layout anchor. It is bound like any
   * other view, so it too must exist or bind throws.
   */
  @NonNull
  public final Guideline instantMeetingRightGuide;

  @NonNull
  public final TextView instantMeetingTitleTxt;

  @NonNull
  public final LinearLayout instantMeetingViewGroup;

  /**
   * Bound from the snake_case id invite_category, as is the title text view after it.
   */
  @NonNull
  public final ZMSettingsCategory inviteCategory;

  @NonNull
  public final TextView inviteCategoryTitleTextView;

  /**
   * Library text view bound from a camelCase id, placed here by the alphabetical order of field
   * names, not by its place in the layout.
   */
  @NonNull
  public final ZMPrismTextView inviteExternalOnlyForAccAdmin;

  /**
   * Rows of the library linear-layout type. Each option row is cast to that class in bind.
   */
  @NonNull
  public final ZMPrismLinearLayout optionAccessHistory;

  @NonNull
  public final ZMPrismLinearLayout optionIncludeExternal;

  @NonNull
  public final ZMSettingsCategory optionInstantMeetingPanel;

  @NonNull
  public final ZMPrismLinearLayout optionInstantMeetingSetting;

  @NonNull
  public final ZMPrismLinearLayout optionInviteExternalUsers;

  @NonNull
  public final ZMPrismLinearLayout optionInviteExternalUsersLegacy;

  /**
   * Despite the option prefix it shares with the rows around it, this is a switch; its row is
   * optionInviteRequireOwnerApprovalLayout below. Both come from snake_case ids.
   */
  @NonNull
  public final ZMPrismSwitch optionInviteRequireOwnerApprovalCheck;

  @NonNull
  public final ZMPrismLinearLayout optionInviteRequireOwnerApprovalLayout;

  /**
   * Settings category for choosing who may start instant meetings, separate from
   * optionInstantMeetingPanel above.
   */
  @NonNull
  public final ZMSettingsCategory optionWhoCanInstantMeetingPanel;

  @NonNull
  public final ZMPrismLinearLayout optionWorkflowSetting;

  /**
   * Fields prefixed panel mix several view types: settings categories, plain and library linear
   * layouts, a ConstraintLayout, a TextView and a ScrollView. The type of each declaration, not
   * the prefix, decides the cast in bind.
   */
  @NonNull
  public final ZMSettingsCategory panelAccessHistory;

  @NonNull
  public final ZMSettingsCategory panelAddMembers;

  @NonNull
  public final LinearLayout panelAddTabsByAdmins;

  @NonNull
  public final LinearLayout panelAddTabsByEveryone;

  /**
   * Panel of the admin-plus group, whose image is imgAdminPlus and whose text is panelAdminText.
   */
  @NonNull
  public final LinearLayout panelAdminPlus;

  @NonNull
  public final TextView panelAdminText;

  /**
   * Uses the library linear-layout type of the option rows, not the plain LinearLayout of the
   * other panel fields.
   */
  @NonNull
  public final ZMPrismLinearLayout panelAllowReply;

  @NonNull
  public final LinearLayout panelExternalDisabled;

  @NonNull
  public final ConstraintLayout panelInstantMeetingByEveryone;

  /**
   * Settings category whose label is txtNotificationFor, bound separately below.
   */
  @NonNull
  public final ZMSettingsCategory panelNotificationFor;

  /**
   * The only ScrollView among the bound views. bind finds it as a descendant of the root
   * LinearLayout, not as the root itself.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMSettingsCategory panelSetExternal;

  /**
   * The use-at-all choices come in three: admins, everyone and nobody. Each has a panel and an
   * image, but only admins and nobody have text fields.
   */
  @NonNull
  public final LinearLayout panelUseAtAllByAdmins;

  @NonNull
  public final LinearLayout panelUseAtAllByEveryone;

  @NonNull
  public final LinearLayout panelUseAtAllByNobody;

  @NonNull
  public final LinearLayout panelWorkflowByEveryone;

  /**
   * The post choices follow the image and panel pattern; the admin choice also exposes a TextView.
   */
  @NonNull
  public final ImageView postByAdminImg;

  @NonNull
  public final LinearLayout postByAdminPanel;

  @NonNull
  public final TextView postByAdminText;

  @NonNull
  public final ImageView postByAllImg;

  @NonNull
  public final LinearLayout postByAllPanel;

  /**
   * Second Guideline, separate from instantMeetingRightGuide. Each is found by its own id.
   */
  @NonNull
  public final Guideline rightGuide;

  /**
   * Row of the library linear-layout type; txtSpecificNames below is bound separately.
   */
  @NonNull
  public final ZMPrismLinearLayout specificPeopleViewGroup;

  /**
   * Top bar widget from the library. bind casts the view with id topBar to this class.
   */
  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  /**
   * Library text views follow, mixed with plain TextViews; each field's declared type decides its
   * cast.
   */
  @NonNull
  public final ZMPrismTextView txtExternalUserCanBeAdded;

  @NonNull
  public final TextView txtNotificationFor;

  @NonNull
  public final ZMPrismTextView txtSpecificNames;

  @NonNull
  public final ImageView useAtAllByAdminsImg;

  @NonNull
  public final TextView useAtAllByAdminsTxt;

  @NonNull
  public final ImageView useAtAllByEveryoneImg;

  @NonNull
  public final ImageView useAtAllByNobodyImg;

  @NonNull
  public final TextView useAtAllByNobodyTxt;

  @NonNull
  public final LinearLayout useAtAllPermissionsViewGroup;

  /**
   * Title and container for the who-can-start-instant-meetings choices.
   */
  @NonNull
  public final TextView whoCanInstantMeetingTitleTxt;

  @NonNull
  public final LinearLayout whoCanInstantMeetingViewGroup;

  /**
   * Container bound from its own id; bind does not relate it to the post choices above.
   */
  @NonNull
  public final LinearLayout whoCanSendMsgViewGroup;

  /**
   * The workflow choices: admin has an image and a panel, and everyone has an image plus
   * panelWorkflowByEveryone declared earlier.
   */
  @NonNull
  public final ImageView workflowByAdminImg;

  @NonNull
  public final LinearLayout workflowByAdminPanel;

  @NonNull
  public final ImageView workflowByEveryoneImg;

  @NonNull
  public final ZMSettingsCategory workflowPanel;

  @NonNull
  public final TextView workflowPermissionTxt;

  @NonNull
  public final TextView workflowTxt;

  @NonNull
  public final LinearLayout workflowViewGroup;

  /**
   * Only bind calls this constructor, passing the views in the order of this parameter list. Many
   * parameters share a type, such as dozens of ImageViews and TextViews. Two same-typed arguments
   * swapped at the call would still compile but put each view in the other's field, so the call
   * and this list must stay aligned.
   */
  private ZmAdvancedPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addAgentsByAdminsAndOwnerImg,
      @NonNull TextView addAgentsByAdminsAndOwnerLabel,
      @NonNull LinearLayout addAgentsByAdminsAndOwnerPanel,
      @NonNull ZMSettingsCategory addAgentsPanel, @NonNull TextView addAgentsTxt,
      @NonNull LinearLayout addAgentsViewGroup, @NonNull ImageView addAppsByAdminsAndOwnerImg,
      @NonNull TextView addAppsByAdminsAndOwnerLabel,
      @NonNull LinearLayout addAppsByAdminsAndOwnerPanel, @NonNull ImageView addAppsByEveryoneImg,
      @NonNull TextView addAppsByEveryoneLabel,
      @NonNull ConstraintLayout addAppsByEveryonePanel,
      @NonNull TextView addAppsByEveryoneWarning, @NonNull ImageView addAppsByInternalImg,
      @NonNull LinearLayout addAppsByInternalPanel, @NonNull ZMSettingsCategory addAppsPanel,
      @NonNull TextView addAppsTxt, @NonNull LinearLayout addAppsViewGroup,
      @NonNull ImageView addExternalByAdminImg, @NonNull LinearLayout addExternalByAdminPanel,
      @NonNull TextView addExternalByAdminText, @NonNull ImageView addExternalByAllImg,
      @NonNull LinearLayout addExternalByAllPanel, @NonNull TextView addExternalByAllText,
      @NonNull ImageView addExternalBySameOrgImg,
      @NonNull LinearLayout addExternalBySameOrgPanel, @NonNull ImageView addMemberByAdminImg,
      @NonNull LinearLayout addMemberByAdminPanel, @NonNull TextView addMemberByAdminText,
      @NonNull ImageView addMemberByAllImg, @NonNull LinearLayout addMemberByAllPanel,
      @NonNull LinearLayout addMemberPermissionsViewGroup, @NonNull TextView addMembersTitle,
      @NonNull ImageView addTabsByAdminsImg, @NonNull TextView addTabsByAdminsTxt,
      @NonNull ImageView addTabsByEveryoneImg, @NonNull LinearLayout addTabsViewGroup,
      @NonNull ZMPrismSwitch chkAccessHistory, @NonNull ZMPrismSwitch chkEveryReply,
      @NonNull ZMPrismSwitch chkInstantMeetingSetting, @NonNull ZMPrismSwitch chkSetExternal,
      @NonNull ZMPrismSwitch chkSetInviteExternalUsers,
      @NonNull ZMPrismSwitch chkSetInviteExternalUsersLegacy,
      @NonNull ZMPrismSwitch chkWorkflowSetting, @NonNull TextView disableInviteExternalSubtext,
      @NonNull ZMSettingsCategory externalUserCategory,
      @NonNull ZMPrismTextView externalUserEnableDescriptionTextView,
      @NonNull ZMPrismTextView externalUserEnableTitleTextView,
      @NonNull ZMPrismTextView externalUserEnableTitleTextViewLegacy,
      @NonNull TextView externalUserOptionTitleTextView, @NonNull ImageView imgAdminPlus,
      @NonNull ImageView instantMeetingByAdminImg,
      @NonNull LinearLayout instantMeetingByAdminPanel,
      @NonNull ImageView instantMeetingByEveryoneImg,
      @NonNull TextView instantMeetingByEveryoneLabel,
      @NonNull TextView instantMeetingByEveryoneWarning,
      @NonNull ZMPrismTextView instantMeetingDisableExplainTxt,
      @NonNull TextView instantMeetingPermissionTxt,
      @NonNull Guideline instantMeetingRightGuide, @NonNull TextView instantMeetingTitleTxt,
      @NonNull LinearLayout instantMeetingViewGroup, @NonNull ZMSettingsCategory inviteCategory,
      @NonNull TextView inviteCategoryTitleTextView,
      @NonNull ZMPrismTextView inviteExternalOnlyForAccAdmin,
      @NonNull ZMPrismLinearLayout optionAccessHistory,
      @NonNull ZMPrismLinearLayout optionIncludeExternal,
      @NonNull ZMSettingsCategory optionInstantMeetingPanel,
      @NonNull ZMPrismLinearLayout optionInstantMeetingSetting,
      @NonNull ZMPrismLinearLayout optionInviteExternalUsers,
      @NonNull ZMPrismLinearLayout optionInviteExternalUsersLegacy,
      @NonNull ZMPrismSwitch optionInviteRequireOwnerApprovalCheck,
      @NonNull ZMPrismLinearLayout optionInviteRequireOwnerApprovalLayout,
      @NonNull ZMSettingsCategory optionWhoCanInstantMeetingPanel,
      @NonNull ZMPrismLinearLayout optionWorkflowSetting,
      @NonNull ZMSettingsCategory panelAccessHistory,
      @NonNull ZMSettingsCategory panelAddMembers,
      @NonNull LinearLayout panelAddTabsByAdmins,
      @NonNull LinearLayout panelAddTabsByEveryone, @NonNull LinearLayout panelAdminPlus,
      @NonNull TextView panelAdminText, @NonNull ZMPrismLinearLayout panelAllowReply,
      @NonNull LinearLayout panelExternalDisabled,
      @NonNull ConstraintLayout panelInstantMeetingByEveryone,
      @NonNull ZMSettingsCategory panelNotificationFor, @NonNull ScrollView panelOptions,
      @NonNull ZMSettingsCategory panelSetExternal,
      @NonNull LinearLayout panelUseAtAllByAdmins,
      @NonNull LinearLayout panelUseAtAllByEveryone,
      @NonNull LinearLayout panelUseAtAllByNobody,
      @NonNull LinearLayout panelWorkflowByEveryone, @NonNull ImageView postByAdminImg,
      @NonNull LinearLayout postByAdminPanel, @NonNull TextView postByAdminText,
      @NonNull ImageView postByAllImg, @NonNull LinearLayout postByAllPanel,
      @NonNull Guideline rightGuide, @NonNull ZMPrismLinearLayout specificPeopleViewGroup,
      @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull ZMPrismTextView txtExternalUserCanBeAdded, @NonNull TextView txtNotificationFor,
      @NonNull ZMPrismTextView txtSpecificNames, @NonNull ImageView useAtAllByAdminsImg,
      @NonNull TextView useAtAllByAdminsTxt, @NonNull ImageView useAtAllByEveryoneImg,
      @NonNull ImageView useAtAllByNobodyImg, @NonNull TextView useAtAllByNobodyTxt,
      @NonNull LinearLayout useAtAllPermissionsViewGroup,
      @NonNull TextView whoCanInstantMeetingTitleTxt,
      @NonNull LinearLayout whoCanInstantMeetingViewGroup,
      @NonNull LinearLayout whoCanSendMsgViewGroup, @NonNull ImageView workflowByAdminImg,
      @NonNull LinearLayout workflowByAdminPanel, @NonNull ImageView workflowByEveryoneImg,
      @NonNull ZMSettingsCategory workflowPanel, @NonNull TextView workflowPermissionTxt,
      @NonNull TextView workflowTxt, @NonNull LinearLayout workflowViewGroup) {
    // rootView is stored first and is the only private field. The remaining lines copy each
    // argument into the field of the same name.
    this.rootView = rootView;
    this.addAgentsByAdminsAndOwnerImg = addAgentsByAdminsAndOwnerImg;
    this.addAgentsByAdminsAndOwnerLabel = addAgentsByAdminsAndOwnerLabel;
    this.addAgentsByAdminsAndOwnerPanel = addAgentsByAdminsAndOwnerPanel;
    this.addAgentsPanel = addAgentsPanel;
    this.addAgentsTxt = addAgentsTxt;
    this.addAgentsViewGroup = addAgentsViewGroup;
    this.addAppsByAdminsAndOwnerImg = addAppsByAdminsAndOwnerImg;
    this.addAppsByAdminsAndOwnerLabel = addAppsByAdminsAndOwnerLabel;
    this.addAppsByAdminsAndOwnerPanel = addAppsByAdminsAndOwnerPanel;
    this.addAppsByEveryoneImg = addAppsByEveryoneImg;
    this.addAppsByEveryoneLabel = addAppsByEveryoneLabel;
    this.addAppsByEveryonePanel = addAppsByEveryonePanel;
    this.addAppsByEveryoneWarning = addAppsByEveryoneWarning;
    this.addAppsByInternalImg = addAppsByInternalImg;
    this.addAppsByInternalPanel = addAppsByInternalPanel;
    this.addAppsPanel = addAppsPanel;
    this.addAppsTxt = addAppsTxt;
    this.addAppsViewGroup = addAppsViewGroup;
    this.addExternalByAdminImg = addExternalByAdminImg;
    this.addExternalByAdminPanel = addExternalByAdminPanel;
    this.addExternalByAdminText = addExternalByAdminText;
    this.addExternalByAllImg = addExternalByAllImg;
    this.addExternalByAllPanel = addExternalByAllPanel;
    this.addExternalByAllText = addExternalByAllText;
    this.addExternalBySameOrgImg = addExternalBySameOrgImg;
    this.addExternalBySameOrgPanel = addExternalBySameOrgPanel;
    this.addMemberByAdminImg = addMemberByAdminImg;
    this.addMemberByAdminPanel = addMemberByAdminPanel;
    this.addMemberByAdminText = addMemberByAdminText;
    this.addMemberByAllImg = addMemberByAllImg;
    this.addMemberByAllPanel = addMemberByAllPanel;
    this.addMemberPermissionsViewGroup = addMemberPermissionsViewGroup;
    this.addMembersTitle = addMembersTitle;
    this.addTabsByAdminsImg = addTabsByAdminsImg;
    this.addTabsByAdminsTxt = addTabsByAdminsTxt;
    this.addTabsByEveryoneImg = addTabsByEveryoneImg;
    this.addTabsViewGroup = addTabsViewGroup;
    this.chkAccessHistory = chkAccessHistory;
    this.chkEveryReply = chkEveryReply;
    this.chkInstantMeetingSetting = chkInstantMeetingSetting;
    this.chkSetExternal = chkSetExternal;
    this.chkSetInviteExternalUsers = chkSetInviteExternalUsers;
    this.chkSetInviteExternalUsersLegacy = chkSetInviteExternalUsersLegacy;
    this.chkWorkflowSetting = chkWorkflowSetting;
    this.disableInviteExternalSubtext = disableInviteExternalSubtext;
    this.externalUserCategory = externalUserCategory;
    this.externalUserEnableDescriptionTextView = externalUserEnableDescriptionTextView;
    this.externalUserEnableTitleTextView = externalUserEnableTitleTextView;
    this.externalUserEnableTitleTextViewLegacy = externalUserEnableTitleTextViewLegacy;
    this.externalUserOptionTitleTextView = externalUserOptionTitleTextView;
    this.imgAdminPlus = imgAdminPlus;
    this.instantMeetingByAdminImg = instantMeetingByAdminImg;
    this.instantMeetingByAdminPanel = instantMeetingByAdminPanel;
    this.instantMeetingByEveryoneImg = instantMeetingByEveryoneImg;
    this.instantMeetingByEveryoneLabel = instantMeetingByEveryoneLabel;
    this.instantMeetingByEveryoneWarning = instantMeetingByEveryoneWarning;
    this.instantMeetingDisableExplainTxt = instantMeetingDisableExplainTxt;
    this.instantMeetingPermissionTxt = instantMeetingPermissionTxt;
    this.instantMeetingRightGuide = instantMeetingRightGuide;
    this.instantMeetingTitleTxt = instantMeetingTitleTxt;
    this.instantMeetingViewGroup = instantMeetingViewGroup;
    this.inviteCategory = inviteCategory;
    this.inviteCategoryTitleTextView = inviteCategoryTitleTextView;
    this.inviteExternalOnlyForAccAdmin = inviteExternalOnlyForAccAdmin;
    this.optionAccessHistory = optionAccessHistory;
    this.optionIncludeExternal = optionIncludeExternal;
    this.optionInstantMeetingPanel = optionInstantMeetingPanel;
    this.optionInstantMeetingSetting = optionInstantMeetingSetting;
    this.optionInviteExternalUsers = optionInviteExternalUsers;
    this.optionInviteExternalUsersLegacy = optionInviteExternalUsersLegacy;
    this.optionInviteRequireOwnerApprovalCheck = optionInviteRequireOwnerApprovalCheck;
    this.optionInviteRequireOwnerApprovalLayout = optionInviteRequireOwnerApprovalLayout;
    this.optionWhoCanInstantMeetingPanel = optionWhoCanInstantMeetingPanel;
    this.optionWorkflowSetting = optionWorkflowSetting;
    this.panelAccessHistory = panelAccessHistory;
    this.panelAddMembers = panelAddMembers;
    this.panelAddTabsByAdmins = panelAddTabsByAdmins;
    this.panelAddTabsByEveryone = panelAddTabsByEveryone;
    this.panelAdminPlus = panelAdminPlus;
    this.panelAdminText = panelAdminText;
    this.panelAllowReply = panelAllowReply;
    this.panelExternalDisabled = panelExternalDisabled;
    this.panelInstantMeetingByEveryone = panelInstantMeetingByEveryone;
    this.panelNotificationFor = panelNotificationFor;
    this.panelOptions = panelOptions;
    this.panelSetExternal = panelSetExternal;
    this.panelUseAtAllByAdmins = panelUseAtAllByAdmins;
    this.panelUseAtAllByEveryone = panelUseAtAllByEveryone;
    this.panelUseAtAllByNobody = panelUseAtAllByNobody;
    this.panelWorkflowByEveryone = panelWorkflowByEveryone;
    this.postByAdminImg = postByAdminImg;
    this.postByAdminPanel = postByAdminPanel;
    this.postByAdminText = postByAdminText;
    this.postByAllImg = postByAllImg;
    this.postByAllPanel = postByAllPanel;
    this.rightGuide = rightGuide;
    this.specificPeopleViewGroup = specificPeopleViewGroup;
    this.topBar = topBar;
    this.txtExternalUserCanBeAdded = txtExternalUserCanBeAdded;
    this.txtNotificationFor = txtNotificationFor;
    this.txtSpecificNames = txtSpecificNames;
    this.useAtAllByAdminsImg = useAtAllByAdminsImg;
    this.useAtAllByAdminsTxt = useAtAllByAdminsTxt;
    this.useAtAllByEveryoneImg = useAtAllByEveryoneImg;
    this.useAtAllByNobodyImg = useAtAllByNobodyImg;
    this.useAtAllByNobodyTxt = useAtAllByNobodyTxt;
    this.useAtAllPermissionsViewGroup = useAtAllPermissionsViewGroup;
    this.whoCanInstantMeetingTitleTxt = whoCanInstantMeetingTitleTxt;
    this.whoCanInstantMeetingViewGroup = whoCanInstantMeetingViewGroup;
    this.whoCanSendMsgViewGroup = whoCanSendMsgViewGroup;
    this.workflowByAdminImg = workflowByAdminImg;
    this.workflowByAdminPanel = workflowByAdminPanel;
    this.workflowByEveryoneImg = workflowByEveryoneImg;
    this.workflowPanel = workflowPanel;
    this.workflowPermissionTxt = workflowPermissionTxt;
    this.workflowTxt = workflowTxt;
    this.workflowViewGroup = workflowViewGroup;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, which Java allows for an
   * overriding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout, not any parent it was later
    // attached to.
    return rootView;
  }

  /**
   * Inflates without a parent, for callers that attach the view themselves.
   */
  @NonNull
  public static ZmAdvancedPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's layout_ attributes are not turned into
    // LayoutParams here. Whoever adds the view to a container supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static ZmAdvancedPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so LayoutInflater can build fitting LayoutParams, but always with attach
    // false. With attach true, inflate returns the parent instead of the new root, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.zm_advanced_permissions, parent, false);
    // Attaching is done by hand so the same inflated root is both added to the parent and handed
    // to bind.
    if (attachToParent) {
      // Runs before bind, so if a required view is absent, the layout is already in the parent
      // when the exception is thrown.
      parent.addView(root);
    }
    // The inflated root goes to bind, which throws if any required id is missing.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout or from one with the same ids and view types.
   * The root must be a LinearLayout, and every listed id must resolve to a view of its declared
   * class.
   */
  @NonNull
  public static ZmAdvancedPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    // The labeled block lets any failed lookup jump past the return with break. The success path
    // returns from inside the block, so the code after the block runs only when a lookup has
    // failed.
    missingId: {
      // Lookups follow the field order, and that order decides which id is reported when several
      // are absent. With both addAgentsTxt and workflowTxt absent, the message names addAgentsTxt.
      id = R.id.addAgentsByAdminsAndOwnerImg;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing has the id. A null passes through the cast to the check below, while a view of the
      // wrong class throws ClassCastException right here.
      ImageView addAgentsByAdminsAndOwnerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips every later lookup, so no further views are searched once one is
      // absent.
      if (addAgentsByAdminsAndOwnerImg == null) {
        break missingId;
      }

      id = R.id.addAgentsByAdminsAndOwnerLabel;
      TextView addAgentsByAdminsAndOwnerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAgentsByAdminsAndOwnerLabel == null) {
        break missingId;
      }

      id = R.id.addAgentsByAdminsAndOwnerPanel;
      LinearLayout addAgentsByAdminsAndOwnerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAgentsByAdminsAndOwnerPanel == null) {
        break missingId;
      }

      // Trace: if only addAgentsPanel is absent, the first three lookups succeed, id becomes
      // R.id.addAgentsPanel, this check breaks out, and the thrown message ends with
      // id/addAgentsPanel.
      id = R.id.addAgentsPanel;
      ZMSettingsCategory addAgentsPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (addAgentsPanel == null) {
        break missingId;
      }

      id = R.id.addAgentsTxt;
      TextView addAgentsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAgentsTxt == null) {
        break missingId;
      }

      id = R.id.addAgentsViewGroup;
      LinearLayout addAgentsViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAgentsViewGroup == null) {
        break missingId;
      }

      id = R.id.addAppsByAdminsAndOwnerImg;
      ImageView addAppsByAdminsAndOwnerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addAppsByAdminsAndOwnerImg == null) {
        break missingId;
      }

      id = R.id.addAppsByAdminsAndOwnerLabel;
      TextView addAppsByAdminsAndOwnerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAppsByAdminsAndOwnerLabel == null) {
        break missingId;
      }

      id = R.id.addAppsByAdminsAndOwnerPanel;
      LinearLayout addAppsByAdminsAndOwnerPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAppsByAdminsAndOwnerPanel == null) {
        break missingId;
      }

      id = R.id.addAppsByEveryoneImg;
      ImageView addAppsByEveryoneImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addAppsByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.addAppsByEveryoneLabel;
      TextView addAppsByEveryoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAppsByEveryoneLabel == null) {
        break missingId;
      }

      id = R.id.addAppsByEveryonePanel;
      // The one add-apps lookup cast to ConstraintLayout. A LinearLayout under this id would pass
      // the null check but fail this cast.
      ConstraintLayout addAppsByEveryonePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAppsByEveryonePanel == null) {
        break missingId;
      }

      id = R.id.addAppsByEveryoneWarning;
      TextView addAppsByEveryoneWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAppsByEveryoneWarning == null) {
        break missingId;
      }

      id = R.id.addAppsByInternalImg;
      ImageView addAppsByInternalImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addAppsByInternalImg == null) {
        break missingId;
      }

      id = R.id.addAppsByInternalPanel;
      LinearLayout addAppsByInternalPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAppsByInternalPanel == null) {
        break missingId;
      }

      id = R.id.addAppsPanel;
      ZMSettingsCategory addAppsPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (addAppsPanel == null) {
        break missingId;
      }

      id = R.id.addAppsTxt;
      TextView addAppsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAppsTxt == null) {
        break missingId;
      }

      id = R.id.addAppsViewGroup;
      LinearLayout addAppsViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAppsViewGroup == null) {
        break missingId;
      }

      id = R.id.addExternalByAdminImg;
      ImageView addExternalByAdminImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAdminImg == null) {
        break missingId;
      }

      id = R.id.addExternalByAdminPanel;
      LinearLayout addExternalByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAdminPanel == null) {
        break missingId;
      }

      id = R.id.addExternalByAdminText;
      TextView addExternalByAdminText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAdminText == null) {
        break missingId;
      }

      id = R.id.addExternalByAllImg;
      ImageView addExternalByAllImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAllImg == null) {
        break missingId;
      }

      id = R.id.addExternalByAllPanel;
      LinearLayout addExternalByAllPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAllPanel == null) {
        break missingId;
      }

      id = R.id.addExternalByAllText;
      TextView addExternalByAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addExternalByAllText == null) {
        break missingId;
      }

      // The same-org lookups are followed directly by the add-member ones, since there is no
      // same-org text to find.
      id = R.id.addExternalBySameOrgImg;
      ImageView addExternalBySameOrgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addExternalBySameOrgImg == null) {
        break missingId;
      }

      id = R.id.addExternalBySameOrgPanel;
      LinearLayout addExternalBySameOrgPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addExternalBySameOrgPanel == null) {
        break missingId;
      }

      id = R.id.addMemberByAdminImg;
      ImageView addMemberByAdminImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAdminImg == null) {
        break missingId;
      }

      id = R.id.addMemberByAdminPanel;
      LinearLayout addMemberByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAdminPanel == null) {
        break missingId;
      }

      id = R.id.addMemberByAdminText;
      TextView addMemberByAdminText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAdminText == null) {
        break missingId;
      }

      id = R.id.addMemberByAllImg;
      ImageView addMemberByAllImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAllImg == null) {
        break missingId;
      }

      id = R.id.addMemberByAllPanel;
      LinearLayout addMemberByAllPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addMemberByAllPanel == null) {
        break missingId;
      }

      id = R.id.addMemberPermissionsViewGroup;
      LinearLayout addMemberPermissionsViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addMemberPermissionsViewGroup == null) {
        break missingId;
      }

      id = R.id.addMembersTitle;
      TextView addMembersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addMembersTitle == null) {
        break missingId;
      }

      id = R.id.addTabsByAdminsImg;
      ImageView addTabsByAdminsImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addTabsByAdminsImg == null) {
        break missingId;
      }

      id = R.id.addTabsByAdminsTxt;
      TextView addTabsByAdminsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTabsByAdminsTxt == null) {
        break missingId;
      }

      id = R.id.addTabsByEveryoneImg;
      ImageView addTabsByEveryoneImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addTabsByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.addTabsViewGroup;
      LinearLayout addTabsViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addTabsViewGroup == null) {
        break missingId;
      }

      // Switch lookups. Each cast requires the library switch class, so the check after it only
      // catches an absent id, never a wrong type.
      id = R.id.chkAccessHistory;
      ZMPrismSwitch chkAccessHistory = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkAccessHistory == null) {
        break missingId;
      }

      id = R.id.chkEveryReply;
      ZMPrismSwitch chkEveryReply = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkEveryReply == null) {
        break missingId;
      }

      id = R.id.chkInstantMeetingSetting;
      ZMPrismSwitch chkInstantMeetingSetting = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkInstantMeetingSetting == null) {
        break missingId;
      }

      id = R.id.chkSetExternal;
      ZMPrismSwitch chkSetExternal = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkSetExternal == null) {
        break missingId;
      }

      id = R.id.chkSetInviteExternalUsers;
      ZMPrismSwitch chkSetInviteExternalUsers = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkSetInviteExternalUsers == null) {
        break missingId;
      }

      // The legacy switch is looked up and required just like the current one above it.
      id = R.id.chkSetInviteExternalUsersLegacy;
      ZMPrismSwitch chkSetInviteExternalUsersLegacy = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkSetInviteExternalUsersLegacy == null) {
        break missingId;
      }

      id = R.id.chkWorkflowSetting;
      ZMPrismSwitch chkWorkflowSetting = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (chkWorkflowSetting == null) {
        break missingId;
      }

      id = R.id.disableInviteExternalSubtext;
      TextView disableInviteExternalSubtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disableInviteExternalSubtext == null) {
        break missingId;
      }

      id = R.id.externalUserCategory;
      ZMSettingsCategory externalUserCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (externalUserCategory == null) {
        break missingId;
      }

      // R.id uses the snake_case name from the layout here, while the local variable and field use
      // camelCase.
      id = R.id.external_user_enable_description_text_view;
      ZMPrismTextView externalUserEnableDescriptionTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (externalUserEnableDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.external_user_enable_title_text_view;
      ZMPrismTextView externalUserEnableTitleTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (externalUserEnableTitleTextView == null) {
        break missingId;
      }

      id = R.id.external_user_enable_title_text_view_legacy;
      ZMPrismTextView externalUserEnableTitleTextViewLegacy = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (externalUserEnableTitleTextViewLegacy == null) {
        break missingId;
      }

      id = R.id.external_user_option_title_text_view;
      TextView externalUserOptionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (externalUserOptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.imgAdminPlus;
      ImageView imgAdminPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdminPlus == null) {
        break missingId;
      }

      id = R.id.instantMeetingByAdminImg;
      ImageView instantMeetingByAdminImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByAdminImg == null) {
        break missingId;
      }

      id = R.id.instantMeetingByAdminPanel;
      LinearLayout instantMeetingByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByAdminPanel == null) {
        break missingId;
      }

      id = R.id.instantMeetingByEveryoneImg;
      ImageView instantMeetingByEveryoneImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.instantMeetingByEveryoneLabel;
      TextView instantMeetingByEveryoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByEveryoneLabel == null) {
        break missingId;
      }

      id = R.id.instantMeetingByEveryoneWarning;
      TextView instantMeetingByEveryoneWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingByEveryoneWarning == null) {
        break missingId;
      }

      id = R.id.instantMeetingDisableExplainTxt;
      ZMPrismTextView instantMeetingDisableExplainTxt = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingDisableExplainTxt == null) {
        break missingId;
      }

      id = R.id.instantMeetingPermissionTxt;
      TextView instantMeetingPermissionTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingPermissionTxt == null) {
        break missingId;
      }

      // Guideline lookup. Like any other view, a Guideline found under the id passes, and an
      // absent one stops the binding.
      id = R.id.instantMeetingRightGuide;
      Guideline instantMeetingRightGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingRightGuide == null) {
        break missingId;
      }

      id = R.id.instantMeetingTitleTxt;
      TextView instantMeetingTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingTitleTxt == null) {
        break missingId;
      }

      id = R.id.instantMeetingViewGroup;
      LinearLayout instantMeetingViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (instantMeetingViewGroup == null) {
        break missingId;
      }

      // Snake_case id for the invite category, whose field is inviteCategory.
      id = R.id.invite_category;
      ZMSettingsCategory inviteCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (inviteCategory == null) {
        break missingId;
      }

      id = R.id.invite_category_title_text_view;
      TextView inviteCategoryTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.inviteExternalOnlyForAccAdmin;
      ZMPrismTextView inviteExternalOnlyForAccAdmin = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteExternalOnlyForAccAdmin == null) {
        break missingId;
      }

      id = R.id.optionAccessHistory;
      ZMPrismLinearLayout optionAccessHistory = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAccessHistory == null) {
        break missingId;
      }

      id = R.id.optionIncludeExternal;
      ZMPrismLinearLayout optionIncludeExternal = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionIncludeExternal == null) {
        break missingId;
      }

      id = R.id.optionInstantMeetingPanel;
      ZMSettingsCategory optionInstantMeetingPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionInstantMeetingPanel == null) {
        break missingId;
      }

      id = R.id.optionInstantMeetingSetting;
      ZMPrismLinearLayout optionInstantMeetingSetting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionInstantMeetingSetting == null) {
        break missingId;
      }

      id = R.id.optionInviteExternalUsers;
      ZMPrismLinearLayout optionInviteExternalUsers = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionInviteExternalUsers == null) {
        break missingId;
      }

      id = R.id.optionInviteExternalUsersLegacy;
      ZMPrismLinearLayout optionInviteExternalUsersLegacy = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionInviteExternalUsersLegacy == null) {
        break missingId;
      }

      // Snake_case ids again. This one resolves to a switch and the next to its row layout.
      id = R.id.option_invite_require_owner_approval_check;
      ZMPrismSwitch optionInviteRequireOwnerApprovalCheck = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (optionInviteRequireOwnerApprovalCheck == null) {
        break missingId;
      }

      id = R.id.option_invite_require_owner_approval_layout;
      ZMPrismLinearLayout optionInviteRequireOwnerApprovalLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionInviteRequireOwnerApprovalLayout == null) {
        break missingId;
      }

      id = R.id.optionWhoCanInstantMeetingPanel;
      ZMSettingsCategory optionWhoCanInstantMeetingPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionWhoCanInstantMeetingPanel == null) {
        break missingId;
      }

      id = R.id.optionWorkflowSetting;
      ZMPrismLinearLayout optionWorkflowSetting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionWorkflowSetting == null) {
        break missingId;
      }

      id = R.id.panelAccessHistory;
      ZMSettingsCategory panelAccessHistory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAccessHistory == null) {
        break missingId;
      }

      id = R.id.panelAddMembers;
      ZMSettingsCategory panelAddMembers = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAddMembers == null) {
        break missingId;
      }

      id = R.id.panelAddTabsByAdmins;
      LinearLayout panelAddTabsByAdmins = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAddTabsByAdmins == null) {
        break missingId;
      }

      id = R.id.panelAddTabsByEveryone;
      LinearLayout panelAddTabsByEveryone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAddTabsByEveryone == null) {
        break missingId;
      }

      id = R.id.panelAdminPlus;
      LinearLayout panelAdminPlus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAdminPlus == null) {
        break missingId;
      }

      id = R.id.panelAdminText;
      TextView panelAdminText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelAdminText == null) {
        break missingId;
      }

      id = R.id.panelAllowReply;
      ZMPrismLinearLayout panelAllowReply = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAllowReply == null) {
        break missingId;
      }

      id = R.id.panelExternalDisabled;
      LinearLayout panelExternalDisabled = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelExternalDisabled == null) {
        break missingId;
      }

      id = R.id.panelInstantMeetingByEveryone;
      ConstraintLayout panelInstantMeetingByEveryone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelInstantMeetingByEveryone == null) {
        break missingId;
      }

      id = R.id.panelNotificationFor;
      ZMSettingsCategory panelNotificationFor = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationFor == null) {
        break missingId;
      }

      // The ScrollView is found wherever it sits below the root. Views inside it are found the
      // same way, so nesting depth does not affect bind.
      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelSetExternal;
      ZMSettingsCategory panelSetExternal = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelSetExternal == null) {
        break missingId;
      }

      id = R.id.panelUseAtAllByAdmins;
      LinearLayout panelUseAtAllByAdmins = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelUseAtAllByAdmins == null) {
        break missingId;
      }

      id = R.id.panelUseAtAllByEveryone;
      LinearLayout panelUseAtAllByEveryone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelUseAtAllByEveryone == null) {
        break missingId;
      }

      id = R.id.panelUseAtAllByNobody;
      LinearLayout panelUseAtAllByNobody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelUseAtAllByNobody == null) {
        break missingId;
      }

      id = R.id.panelWorkflowByEveryone;
      LinearLayout panelWorkflowByEveryone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelWorkflowByEveryone == null) {
        break missingId;
      }

      id = R.id.postByAdminImg;
      ImageView postByAdminImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postByAdminImg == null) {
        break missingId;
      }

      id = R.id.postByAdminPanel;
      LinearLayout postByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (postByAdminPanel == null) {
        break missingId;
      }

      id = R.id.postByAdminText;
      TextView postByAdminText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postByAdminText == null) {
        break missingId;
      }

      id = R.id.postByAllImg;
      ImageView postByAllImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postByAllImg == null) {
        break missingId;
      }

      id = R.id.postByAllPanel;
      LinearLayout postByAllPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (postByAllPanel == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.specificPeopleViewGroup;
      ZMPrismLinearLayout specificPeopleViewGroup = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (specificPeopleViewGroup == null) {
        break missingId;
      }

      // The top bar is looked up like any other child; the root itself is never matched because
      // the search starts at its children.
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtExternalUserCanBeAdded;
      ZMPrismTextView txtExternalUserCanBeAdded = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUserCanBeAdded == null) {
        break missingId;
      }

      id = R.id.txtNotificationFor;
      TextView txtNotificationFor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationFor == null) {
        break missingId;
      }

      id = R.id.txtSpecificNames;
      ZMPrismTextView txtSpecificNames = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpecificNames == null) {
        break missingId;
      }

      id = R.id.useAtAllByAdminsImg;
      ImageView useAtAllByAdminsImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByAdminsImg == null) {
        break missingId;
      }

      id = R.id.useAtAllByAdminsTxt;
      TextView useAtAllByAdminsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByAdminsTxt == null) {
        break missingId;
      }

      id = R.id.useAtAllByEveryoneImg;
      ImageView useAtAllByEveryoneImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.useAtAllByNobodyImg;
      ImageView useAtAllByNobodyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByNobodyImg == null) {
        break missingId;
      }

      id = R.id.useAtAllByNobodyTxt;
      TextView useAtAllByNobodyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useAtAllByNobodyTxt == null) {
        break missingId;
      }

      id = R.id.useAtAllPermissionsViewGroup;
      LinearLayout useAtAllPermissionsViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (useAtAllPermissionsViewGroup == null) {
        break missingId;
      }

      id = R.id.whoCanInstantMeetingTitleTxt;
      TextView whoCanInstantMeetingTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whoCanInstantMeetingTitleTxt == null) {
        break missingId;
      }

      id = R.id.whoCanInstantMeetingViewGroup;
      LinearLayout whoCanInstantMeetingViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (whoCanInstantMeetingViewGroup == null) {
        break missingId;
      }

      id = R.id.whoCanSendMsgViewGroup;
      LinearLayout whoCanSendMsgViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (whoCanSendMsgViewGroup == null) {
        break missingId;
      }

      id = R.id.workflowByAdminImg;
      ImageView workflowByAdminImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (workflowByAdminImg == null) {
        break missingId;
      }

      id = R.id.workflowByAdminPanel;
      LinearLayout workflowByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (workflowByAdminPanel == null) {
        break missingId;
      }

      id = R.id.workflowByEveryoneImg;
      ImageView workflowByEveryoneImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (workflowByEveryoneImg == null) {
        break missingId;
      }

      id = R.id.workflowPanel;
      ZMSettingsCategory workflowPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (workflowPanel == null) {
        break missingId;
      }

      id = R.id.workflowPermissionTxt;
      TextView workflowPermissionTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workflowPermissionTxt == null) {
        break missingId;
      }

      id = R.id.workflowTxt;
      TextView workflowTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workflowTxt == null) {
        break missingId;
      }

      // Last of the 117 lookups. Getting past this check means every required view was found.
      id = R.id.workflowViewGroup;
      LinearLayout workflowViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (workflowViewGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of another
      // type therefore yields ClassCastException, not the missing-view message.
      return new ZmAdvancedPermissionsBinding((LinearLayout) rootView, addAgentsByAdminsAndOwnerImg,
          addAgentsByAdminsAndOwnerLabel, addAgentsByAdminsAndOwnerPanel, addAgentsPanel, addAgentsTxt,
          addAgentsViewGroup, addAppsByAdminsAndOwnerImg, addAppsByAdminsAndOwnerLabel,
          addAppsByAdminsAndOwnerPanel, addAppsByEveryoneImg, addAppsByEveryoneLabel,
          addAppsByEveryonePanel, addAppsByEveryoneWarning, addAppsByInternalImg, addAppsByInternalPanel,
          addAppsPanel, addAppsTxt, addAppsViewGroup, addExternalByAdminImg, addExternalByAdminPanel,
          addExternalByAdminText, addExternalByAllImg, addExternalByAllPanel, addExternalByAllText,
          addExternalBySameOrgImg, addExternalBySameOrgPanel, addMemberByAdminImg, addMemberByAdminPanel,
          addMemberByAdminText, addMemberByAllImg, addMemberByAllPanel, addMemberPermissionsViewGroup,
          addMembersTitle, addTabsByAdminsImg, addTabsByAdminsTxt, addTabsByEveryoneImg, addTabsViewGroup,
          chkAccessHistory, chkEveryReply, chkInstantMeetingSetting, chkSetExternal, chkSetInviteExternalUsers,
          chkSetInviteExternalUsersLegacy, chkWorkflowSetting, disableInviteExternalSubtext, externalUserCategory,
          externalUserEnableDescriptionTextView, externalUserEnableTitleTextView, externalUserEnableTitleTextViewLegacy,
          externalUserOptionTitleTextView, imgAdminPlus, instantMeetingByAdminImg, instantMeetingByAdminPanel,
          instantMeetingByEveryoneImg, instantMeetingByEveryoneLabel, instantMeetingByEveryoneWarning,
          instantMeetingDisableExplainTxt, instantMeetingPermissionTxt, instantMeetingRightGuide,
          instantMeetingTitleTxt, instantMeetingViewGroup, inviteCategory, inviteCategoryTitleTextView,
          inviteExternalOnlyForAccAdmin, optionAccessHistory, optionIncludeExternal, optionInstantMeetingPanel,
          optionInstantMeetingSetting, optionInviteExternalUsers, optionInviteExternalUsersLegacy,
          optionInviteRequireOwnerApprovalCheck, optionInviteRequireOwnerApprovalLayout,
          optionWhoCanInstantMeetingPanel, optionWorkflowSetting, panelAccessHistory, panelAddMembers,
          panelAddTabsByAdmins, panelAddTabsByEveryone, panelAdminPlus, panelAdminText, panelAllowReply,
          panelExternalDisabled, panelInstantMeetingByEveryone, panelNotificationFor, panelOptions,
          panelSetExternal, panelUseAtAllByAdmins, panelUseAtAllByEveryone, panelUseAtAllByNobody,
          panelWorkflowByEveryone, postByAdminImg, postByAdminPanel, postByAdminText, postByAllImg,
          postByAllPanel, rightGuide, specificPeopleViewGroup, topBar, txtExternalUserCanBeAdded,
          txtNotificationFor, txtSpecificNames, useAtAllByAdminsImg, useAtAllByAdminsTxt,
          useAtAllByEveryoneImg, useAtAllByNobodyImg, useAtAllByNobodyTxt, useAtAllPermissionsViewGroup,
          whoCanInstantMeetingTitleTxt, whoCanInstantMeetingViewGroup, whoCanSendMsgViewGroup,
          workflowByAdminImg, workflowByAdminPanel, workflowByEveryoneImg, workflowPanel,
          workflowPermissionTxt, workflowTxt, workflowViewGroup);
    }
    // Reached only through a break. getResourceName turns the int in id into the
    // package:type/entry form, such as a name ending in id/workflowTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name, not with a later NullPointerException from a
    // field. concat joins the fixed prefix and the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
