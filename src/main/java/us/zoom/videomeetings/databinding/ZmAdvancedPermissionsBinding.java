package us.zoom.videomeetings.databinding;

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

import ba.ViewBinding;
import ba.ViewBindings;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Holds one typed reference to each view in R.layout.zm_advanced_permissions that this class
 * binds. An instance exists only when every one of those views was found with the expected class,
 * so callers may use any field without a null check. The layout must keep each id and view class
 * listed here. Removing an id, or changing a view to an incompatible class, makes bind() throw
 * instead of returning a partial binding.
 */
public final class ZmAdvancedPermissionsBinding implements ViewBinding {
  /**
   * The same object getRoot() returns. It is the view passed to bind(), cast to LinearLayout, so
   * the layout's top element has to be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From here on the fields are ordered by name, not by position in the layout, and bind() checks
   * them in this same order. Every one is required, including views that look like alternatives of
   * each other.
   */
  @NonNull
  public final ImageView addAgentsByAdminsAndOwnerImg;

  @NonNull
  public final TextView addAgentsByAdminsAndOwnerLabel;

  @NonNull
  public final LinearLayout addAgentsByAdminsAndOwnerPanel;

  @NonNull
  public final ZMSettingsCategory addAgentsPanel;

  @NonNull
  public final TextView addAgentsTxt;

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
   * A ConstraintLayout, unlike the LinearLayout panels around it. The lookup casts to
   * ConstraintLayout, so the layout must keep that class for this id;
   * panelInstantMeetingByEveryone is the same.
   */
  @NonNull
  public final ConstraintLayout addAppsByEveryonePanel;

  @NonNull
  public final TextView addAppsByEveryoneWarning;

  @NonNull
  public final ImageView addAppsByInternalImg;

  @NonNull
  public final LinearLayout addAppsByInternalPanel;

  @NonNull
  public final ZMSettingsCategory addAppsPanel;

  @NonNull
  public final TextView addAppsTxt;

  @NonNull
  public final LinearLayout addAppsViewGroup;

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

  @NonNull
  public final ImageView addExternalBySameOrgImg;

  @NonNull
  public final LinearLayout addExternalBySameOrgPanel;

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

  @NonNull
  public final LinearLayout addMemberPermissionsViewGroup;

  @NonNull
  public final TextView addMembersTitle;

  @NonNull
  public final ImageView addTabsByAdminsImg;

  @NonNull
  public final TextView addTabsByAdminsTxt;

  @NonNull
  public final ImageView addTabsByEveryoneImg;

  @NonNull
  public final LinearLayout addTabsViewGroup;

  /**
   * The switches are exposed as views only. This class attaches no listeners and reads no checked
   * state, so wiring and initial values are left to whoever holds the binding.
   */
  @NonNull
  public final ZMPrismSwitch chkAccessHistory;

  @NonNull
  public final ZMPrismSwitch chkEveryReply;

  @NonNull
  public final ZMPrismSwitch chkInstantMeetingSetting;

  @NonNull
  public final ZMPrismSwitch chkSetExternal;

  @NonNull
  public final ZMPrismSwitch chkSetInviteExternalUsers;

  /**
   * This and chkSetInviteExternalUsers must both be present in the layout at once, because bind()
   * rejects a layout that keeps only one of them. The same holds for the other fields ending in
   * Legacy and their counterparts.
   */
  @NonNull
  public final ZMPrismSwitch chkSetInviteExternalUsersLegacy;

  @NonNull
  public final ZMPrismSwitch chkWorkflowSetting;

  @NonNull
  public final TextView disableInviteExternalSubtext;

  @NonNull
  public final ZMSettingsCategory externalUserCategory;

  @NonNull
  public final ZMPrismTextView externalUserEnableDescriptionTextView;

  @NonNull
  public final ZMPrismTextView externalUserEnableTitleTextView;

  @NonNull
  public final ZMPrismTextView externalUserEnableTitleTextViewLegacy;

  @NonNull
  public final TextView externalUserOptionTitleTextView;

  @NonNull
  public final ImageView imgAdminPlus;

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

  @NonNull
  public final ZMPrismTextView instantMeetingDisableExplainTxt;

