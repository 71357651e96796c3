/*
 * Binds the views of the participant-permissions settings layout to typed fields, so callers can
 * reach each view without doing their own lookups. Callers get an instance in one of two ways. The
 * inflate overloads inflate R.layout.zm_in_meeting_settings_allow_participants and pass the new
 * root to bind. Callers can also call bind directly on a root that is already inflated. bind
 * searches the root for each required child and throws at the first one it cannot find; otherwise
 * it passes every view to the private constructor, which stores them in final fields. After
 * construction no field changes, and each looked-up view has already passed a null check.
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
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private and both inflate overloads end in bind.
 */
public final class ZmInMeetingSettingsAllowParticipantsBinding implements ViewBinding {
  /**
   * The inflated or supplied root. getRoot returns it, and hostAllowParticipantsPanel holds the
   * same object.
   */
  private final LinearLayout rootView;

  /**
   * The twelve ZMCheckedTextView fields from here through chkShareScreen are each filled in bind
   * by a lookup on their own id. They are cast to this exact class, so changing a view's class in
   * the layout means changing the field type too.
   */
  public final ZMCheckedTextView checkBoxNotes;

  public final ZMCheckedTextView chkAicPlus;

  public final ZMCheckedTextView chkAllowPanelistCanEnterGRFreely;

  public final ZMCheckedTextView chkAllowPanelistVideo;

  public final ZMCheckedTextView chkAllowRename;

  public final ZMCheckedTextView chkAllowUnmute;

  public final ZMCheckedTextView chkLocalRecord;

  public final ZMCheckedTextView chkRecordPermission;

  public final ZMCheckedTextView chkRequestCloudRecording;

  public final ZMCheckedTextView chkScreenCapture;

  public final ZMCheckedTextView chkShareRtms;

  public final ZMCheckedTextView chkShareScreen;

  /**
   * Not looked up by id. bind casts the root view itself to LinearLayout and stores it here, so
   * this field and getRoot return the same view.
   */
  public final LinearLayout hostAllowParticipantsPanel;

  /**
   * The fourteen ZMSettingsCategory fields from here through panelAllowParticipantsChatWith are
   * looked up in bind in this declaration order, after the root has been cast.
   */
  public final ZMSettingsCategory llShareNotes;

  public final ZMSettingsCategory optionAicPlusSettingCategory;

  public final ZMSettingsCategory optionAllowPanelistCanEnterGRFreely;

  public final ZMSettingsCategory optionAllowPanelistVideo;

  public final ZMSettingsCategory optionAllowRename;

  public final ZMSettingsCategory optionAllowUnmute;

  public final ZMSettingsCategory optionLocalRecord;

  public final ZMSettingsCategory optionRecordPermission;

  public final ZMSettingsCategory optionRequestCloudRecording;

  public final ZMSettingsCategory optionScreenCapture;

  public final ZMSettingsCategory optionShareRtmsSettingCategory;

  public final ZMSettingsCategory optionShareScreen;

  public final ZMSettingsCategory optionWhiteboards;

  public final ZMSettingsCategory panelAllowParticipantsChatWith;

  /**
   * From here to the end there are fifteen text fields. Two of them, txtDesignatedLocalRecord and
   * txtDesignatedRecordPermission, are typed ZMTextView rather than ZMCommonTextView. bind casts
   * each lookup to the matching declared type.
   */
  public final ZMCommonTextView tvNotesTitle;

  public final ZMCommonTextView txtAicPlus;

  public final ZMCommonTextView txtAllowPanelistCanEnterGRFreely;

  public final ZMCommonTextView txtAllowParticipants;

  public final ZMCommonTextView txtAllowRename;

  public final ZMCommonTextView txtAllowUnmute;

  public final ZMCommonTextView txtCurParticipantsPrivildge;

  public final ZMTextView txtDesignatedLocalRecord;

  public final ZMTextView txtDesignatedRecordPermission;

  public final ZMCommonTextView txtLocalRecord;

