/*
 * Inflates the layout R.layout.zm_advanced_permissions_for_create_group and keeps a direct
 * reference to each of its named child views, so callers can reach them without looking them up
 * again. Both inflate overloads end in bind. Bind runs a chain of required lookups, one per id,
 * and then either builds the object through the private constructor or throws a
 * NullPointerException that names the first id it could not find. Each reference is stored once in
 * a final field, so an instance never changes after construction, and getRoot returns the inflated
 * LinearLayout that holds all of them. Callers either inflate a fresh tree or bind a tree that is
 * already inflated; no other call has to come first.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Instances can only come from bind, because the constructor is private and both inflate methods
 * hand off to bind. So every field of a live instance refers to a view that bind actually found.
 * The field declarations, the lookup chain in bind and the constructor parameters all follow one
 * sequence, which makes additions easy to line up across the three places.
 */
public final class ZmAdvancedPermissionsForCreateGroupBinding implements ViewBinding {
    /**
     * Like every public field below, this one is final and is assigned once in the constructor.
     * Its value is the view bind found under the id of the same name, here
     * R.id.addAgentsByAdminImg. It is a reference to a view inside rootView, so changes made
     * through the field show up in the displayed layout.
     */
    public final ImageView addAgentsByAdminImg;
    public final LinearLayout addAgentsByAdminPanel;
    public final TextView addAgentsByAdminsAndOwnerLabel;
    /**
     * Fields typed ZMSettingsCategory, such as this one, make bind cast the looked-up view to that
     * exact class. If the layout ever declared a different class under the same id, the cast in
     * bind would throw ClassCastException rather than the missing-view NullPointerException.
     */
    public final ZMSettingsCategory addAgentsPanel;
    public final TextView addAgentsTxt;
    public final LinearLayout addAgentsViewGroup;
    public final ImageView addAppsByAdminImg;
    public final LinearLayout addAppsByAdminPanel;
    public final TextView addAppsByAdminsAndOwnerLabel;
    public final ImageView addAppsByEveryoneImg;
    public final TextView addAppsByEveryoneLabel;
    /**
     * This panel is a ConstraintLayout while the neighbouring addApps panels are LinearLayouts, so
     * code using the field sees only the ConstraintLayout API. Changing the element type for this
     * id in the layout means changing three things together: this field type, the cast in bind and
     * the matching constructor parameter.
     */
    public final ConstraintLayout addAppsByEveryonePanel;
    public final TextView addAppsByEveryoneWarning;
    public final ImageView addAppsByInternalImg;
    public final LinearLayout addAppsByInternalPanel;
    public final ZMSettingsCategory addAppsPanel;
    public final TextView addAppsTxt;
    public final LinearLayout addAppsViewGroup;
    public final ImageView addExternalByAdminImg;
    public final LinearLayout addExternalByAdminPanel;
    public final TextView addExternalByAdminText;
    public final ImageView addExternalByAllImg;
    public final LinearLayout addExternalByAllPanel;
    public final TextView addExternalByAllText;
    public final ImageView addExternalBySameOrgImg;
    public final LinearLayout addExternalBySameOrgPanel;
    public final ImageView addMemberByAdminImg;
    public final LinearLayout addMemberByAdminPanel;
    public final TextView addMemberByAdminText;
    public final ImageView addMemberByAllImg;
    public final LinearLayout addMemberByAllPanel;
    /**
     * Container fields such as this one and the ViewGroup and Panel fields are stored side by side
     * with the images and texts they may contain. The binding records no parent-child relation
     * between fields, so hiding a container through its field affects its children only through
     * the normal view tree.
     */
    public final LinearLayout addMemberPermissionsViewGroup;
    public final TextView addMembersTitle;
    public final ImageView addTabsByAdminsImg;
    public final TextView addTabsByAdminsTxt;
    public final ImageView addTabsByEveryoneImg;
    public final LinearLayout addTabsViewGroup;
    /**
     * The chk fields here are typed ZMPrismSwitch, as is optionInviteRequireOwnerApprovalCheck
     * further down. The binding only stores these switches. Reading or changing their state and
     * attaching listeners is left entirely to whoever holds the binding.
     */
    public final ZMPrismSwitch chkEveryReply;
    public final ZMPrismSwitch chkInstantMeetingSetting;
    public final ZMPrismSwitch chkSetExternal;
    public final ZMPrismSwitch chkSetInviteExternalUsers;
    /**
     * The Legacy switch and chkSetInviteExternalUsers above are separate required views. Bind
     * needs both ids to be present in the inflated tree, so removing either one from the layout
     * makes bind throw; the field is never simply left null.
     */
    public final ZMPrismSwitch chkSetInviteExternalUsersLegacy;
    public final ZMPrismSwitch chkWorkflowSetting;
    public final TextView disableInviteExternalSubtext;
    public final ZMSettingsCategory externalUserCategory;
    /**
     * This field's name does not match its id. Bind looks it up as
     * R.id.external_user_enable_description_text_view, and the next three fields also map to
     * snake_case ids, so searching the layout XML for the field name will not find them.
     */
    public final TextView externalUserEnableDescriptionTextView;
    public final TextView externalUserEnableTitleTextView;
    public final TextView externalUserEnableTitleTextViewLegacy;
    public final TextView externalUserOptionTitleTextView;
    public final ImageView imgAdminPlus;
    public final ImageView instantMeetingByAdminImg;
    public final LinearLayout instantMeetingByAdminPanel;
    public final ImageView instantMeetingByEveryoneImg;
    public final TextView instantMeetingByEveryoneLabel;
    public final TextView instantMeetingByEveryoneWarning;
    public final TextView instantMeetingDisableExplainTxt;
    public final TextView instantMeetingPermissionTxt;
    /**
     * Guideline fields, this one and rightGuide, are ConstraintLayout helper views that take no
     * visible space. They are still looked up, cast and checked like any other view, so the layout
     * must declare them with these ids or bind throws.
     */
    public final Guideline instantMeetingRightGuide;
    public final TextView instantMeetingTitleTxt;
    public final LinearLayout instantMeetingViewGroup;
    /**
     * Bound from R.id.invite_category, and the next field from
     * R.id.invite_category_title_text_view. As with the external_user fields, the id spelling
     * differs from the field name, so a rename has to touch both the XML id and the constant used
     * in bind.
     */
    public final ZMSettingsCategory inviteCategory;
    public final TextView inviteCategoryTitleTextView;
    public final TextView inviteExternalOnlyForAccAdmin;
    public final LinearLayout optionIncludeExternal;
    public final ZMSettingsCategory optionInstantMeetingPanel;
    public final LinearLayout optionInstantMeetingSetting;
    /**
     * optionInviteExternalUsers is a ConstraintLayout, but its Legacy counterpart on the next line
     * is a LinearLayout. Code that treats the two alike has to use only what the common View or
     * ViewGroup API offers.
     */
    public final ConstraintLayout optionInviteExternalUsers;
    public final LinearLayout optionInviteExternalUsersLegacy;
    /**
     * Bound from R.id.option_invite_require_owner_approval_check; the layout field below comes
     * from R.id.option_invite_require_owner_approval_layout. This switch is typed ZMPrismSwitch,
     * like the chk fields.
     */
    public final ZMPrismSwitch optionInviteRequireOwnerApprovalCheck;
    public final LinearLayout optionInviteRequireOwnerApprovalLayout;
    public final ZMSettingsCategory optionWhoCanInstantMeetingPanel;
    public final LinearLayout optionWorkflowSetting;
    public final ZMSettingsCategory panelAddMembers;
    public final LinearLayout panelAddTabsByAdmins;
    public final LinearLayout panelAddTabsByEveryone;
    public final LinearLayout panelAdminPlus;
    /**
     * Despite the panel prefix this field is a TextView, not a layout. Field types here follow the
     * element class declared in the layout, not the naming pattern, so check the type before
     * treating a panel field as a container.
     */
    public final TextView panelAdminText;
    public final LinearLayout panelAllowReply;
    public final LinearLayout panelExternalDisabled;
    public final ConstraintLayout panelInstantMeetingByEveryone;
    public final ZMSettingsCategory panelNotificationFor;
    /**
     * The only ScrollView field. Bind casts the view under R.id.panelOptions to ScrollView, so the
     * layout element for that id must be a ScrollView or a subclass of it. This view lies below
     * rootView; it is not the root itself.
     */
    public final ScrollView panelOptions;
    public final ZMSettingsCategory panelSetExternal;
    /**
     * The three UseAtAll panels, together with the matching images and texts further down, are
     * stored independently. The binding encodes no relation between them, so any rule about which
     * of them shows or is marked lives in the code that uses these fields.
     */
    public final LinearLayout panelUseAtAllByAdmins;
    public final LinearLayout panelUseAtAllByEveryone;
    public final LinearLayout panelUseAtAllByNobody;
    public final LinearLayout panelWorkflowByEveryone;
    public final ImageView postByAdminImg;
    public final LinearLayout postByAdminPanel;
    public final TextView postByAdminText;
    public final ImageView postByAllImg;
    public final LinearLayout postByAllPanel;
    public final Guideline rightGuide;
    public final LinearLayout specificPeopleViewGroup;
    /**
     * Typed ZMPrismDefaultTopBar and found by id like the rest. The binding does not configure it;
     * it only exposes the reference.
     */
    public final ZMPrismDefaultTopBar topBar;
    public final TextView txtExternalUserCanBeAdded;
    public final TextView txtNotificationFor;
    public final TextView txtSpecificNames;
    public final ImageView useAtAllByAdminsImg;
    public final TextView useAtAllByAdminsTxt;
    public final ImageView useAtAllByEveryoneImg;
    public final ImageView useAtAllByNobodyImg;
    public final TextView useAtAllByNobodyTxt;
    public final LinearLayout useAtAllPermissionsViewGroup;
    public final TextView whoCanInstantMeetingTitleTxt;
    public final LinearLayout whoCanInstantMeetingViewGroup;
    public final LinearLayout whoCanSendMsgViewGroup;
    public final ImageView workflowByAdminImg;
    public final LinearLayout workflowByAdminPanel;
    public final ImageView workflowByEveryoneImg;
    public final ZMSettingsCategory workflowPanel;
    public final TextView workflowPermissionTxt;
    public final TextView workflowTxt;
    public final LinearLayout workflowViewGroup;
    /**
     * Private and kept apart from the public fields. It holds the view passed to bind, cast to
     * LinearLayout, and getRoot is the only way to read it. Every other field refers to a view
     * found beneath it.
     */
    private final LinearLayout rootView;

