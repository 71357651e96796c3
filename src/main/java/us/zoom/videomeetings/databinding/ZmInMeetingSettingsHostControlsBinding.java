/*
 * Binds the zm_in_meeting_settings_host_controls layout to typed final fields along the same
 * inflate-then-bind path. inflate creates the tree and passes it to bind, which looks up each
 * required id in a fixed order. bind constructs the instance only when every one of those views is
 * present; a missing id ends bind with a NullPointerException naming that resource. The root must
 * be a LinearLayout and is exposed both through getRoot() and as hostHostControlPanel.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmInMeetingSettingsHostControlsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCheckedTextView chkEnableWebinarReactions;

  public final ZMCheckedTextView chkMuteOnEntry;

  public final ZMCheckedTextView chkPlayEnterExitChime;

  /**
   * bind sets this to the root view itself instead of finding it by id, so it is the same object
   * getRoot() returns.
   */
  public final LinearLayout hostHostControlPanel;

  public final ZMSettingsCategory optionEnableWebinarReactions;

  public final ZMSettingsCategory optionMuteOnEntry;

  /**
   * Declared as a LinearLayout, not a ZMSettingsCategory like the other option fields; bind casts
   * the found view to match, so the view with this id must be a LinearLayout.
   */
  public final LinearLayout optionPlayEnterExitChime;

  public final ZMSettingsCategory panelMeetingTopic;

  public final ZMCommonTextView txtHostControls;

  public final ZMCommonTextView txtMeetingTopic;

  public final ZMCommonTextView txtMeetingTopicTitle;

  /**
   * Only bind calls this, after every view has passed its null check, so every field is non-null.
   */
  private ZmInMeetingSettingsHostControlsBinding(LinearLayout rootView,
      ZMCheckedTextView chkEnableWebinarReactions,
      ZMCheckedTextView chkMuteOnEntry, ZMCheckedTextView chkPlayEnterExitChime,
      LinearLayout hostHostControlPanel, ZMSettingsCategory optionEnableWebinarReactions,
      ZMSettingsCategory optionMuteOnEntry, LinearLayout optionPlayEnterExitChime,
      ZMSettingsCategory panelMeetingTopic, ZMCommonTextView txtHostControls,
      ZMCommonTextView txtMeetingTopic, ZMCommonTextView txtMeetingTopicTitle) {
    this.rootView = rootView;
    this.chkEnableWebinarReactions = chkEnableWebinarReactions;
    this.chkMuteOnEntry = chkMuteOnEntry;
    this.chkPlayEnterExitChime = chkPlayEnterExitChime;
    this.hostHostControlPanel = hostHostControlPanel;
    this.optionEnableWebinarReactions = optionEnableWebinarReactions;
    this.optionMuteOnEntry = optionMuteOnEntry;
    this.optionPlayEnterExitChime = optionPlayEnterExitChime;
    this.panelMeetingTopic = panelMeetingTopic;
    this.txtHostControls = txtHostControls;
    this.txtMeetingTopic = txtMeetingTopic;
    this.txtMeetingTopicTitle = txtMeetingTopicTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmInMeetingSettingsHostControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmInMeetingSettingsHostControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; the parent, if
    // any, still provides layout params, and attaching happens just after.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_host_controls, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so whichever lookup fails first is the one the error path
   * reports.
   */
  public static ZmInMeetingSettingsHostControlsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chkEnableWebinarReactions;
      ZMCheckedTextView chkEnableWebinarReactions = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkEnableWebinarReactions == null) {
        break missingId;
      }

      id = R.id.chkMuteOnEntry;
      ZMCheckedTextView chkMuteOnEntry = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkMuteOnEntry == null) {
        break missingId;
      }

      id = R.id.chkPlayEnterExitChime;
      ZMCheckedTextView chkPlayEnterExitChime = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkPlayEnterExitChime == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is reused, and a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-id exception.
      LinearLayout hostHostControlPanel = (LinearLayout) rootView;

      id = R.id.optionEnableWebinarReactions;
      ZMSettingsCategory optionEnableWebinarReactions = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionEnableWebinarReactions == null) {
        break missingId;
      }

      id = R.id.optionMuteOnEntry;
      ZMSettingsCategory optionMuteOnEntry = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionMuteOnEntry == null) {
        break missingId;
      }

      id = R.id.optionPlayEnterExitChime;
      LinearLayout optionPlayEnterExitChime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPlayEnterExitChime == null) {
        break missingId;
      }

      id = R.id.panelMeetingTopic;
      ZMSettingsCategory panelMeetingTopic = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelMeetingTopic == null) {
        break missingId;
      }

      id = R.id.txtHostControls;
      ZMCommonTextView txtHostControls = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHostControls == null) {
        break missingId;
      }

      id = R.id.txtMeetingTopic;
      ZMCommonTextView txtMeetingTopic = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTopic == null) {
        break missingId;
      }

      id = R.id.txtMeetingTopicTitle;
      ZMCommonTextView txtMeetingTopicTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTopicTitle == null) {
        break missingId;
      }

      return new ZmInMeetingSettingsHostControlsBinding((LinearLayout) rootView,
          chkEnableWebinarReactions, chkMuteOnEntry, chkPlayEnterExitChime, hostHostControlPanel,
          optionEnableWebinarReactions, optionMuteOnEntry, optionPlayEnterExitChime,
          panelMeetingTopic, txtHostControls, txtMeetingTopic, txtMeetingTopicTitle);
    }
    // Reached only through break missingId. For example, if txtMeetingTopic is absent, id holds
    // R.id.txtMeetingTopic and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