  @NonNull
  public final TextView instantMeetingPermissionTxt;

  /**
   * Guidelines are required like any other view. Dropping one from the layout still fails bind(),
   * even if nothing else reads it. rightGuide is the same.
   */
  @NonNull
  public final Guideline instantMeetingRightGuide;

  @NonNull
  public final TextView instantMeetingTitleTxt;

  @NonNull
  public final LinearLayout instantMeetingViewGroup;

  @NonNull
  public final ZMSettingsCategory inviteCategory;

  @NonNull
  public final TextView inviteCategoryTitleTextView;

  @NonNull
  public final ZMPrismTextView inviteExternalOnlyForAccAdmin;

  /**
   * Several option rows are ZMPrismLinearLayout, and the lookup casts to that exact class. A plain
   * LinearLayout with the same id would therefore fail bind() with a ClassCastException.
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
   * A switch, although it is named like the option rows. Its container row is
   * optionInviteRequireOwnerApprovalLayout.
   */
  @NonNull
  public final ZMPrismSwitch optionInviteRequireOwnerApprovalCheck;

  @NonNull
  public final ZMPrismLinearLayout optionInviteRequireOwnerApprovalLayout;

  @NonNull
  public final ZMSettingsCategory optionWhoCanInstantMeetingPanel;

  @NonNull
  public final ZMPrismLinearLayout optionWorkflowSetting;

  @NonNull
  public final ZMSettingsCategory panelAccessHistory;

  @NonNull
  public final ZMSettingsCategory panelAddMembers;

  @NonNull
  public final LinearLayout panelAddTabsByAdmins;

  @NonNull
  public final LinearLayout panelAddTabsByEveryone;

  @NonNull
  public final LinearLayout panelAdminPlus;

  @NonNull
  public final TextView panelAdminText;

  @NonNull
  public final ZMPrismLinearLayout panelAllowReply;

  @NonNull
  public final LinearLayout panelExternalDisabled;

  @NonNull
  public final ConstraintLayout panelInstantMeetingByEveryone;

  @NonNull
  public final ZMSettingsCategory panelNotificationFor;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMSettingsCategory panelSetExternal;

  @NonNull
  public final LinearLayout panelUseAtAllByAdmins;

  @NonNull
  public final LinearLayout panelUseAtAllByEveryone;

  @NonNull
  public final LinearLayout panelUseAtAllByNobody;

  @NonNull
  public final LinearLayout panelWorkflowByEveryone;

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

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ZMPrismLinearLayout specificPeopleViewGroup;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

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

  @NonNull
  public final TextView whoCanInstantMeetingTitleTxt;

  @NonNull
  public final LinearLayout whoCanInstantMeetingViewGroup;

  @NonNull
  public final LinearLayout whoCanSendMsgViewGroup;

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
   * Only reachable through bind(), which has already checked every argument for null. The
   * constructor itself checks nothing and only stores the references.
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
    // Assignments follow the parameter order, which matches the field order. The argument list in
    // bind() must keep that same order: many neighbouring parameters share a type, so a swap would
    // still compile and bind the wrong view.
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
   * Returns the exact view given to bind(), not a wrapper. For a binding made by inflate(), that
   * is the freshly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With no parent the inflater has nothing to build LayoutParams from,
   * so the layout_ attributes on the root element are not applied. The caller must set params, or
   * add the view to a container that supplies defaults.
   */
  @NonNull
  public static ZmAdvancedPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. With attachToParent true
   * and a null parent, the addView call below throws a NullPointerException before any binding is
   * made.
   */
  @NonNull
  public static ZmAdvancedPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build LayoutParams of the parent's type for the root. Not attaching makes
    // inflate() return the layout's own root rather than parent, which is the view bind() needs.
    View root = inflater.inflate(R.layout.zm_advanced_permissions, parent, false);
    if (attachToParent) {
      // Attaches using the LayoutParams the inflater already set from parent. This happens before
      // bind(), so if bind() then throws, the view stays in parent.
      parent.addView(root);
    }
    // A missing or mistyped view surfaces here as an exception from bind(); inflate() adds no
    // handling of its own.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView by id, in field order, and builds the binding only
   * if all are found. Each result is cast to its declared class. A view with the right id but an
   * incompatible class throws ClassCastException at that lookup, not the missing-view error below.
   * Any view tree holding these ids can be bound, not only one made by inflate().
   */
  @NonNull
  public static ZmAdvancedPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    // The labelled block gives every failure one exit. A break jumps past the constructor call to
    // the error path after the block. Normal completion of the block never reaches that path,
    // because the block ends with a return.
    missingId: {
      // Only the first missing view in this order is reported. If several ids were removed from
      // the layout, fixing the reported one and binding again reveals the next.
      id = R.ViewIds.addAgentsByAdminsAndOwnerImg;
      ImageView addAgentsByAdminsAndOwnerImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addAgentsByAdminsAndOwnerImg == null) {
        break missingId;
      }

