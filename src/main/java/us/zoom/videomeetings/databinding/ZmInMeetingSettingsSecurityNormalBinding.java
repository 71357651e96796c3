/*
 * Binds the views of the zm_in_meeting_settings_security_normal layout to typed final fields.
 * inflate builds the view tree from that layout and hands it to bind, and bind can also be called
 * on a tree inflated elsewhere. bind checks each required id in turn and returns an instance only
 * when all of them are found. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id. The root must be a LinearLayout and is available both from
 * getRoot() and as hostSecurityPanel.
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

public final class ZmInMeetingSettingsSecurityNormalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCheckedTextView chkEnableQA;

  public final ZMCheckedTextView chkEnableWaitingRoom;

  public final ZMCheckedTextView chkHideProfilePictures;

  public final ZMCheckedTextView chkLockMeeting;

  /**
   * bind assigns the root view here instead of finding it by id, so this field and getRoot() are
   * one object.
   */
  public final LinearLayout hostSecurityPanel;

  public final ZMSettingsCategory optionEnableQA;

  public final ZMSettingsCategory optionEnableWaitingRoom;

  public final ZMSettingsCategory optionHideProfilePictures;

  /**
   * A ZMSettingsCategory despite the panel prefix; bind casts the view with this id to that class.
   */
  public final ZMSettingsCategory panelOptionLockMeeting;

  public final ZMCommonTextView txtLockMeeting;

  public final ZMCommonTextView txtSecurity;

  /**
   * Reachable only from bind, which passes only views it has already null-checked.
   */
  private ZmInMeetingSettingsSecurityNormalBinding(LinearLayout rootView,
      ZMCheckedTextView chkEnableQA, ZMCheckedTextView chkEnableWaitingRoom,
      ZMCheckedTextView chkHideProfilePictures,
      ZMCheckedTextView chkLockMeeting, LinearLayout hostSecurityPanel,
      ZMSettingsCategory optionEnableQA, ZMSettingsCategory optionEnableWaitingRoom,
      ZMSettingsCategory optionHideProfilePictures,
      ZMSettingsCategory panelOptionLockMeeting, ZMCommonTextView txtLockMeeting,
      ZMCommonTextView txtSecurity) {
    this.rootView = rootView;
    this.chkEnableQA = chkEnableQA;
    this.chkEnableWaitingRoom = chkEnableWaitingRoom;
    this.chkHideProfilePictures = chkHideProfilePictures;
    this.chkLockMeeting = chkLockMeeting;
    this.hostSecurityPanel = hostSecurityPanel;
    this.optionEnableQA = optionEnableQA;
    this.optionEnableWaitingRoom = optionEnableWaitingRoom;
    this.optionHideProfilePictures = optionHideProfilePictures;
    this.panelOptionLockMeeting = panelOptionLockMeeting;
    this.txtLockMeeting = txtLockMeeting;
    this.txtSecurity = txtSecurity;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmInMeetingSettingsSecurityNormalBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until the caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  public static ZmInMeetingSettingsSecurityNormalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; the optional addView below does that, so the returned
    // view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_security_normal, parent, false);
    // addView is called on parent directly, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmInMeetingSettingsSecurityNormalBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block, and the id variable keeps the value that
    // failed.
    missingId: {
      id = R.id.chkEnableQA;
      ZMCheckedTextView chkEnableQA = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkEnableQA == null) {
        break missingId;
      }

      id = R.id.chkEnableWaitingRoom;
      ZMCheckedTextView chkEnableWaitingRoom = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkEnableWaitingRoom == null) {
        break missingId;
      }

      id = R.id.chkHideProfilePictures;
      ZMCheckedTextView chkHideProfilePictures = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkHideProfilePictures == null) {
        break missingId;
      }

      id = R.id.chkLockMeeting;
      ZMCheckedTextView chkLockMeeting = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkLockMeeting == null) {
        break missingId;
      }

      // Casting the root cannot take the missing-id path; if the root is not a LinearLayout, this
      // line throws ClassCastException.
      LinearLayout hostSecurityPanel = (LinearLayout) rootView;

      id = R.id.optionEnableQA;
      ZMSettingsCategory optionEnableQA = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionEnableQA == null) {
        break missingId;
      }

      id = R.id.optionEnableWaitingRoom;
      ZMSettingsCategory optionEnableWaitingRoom = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionEnableWaitingRoom == null) {
        break missingId;
      }

      id = R.id.optionHideProfilePictures;
      ZMSettingsCategory optionHideProfilePictures = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionHideProfilePictures == null) {
        break missingId;
      }

      id = R.id.panelOptionLockMeeting;
      ZMSettingsCategory panelOptionLockMeeting = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelOptionLockMeeting == null) {
        break missingId;
      }

      id = R.id.txtLockMeeting;
      ZMCommonTextView txtLockMeeting = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLockMeeting == null) {
        break missingId;
      }

      id = R.id.txtSecurity;
      ZMCommonTextView txtSecurity = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSecurity == null) {
        break missingId;
      }

      return new ZmInMeetingSettingsSecurityNormalBinding((LinearLayout) rootView, chkEnableQA,
          chkEnableWaitingRoom, chkHideProfilePictures, chkLockMeeting, hostSecurityPanel,
          optionEnableQA, optionEnableWaitingRoom, optionHideProfilePictures,
          panelOptionLockMeeting, txtLockMeeting, txtSecurity);
    }
    // Example: if only txtSecurity is absent, all earlier lookups pass, id is R.id.txtSecurity,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
