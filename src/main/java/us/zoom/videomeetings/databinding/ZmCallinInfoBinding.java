package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Holds the twelve child views of zm_callin_info. All are required, so bind either returns every
 * one of them or throws.
 */
public final class ZmCallinInfoBinding implements a_2 {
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
   * This field is declared as a plain View, so a view of any type under this id is accepted.
   */
  @NonNull
  public final View viewRight;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCallinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is appended as
    // the last child of parent.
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
    missingId: {
      // The twelve lookups run in declaration order. The first null stops the rest and is the one
      // reported.
      id = R.ViewIds.btnBack;
      Button btnBack = (Button) b_2.a(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      // Several fields share a type: two ZMSettingsCategory, three LinearLayout and four TextView.
      // Swapping two such ids in the layout still binds without error, but to the wrong views.
      id = R.ViewIds.dialNumberList;
      ZMSettingsCategory dialNumberList = (ZMSettingsCategory) b_2.a(id, rootView);
      if (dialNumberList == null) {
        break missingId;
      }

      id = R.ViewIds.llTitle;
      LinearLayout llTitle = (LinearLayout) b_2.a(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.ViewIds.panelMeetingInfo;
      ZMSettingsCategory panelMeetingInfo = (ZMSettingsCategory) b_2.a(id, rootView);
      if (panelMeetingInfo == null) {
        break missingId;
      }

      id = R.ViewIds.panelTeleConfInfo;
      LinearLayout panelTeleConfInfo = (LinearLayout) b_2.a(id, rootView);
      if (panelTeleConfInfo == null) {
        break missingId;
      }

      id = R.ViewIds.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.ViewIds.panelUseOwnPhoneTip;
      LinearLayout panelUseOwnPhoneTip = (LinearLayout) b_2.a(id, rootView);
      if (panelUseOwnPhoneTip == null) {
        break missingId;
      }

      id = R.ViewIds.txtCountryName;
      TextView txtCountryName = (TextView) b_2.a(id, rootView);
      if (txtCountryName == null) {
        break missingId;
      }

      id = R.ViewIds.txtDialNumberTitle;
      TextView txtDialNumberTitle = (TextView) b_2.a(id, rootView);
      if (txtDialNumberTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtUseOwnPhoneNum;
      TextView txtUseOwnPhoneNum = (TextView) b_2.a(id, rootView);
      if (txtUseOwnPhoneNum == null) {
        break missingId;
      }

      id = R.ViewIds.txtUseOwnPhoneTip;
      TextView txtUseOwnPhoneTip = (TextView) b_2.a(id, rootView);
      if (txtUseOwnPhoneTip == null) {
        break missingId;
      }

      id = R.ViewIds.viewRight;
      // There is no cast here, so this lookup can fail only by returning null.
      View viewRight = b_2.a(id, rootView);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new ZmCallinInfoBinding((LinearLayout) rootView, btnBack, dialNumberList, llTitle,
          panelMeetingInfo, panelTeleConfInfo, panelTitleBar, panelUseOwnPhoneTip, txtCountryName,
          txtDialNumberTitle, txtUseOwnPhoneNum, txtUseOwnPhoneTip, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