      id = R.ViewIds.addAgentsByAdminsAndOwnerLabel;
      TextView addAgentsByAdminsAndOwnerLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addAgentsByAdminsAndOwnerLabel == null) {
        break missingId;
      }

      id = R.ViewIds.addAgentsByAdminsAndOwnerPanel;
      LinearLayout addAgentsByAdminsAndOwnerPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addAgentsByAdminsAndOwnerPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addAgentsPanel;
      ZMSettingsCategory addAgentsPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (addAgentsPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addAgentsTxt;
      TextView addAgentsTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addAgentsTxt == null) {
        break missingId;
      }

      id = R.ViewIds.addAgentsViewGroup;
      LinearLayout addAgentsViewGroup = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addAgentsViewGroup == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsByAdminsAndOwnerImg;
      ImageView addAppsByAdminsAndOwnerImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addAppsByAdminsAndOwnerImg == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsByAdminsAndOwnerLabel;
      TextView addAppsByAdminsAndOwnerLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addAppsByAdminsAndOwnerLabel == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsByAdminsAndOwnerPanel;
      LinearLayout addAppsByAdminsAndOwnerPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addAppsByAdminsAndOwnerPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsByEveryoneImg;
      ImageView addAppsByEveryoneImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addAppsByEveryoneImg == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsByEveryoneLabel;
      TextView addAppsByEveryoneLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addAppsByEveryoneLabel == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsByEveryonePanel;
      ConstraintLayout addAppsByEveryonePanel = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (addAppsByEveryonePanel == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsByEveryoneWarning;
      TextView addAppsByEveryoneWarning = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addAppsByEveryoneWarning == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsByInternalImg;
      ImageView addAppsByInternalImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addAppsByInternalImg == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsByInternalPanel;
      LinearLayout addAppsByInternalPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addAppsByInternalPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsPanel;
      ZMSettingsCategory addAppsPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (addAppsPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsTxt;
      TextView addAppsTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addAppsTxt == null) {
        break missingId;
      }

      id = R.ViewIds.addAppsViewGroup;
      LinearLayout addAppsViewGroup = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addAppsViewGroup == null) {
        break missingId;
      }

      id = R.ViewIds.addExternalByAdminImg;
      ImageView addExternalByAdminImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addExternalByAdminImg == null) {
        break missingId;
      }

      id = R.ViewIds.addExternalByAdminPanel;
      LinearLayout addExternalByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addExternalByAdminPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addExternalByAdminText;
      TextView addExternalByAdminText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addExternalByAdminText == null) {
        break missingId;
      }

      id = R.ViewIds.addExternalByAllImg;
      ImageView addExternalByAllImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addExternalByAllImg == null) {
        break missingId;
      }

      id = R.ViewIds.addExternalByAllPanel;
      LinearLayout addExternalByAllPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addExternalByAllPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addExternalByAllText;
      TextView addExternalByAllText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addExternalByAllText == null) {
        break missingId;
      }

      id = R.ViewIds.addExternalBySameOrgImg;
      ImageView addExternalBySameOrgImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addExternalBySameOrgImg == null) {
        break missingId;
      }

      id = R.ViewIds.addExternalBySameOrgPanel;
      LinearLayout addExternalBySameOrgPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addExternalBySameOrgPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addMemberByAdminImg;
      ImageView addMemberByAdminImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addMemberByAdminImg == null) {
        break missingId;
      }

      id = R.ViewIds.addMemberByAdminPanel;
      LinearLayout addMemberByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addMemberByAdminPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addMemberByAdminText;
      TextView addMemberByAdminText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addMemberByAdminText == null) {
        break missingId;
      }

      id = R.ViewIds.addMemberByAllImg;
      ImageView addMemberByAllImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addMemberByAllImg == null) {
        break missingId;
      }

      id = R.ViewIds.addMemberByAllPanel;
      LinearLayout addMemberByAllPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addMemberByAllPanel == null) {
        break missingId;
      }

      id = R.ViewIds.addMemberPermissionsViewGroup;
      LinearLayout addMemberPermissionsViewGroup = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addMemberPermissionsViewGroup == null) {
        break missingId;
      }

      id = R.ViewIds.addMembersTitle;
      TextView addMembersTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addMembersTitle == null) {
        break missingId;
      }

      id = R.ViewIds.addTabsByAdminsImg;
      ImageView addTabsByAdminsImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addTabsByAdminsImg == null) {
        break missingId;
      }

      id = R.ViewIds.addTabsByAdminsTxt;
      TextView addTabsByAdminsTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (addTabsByAdminsTxt == null) {
        break missingId;
      }

      id = R.ViewIds.addTabsByEveryoneImg;
      ImageView addTabsByEveryoneImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (addTabsByEveryoneImg == null) {
        break missingId;
      }

      id = R.ViewIds.addTabsViewGroup;
      LinearLayout addTabsViewGroup = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (addTabsViewGroup == null) {
        break missingId;
      }

      id = R.ViewIds.chkAccessHistory;
      ZMPrismSwitch chkAccessHistory = (ZMPrismSwitch) ViewBindings.findChildViewById(id, rootView);
      if (chkAccessHistory == null) {
        break missingId;
      }

      id = R.ViewIds.chkEveryReply;
      ZMPrismSwitch chkEveryReply = (ZMPrismSwitch) ViewBindings.findChildViewById(id, rootView);
      if (chkEveryReply == null) {
        break missingId;
      }

      id = R.ViewIds.chkInstantMeetingSetting;
      ZMPrismSwitch chkInstantMeetingSetting = (ZMPrismSwitch) ViewBindings.findChildViewById(id, rootView);
      if (chkInstantMeetingSetting == null) {
        break missingId;
      }

      id = R.ViewIds.chkSetExternal;
      ZMPrismSwitch chkSetExternal = (ZMPrismSwitch) ViewBindings.findChildViewById(id, rootView);
      if (chkSetExternal == null) {
        break missingId;
      }

      id = R.ViewIds.chkSetInviteExternalUsers;
      ZMPrismSwitch chkSetInviteExternalUsers = (ZMPrismSwitch) ViewBindings.findChildViewById(id, rootView);
      if (chkSetInviteExternalUsers == null) {
        break missingId;
      }

      id = R.ViewIds.chkSetInviteExternalUsersLegacy;
      ZMPrismSwitch chkSetInviteExternalUsersLegacy = (ZMPrismSwitch) ViewBindings.findChildViewById(id, rootView);
      if (chkSetInviteExternalUsersLegacy == null) {
        break missingId;
      }

      id = R.ViewIds.chkWorkflowSetting;
      ZMPrismSwitch chkWorkflowSetting = (ZMPrismSwitch) ViewBindings.findChildViewById(id, rootView);
      if (chkWorkflowSetting == null) {
        break missingId;
      }

      id = R.ViewIds.disableInviteExternalSubtext;
      TextView disableInviteExternalSubtext = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (disableInviteExternalSubtext == null) {
        break missingId;
      }

      id = R.ViewIds.externalUserCategory;
      ZMSettingsCategory externalUserCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (externalUserCategory == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so a failure here is reported
      // as external_user_enable_description_text_view, not under the field's name. The next three
      // lookups follow the same pattern.
      id = R.ViewIds.external_user_enable_description_text_view;
      ZMPrismTextView externalUserEnableDescriptionTextView = (ZMPrismTextView) ViewBindings.findChildViewById(id, rootView);
      if (externalUserEnableDescriptionTextView == null) {
        break missingId;
      }

      id = R.ViewIds.external_user_enable_title_text_view;
      ZMPrismTextView externalUserEnableTitleTextView = (ZMPrismTextView) ViewBindings.findChildViewById(id, rootView);
      if (externalUserEnableTitleTextView == null) {
        break missingId;
      }

      id = R.ViewIds.external_user_enable_title_text_view_legacy;
      ZMPrismTextView externalUserEnableTitleTextViewLegacy = (ZMPrismTextView) ViewBindings.findChildViewById(id, rootView);
      if (externalUserEnableTitleTextViewLegacy == null) {
        break missingId;
      }

      id = R.ViewIds.external_user_option_title_text_view;
      TextView externalUserOptionTitleTextView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (externalUserOptionTitleTextView == null) {
        break missingId;
      }

      id = R.ViewIds.imgAdminPlus;
      ImageView imgAdminPlus = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgAdminPlus == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingByAdminImg;
      ImageView instantMeetingByAdminImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingByAdminImg == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingByAdminPanel;
      LinearLayout instantMeetingByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingByAdminPanel == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingByEveryoneImg;
      ImageView instantMeetingByEveryoneImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingByEveryoneImg == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingByEveryoneLabel;
      TextView instantMeetingByEveryoneLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingByEveryoneLabel == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingByEveryoneWarning;
      TextView instantMeetingByEveryoneWarning = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingByEveryoneWarning == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingDisableExplainTxt;
      ZMPrismTextView instantMeetingDisableExplainTxt = (ZMPrismTextView) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingDisableExplainTxt == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingPermissionTxt;
      TextView instantMeetingPermissionTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingPermissionTxt == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingRightGuide;
      Guideline instantMeetingRightGuide = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingRightGuide == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingTitleTxt;
      TextView instantMeetingTitleTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingTitleTxt == null) {
        break missingId;
      }

      id = R.ViewIds.instantMeetingViewGroup;
      LinearLayout instantMeetingViewGroup = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (instantMeetingViewGroup == null) {
        break missingId;
      }

      // Same naming split: the id is invite_category and the field is inviteCategory. The next
      // lookup follows the same pattern.
      id = R.ViewIds.invite_category;
      ZMSettingsCategory inviteCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (inviteCategory == null) {
        break missingId;
      }

      id = R.ViewIds.invite_category_title_text_view;
      TextView inviteCategoryTitleTextView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (inviteCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.ViewIds.inviteExternalOnlyForAccAdmin;
      ZMPrismTextView inviteExternalOnlyForAccAdmin = (ZMPrismTextView) ViewBindings.findChildViewById(id, rootView);
      if (inviteExternalOnlyForAccAdmin == null) {
        break missingId;
      }

      id = R.ViewIds.optionAccessHistory;
      ZMPrismLinearLayout optionAccessHistory = (ZMPrismLinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionAccessHistory == null) {
        break missingId;
      }

      id = R.ViewIds.optionIncludeExternal;
      ZMPrismLinearLayout optionIncludeExternal = (ZMPrismLinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionIncludeExternal == null) {
        break missingId;
      }

      id = R.ViewIds.optionInstantMeetingPanel;
      ZMSettingsCategory optionInstantMeetingPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (optionInstantMeetingPanel == null) {
        break missingId;
      }

      id = R.ViewIds.optionInstantMeetingSetting;
      ZMPrismLinearLayout optionInstantMeetingSetting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionInstantMeetingSetting == null) {
        break missingId;
      }

      id = R.ViewIds.optionInviteExternalUsers;
      ZMPrismLinearLayout optionInviteExternalUsers = (ZMPrismLinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionInviteExternalUsers == null) {
        break missingId;
      }

      id = R.ViewIds.optionInviteExternalUsersLegacy;
      ZMPrismLinearLayout optionInviteExternalUsersLegacy = (ZMPrismLinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionInviteExternalUsersLegacy == null) {
        break missingId;
      }

      // The id option_invite_require_owner_approval_check feeds the field
      // optionInviteRequireOwnerApprovalCheck. An error message names the snake_case id, as does
      // one for the layout lookup that follows.
      id = R.ViewIds.option_invite_require_owner_approval_check;
      ZMPrismSwitch optionInviteRequireOwnerApprovalCheck = (ZMPrismSwitch) ViewBindings.findChildViewById(id, rootView);
      if (optionInviteRequireOwnerApprovalCheck == null) {
        break missingId;
      }

      id = R.ViewIds.option_invite_require_owner_approval_layout;
      ZMPrismLinearLayout optionInviteRequireOwnerApprovalLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionInviteRequireOwnerApprovalLayout == null) {
        break missingId;
      }

      id = R.ViewIds.optionWhoCanInstantMeetingPanel;
      ZMSettingsCategory optionWhoCanInstantMeetingPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (optionWhoCanInstantMeetingPanel == null) {
        break missingId;
      }

      id = R.ViewIds.optionWorkflowSetting;
      ZMPrismLinearLayout optionWorkflowSetting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionWorkflowSetting == null) {
        break missingId;
      }

      id = R.ViewIds.panelAccessHistory;
      ZMSettingsCategory panelAccessHistory = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (panelAccessHistory == null) {
        break missingId;
      }

      id = R.ViewIds.panelAddMembers;
      ZMSettingsCategory panelAddMembers = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (panelAddMembers == null) {
        break missingId;
      }

      id = R.ViewIds.panelAddTabsByAdmins;
      LinearLayout panelAddTabsByAdmins = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelAddTabsByAdmins == null) {
        break missingId;
      }

      id = R.ViewIds.panelAddTabsByEveryone;
      LinearLayout panelAddTabsByEveryone = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelAddTabsByEveryone == null) {
        break missingId;
      }

      id = R.ViewIds.panelAdminPlus;
      LinearLayout panelAdminPlus = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelAdminPlus == null) {
        break missingId;
      }

      id = R.ViewIds.panelAdminText;
      TextView panelAdminText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (panelAdminText == null) {
        break missingId;
      }

      id = R.ViewIds.panelAllowReply;
      ZMPrismLinearLayout panelAllowReply = (ZMPrismLinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelAllowReply == null) {
        break missingId;
      }

      id = R.ViewIds.panelExternalDisabled;
      LinearLayout panelExternalDisabled = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelExternalDisabled == null) {
        break missingId;
      }

      id = R.ViewIds.panelInstantMeetingByEveryone;
      ConstraintLayout panelInstantMeetingByEveryone = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelInstantMeetingByEveryone == null) {
        break missingId;
      }

      id = R.ViewIds.panelNotificationFor;
      ZMSettingsCategory panelNotificationFor = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (panelNotificationFor == null) {
        break missingId;
      }

      id = R.ViewIds.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.ViewIds.panelSetExternal;
      ZMSettingsCategory panelSetExternal = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (panelSetExternal == null) {
        break missingId;
      }

      id = R.ViewIds.panelUseAtAllByAdmins;
      LinearLayout panelUseAtAllByAdmins = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelUseAtAllByAdmins == null) {
        break missingId;
      }

      id = R.ViewIds.panelUseAtAllByEveryone;
      LinearLayout panelUseAtAllByEveryone = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelUseAtAllByEveryone == null) {
        break missingId;
      }

      id = R.ViewIds.panelUseAtAllByNobody;
      LinearLayout panelUseAtAllByNobody = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelUseAtAllByNobody == null) {
        break missingId;
      }

      id = R.ViewIds.panelWorkflowByEveryone;
      LinearLayout panelWorkflowByEveryone = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelWorkflowByEveryone == null) {
        break missingId;
      }

      id = R.ViewIds.postByAdminImg;
      ImageView postByAdminImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (postByAdminImg == null) {
        break missingId;
      }

      id = R.ViewIds.postByAdminPanel;
      LinearLayout postByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (postByAdminPanel == null) {
        break missingId;
      }

      id = R.ViewIds.postByAdminText;
      TextView postByAdminText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (postByAdminText == null) {
        break missingId;
      }

      id = R.ViewIds.postByAllImg;
      ImageView postByAllImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (postByAllImg == null) {
        break missingId;
      }

      id = R.ViewIds.postByAllPanel;
      LinearLayout postByAllPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (postByAllPanel == null) {
        break missingId;
      }

      id = R.ViewIds.rightGuide;
      Guideline rightGuide = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.ViewIds.specificPeopleViewGroup;
      ZMPrismLinearLayout specificPeopleViewGroup = (ZMPrismLinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (specificPeopleViewGroup == null) {
        break missingId;
      }

      id = R.ViewIds.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.ViewIds.txtExternalUserCanBeAdded;
      ZMPrismTextView txtExternalUserCanBeAdded = (ZMPrismTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtExternalUserCanBeAdded == null) {
        break missingId;
      }

      id = R.ViewIds.txtNotificationFor;
      TextView txtNotificationFor = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (txtNotificationFor == null) {
        break missingId;
      }

      id = R.ViewIds.txtSpecificNames;
      ZMPrismTextView txtSpecificNames = (ZMPrismTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtSpecificNames == null) {
        break missingId;
      }

      id = R.ViewIds.useAtAllByAdminsImg;
      ImageView useAtAllByAdminsImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (useAtAllByAdminsImg == null) {
        break missingId;
      }

      id = R.ViewIds.useAtAllByAdminsTxt;
      TextView useAtAllByAdminsTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (useAtAllByAdminsTxt == null) {
        break missingId;
      }

      id = R.ViewIds.useAtAllByEveryoneImg;
      ImageView useAtAllByEveryoneImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (useAtAllByEveryoneImg == null) {
        break missingId;
      }

      id = R.ViewIds.useAtAllByNobodyImg;
      ImageView useAtAllByNobodyImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (useAtAllByNobodyImg == null) {
        break missingId;
      }

      id = R.ViewIds.useAtAllByNobodyTxt;
      TextView useAtAllByNobodyTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (useAtAllByNobodyTxt == null) {
        break missingId;
      }

      id = R.ViewIds.useAtAllPermissionsViewGroup;
      LinearLayout useAtAllPermissionsViewGroup = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (useAtAllPermissionsViewGroup == null) {
        break missingId;
      }

      id = R.ViewIds.whoCanInstantMeetingTitleTxt;
      TextView whoCanInstantMeetingTitleTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (whoCanInstantMeetingTitleTxt == null) {
        break missingId;
      }

      id = R.ViewIds.whoCanInstantMeetingViewGroup;
      LinearLayout whoCanInstantMeetingViewGroup = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (whoCanInstantMeetingViewGroup == null) {
        break missingId;
      }

      id = R.ViewIds.whoCanSendMsgViewGroup;
      LinearLayout whoCanSendMsgViewGroup = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (whoCanSendMsgViewGroup == null) {
        break missingId;
      }

      id = R.ViewIds.workflowByAdminImg;
      ImageView workflowByAdminImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (workflowByAdminImg == null) {
        break missingId;
      }

      id = R.ViewIds.workflowByAdminPanel;
      LinearLayout workflowByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (workflowByAdminPanel == null) {
        break missingId;
      }

      id = R.ViewIds.workflowByEveryoneImg;
      ImageView workflowByEveryoneImg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (workflowByEveryoneImg == null) {
        break missingId;
      }

      id = R.ViewIds.workflowPanel;
      ZMSettingsCategory workflowPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(id, rootView);
      if (workflowPanel == null) {
        break missingId;
      }

      id = R.ViewIds.workflowPermissionTxt;
      TextView workflowPermissionTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (workflowPermissionTxt == null) {
        break missingId;
      }

      id = R.ViewIds.workflowTxt;
      TextView workflowTxt = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (workflowTxt == null) {
        break missingId;
      }

      id = R.ViewIds.workflowViewGroup;
      LinearLayout workflowViewGroup = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (workflowViewGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast happens here, so a root
      // that is not a LinearLayout fails with a ClassCastException after all lookups pass, instead
      // of with the missing-view message. Arguments must stay in the constructor's parameter
      // order.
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
    // getResourceName returns the full name in the form package:type/entry. For example, it
    // returns "<package>:id/topBar" when the topBar lookup failed. It throws
    // Resources.NotFoundException if id is not a known resource, and that exception would then
    // replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it. A broken layout shows up as a failure at
    // bind time, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