  public final ZMCommonTextView txtParticipantsControlAccess;

  public final ZMCommonTextView txtRecordPermission;

  public final ZMCommonTextView txtRequestCloudRecording;

  public final ZMCommonTextView txtShareRtms;

  public final ZMCommonTextView txtWhiteboards;

  /**
   * Takes the root plus one argument per public field, in the same order as the field
   * declarations. The call in bind must keep that order, because many neighbouring parameters
   * share a type and a swap would still compile while wiring the wrong view to a field.
   */
  private ZmInMeetingSettingsAllowParticipantsBinding(LinearLayout rootView,
      ZMCheckedTextView checkBoxNotes, ZMCheckedTextView chkAicPlus,
      ZMCheckedTextView chkAllowPanelistCanEnterGRFreely,
      ZMCheckedTextView chkAllowPanelistVideo, ZMCheckedTextView chkAllowRename,
      ZMCheckedTextView chkAllowUnmute, ZMCheckedTextView chkLocalRecord,
      ZMCheckedTextView chkRecordPermission,
      ZMCheckedTextView chkRequestCloudRecording,
      ZMCheckedTextView chkScreenCapture, ZMCheckedTextView chkShareRtms,
      ZMCheckedTextView chkShareScreen, LinearLayout hostAllowParticipantsPanel,
      ZMSettingsCategory llShareNotes,
      ZMSettingsCategory optionAicPlusSettingCategory,
      ZMSettingsCategory optionAllowPanelistCanEnterGRFreely,
      ZMSettingsCategory optionAllowPanelistVideo,
      ZMSettingsCategory optionAllowRename,
      ZMSettingsCategory optionAllowUnmute,
      ZMSettingsCategory optionLocalRecord,
      ZMSettingsCategory optionRecordPermission,
      ZMSettingsCategory optionRequestCloudRecording,
      ZMSettingsCategory optionScreenCapture,
      ZMSettingsCategory optionShareRtmsSettingCategory,
      ZMSettingsCategory optionShareScreen,
      ZMSettingsCategory optionWhiteboards,
      ZMSettingsCategory panelAllowParticipantsChatWith,
      ZMCommonTextView tvNotesTitle, ZMCommonTextView txtAicPlus,
      ZMCommonTextView txtAllowPanelistCanEnterGRFreely,
      ZMCommonTextView txtAllowParticipants, ZMCommonTextView txtAllowRename,
      ZMCommonTextView txtAllowUnmute,
      ZMCommonTextView txtCurParticipantsPrivildge,
      ZMTextView txtDesignatedLocalRecord,
      ZMTextView txtDesignatedRecordPermission, ZMCommonTextView txtLocalRecord,
      ZMCommonTextView txtParticipantsControlAccess,
      ZMCommonTextView txtRecordPermission,
      ZMCommonTextView txtRequestCloudRecording,
      ZMCommonTextView txtShareRtms, ZMCommonTextView txtWhiteboards) {
    // Plain assignments with no checks here: bind has already rejected any missing child before
    // calling this constructor.
    this.rootView = rootView;
    this.checkBoxNotes = checkBoxNotes;
    this.chkAicPlus = chkAicPlus;
    this.chkAllowPanelistCanEnterGRFreely = chkAllowPanelistCanEnterGRFreely;
    this.chkAllowPanelistVideo = chkAllowPanelistVideo;
    this.chkAllowRename = chkAllowRename;
    this.chkAllowUnmute = chkAllowUnmute;
    this.chkLocalRecord = chkLocalRecord;
    this.chkRecordPermission = chkRecordPermission;
    this.chkRequestCloudRecording = chkRequestCloudRecording;
    this.chkScreenCapture = chkScreenCapture;
    this.chkShareRtms = chkShareRtms;
    this.chkShareScreen = chkShareScreen;
    this.hostAllowParticipantsPanel = hostAllowParticipantsPanel;
    this.llShareNotes = llShareNotes;
    this.optionAicPlusSettingCategory = optionAicPlusSettingCategory;
    this.optionAllowPanelistCanEnterGRFreely = optionAllowPanelistCanEnterGRFreely;
    this.optionAllowPanelistVideo = optionAllowPanelistVideo;
    this.optionAllowRename = optionAllowRename;
    this.optionAllowUnmute = optionAllowUnmute;
    this.optionLocalRecord = optionLocalRecord;
    this.optionRecordPermission = optionRecordPermission;
    this.optionRequestCloudRecording = optionRequestCloudRecording;
    this.optionScreenCapture = optionScreenCapture;
    this.optionShareRtmsSettingCategory = optionShareRtmsSettingCategory;
    this.optionShareScreen = optionShareScreen;
    this.optionWhiteboards = optionWhiteboards;
    this.panelAllowParticipantsChatWith = panelAllowParticipantsChatWith;
    this.tvNotesTitle = tvNotesTitle;
    this.txtAicPlus = txtAicPlus;
    this.txtAllowPanelistCanEnterGRFreely = txtAllowPanelistCanEnterGRFreely;
    this.txtAllowParticipants = txtAllowParticipants;
    this.txtAllowRename = txtAllowRename;
    this.txtAllowUnmute = txtAllowUnmute;
    this.txtCurParticipantsPrivildge = txtCurParticipantsPrivildge;
    this.txtDesignatedLocalRecord = txtDesignatedLocalRecord;
    this.txtDesignatedRecordPermission = txtDesignatedRecordPermission;
    this.txtLocalRecord = txtLocalRecord;
    this.txtParticipantsControlAccess = txtParticipantsControlAccess;
    this.txtRecordPermission = txtRecordPermission;
    this.txtRequestCloudRecording = txtRequestCloudRecording;
    this.txtShareRtms = txtShareRtms;
    this.txtWhiteboards = txtWhiteboards;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root class
   * without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    // Returns the same reference on every call; the binding never replaces its root.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root comes back detached, and the inflater has
   * no parent from which to build layout parameters for it.
   */
  public static ZmInMeetingSettingsAllowParticipantsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmInMeetingSettingsAllowParticipantsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout parameters. Passing
    // false here makes inflate return the layout's own root rather than the parent, and attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_allow_participants, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise parent.addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required child is missing, the exception is thrown
    // after the root has already been added to parent, and the root stays there.
    return bind(root);
  }

