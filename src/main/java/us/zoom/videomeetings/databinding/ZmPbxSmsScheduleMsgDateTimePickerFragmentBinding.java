/*
 * Binds the schedule-message date and time picker layout to typed fields for its title bar, back
 * and right-hand buttons, a progress indicator, a scrolling options panel, and the date, time,
 * time zone and user-time rows with their text views. inflate creates the tree and passes its root
 * to bind, which may also be called directly on an existing root. bind resolves all fifteen
 * children one by one and requires the root to be a ConstraintLayout. The first child it cannot
 * find stops binding with a NullPointerException naming that id, so a constructed binding never
 * holds a null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.progressindicator.CircularProgressIndicator;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmPbxSmsScheduleMsgDateTimePickerFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Comes from the Material components library rather than the framework or the app's own widgets.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * A ZMCommonTextView, distinct from yourTimeTextview below, which is a plain TextView; both are
   * required.
   */
  @NonNull
  public final ZMCommonTextView textViewUserTime;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final LinearLayout timezoneLayout;

  @NonNull
  public final TextView timezoneTextview;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final Button viewRight;

  @NonNull
  public final LinearLayout yourTimeLayout;

  @NonNull
  public final TextView yourTimeTextview;

  /**
   * Private; only bind builds it. Eight of the parameters are LinearLayout or TextView, so
   * argument order matters and a swap would still compile.
   */
  private ZmPbxSmsScheduleMsgDateTimePickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout dateLayout,
      @NonNull TextView dateTextview, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ZMCommonTextView textViewUserTime, @NonNull LinearLayout timeLayout,
      @NonNull TextView timeTextview, @NonNull LinearLayout timezoneLayout,
      @NonNull TextView timezoneTextview, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull Button viewRight, @NonNull LinearLayout yourTimeLayout,
      @NonNull TextView yourTimeTextview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dateLayout = dateLayout;
    this.dateTextview = dateTextview;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.progressIndicator = progressIndicator;
    this.textViewUserTime = textViewUserTime;
    this.timeLayout = timeLayout;
    this.timeTextview = timeTextview;
    this.timezoneLayout = timezoneLayout;
    this.timezoneTextview = timezoneTextview;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.yourTimeLayout = yourTimeLayout;
    this.yourTimeTextview = yourTimeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsScheduleMsgDateTimePickerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root
    // returned is parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsScheduleMsgDateTimePickerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent only supplying layout params; attachToParent true then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_sms_schedule_msg_date_time_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsScheduleMsgDateTimePickerFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; each success is followed by id being set to the next id before
    // the next search, so id is correct at whichever break fires.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_textview;
      TextView dateTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // Resource id names mix styles, such as progress_indicator beside panelTitleBar; each id
      // line here must match the layout's id exactly.
      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_user_time;
      ZMCommonTextView textViewUserTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUserTime == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.timezone_layout;
      LinearLayout timezoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timezoneLayout == null) {
        break missingId;
      }

      id = R.id.timezone_textview;
      TextView timezoneTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timezoneTextview == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // viewRight is a plain Button, so a view of an unrelated widget class under that id fails
      // the cast.
      Button viewRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.your_time_layout;
      LinearLayout yourTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yourTimeLayout == null) {
        break missingId;
      }

      id = R.id.your_time_textview;
      TextView yourTimeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourTimeTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all fifteen lookups succeeded.
      return new ZmPbxSmsScheduleMsgDateTimePickerFragmentBinding((ConstraintLayout) rootView,
          btnBack, dateLayout, dateTextview, panelOptions, panelTitleBar, progressIndicator,
          textViewUserTime, timeLayout, timeTextview, timezoneLayout, timezoneTextview, txtTitle,
          viewRight, yourTimeLayout, yourTimeTextview);
    }
    // Example: a layout lacking only time_textview passes eight lookups, breaks at the ninth and
    // reports that id; timezone_layout and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
