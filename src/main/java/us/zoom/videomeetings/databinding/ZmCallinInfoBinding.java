/*
 * Binds the zm_callin_info layout to twelve typed child fields: a LinearLayout root with a title
 * bar, a back button, settings categories for meeting info and dial numbers, several panels and
 * text views. inflate builds the tree and calls bind. bind looks up the twelve children one after
 * another and builds the binding only if every lookup returns a view. Any absent child stops the
 * scan and is reported by resource name through NullPointerException, so a layout variant must
 * keep all twelve ids.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmCallinInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ZMSettingsCategory dialNumberList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ZMSettingsCategory panelMeetingInfo;

  @NonNull
  public final LinearLayout panelTeleConfInfo;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelUseOwnPhoneTip;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final TextView txtDialNumberTitle;

  @NonNull
  public final TextView txtUseOwnPhoneNum;

  @NonNull
  public final TextView txtUseOwnPhoneTip;

  /**
   * viewRight is typed as plain View, so the layout may use any view class for this id without a
   * cast failure.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ZmCallinInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ZMSettingsCategory dialNumberList, @NonNull LinearLayout llTitle,
      @NonNull ZMSettingsCategory panelMeetingInfo, @NonNull LinearLayout panelTeleConfInfo,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout panelUseOwnPhoneTip,
      @NonNull TextView txtCountryName, @NonNull TextView txtDialNumberTitle,
      @NonNull TextView txtUseOwnPhoneNum, @NonNull TextView txtUseOwnPhoneTip,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dialNumberList = dialNumberList;
    this.llTitle = llTitle;
    this.panelMeetingInfo = panelMeetingInfo;
    this.panelTeleConfInfo = panelTeleConfInfo;
    this.panelTitleBar = panelTitleBar;
    this.panelUseOwnPhoneTip = panelUseOwnPhoneTip;
    this.txtCountryName = txtCountryName;
    this.txtDialNumberTitle = txtDialNumberTitle;
    this.txtUseOwnPhoneNum = txtUseOwnPhoneNum;
    this.txtUseOwnPhoneTip = txtUseOwnPhoneTip;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCallinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCallinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_callin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCallinInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written, so when several ids are missing the earliest one wins. If
    // both txtCountryName and viewRight are absent, the message names only txtCountryName.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dialNumberList;
      // A child found under this id but of a class other than ZMSettingsCategory makes the cast
      // throw ClassCastException, which bypasses the missing-view message.
      ZMSettingsCategory dialNumberList = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (dialNumberList == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.panelMeetingInfo;
      ZMSettingsCategory panelMeetingInfo = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelMeetingInfo == null) {
        break missingId;
      }

      id = R.id.panelTeleConfInfo;
      LinearLayout panelTeleConfInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTeleConfInfo == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The view at panelTitleBar must be a ZMIOSStyleTitlebarLayout or a subclass of it for this
      // cast to succeed.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelUseOwnPhoneTip;
      LinearLayout panelUseOwnPhoneTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelUseOwnPhoneTip == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      id = R.id.txtDialNumberTitle;
      TextView txtDialNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDialNumberTitle == null) {
        break missingId;
      }

      id = R.id.txtUseOwnPhoneNum;
      TextView txtUseOwnPhoneNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUseOwnPhoneNum == null) {
        break missingId;
      }

      id = R.id.txtUseOwnPhoneTip;
      TextView txtUseOwnPhoneTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUseOwnPhoneTip == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // There is no cast here, so this check fails only when the id is absent.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root's LinearLayout cast runs after all twelve lookups, so a wrong root type is
      // detected last.
      return new ZmCallinInfoBinding((LinearLayout) rootView, btnBack, dialNumberList, llTitle,
          panelMeetingInfo, panelTeleConfInfo, panelTitleBar, panelUseOwnPhoneTip, txtCountryName,
          txtDialNumberTitle, txtUseOwnPhoneNum, txtUseOwnPhoneTip, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
