package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * A view binding class for the {@code zm_meeting_setting_video_advanced.xml} layout file.
 */
public final class ZmMeetingSettingVideoAdvancedBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout by the cast in bind, and getRoot exposes that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMCheckedTextView chkUseHardwareAccReceive;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final LinearLayout optionUseHardwareAccReceive;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ZMSettingsCategory viewUseHardwareAccReceive;

  private ZmMeetingSettingVideoAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose,
      @NonNull ZMCheckedTextView chkUseHardwareAccReceive, @NonNull FrameLayout leftButton,
      @NonNull LinearLayout optionUseHardwareAccReceive, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight, @NonNull ZMSettingsCategory viewUseHardwareAccReceive) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.chkUseHardwareAccReceive = chkUseHardwareAccReceive;
    this.leftButton = leftButton;
    this.optionUseHardwareAccReceive = optionUseHardwareAccReceive;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.viewUseHardwareAccReceive = viewUseHardwareAccReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @return A new instance of this binding.
   */
  @NonNull
  public static ZmMeetingSettingVideoAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @param parent The parent view to attach the inflated view to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent} view. If {@code false}, {@code parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of this binding.
   */
  @NonNull
  public static ZmMeetingSettingVideoAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so bind below always receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.zm_meeting_setting_video_advanced, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code rootView} to a new instance of this class.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return A new instance of this binding.
   */
  @NonNull
  public static ZmMeetingSettingVideoAdvancedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Ten required lookups run in a fixed order. The first absent view ends the block and its id
    // reaches the error below, so reordering changes which id is reported when several are
    // missing.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chkUseHardwareAccReceive;
      ZMCheckedTextView chkUseHardwareAccReceive = ViewBindings.findChildViewById(rootView, id);
      if (chkUseHardwareAccReceive == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionUseHardwareAccReceive;
      LinearLayout optionUseHardwareAccReceive = ViewBindings.findChildViewById(rootView, id);
      if (optionUseHardwareAccReceive == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The resource id is view_use_hardware_acc_receive while the field is
      // viewUseHardwareAccReceive. A missing view is reported under the resource name, not the
      // field name.
      id = R.id.view_use_hardware_acc_receive;
      ZMSettingsCategory viewUseHardwareAccReceive = ViewBindings.findChildViewById(rootView, id);
      if (viewUseHardwareAccReceive == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of another type throws ClassCastException here,
      // after all lookups have passed.
      return new ZmMeetingSettingVideoAdvancedBinding((LinearLayout) rootView, btnBack, btnClose,
          chkUseHardwareAccReceive, leftButton, optionUseHardwareAccReceive, panelOptions,
          panelTitleBar, txtTitle, viewRight, viewUseHardwareAccReceive);
    }
    // Only reached through a break, and id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
