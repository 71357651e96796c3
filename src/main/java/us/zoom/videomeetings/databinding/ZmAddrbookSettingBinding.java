/*
 * Binds the views of the zm_addrbook_setting layout. The LinearLayout root holds an image back
 * button; close, done, enable and disable buttons; an icon; a left button frame; a phone number
 * settings category and its text; message and title texts; and a title bar. Callers get an
 * instance from either inflate overload, or from bind on a root inflated elsewhere. All three
 * paths finish in bind, which checks all fifteen children before the private constructor stores
 * them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Holds references only, and the views remain owned by their hierarchy. The fields are assigned
 * once by the private constructor and never change.
 */
public final class ZmAddrbookSettingBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this binding btnBack is an ImageButton, not a Button, so code must treat it with that type.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMSettingsCategory panelPhoneNumber;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtTitleEnable;

  @NonNull
  public final View viewRight;

  /**
   * Stores the views that bind already found; it does no lookup or null check of its own.
   */
  private ZmAddrbookSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull Button btnDisable, @NonNull Button btnDone,
      @NonNull Button btnEnable, @NonNull ImageView imgIcon, @NonNull FrameLayout leftButton,
      @NonNull ScrollView panelOptions, @NonNull ZMSettingsCategory panelPhoneNumber,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtMessage,
      @NonNull TextView txtPhoneNumber, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtTitleEnable, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDisable = btnDisable;
    this.btnDone = btnDone;
    this.btnEnable = btnEnable;
    this.imgIcon = imgIcon;
    this.leftButton = leftButton;
    this.panelOptions = panelOptions;
    this.panelPhoneNumber = panelPhoneNumber;
    this.panelTitleBar = panelTitleBar;
    this.txtMessage = txtMessage;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtTitle = txtTitle;
    this.txtTitleEnable = txtTitleEnable;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ZmAddrbookSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAddrbookSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // through inflate would return parent instead.
    View root = inflater.inflate(R.layout.zm_addrbook_setting, parent, false);
    // Attaches only after inflation, so a true attachToParent with a null parent throws on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the fifteen required children one by one, in field order. The error therefore names only
   * the earliest missing view in that order, not every missing one.
   */
  @NonNull
  public static ZmAddrbookSettingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // A labeled block stands in for early returns: a break skips the constructor call and falls
    // through to the exception below.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDisable;
      Button btnDisable = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      Button btnEnable = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelPhoneNumber;
      ZMSettingsCategory panelPhoneNumber = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleEnable;
      TextView txtTitleEnable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEnable == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // viewRight takes no cast, so any View subclass with that id is accepted.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast of rootView to LinearLayout
      // happens here, after the child checks.
      return new ZmAddrbookSettingBinding((LinearLayout) rootView, btnBack, btnClose, btnDisable,
          btnDone, btnEnable, imgIcon, leftButton, panelOptions, panelPhoneNumber, panelTitleBar,
          txtMessage, txtPhoneNumber, txtTitle, txtTitleEnable, viewRight);
    }
    // For example, with txtMessage absent the first ten lookups succeed and the eleventh breaks
    // with id equal to R.id.txtMessage. getResourceName then turns that id into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