  /**
   * Builds the binding from a root that is already inflated. Each lookup assigns id before
   * searching, so when a check fails, id still names the missing view for the error path after the
   * labelled block.
   */
  public static ZmInMeetingSettingsAllowParticipantsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block has one normal exit, the return at its end. Every break jumps straight to
    // the error code below and skips the constructor.
    missingId: {
      id = R.id.check_box_notes;
      // The result of findChildViewById is cast before the null check. A non-null view of another class
      // therefore fails at the cast and never reaches the missing-view message.
      ZMCheckedTextView checkBoxNotes = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacked check_box_notes, control breaks here with id still equal to
      // R.id.check_box_notes, and the other forty lookups never run.
      if (checkBoxNotes == null) {
        break missingId;
      }

      id = R.id.chk_aic_plus;
      ZMCheckedTextView chkAicPlus = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAicPlus == null) {
        break missingId;
      }

      id = R.id.chkAllowPanelistCanEnterGRFreely;
      ZMCheckedTextView chkAllowPanelistCanEnterGRFreely = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAllowPanelistCanEnterGRFreely == null) {
        break missingId;
      }

      id = R.id.chkAllowPanelistVideo;
      ZMCheckedTextView chkAllowPanelistVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAllowPanelistVideo == null) {
        break missingId;
      }

      id = R.id.chkAllowRename;
      ZMCheckedTextView chkAllowRename = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAllowRename == null) {
        break missingId;
      }

      id = R.id.chkAllowUnmute;
      ZMCheckedTextView chkAllowUnmute = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAllowUnmute == null) {
        break missingId;
      }

      id = R.id.chkLocalRecord;
      ZMCheckedTextView chkLocalRecord = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkLocalRecord == null) {
        break missingId;
      }

      id = R.id.chkRecordPermission;
      ZMCheckedTextView chkRecordPermission = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkRecordPermission == null) {
        break missingId;
      }

      id = R.id.chkRequestCloudRecording;
      ZMCheckedTextView chkRequestCloudRecording = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkRequestCloudRecording == null) {
        break missingId;
      }

      id = R.id.chkScreenCapture;
      ZMCheckedTextView chkScreenCapture = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkScreenCapture == null) {
        break missingId;
      }

      // Id constants mix snake_case and camelCase names. Each is used exactly as it appears in R,
      // so renaming an id in the layout needs the matching change on this side.
      id = R.id.chk_share_rtms;
      ZMCheckedTextView chkShareRtms = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShareRtms == null) {
        break missingId;
      }

      id = R.id.chkShareScreen;
      ZMCheckedTextView chkShareScreen = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShareScreen == null) {
        break missingId;
      }

      // Sits between the checkable views and the categories and needs no null check. If rootView
      // is not a LinearLayout, this cast throws ClassCastException, but only after the twelve
      // lookups above have succeeded. A checkable view missing earlier is reported as a missing id
      // instead.
      LinearLayout hostAllowParticipantsPanel = (LinearLayout) rootView;

      // Lookups from here on follow the field order. When several views are absent, the one that
      // comes first in this sequence is the one reported.
      id = R.id.ll_share_notes;
      ZMSettingsCategory llShareNotes = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (llShareNotes == null) {
        break missingId;
      }

      id = R.id.option_aic_plus_setting_category;
      ZMSettingsCategory optionAicPlusSettingCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionAicPlusSettingCategory == null) {
        break missingId;
      }

      id = R.id.optionAllowPanelistCanEnterGRFreely;
      ZMSettingsCategory optionAllowPanelistCanEnterGRFreely = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionAllowPanelistCanEnterGRFreely == null) {
        break missingId;
      }

      id = R.id.optionAllowPanelistVideo;
      ZMSettingsCategory optionAllowPanelistVideo = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionAllowPanelistVideo == null) {
        break missingId;
      }

      id = R.id.optionAllowRename;
      ZMSettingsCategory optionAllowRename = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionAllowRename == null) {
        break missingId;
      }

      id = R.id.optionAllowUnmute;
      ZMSettingsCategory optionAllowUnmute = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionAllowUnmute == null) {
        break missingId;
      }

      id = R.id.optionLocalRecord;
      ZMSettingsCategory optionLocalRecord = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionLocalRecord == null) {
        break missingId;
      }

      id = R.id.optionRecordPermission;
      ZMSettingsCategory optionRecordPermission = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionRecordPermission == null) {
        break missingId;
      }

      id = R.id.optionRequestCloudRecording;
      ZMSettingsCategory optionRequestCloudRecording = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionRequestCloudRecording == null) {
        break missingId;
      }

      id = R.id.optionScreenCapture;
      ZMSettingsCategory optionScreenCapture = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionScreenCapture == null) {
        break missingId;
      }

      id = R.id.option_share_rtms_setting_category;
      ZMSettingsCategory optionShareRtmsSettingCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionShareRtmsSettingCategory == null) {
        break missingId;
      }

      id = R.id.optionShareScreen;
      ZMSettingsCategory optionShareScreen = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionShareScreen == null) {
        break missingId;
      }

      id = R.id.optionWhiteboards;
      ZMSettingsCategory optionWhiteboards = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionWhiteboards == null) {
        break missingId;
      }

      id = R.id.panelAllowParticipantsChatWith;
      ZMSettingsCategory panelAllowParticipantsChatWith = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAllowParticipantsChatWith == null) {
        break missingId;
      }

      id = R.id.tv_notes_title;
      ZMCommonTextView tvNotesTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      id = R.id.txt_aic_plus;
      ZMCommonTextView txtAicPlus = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAicPlus == null) {
        break missingId;
      }

      id = R.id.txtAllowPanelistCanEnterGRFreely;
      ZMCommonTextView txtAllowPanelistCanEnterGRFreely = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllowPanelistCanEnterGRFreely == null) {
        break missingId;
      }

      id = R.id.txtAllowParticipants;
      ZMCommonTextView txtAllowParticipants = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllowParticipants == null) {
        break missingId;
      }

      id = R.id.txtAllowRename;
      ZMCommonTextView txtAllowRename = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllowRename == null) {
        break missingId;
      }

      id = R.id.txtAllowUnmute;
      ZMCommonTextView txtAllowUnmute = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllowUnmute == null) {
        break missingId;
      }

      id = R.id.txtCurParticipantsPrivildge;
      ZMCommonTextView txtCurParticipantsPrivildge = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurParticipantsPrivildge == null) {
        break missingId;
      }

      // This lookup and the next are cast to ZMTextView, not ZMCommonTextView, matching their
      // field types. A view of the other class at either id fails at the cast.
      id = R.id.txtDesignatedLocalRecord;
      ZMTextView txtDesignatedLocalRecord = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesignatedLocalRecord == null) {
        break missingId;
      }

      id = R.id.txtDesignatedRecordPermission;
      ZMTextView txtDesignatedRecordPermission = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesignatedRecordPermission == null) {
        break missingId;
      }

      id = R.id.txtLocalRecord;
      ZMCommonTextView txtLocalRecord = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocalRecord == null) {
        break missingId;
      }

      id = R.id.txtParticipantsControlAccess;
      ZMCommonTextView txtParticipantsControlAccess = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtParticipantsControlAccess == null) {
        break missingId;
      }

      id = R.id.txtRecordPermission;
      ZMCommonTextView txtRecordPermission = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecordPermission == null) {
        break missingId;
      }

      id = R.id.txtRequestCloudRecording;
      ZMCommonTextView txtRequestCloudRecording = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequestCloudRecording == null) {
        break missingId;
      }

      id = R.id.txt_share_rtms;
      ZMCommonTextView txtShareRtms = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShareRtms == null) {
        break missingId;
      }

      // The last of the forty-one id lookups. Passing it means every required child was found and
      // the constructor can run.
      id = R.id.txtWhiteboards;
      ZMCommonTextView txtWhiteboards = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWhiteboards == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, which yields the same object already stored
      // as hostAllowParticipantsPanel. The remaining arguments mirror the constructor's parameter
      // order.
      return new ZmInMeetingSettingsAllowParticipantsBinding((LinearLayout) rootView, checkBoxNotes,
          chkAicPlus, chkAllowPanelistCanEnterGRFreely, chkAllowPanelistVideo, chkAllowRename,
          chkAllowUnmute, chkLocalRecord, chkRecordPermission, chkRequestCloudRecording,
          chkScreenCapture, chkShareRtms, chkShareScreen, hostAllowParticipantsPanel, llShareNotes,
          optionAicPlusSettingCategory, optionAllowPanelistCanEnterGRFreely,
          optionAllowPanelistVideo, optionAllowRename, optionAllowUnmute, optionLocalRecord,
          optionRecordPermission, optionRequestCloudRecording, optionScreenCapture,
          optionShareRtmsSettingCategory, optionShareScreen, optionWhiteboards,
          panelAllowParticipantsChatWith, tvNotesTitle, txtAicPlus,
          txtAllowPanelistCanEnterGRFreely, txtAllowParticipants, txtAllowRename, txtAllowUnmute,
          txtCurParticipantsPrivildge, txtDesignatedLocalRecord, txtDesignatedRecordPermission,
          txtLocalRecord, txtParticipantsControlAccess, txtRecordPermission,
          txtRequestCloudRecording, txtShareRtms, txtWhiteboards);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message names the view rather than printing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that name. A broken layout is
    // therefore caught when inflate or bind runs, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
