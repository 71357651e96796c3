/*
 * Gives typed access to the root and 37 child views of the zm_mm_session_more_options layout, so
 * callers reach them as fields instead of repeated id lookups. Control always flows the same way:
 * an inflate overload inflates the layout, optionally adds the root to a parent, and passes it to
 * bind. bind resolves every child id under that root and then calls the private constructor, which
 * only stores the references. If any id is not found, no instance is made and a
 * NullPointerException names the id. The binding holds nothing but these final references, so it
 * never reflects views added or replaced in the hierarchy later.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmMmSessionMoreOptionsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null in any instance, because bind makes its only
   * constructor call after checking every lookup for null.
   */
  public final LinearLayout advancedPermissionBtn;

  public final ZMSettingsCategory advancedPermissionPanel;

  public final LinearLayout btnArchiveGroup;

  public final LinearLayout btnChangeChannelType;

  public final LinearLayout btnClearHistory;

  public final LinearLayout btnConvertToChannel;

  public final LinearLayout btnDeleteGroup;

  public final LinearLayout btnQuitGroup;

  public final LinearLayout btnTransferAdmin;

  public final LinearLayout btnUnArchiveGroup;

  public final ZMSettingsCategory channelAppsAndWorkflowsPanel;

  public final LinearLayout channelAppsPanel;

  public final LinearLayout channelTypeContainer;

  public final LinearLayout channelWorkflowsPanel;

  public final ZMCheckedTextView chkAccessHistory;

  public final ZMCheckedTextView chkSyncedChannel;

  public final ImageView imgChannelTypeArrow;

  public final LinearLayout optionAccessHistory;

  public final ZMSettingsCategory panelAccessHistory;

  public final ZMSettingsCategory panelChangeChannelType;

  public final ZMSettingsCategory panelConvertToChannel;

  public final ZMSettingsCategory panelQuitGroup;

  public final LinearLayout panelSharedSpaceSyncedOpenChannel;

  public final ZMSettingsCategory panelTransferAdmin;

  public final ZMSettingsCategory resetInviteLinkCategory;

  public final LinearLayout resetInviteLinkLayout;

  /**
   * Bound in bind from R.id.reset_invite_link_text_view; the underscored layout ids map to
   * camelCase field names, so renaming an id means renaming the R.id constant used in bind.
   */
  public final TextView resetInviteLinkTextView;

  /**
   * Looked up by R.id.topBar only within this binding's root, so another view tree can reuse that
   * id without affecting which view lands here.
   */
  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtArchiveGroup;

  public final TextView txtChannelType;

  public final TextView txtChannelWorkflows;

  public final TextView txtClearHistory;

  public final ZMPrismTextView txtClearHistoryDescription;

  public final TextView txtConvertToChannel;

  public final TextView txtDeleteGroup;

  public final TextView txtQuitGroup;

  public final TextView txtUnArchiveGroup;

  /**
   * Takes the root followed by the 37 children in the same order as the fields. Many neighbouring
   * parameters share a type, so swapping two LinearLayout or ZMSettingsCategory arguments would
   * still compile but bind each field to the other view.
   */
  private ZmMmSessionMoreOptionsBinding(LinearLayout rootView,
      LinearLayout advancedPermissionBtn,
      ZMSettingsCategory advancedPermissionPanel, LinearLayout btnArchiveGroup,
      LinearLayout btnChangeChannelType, LinearLayout btnClearHistory,
      LinearLayout btnConvertToChannel, LinearLayout btnDeleteGroup,
      LinearLayout btnQuitGroup, LinearLayout btnTransferAdmin,
      LinearLayout btnUnArchiveGroup,
      ZMSettingsCategory channelAppsAndWorkflowsPanel,
      LinearLayout channelAppsPanel, LinearLayout channelTypeContainer,
      LinearLayout channelWorkflowsPanel, ZMCheckedTextView chkAccessHistory,
      ZMCheckedTextView chkSyncedChannel, ImageView imgChannelTypeArrow,
      LinearLayout optionAccessHistory, ZMSettingsCategory panelAccessHistory,
      ZMSettingsCategory panelChangeChannelType,
      ZMSettingsCategory panelConvertToChannel, ZMSettingsCategory panelQuitGroup,
      LinearLayout panelSharedSpaceSyncedOpenChannel,
      ZMSettingsCategory panelTransferAdmin,
      ZMSettingsCategory resetInviteLinkCategory,
      LinearLayout resetInviteLinkLayout, TextView resetInviteLinkTextView,
      ZMPrismDefaultTopBar topBar, TextView txtArchiveGroup,
      TextView txtChannelType, TextView txtChannelWorkflows,
      TextView txtClearHistory, ZMPrismTextView txtClearHistoryDescription,
      TextView txtConvertToChannel, TextView txtDeleteGroup,
      TextView txtQuitGroup, TextView txtUnArchiveGroup) {
    // Only assignments: no view is checked or changed here, so all validation happens in bind
    // before this runs.
    this.rootView = rootView;
    this.advancedPermissionBtn = advancedPermissionBtn;
    this.advancedPermissionPanel = advancedPermissionPanel;
    this.btnArchiveGroup = btnArchiveGroup;
    this.btnChangeChannelType = btnChangeChannelType;
    this.btnClearHistory = btnClearHistory;
    this.btnConvertToChannel = btnConvertToChannel;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnQuitGroup = btnQuitGroup;
    this.btnTransferAdmin = btnTransferAdmin;
    this.btnUnArchiveGroup = btnUnArchiveGroup;
    this.channelAppsAndWorkflowsPanel = channelAppsAndWorkflowsPanel;
    this.channelAppsPanel = channelAppsPanel;
    this.channelTypeContainer = channelTypeContainer;
    this.channelWorkflowsPanel = channelWorkflowsPanel;
    this.chkAccessHistory = chkAccessHistory;
    this.chkSyncedChannel = chkSyncedChannel;
    this.imgChannelTypeArrow = imgChannelTypeArrow;
    this.optionAccessHistory = optionAccessHistory;
    this.panelAccessHistory = panelAccessHistory;
    this.panelChangeChannelType = panelChangeChannelType;
    this.panelConvertToChannel = panelConvertToChannel;
    this.panelQuitGroup = panelQuitGroup;
    this.panelSharedSpaceSyncedOpenChannel = panelSharedSpaceSyncedOpenChannel;
    this.panelTransferAdmin = panelTransferAdmin;
    this.resetInviteLinkCategory = resetInviteLinkCategory;
    this.resetInviteLinkLayout = resetInviteLinkLayout;
    this.resetInviteLinkTextView = resetInviteLinkTextView;
    this.topBar = topBar;
    this.txtArchiveGroup = txtArchiveGroup;
    this.txtChannelType = txtChannelType;
    this.txtChannelWorkflows = txtChannelWorkflows;
    this.txtClearHistory = txtClearHistory;
    this.txtClearHistoryDescription = txtClearHistoryDescription;
    this.txtConvertToChannel = txtConvertToChannel;
    this.txtDeleteGroup = txtDeleteGroup;
    this.txtQuitGroup = txtQuitGroup;
    this.txtUnArchiveGroup = txtUnArchiveGroup;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind cast to LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root comes back detached and the caller must place it in a
   * hierarchy.
   */
  public static ZmMmSessionMoreOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmSessionMoreOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, LayoutInflater would return the
    // parent instead of the inflated root, and bind would cast and search the wrong view. The
    // parent is still passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.zm_mm_session_more_options, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not check which layout the root came from: any view tree with all 37 ids, each on a view
   * of the expected class, binds, and the root must be a LinearLayout.
   */
  public static ZmMmSessionMoreOptionsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed null check breaks out of this labeled block, skipping the return and leaving id set
    // to the id just tried. For example, if btnQuitGroup and topBar are both absent, the break
    // after btnQuitGroup fires first, so only btnQuitGroup is reported and topBar is never looked
    // up.
    missingId: {
      id = R.id.advancedPermissionBtn;
      LinearLayout advancedPermissionBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (advancedPermissionBtn == null) {
        break missingId;
      }

      id = R.id.advancedPermissionPanel;
      // The result is cast directly to the field's type: a view found under this id but of another
      // class throws ClassCastException here and never reaches the null check.
      ZMSettingsCategory advancedPermissionPanel =
          (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (advancedPermissionPanel == null) {
        break missingId;
      }

      id = R.id.btnArchiveGroup;
      LinearLayout btnArchiveGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnArchiveGroup == null) {
        break missingId;
      }

      id = R.id.btnChangeChannelType;
      LinearLayout btnChangeChannelType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeChannelType == null) {
        break missingId;
      }

      id = R.id.btnClearHistory;
      LinearLayout btnClearHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.btnConvertToChannel;
      LinearLayout btnConvertToChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnConvertToChannel == null) {
        break missingId;
      }

      id = R.id.btnDeleteGroup;
      LinearLayout btnDeleteGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.btnQuitGroup;
      LinearLayout btnQuitGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnQuitGroup == null) {
        break missingId;
      }

      id = R.id.btnTransferAdmin;
      LinearLayout btnTransferAdmin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTransferAdmin == null) {
        break missingId;
      }

      id = R.id.btnUnArchiveGroup;
      LinearLayout btnUnArchiveGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUnArchiveGroup == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, and this order alone decides which
      // id is reported when several are absent.
      id = R.id.channelAppsAndWorkflowsPanel;
      ZMSettingsCategory channelAppsAndWorkflowsPanel =
          (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (channelAppsAndWorkflowsPanel == null) {
        break missingId;
      }

      id = R.id.channelAppsPanel;
      LinearLayout channelAppsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelAppsPanel == null) {
        break missingId;
      }

      id = R.id.channelTypeContainer;
      LinearLayout channelTypeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelTypeContainer == null) {
        break missingId;
      }

      id = R.id.channelWorkflowsPanel;
      LinearLayout channelWorkflowsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelWorkflowsPanel == null) {
        break missingId;
      }

      // Requires the view under this id to be a ZMCheckedTextView; any other class fails the cast
      // before the null check.
      id = R.id.chkAccessHistory;
      ZMCheckedTextView chkAccessHistory = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAccessHistory == null) {
        break missingId;
      }

      id = R.id.chkSyncedChannel;
      ZMCheckedTextView chkSyncedChannel = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkSyncedChannel == null) {
        break missingId;
      }

      id = R.id.imgChannelTypeArrow;
      ImageView imgChannelTypeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChannelTypeArrow == null) {
        break missingId;
      }

      id = R.id.optionAccessHistory;
      LinearLayout optionAccessHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAccessHistory == null) {
        break missingId;
      }

      id = R.id.panelAccessHistory;
      ZMSettingsCategory panelAccessHistory =
          (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAccessHistory == null) {
        break missingId;
      }

      id = R.id.panelChangeChannelType;
      ZMSettingsCategory panelChangeChannelType =
          (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelChangeChannelType == null) {
        break missingId;
      }

      id = R.id.panelConvertToChannel;
      ZMSettingsCategory panelConvertToChannel =
          (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelConvertToChannel == null) {
        break missingId;
      }

      id = R.id.panelQuitGroup;
      ZMSettingsCategory panelQuitGroup = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelQuitGroup == null) {
        break missingId;
      }

      id = R.id.panelSharedSpaceSyncedOpenChannel;
      LinearLayout panelSharedSpaceSyncedOpenChannel =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSharedSpaceSyncedOpenChannel == null) {
        break missingId;
      }

      id = R.id.panelTransferAdmin;
      ZMSettingsCategory panelTransferAdmin =
          (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelTransferAdmin == null) {
        break missingId;
      }

      // The lookup uses the underscored id exactly as it is in R, while the local takes the
      // camelCase name that the constructor parameter uses.
      id = R.id.reset_invite_link_category;
      ZMSettingsCategory resetInviteLinkCategory =
          (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (resetInviteLinkCategory == null) {
        break missingId;
      }

      id = R.id.reset_invite_link_layout;
      LinearLayout resetInviteLinkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetInviteLinkLayout == null) {
        break missingId;
      }

      id = R.id.reset_invite_link_text_view;
      TextView resetInviteLinkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetInviteLinkTextView == null) {
        break missingId;
      }

      // The lookup is limited to rootView, so only a topBar inside this layout's root can fill
      // this field.
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtArchiveGroup;
      TextView txtArchiveGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtArchiveGroup == null) {
        break missingId;
      }

      id = R.id.txtChannelType;
      TextView txtChannelType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChannelType == null) {
        break missingId;
      }

      id = R.id.txtChannelWorkflows;
      TextView txtChannelWorkflows = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChannelWorkflows == null) {
        break missingId;
      }

      id = R.id.txtClearHistory;
      TextView txtClearHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClearHistory == null) {
        break missingId;
      }

      id = R.id.txtClearHistoryDescription;
      // Cast to ZMPrismTextView rather than TextView like the neighbouring txt lookups, so the
      // layout must declare that class or a subclass for this id.
      ZMPrismTextView txtClearHistoryDescription =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClearHistoryDescription == null) {
        break missingId;
      }

      id = R.id.txtConvertToChannel;
      TextView txtConvertToChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConvertToChannel == null) {
        break missingId;
      }

      id = R.id.txtDeleteGroup;
      TextView txtDeleteGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteGroup == null) {
        break missingId;
      }

      id = R.id.txtQuitGroup;
      TextView txtQuitGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuitGroup == null) {
        break missingId;
      }

      // Last lookup: only once it passes does control reach the constructor call, so every field
      // is set or none is.
      id = R.id.txtUnArchiveGroup;
      TextView txtUnArchiveGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUnArchiveGroup == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, starting with the root
      // cast to LinearLayout; a root of another type throws ClassCastException here even though
      // every child was found.
      return new ZmMmSessionMoreOptionsBinding((LinearLayout) rootView, advancedPermissionBtn,
          advancedPermissionPanel, btnArchiveGroup, btnChangeChannelType, btnClearHistory,
          btnConvertToChannel, btnDeleteGroup, btnQuitGroup, btnTransferAdmin, btnUnArchiveGroup,
          channelAppsAndWorkflowsPanel, channelAppsPanel, channelTypeContainer,
          channelWorkflowsPanel, chkAccessHistory, chkSyncedChannel, imgChannelTypeArrow,
          optionAccessHistory, panelAccessHistory, panelChangeChannelType, panelConvertToChannel,
          panelQuitGroup, panelSharedSpaceSyncedOpenChannel, panelTransferAdmin,
          resetInviteLinkCategory, resetInviteLinkLayout, resetInviteLinkTextView, topBar,
          txtArchiveGroup, txtChannelType, txtChannelWorkflows, txtClearHistory,
          txtClearHistoryDescription, txtConvertToChannel, txtDeleteGroup, txtQuitGroup,
          txtUnArchiveGroup);
    }
    // id still holds the value set just before the failing break, and getResourceName turns it
    // into package:type/entry form, so in the case traced above the message ends in
    // id/btnQuitGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
