/*
 * Binds the views of the zm_in_meeting_settings_general layout to typed final fields, so callers
 * reach each checkbox, settings row and label without doing their own id lookups. Either inflate
 * overload creates the view tree and hands it to bind, or a caller can pass bind a tree it already
 * has. bind resolves every required id in a fixed order and builds the instance only when all of
 * them are found. The first absent id stops bind with a NullPointerException that names its
 * resource. The root must be a LinearLayout, and it is exposed both by getRoot() and as the
 * nonHostGeneralPanel field.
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

public final class ZmInMeetingSettingsGeneralBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns it, and bind passes the same object as
   * nonHostGeneralPanel.
   */
  private final LinearLayout rootView;

  public final ZMCheckedTextView chkLocalTime;

  public final ZMCheckedTextView chkMeetingControls;

  public final ZMCheckedTextView chkPlayMessageRaiseHandChime;

  public final ZMCheckedTextView chkPortraitLighting;

  public final ZMCheckedTextView chkShowJoinLeaveTip;

  public final ZMCheckedTextView chkShowMyVideo;

  public final ZMCheckedTextView chkShowNoVideo;

  public final ZMCheckedTextView chkStopIncomingVideo;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one LinearLayout.
   */
  public final LinearLayout nonHostGeneralPanel;

  public final ZMSettingsCategory optionLocalTime;

  public final ZMSettingsCategory optionMeetingControls;

  public final ZMSettingsCategory optionNonEditMeetingTopic;

  public final ZMSettingsCategory optionPlayMessageRaiseHandChime;

  public final ZMSettingsCategory optionPortraitLighting;

  public final ZMSettingsCategory optionShowJoinLeaveTip;

  public final ZMSettingsCategory optionShowMyVideo;

  public final ZMSettingsCategory optionShowNoVideo;

  public final ZMSettingsCategory optionStopIncomingVideo;

  public final LinearLayout panelShowJoinLeaveTip;

  public final ZMCommonTextView txtGeneral;

  public final ZMCommonTextView txtNonEditMeetingTopic;

  public final ZMCommonTextView txtShowJoinLeaveTip;

  public final ZMCommonTextView txtShowNoVideo;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every view
   * argument has passed its null check, which makes every public field non-null.
   */
  private ZmInMeetingSettingsGeneralBinding(LinearLayout rootView,
      ZMCheckedTextView chkLocalTime, ZMCheckedTextView chkMeetingControls,
      ZMCheckedTextView chkPlayMessageRaiseHandChime,
      ZMCheckedTextView chkPortraitLighting,
      ZMCheckedTextView chkShowJoinLeaveTip, ZMCheckedTextView chkShowMyVideo,
      ZMCheckedTextView chkShowNoVideo, ZMCheckedTextView chkStopIncomingVideo,
      LinearLayout nonHostGeneralPanel, ZMSettingsCategory optionLocalTime,
      ZMSettingsCategory optionMeetingControls,
      ZMSettingsCategory optionNonEditMeetingTopic,
      ZMSettingsCategory optionPlayMessageRaiseHandChime,
      ZMSettingsCategory optionPortraitLighting,
      ZMSettingsCategory optionShowJoinLeaveTip,
      ZMSettingsCategory optionShowMyVideo,
      ZMSettingsCategory optionShowNoVideo,
      ZMSettingsCategory optionStopIncomingVideo,
      LinearLayout panelShowJoinLeaveTip, ZMCommonTextView txtGeneral,
      ZMCommonTextView txtNonEditMeetingTopic, ZMCommonTextView txtShowJoinLeaveTip,
      ZMCommonTextView txtShowNoVideo) {
    this.rootView = rootView;
    this.chkLocalTime = chkLocalTime;
    this.chkMeetingControls = chkMeetingControls;
    this.chkPlayMessageRaiseHandChime = chkPlayMessageRaiseHandChime;
    this.chkPortraitLighting = chkPortraitLighting;
    this.chkShowJoinLeaveTip = chkShowJoinLeaveTip;
    this.chkShowMyVideo = chkShowMyVideo;
    this.chkShowNoVideo = chkShowNoVideo;
    this.chkStopIncomingVideo = chkStopIncomingVideo;
    this.nonHostGeneralPanel = nonHostGeneralPanel;
    this.optionLocalTime = optionLocalTime;
    this.optionMeetingControls = optionMeetingControls;
    this.optionNonEditMeetingTopic = optionNonEditMeetingTopic;
    this.optionPlayMessageRaiseHandChime = optionPlayMessageRaiseHandChime;
    this.optionPortraitLighting = optionPortraitLighting;
    this.optionShowJoinLeaveTip = optionShowJoinLeaveTip;
    this.optionShowMyVideo = optionShowMyVideo;
    this.optionShowNoVideo = optionShowNoVideo;
    this.optionStopIncomingVideo = optionStopIncomingVideo;
    this.panelShowJoinLeaveTip = panelShowJoinLeaveTip;
    this.txtGeneral = txtGeneral;
    this.txtNonEditMeetingTopic = txtNonEditMeetingTopic;
    this.txtShowJoinLeaveTip = txtShowJoinLeaveTip;
    this.txtShowNoVideo = txtShowNoVideo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which the cast in bind guarantees.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root, so the root element's
   * layout_* attributes take effect only once the caller places the view in a container.
   */
  public static ZmInMeetingSettingsGeneralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmInMeetingSettingsGeneralBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root instead of the parent;
    // the parent, when given, still supplies layout params for that root. Attaching is done by
    // hand below, so bind always receives the new view.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_general, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated; the required ids are searched among rootView's
   * descendants. rootView must be a LinearLayout, or the root casts further down throw
   * ClassCastException.
   */
  public static ZmInMeetingSettingsGeneralBinding bind(View rootView) {
    // Holds the id of the most recent lookup, so when a lookup fails and the block is left early,
    // it still names the missing view for the error message.
    int id;
    // Each break leaves this labeled block, skips the return and falls through to the error path
    // below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.chkLocalTime;
      // The cast assumes the layout puts this id on a ZMCheckedTextView; a view of another class
      // with the same id throws ClassCastException instead of taking the missing-id path.
      ZMCheckedTextView chkLocalTime = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkLocalTime == null) {
        break missingId;
      }

      id = R.id.chkMeetingControls;
      ZMCheckedTextView chkMeetingControls = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkMeetingControls == null) {
        break missingId;
      }

      id = R.id.chkPlayMessageRaiseHandChime;
      ZMCheckedTextView chkPlayMessageRaiseHandChime = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkPlayMessageRaiseHandChime == null) {
        break missingId;
      }

      id = R.id.chkPortraitLighting;
      ZMCheckedTextView chkPortraitLighting = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkPortraitLighting == null) {
        break missingId;
      }

      id = R.id.chkShowJoinLeaveTip;
      ZMCheckedTextView chkShowJoinLeaveTip = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.chkShowMyVideo;
      ZMCheckedTextView chkShowMyVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowMyVideo == null) {
        break missingId;
      }

      id = R.id.chkShowNoVideo;
      ZMCheckedTextView chkShowNoVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowNoVideo == null) {
        break missingId;
      }

      id = R.id.chkStopIncomingVideo;
      ZMCheckedTextView chkStopIncomingVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkStopIncomingVideo == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot break out of the block and
      // leaves id unchanged.
      LinearLayout nonHostGeneralPanel = (LinearLayout) rootView;

      id = R.id.optionLocalTime;
      ZMSettingsCategory optionLocalTime = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionLocalTime == null) {
        break missingId;
      }

      id = R.id.optionMeetingControls;
      ZMSettingsCategory optionMeetingControls = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingControls == null) {
        break missingId;
      }

      id = R.id.optionNonEditMeetingTopic;
      ZMSettingsCategory optionNonEditMeetingTopic = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionNonEditMeetingTopic == null) {
        break missingId;
      }

      id = R.id.optionPlayMessageRaiseHandChime;
      ZMSettingsCategory optionPlayMessageRaiseHandChime = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionPlayMessageRaiseHandChime == null) {
        break missingId;
      }

      id = R.id.optionPortraitLighting;
      ZMSettingsCategory optionPortraitLighting = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionPortraitLighting == null) {
        break missingId;
      }

      id = R.id.optionShowJoinLeaveTip;
      ZMSettingsCategory optionShowJoinLeaveTip = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.optionShowMyVideo;
      ZMSettingsCategory optionShowMyVideo = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionShowMyVideo == null) {
        break missingId;
      }

      id = R.id.optionShowNoVideo;
      ZMSettingsCategory optionShowNoVideo = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionShowNoVideo == null) {
        break missingId;
      }

      id = R.id.optionStopIncomingVideo;
      ZMSettingsCategory optionStopIncomingVideo = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionStopIncomingVideo == null) {
        break missingId;
      }

      // Unlike the option rows, this one is bound as a plain LinearLayout to match its field type.
      id = R.id.panelShowJoinLeaveTip;
      LinearLayout panelShowJoinLeaveTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.txtGeneral;
      ZMCommonTextView txtGeneral = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGeneral == null) {
        break missingId;
      }

      id = R.id.txtNonEditMeetingTopic;
      ZMCommonTextView txtNonEditMeetingTopic = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNonEditMeetingTopic == null) {
        break missingId;
      }

      id = R.id.txtShowJoinLeaveTip;
      ZMCommonTextView txtShowJoinLeaveTip = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.txtShowNoVideo;
      ZMCommonTextView txtShowNoVideo = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShowNoVideo == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and the same object is passed as
      // nonHostGeneralPanel.
      return new ZmInMeetingSettingsGeneralBinding((LinearLayout) rootView, chkLocalTime,
          chkMeetingControls, chkPlayMessageRaiseHandChime, chkPortraitLighting,
          chkShowJoinLeaveTip, chkShowMyVideo, chkShowNoVideo, chkStopIncomingVideo,
          nonHostGeneralPanel, optionLocalTime, optionMeetingControls, optionNonEditMeetingTopic,
          optionPlayMessageRaiseHandChime, optionPortraitLighting, optionShowJoinLeaveTip,
          optionShowMyVideo, optionShowNoVideo, optionStopIncomingVideo, panelShowJoinLeaveTip,
          txtGeneral, txtNonEditMeetingTopic, txtShowJoinLeaveTip, txtShowNoVideo);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its
    // package-qualified resource name, so a missing chkShowMyVideo is reported by that name rather
    // than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in declaration order and stop at the first failure, so if both chkLocalTime and
    // txtShowNoVideo are absent, only chkLocalTime is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