    /**
     * Passes a null parent and false, so the inflater has no parent to build layout parameters
     * from, and the layout_ attributes on the XML root are not applied. The result is a detached
     * tree that the caller must place somewhere itself.
     */
    public static ZmAdvancedPermissionsForCreateGroupBinding inflate(LayoutInflater inflater) {
        return ZmAdvancedPermissionsForCreateGroupBinding.inflate(inflater, null, false);
    }

    /**
     * Always calls LayoutInflater.inflate with attachToRoot false, even when attachToParent is
     * true. With attach true, inflate returns the parent instead of the new view, and bind needs
     * the new layout root. Passing viewGroup still lets the inflater build LayoutParams that suit
     * the parent. When attachToParent is true, viewGroup must be non-null, or addView throws
     * NullPointerException.
     */
    public static ZmAdvancedPermissionsForCreateGroupBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zm_advanced_permissions_for_create_group, viewGroup, false);
        // The view is added to the parent before bind runs. If bind then throws for a missing
        // view, the inflated tree is already a child of viewGroup when the exception propagates.
        // For example, attachToParent true with R.id.topBar absent leaves the new LinearLayout
        // attached and returns no binding.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Both inflate overloads finish here, so the same required-view checks apply whether the
        // caller inflates through this class or binds a tree it inflated on its own.
        return ZmAdvancedPermissionsForCreateGroupBinding.bind(view);
    }

    /**
     * Each step stores the id it is about to find in id and looks it up with
     * ViewBindings.findChildViewById, starting from view. It casts the result to the declared type
     * and moves to the next step only if the result is non-null. The constructor call sits in the
     * innermost block, so it runs only when every lookup has succeeded. A view inflated from a
     * different layout passes only if it happens to contain all these ids with compatible classes.
     */
    public static ZmAdvancedPermissionsForCreateGroupBinding bind(View view) {
        // Every view is required; the first one missing is reported by its resource name.
        int id = R.id.addAgentsByAdminImg;
        // Every lookup starts from view, not from a panel found earlier, so a view is found
        // however deep it sits below the root, whatever the XML nesting. The cast comes before the
        // null test: a null result casts without error, while a view of the wrong class throws
        // ClassCastException right here.
        ImageView addAgentsByAdminImg = (ImageView) ViewBindings.findChildViewById(view, id);
        // Trace: suppose this view exists but R.id.addAgentsByAdminPanel does not. id was just set
        // to R.id.addAgentsByAdminPanel, the next null test fails, every enclosing block is
        // skipped, and control falls through to the exception, which reports that id's name.
        if (addAgentsByAdminImg != null) {
            id = R.id.addAgentsByAdminPanel;
            LinearLayout addAgentsByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addAgentsByAdminPanel != null) {
            id = R.id.addAgentsByAdminsAndOwnerLabel;
            TextView addAgentsByAdminsAndOwnerLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (addAgentsByAdminsAndOwnerLabel != null) {
            id = R.id.addAgentsPanel;
            ZMSettingsCategory addAgentsPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (addAgentsPanel != null) {
            id = R.id.addAgentsTxt;
            TextView addAgentsTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (addAgentsTxt != null) {
            id = R.id.addAgentsViewGroup;
            LinearLayout addAgentsViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addAgentsViewGroup != null) {
            id = R.id.addAppsByAdminImg;
            ImageView addAppsByAdminImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addAppsByAdminImg != null) {
            id = R.id.addAppsByAdminPanel;
            LinearLayout addAppsByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addAppsByAdminPanel != null) {
            id = R.id.addAppsByAdminsAndOwnerLabel;
            TextView addAppsByAdminsAndOwnerLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (addAppsByAdminsAndOwnerLabel != null) {
            id = R.id.addAppsByEveryoneImg;
            ImageView addAppsByEveryoneImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addAppsByEveryoneImg != null) {
            id = R.id.addAppsByEveryoneLabel;
            TextView addAppsByEveryoneLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (addAppsByEveryoneLabel != null) {
            id = R.id.addAppsByEveryonePanel;
            ConstraintLayout addAppsByEveryonePanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (addAppsByEveryonePanel != null) {
            id = R.id.addAppsByEveryoneWarning;
            TextView addAppsByEveryoneWarning = (TextView) ViewBindings.findChildViewById(view, id);
            if (addAppsByEveryoneWarning != null) {
            id = R.id.addAppsByInternalImg;
            ImageView addAppsByInternalImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addAppsByInternalImg != null) {
            id = R.id.addAppsByInternalPanel;
            LinearLayout addAppsByInternalPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addAppsByInternalPanel != null) {
            id = R.id.addAppsPanel;
            ZMSettingsCategory addAppsPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (addAppsPanel != null) {
            id = R.id.addAppsTxt;
            TextView addAppsTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (addAppsTxt != null) {
            id = R.id.addAppsViewGroup;
            LinearLayout addAppsViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addAppsViewGroup != null) {
            // When several ids are missing, only the first one in this sequence is reported;
            // fixing it and running again may reveal the next. For instance, with both
            // addExternalByAdminImg and topBar absent, the message names addExternalByAdminImg,
            // because its lookup comes earlier.
            id = R.id.addExternalByAdminImg;
            ImageView addExternalByAdminImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addExternalByAdminImg != null) {
            id = R.id.addExternalByAdminPanel;
            LinearLayout addExternalByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addExternalByAdminPanel != null) {
            id = R.id.addExternalByAdminText;
            TextView addExternalByAdminText = (TextView) ViewBindings.findChildViewById(view, id);
            if (addExternalByAdminText != null) {
            id = R.id.addExternalByAllImg;
            ImageView addExternalByAllImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addExternalByAllImg != null) {
            id = R.id.addExternalByAllPanel;
            LinearLayout addExternalByAllPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addExternalByAllPanel != null) {
            id = R.id.addExternalByAllText;
            TextView addExternalByAllText = (TextView) ViewBindings.findChildViewById(view, id);
            if (addExternalByAllText != null) {
            id = R.id.addExternalBySameOrgImg;
            ImageView addExternalBySameOrgImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addExternalBySameOrgImg != null) {
            id = R.id.addExternalBySameOrgPanel;
            LinearLayout addExternalBySameOrgPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addExternalBySameOrgPanel != null) {
            id = R.id.addMemberByAdminImg;
            ImageView addMemberByAdminImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addMemberByAdminImg != null) {
            id = R.id.addMemberByAdminPanel;
            LinearLayout addMemberByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addMemberByAdminPanel != null) {
            id = R.id.addMemberByAdminText;
            TextView addMemberByAdminText = (TextView) ViewBindings.findChildViewById(view, id);
            if (addMemberByAdminText != null) {
            id = R.id.addMemberByAllImg;
            ImageView addMemberByAllImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addMemberByAllImg != null) {
            id = R.id.addMemberByAllPanel;
            LinearLayout addMemberByAllPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addMemberByAllPanel != null) {
            id = R.id.addMemberPermissionsViewGroup;
            LinearLayout addMemberPermissionsViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addMemberPermissionsViewGroup != null) {
            id = R.id.addMembersTitle;
            TextView addMembersTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (addMembersTitle != null) {
            id = R.id.addTabsByAdminsImg;
            ImageView addTabsByAdminsImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addTabsByAdminsImg != null) {
            id = R.id.addTabsByAdminsTxt;
            TextView addTabsByAdminsTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (addTabsByAdminsTxt != null) {
            id = R.id.addTabsByEveryoneImg;
            ImageView addTabsByEveryoneImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addTabsByEveryoneImg != null) {
            id = R.id.addTabsViewGroup;
            LinearLayout addTabsViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (addTabsViewGroup != null) {
            // The first ZMPrismSwitch lookup. The cast targets the concrete switch class, so the
            // layout must declare these ids on that class or a subclass; a plain platform switch
            // under the same id would throw ClassCastException.
            id = R.id.chkEveryReply;
            ZMPrismSwitch chkEveryReply = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
            if (chkEveryReply != null) {
            id = R.id.chkInstantMeetingSetting;
            ZMPrismSwitch chkInstantMeetingSetting = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
            if (chkInstantMeetingSetting != null) {
            id = R.id.chkSetExternal;
            ZMPrismSwitch chkSetExternal = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
            if (chkSetExternal != null) {
            id = R.id.chkSetInviteExternalUsers;
            ZMPrismSwitch chkSetInviteExternalUsers = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
            if (chkSetInviteExternalUsers != null) {
            id = R.id.chkSetInviteExternalUsersLegacy;
            ZMPrismSwitch chkSetInviteExternalUsersLegacy = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
            if (chkSetInviteExternalUsersLegacy != null) {
            id = R.id.chkWorkflowSetting;
            ZMPrismSwitch chkWorkflowSetting = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
            if (chkWorkflowSetting != null) {
            id = R.id.disableInviteExternalSubtext;
            TextView disableInviteExternalSubtext = (TextView) ViewBindings.findChildViewById(view, id);
            if (disableInviteExternalSubtext != null) {
            id = R.id.externalUserCategory;
            ZMSettingsCategory externalUserCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (externalUserCategory != null) {
            // The id constant here is snake_case while the local variable and field are camelCase.
            // getResourceName reports the id, so an error at this step names
            // external_user_enable_description_text_view, not the field name.
            id = R.id.external_user_enable_description_text_view;
            TextView externalUserEnableDescriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (externalUserEnableDescriptionTextView != null) {
            id = R.id.external_user_enable_title_text_view;
            TextView externalUserEnableTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (externalUserEnableTitleTextView != null) {
            id = R.id.external_user_enable_title_text_view_legacy;
            TextView externalUserEnableTitleTextViewLegacy = (TextView) ViewBindings.findChildViewById(view, id);
            if (externalUserEnableTitleTextViewLegacy != null) {
            id = R.id.external_user_option_title_text_view;
            TextView externalUserOptionTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (externalUserOptionTitleTextView != null) {
            id = R.id.imgAdminPlus;
            ImageView imgAdminPlus = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgAdminPlus != null) {
            id = R.id.instantMeetingByAdminImg;
            ImageView instantMeetingByAdminImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (instantMeetingByAdminImg != null) {
            id = R.id.instantMeetingByAdminPanel;
            LinearLayout instantMeetingByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (instantMeetingByAdminPanel != null) {
            id = R.id.instantMeetingByEveryoneImg;
            ImageView instantMeetingByEveryoneImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (instantMeetingByEveryoneImg != null) {
            id = R.id.instantMeetingByEveryoneLabel;
            TextView instantMeetingByEveryoneLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (instantMeetingByEveryoneLabel != null) {
            id = R.id.instantMeetingByEveryoneWarning;
            TextView instantMeetingByEveryoneWarning = (TextView) ViewBindings.findChildViewById(view, id);
            if (instantMeetingByEveryoneWarning != null) {
            id = R.id.instantMeetingDisableExplainTxt;
            TextView instantMeetingDisableExplainTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (instantMeetingDisableExplainTxt != null) {
            id = R.id.instantMeetingPermissionTxt;
            TextView instantMeetingPermissionTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (instantMeetingPermissionTxt != null) {
            // Guideline lookups take the same path as ordinary views. Because the search covers
            // everything below view, the check passes wherever the Guideline sits, as long as some
            // descendant carries the id.
            id = R.id.instantMeetingRightGuide;
            Guideline instantMeetingRightGuide = (Guideline) ViewBindings.findChildViewById(view, id);
            if (instantMeetingRightGuide != null) {
            id = R.id.instantMeetingTitleTxt;
            TextView instantMeetingTitleTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (instantMeetingTitleTxt != null) {
            id = R.id.instantMeetingViewGroup;
            LinearLayout instantMeetingViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (instantMeetingViewGroup != null) {
            // R.id values are shared across all layouts in the module. This constant can exist
            // even if this particular layout lacks the view; that case compiles and fails only at
            // runtime, at this step of the chain.
            id = R.id.invite_category;
            ZMSettingsCategory inviteCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (inviteCategory != null) {
            id = R.id.invite_category_title_text_view;
            TextView inviteCategoryTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (inviteCategoryTitleTextView != null) {
            id = R.id.inviteExternalOnlyForAccAdmin;
            TextView inviteExternalOnlyForAccAdmin = (TextView) ViewBindings.findChildViewById(view, id);
            if (inviteExternalOnlyForAccAdmin != null) {
            id = R.id.optionIncludeExternal;
            LinearLayout optionIncludeExternal = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionIncludeExternal != null) {
            id = R.id.optionInstantMeetingPanel;
            ZMSettingsCategory optionInstantMeetingPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (optionInstantMeetingPanel != null) {
            id = R.id.optionInstantMeetingSetting;
            LinearLayout optionInstantMeetingSetting = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionInstantMeetingSetting != null) {
            id = R.id.optionInviteExternalUsers;
            ConstraintLayout optionInviteExternalUsers = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (optionInviteExternalUsers != null) {
            id = R.id.optionInviteExternalUsersLegacy;
            LinearLayout optionInviteExternalUsersLegacy = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionInviteExternalUsersLegacy != null) {
            // The owner-approval switch and its layout are two independent lookups. Having the
            // switch does not guarantee having the layout, so each is checked separately.
            id = R.id.option_invite_require_owner_approval_check;
            ZMPrismSwitch optionInviteRequireOwnerApprovalCheck = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
            if (optionInviteRequireOwnerApprovalCheck != null) {
            id = R.id.option_invite_require_owner_approval_layout;
            LinearLayout optionInviteRequireOwnerApprovalLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionInviteRequireOwnerApprovalLayout != null) {
            id = R.id.optionWhoCanInstantMeetingPanel;
            ZMSettingsCategory optionWhoCanInstantMeetingPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (optionWhoCanInstantMeetingPanel != null) {
            id = R.id.optionWorkflowSetting;
            LinearLayout optionWorkflowSetting = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionWorkflowSetting != null) {
            id = R.id.panelAddMembers;
            ZMSettingsCategory panelAddMembers = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (panelAddMembers != null) {
            id = R.id.panelAddTabsByAdmins;
            LinearLayout panelAddTabsByAdmins = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelAddTabsByAdmins != null) {
            id = R.id.panelAddTabsByEveryone;
            LinearLayout panelAddTabsByEveryone = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelAddTabsByEveryone != null) {
            id = R.id.panelAdminPlus;
            LinearLayout panelAdminPlus = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelAdminPlus != null) {
            id = R.id.panelAdminText;
            TextView panelAdminText = (TextView) ViewBindings.findChildViewById(view, id);
            if (panelAdminText != null) {
            id = R.id.panelAllowReply;
            LinearLayout panelAllowReply = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelAllowReply != null) {
            id = R.id.panelExternalDisabled;
            LinearLayout panelExternalDisabled = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelExternalDisabled != null) {
            id = R.id.panelInstantMeetingByEveryone;
            ConstraintLayout panelInstantMeetingByEveryone = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (panelInstantMeetingByEveryone != null) {
            id = R.id.panelNotificationFor;
            ZMSettingsCategory panelNotificationFor = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (panelNotificationFor != null) {
            // This ScrollView is found as a descendant of view. The root cast at the end is to
            // LinearLayout, so the ScrollView sits inside the root rather than being it.
            id = R.id.panelOptions;
            ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (panelOptions != null) {
            id = R.id.panelSetExternal;
            ZMSettingsCategory panelSetExternal = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (panelSetExternal != null) {
            id = R.id.panelUseAtAllByAdmins;
            LinearLayout panelUseAtAllByAdmins = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelUseAtAllByAdmins != null) {
            id = R.id.panelUseAtAllByEveryone;
            LinearLayout panelUseAtAllByEveryone = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelUseAtAllByEveryone != null) {
            id = R.id.panelUseAtAllByNobody;
            LinearLayout panelUseAtAllByNobody = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelUseAtAllByNobody != null) {
            id = R.id.panelWorkflowByEveryone;
            LinearLayout panelWorkflowByEveryone = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (panelWorkflowByEveryone != null) {
            id = R.id.postByAdminImg;
            ImageView postByAdminImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (postByAdminImg != null) {
            id = R.id.postByAdminPanel;
            LinearLayout postByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (postByAdminPanel != null) {
            id = R.id.postByAdminText;
            TextView postByAdminText = (TextView) ViewBindings.findChildViewById(view, id);
            if (postByAdminText != null) {
            id = R.id.postByAllImg;
            ImageView postByAllImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (postByAllImg != null) {
            id = R.id.postByAllPanel;
            LinearLayout postByAllPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (postByAllPanel != null) {
            id = R.id.rightGuide;
            Guideline rightGuide = (Guideline) ViewBindings.findChildViewById(view, id);
            if (rightGuide != null) {
            id = R.id.specificPeopleViewGroup;
            LinearLayout specificPeopleViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (specificPeopleViewGroup != null) {
            // topBar is required like every other view. A layout without a top bar makes bind
            // throw here; it never yields a binding whose topBar is null.
            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
            if (topBar != null) {
            id = R.id.txtExternalUserCanBeAdded;
            TextView txtExternalUserCanBeAdded = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtExternalUserCanBeAdded != null) {
            id = R.id.txtNotificationFor;
            TextView txtNotificationFor = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtNotificationFor != null) {
            id = R.id.txtSpecificNames;
            TextView txtSpecificNames = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtSpecificNames != null) {
            id = R.id.useAtAllByAdminsImg;
            ImageView useAtAllByAdminsImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (useAtAllByAdminsImg != null) {
            id = R.id.useAtAllByAdminsTxt;
            TextView useAtAllByAdminsTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (useAtAllByAdminsTxt != null) {
            id = R.id.useAtAllByEveryoneImg;
            ImageView useAtAllByEveryoneImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (useAtAllByEveryoneImg != null) {
            id = R.id.useAtAllByNobodyImg;
            ImageView useAtAllByNobodyImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (useAtAllByNobodyImg != null) {
            id = R.id.useAtAllByNobodyTxt;
            TextView useAtAllByNobodyTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (useAtAllByNobodyTxt != null) {
            id = R.id.useAtAllPermissionsViewGroup;
            LinearLayout useAtAllPermissionsViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (useAtAllPermissionsViewGroup != null) {
            id = R.id.whoCanInstantMeetingTitleTxt;
            TextView whoCanInstantMeetingTitleTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (whoCanInstantMeetingTitleTxt != null) {
            id = R.id.whoCanInstantMeetingViewGroup;
            LinearLayout whoCanInstantMeetingViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (whoCanInstantMeetingViewGroup != null) {
            id = R.id.whoCanSendMsgViewGroup;
            LinearLayout whoCanSendMsgViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (whoCanSendMsgViewGroup != null) {
            id = R.id.workflowByAdminImg;
            ImageView workflowByAdminImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (workflowByAdminImg != null) {
            id = R.id.workflowByAdminPanel;
            LinearLayout workflowByAdminPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (workflowByAdminPanel != null) {
            id = R.id.workflowByEveryoneImg;
            ImageView workflowByEveryoneImg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (workflowByEveryoneImg != null) {
            id = R.id.workflowPanel;
            ZMSettingsCategory workflowPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (workflowPanel != null) {
            id = R.id.workflowPermissionTxt;
            TextView workflowPermissionTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (workflowPermissionTxt != null) {
            id = R.id.workflowTxt;
            TextView workflowTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (workflowTxt != null) {
            id = R.id.workflowViewGroup;
            LinearLayout workflowViewGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
            // The last required lookup. Reaching the body of this block means every earlier test
            // passed, so none of the constructor arguments can be null.
            if (workflowViewGroup != null) {
                // The root is cast to LinearLayout only now, after all child lookups. If view is
                // not a LinearLayout, bind throws ClassCastException here even though every child
                // was found. The arguments are positional and many share a type, so they must stay
                // in the constructor's parameter order; swapping two TextView arguments still
                // compiles and quietly binds the wrong views.
                return new ZmAdvancedPermissionsForCreateGroupBinding((LinearLayout) view,
                        addAgentsByAdminImg, addAgentsByAdminPanel, addAgentsByAdminsAndOwnerLabel, addAgentsPanel,
                        addAgentsTxt, addAgentsViewGroup, addAppsByAdminImg, addAppsByAdminPanel,
                        addAppsByAdminsAndOwnerLabel, addAppsByEveryoneImg, addAppsByEveryoneLabel,
                        addAppsByEveryonePanel, addAppsByEveryoneWarning, addAppsByInternalImg, addAppsByInternalPanel,
                        addAppsPanel, addAppsTxt, addAppsViewGroup, addExternalByAdminImg, addExternalByAdminPanel,
                        addExternalByAdminText, addExternalByAllImg, addExternalByAllPanel, addExternalByAllText,
                        addExternalBySameOrgImg, addExternalBySameOrgPanel, addMemberByAdminImg, addMemberByAdminPanel,
                        addMemberByAdminText, addMemberByAllImg, addMemberByAllPanel, addMemberPermissionsViewGroup,
                        addMembersTitle, addTabsByAdminsImg, addTabsByAdminsTxt, addTabsByEveryoneImg,
                        addTabsViewGroup, chkEveryReply, chkInstantMeetingSetting, chkSetExternal,
                        chkSetInviteExternalUsers, chkSetInviteExternalUsersLegacy, chkWorkflowSetting,
                        disableInviteExternalSubtext, externalUserCategory, externalUserEnableDescriptionTextView,
                        externalUserEnableTitleTextView, externalUserEnableTitleTextViewLegacy,
                        externalUserOptionTitleTextView, imgAdminPlus, instantMeetingByAdminImg,
                        instantMeetingByAdminPanel, instantMeetingByEveryoneImg, instantMeetingByEveryoneLabel,
                        instantMeetingByEveryoneWarning, instantMeetingDisableExplainTxt, instantMeetingPermissionTxt,
                        instantMeetingRightGuide, instantMeetingTitleTxt, instantMeetingViewGroup, inviteCategory,
                        inviteCategoryTitleTextView, inviteExternalOnlyForAccAdmin, optionIncludeExternal,
                        optionInstantMeetingPanel, optionInstantMeetingSetting, optionInviteExternalUsers,
                        optionInviteExternalUsersLegacy, optionInviteRequireOwnerApprovalCheck,
                        optionInviteRequireOwnerApprovalLayout, optionWhoCanInstantMeetingPanel, optionWorkflowSetting,
                        panelAddMembers, panelAddTabsByAdmins, panelAddTabsByEveryone, panelAdminPlus, panelAdminText,
                        panelAllowReply, panelExternalDisabled, panelInstantMeetingByEveryone, panelNotificationFor,
                        panelOptions, panelSetExternal, panelUseAtAllByAdmins, panelUseAtAllByEveryone,
                        panelUseAtAllByNobody, panelWorkflowByEveryone, postByAdminImg, postByAdminPanel,
                        postByAdminText, postByAllImg, postByAllPanel, rightGuide, specificPeopleViewGroup, topBar,
                        txtExternalUserCanBeAdded, txtNotificationFor, txtSpecificNames, useAtAllByAdminsImg,
                        useAtAllByAdminsTxt, useAtAllByEveryoneImg, useAtAllByNobodyImg, useAtAllByNobodyTxt,
                        useAtAllPermissionsViewGroup, whoCanInstantMeetingTitleTxt, whoCanInstantMeetingViewGroup,
                        whoCanSendMsgViewGroup, workflowByAdminImg, workflowByAdminPanel, workflowByEveryoneImg,
                        workflowPanel, workflowPermissionTxt, workflowTxt, workflowViewGroup);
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
        // Reached only when some lookup returned null, and id then holds that lookup's id.
        // getResourceName returns the full name in package:type/entry form. So when topBar is
        // absent, the message is the fixed prefix followed by a name ending in id/topBar.
        String resourceName = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind are not forced to
        // handle it. A layout missing a required id therefore shows up at runtime, on the first
        // inflate or bind, not at build time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type LinearLayout, so callers get the
     * root without casting.
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the same object bind received as view, not a new view. Code that adds this root
        // to a container adds the whole bound tree, and every public field stays valid for it.
        return this.rootView;
    }

    /**
     * Private, so only bind can construct an instance. The parameter list mirrors the field list
     * in order and name. The assignments below store each reference with no checks, relying on
     * bind having already rejected nulls.
     */
    private ZmAdvancedPermissionsForCreateGroupBinding(LinearLayout rootView, ImageView addAgentsByAdminImg,
            LinearLayout addAgentsByAdminPanel, TextView addAgentsByAdminsAndOwnerLabel,
            ZMSettingsCategory addAgentsPanel, TextView addAgentsTxt, LinearLayout addAgentsViewGroup,
            ImageView addAppsByAdminImg, LinearLayout addAppsByAdminPanel, TextView addAppsByAdminsAndOwnerLabel,
            ImageView addAppsByEveryoneImg, TextView addAppsByEveryoneLabel, ConstraintLayout addAppsByEveryonePanel,
            TextView addAppsByEveryoneWarning, ImageView addAppsByInternalImg, LinearLayout addAppsByInternalPanel,
            ZMSettingsCategory addAppsPanel, TextView addAppsTxt, LinearLayout addAppsViewGroup,
            ImageView addExternalByAdminImg, LinearLayout addExternalByAdminPanel, TextView addExternalByAdminText,
            ImageView addExternalByAllImg, LinearLayout addExternalByAllPanel, TextView addExternalByAllText,
            ImageView addExternalBySameOrgImg, LinearLayout addExternalBySameOrgPanel, ImageView addMemberByAdminImg,
            LinearLayout addMemberByAdminPanel, TextView addMemberByAdminText, ImageView addMemberByAllImg,
            LinearLayout addMemberByAllPanel, LinearLayout addMemberPermissionsViewGroup, TextView addMembersTitle,
            ImageView addTabsByAdminsImg, TextView addTabsByAdminsTxt, ImageView addTabsByEveryoneImg,
            LinearLayout addTabsViewGroup, ZMPrismSwitch chkEveryReply, ZMPrismSwitch chkInstantMeetingSetting,
            ZMPrismSwitch chkSetExternal, ZMPrismSwitch chkSetInviteExternalUsers,
            ZMPrismSwitch chkSetInviteExternalUsersLegacy, ZMPrismSwitch chkWorkflowSetting,
            TextView disableInviteExternalSubtext, ZMSettingsCategory externalUserCategory,
            TextView externalUserEnableDescriptionTextView, TextView externalUserEnableTitleTextView,
            TextView externalUserEnableTitleTextViewLegacy, TextView externalUserOptionTitleTextView,
            ImageView imgAdminPlus, ImageView instantMeetingByAdminImg, LinearLayout instantMeetingByAdminPanel,
            ImageView instantMeetingByEveryoneImg, TextView instantMeetingByEveryoneLabel,
            TextView instantMeetingByEveryoneWarning, TextView instantMeetingDisableExplainTxt,
            TextView instantMeetingPermissionTxt, Guideline instantMeetingRightGuide, TextView instantMeetingTitleTxt,
            LinearLayout instantMeetingViewGroup, ZMSettingsCategory inviteCategory,
            TextView inviteCategoryTitleTextView, TextView inviteExternalOnlyForAccAdmin,
            LinearLayout optionIncludeExternal, ZMSettingsCategory optionInstantMeetingPanel,
            LinearLayout optionInstantMeetingSetting, ConstraintLayout optionInviteExternalUsers,
            LinearLayout optionInviteExternalUsersLegacy, ZMPrismSwitch optionInviteRequireOwnerApprovalCheck,
            LinearLayout optionInviteRequireOwnerApprovalLayout, ZMSettingsCategory optionWhoCanInstantMeetingPanel,
            LinearLayout optionWorkflowSetting, ZMSettingsCategory panelAddMembers, LinearLayout panelAddTabsByAdmins,
            LinearLayout panelAddTabsByEveryone, LinearLayout panelAdminPlus, TextView panelAdminText,
            LinearLayout panelAllowReply, LinearLayout panelExternalDisabled,
            ConstraintLayout panelInstantMeetingByEveryone, ZMSettingsCategory panelNotificationFor,
            ScrollView panelOptions, ZMSettingsCategory panelSetExternal, LinearLayout panelUseAtAllByAdmins,
            LinearLayout panelUseAtAllByEveryone, LinearLayout panelUseAtAllByNobody,
            LinearLayout panelWorkflowByEveryone, ImageView postByAdminImg, LinearLayout postByAdminPanel,
            TextView postByAdminText, ImageView postByAllImg, LinearLayout postByAllPanel, Guideline rightGuide,
            LinearLayout specificPeopleViewGroup, ZMPrismDefaultTopBar topBar, TextView txtExternalUserCanBeAdded,
            TextView txtNotificationFor, TextView txtSpecificNames, ImageView useAtAllByAdminsImg,
            TextView useAtAllByAdminsTxt, ImageView useAtAllByEveryoneImg, ImageView useAtAllByNobodyImg,
            TextView useAtAllByNobodyTxt, LinearLayout useAtAllPermissionsViewGroup,
            TextView whoCanInstantMeetingTitleTxt, LinearLayout whoCanInstantMeetingViewGroup,
            LinearLayout whoCanSendMsgViewGroup, ImageView workflowByAdminImg, LinearLayout workflowByAdminPanel,
            ImageView workflowByEveryoneImg, ZMSettingsCategory workflowPanel, TextView workflowPermissionTxt,
            TextView workflowTxt, LinearLayout workflowViewGroup) {
        // rootView is assigned first although it is declared last among the fields. The order of
        // assignment has no effect here, since the constructor only stores references and calls no
        // methods.
        this.rootView = rootView;
        this.addAgentsByAdminImg = addAgentsByAdminImg;
        this.addAgentsByAdminPanel = addAgentsByAdminPanel;
        this.addAgentsByAdminsAndOwnerLabel = addAgentsByAdminsAndOwnerLabel;
        this.addAgentsPanel = addAgentsPanel;
        this.addAgentsTxt = addAgentsTxt;
        this.addAgentsViewGroup = addAgentsViewGroup;
        this.addAppsByAdminImg = addAppsByAdminImg;
        this.addAppsByAdminPanel = addAppsByAdminPanel;
        this.addAppsByAdminsAndOwnerLabel = addAppsByAdminsAndOwnerLabel;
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
        // Plain reference stores. Nothing about the switches, such as their checked state, is read
        // or changed while binding, so their initial state is whatever the layout XML set.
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
        // The field names on both sides of each assignment match, including fields whose ids are
        // snake_case. The id spelling matters only inside bind; here every name is the camelCase
        // field name.
        this.inviteCategory = inviteCategory;
        this.inviteCategoryTitleTextView = inviteCategoryTitleTextView;
        this.inviteExternalOnlyForAccAdmin = inviteExternalOnlyForAccAdmin;
        this.optionIncludeExternal = optionIncludeExternal;
        this.optionInstantMeetingPanel = optionInstantMeetingPanel;
        this.optionInstantMeetingSetting = optionInstantMeetingSetting;
        this.optionInviteExternalUsers = optionInviteExternalUsers;
        this.optionInviteExternalUsersLegacy = optionInviteExternalUsersLegacy;
        this.optionInviteRequireOwnerApprovalCheck = optionInviteRequireOwnerApprovalCheck;
        this.optionInviteRequireOwnerApprovalLayout = optionInviteRequireOwnerApprovalLayout;
        this.optionWhoCanInstantMeetingPanel = optionWhoCanInstantMeetingPanel;
        this.optionWorkflowSetting = optionWorkflowSetting;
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
        // The last assignment. Each final field has now been set exactly once, which Java requires
        // of final fields before the constructor returns; adding a field without assigning it here
        // would not compile.
        this.workflowViewGroup = workflowViewGroup;
    }
}
