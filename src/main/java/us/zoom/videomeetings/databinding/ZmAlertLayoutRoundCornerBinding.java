/*
 * Holds typed references to the views of the round-corner alert layout, whose root is a
 * ZMDialogRootLayout. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated tree to bind, and both paths end in bind. bind resolves each child view
 * by id and stores it in a final field. A binding is built only when all twenty-one looked-up
 * views are present, so every public field of a returned binding is non-null and can be used
 * without checks. getRoot returns the tree's root, which the caller places in a window or
 * container.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDialogRootLayout;
import us.zoom.videomeetings.R;

public final class ZmAlertLayoutRoundCornerBinding implements ViewBinding {
  /**
   * The root of the inflated tree and the value of getRoot(); bind stores the same object in
   * dialogRootLayout as well.
   */
  @NonNull
  private final ZMDialogRootLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertOptionTitle;

  @NonNull
  public final TextView alertSubTitle;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView alertdialogmsg;

  /**
   * button1 to button3 and buttonV1 to buttonV3 are six separate views, each looked up and checked
   * on its own, so the layout must contain both sets for bind to succeed.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final RelativeLayout buttonPanelHorizontal;

  @NonNull
  public final LinearLayout buttonPanelVertical;

  @NonNull
  public final Button buttonV1;

  @NonNull
  public final Button buttonV2;

  @NonNull
  public final Button buttonV3;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final LinearLayout customPanelBottomGap;

  @NonNull
  public final LinearLayout customTopPanel;

  @NonNull
  public final FrameLayout customView;

  /**
   * Not found by id: bind sets this to the root view itself, so it and getRoot() are the same
   * ZMDialogRootLayout.
   */
  @NonNull
  public final ZMDialogRootLayout dialogRootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Private, so instances come only from bind, and only after bind has checked that every view
   * argument was found.
   */
  private ZmAlertLayoutRoundCornerBinding(@NonNull ZMDialogRootLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView alertOptionTitle,
      @NonNull TextView alertSubTitle, @NonNull TextView alertTitle,
      @NonNull TextView alertdialogmsg, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull LinearLayout buttonPanel,
      @NonNull RelativeLayout buttonPanelHorizontal, @NonNull LinearLayout buttonPanelVertical,
      @NonNull Button buttonV1, @NonNull Button buttonV2, @NonNull Button buttonV3,
      @NonNull LinearLayout contentPanel, @NonNull FrameLayout customPanel,
      @NonNull LinearLayout customPanelBottomGap, @NonNull LinearLayout customTopPanel,
      @NonNull FrameLayout customView, @NonNull ZMDialogRootLayout dialogRootLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertOptionTitle = alertOptionTitle;
    this.alertSubTitle = alertSubTitle;
    this.alertTitle = alertTitle;
    this.alertdialogmsg = alertdialogmsg;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPanel = buttonPanel;
    this.buttonPanelHorizontal = buttonPanelHorizontal;
    this.buttonPanelVertical = buttonPanelVertical;
    this.buttonV1 = buttonV1;
    this.buttonV2 = buttonV2;
    this.buttonV3 = buttonV3;
    this.contentPanel = contentPanel;
    this.customPanel = customPanel;
    this.customPanelBottomGap = customPanelBottomGap;
    this.customTopPanel = customTopPanel;
    this.customView = customView;
    this.dialogRootLayout = dialogRootLayout;
    this.scrollView = scrollView;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public ZMDialogRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAlertLayoutRoundCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAlertLayoutRoundCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets matching layout params, and the
    // inflater does not attach it; attaching happens through addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_alert_layout_round_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree goes through the same lookups here whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order, alertIcon first and topPanel last, and returns a
   * binding only if all are found; otherwise it throws NullPointerException naming the first id in
   * that order that has no view.
   */
  @NonNull
  public static ZmAlertLayoutRoundCornerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed; for
      // example, if alertTitle is absent, the three lookups before it succeed, id is
      // R.id.alertTitle when the break runs, and the message names that id.
      id = R.id.alertIcon;
      // The cast throws ClassCastException if a view with this id exists but is not an ImageView;
      // each cast below fails the same way for its own type.
      ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertOptionTitle;
      TextView alertOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertOptionTitle == null) {
        break missingId;
      }

      id = R.id.alertSubTitle;
      TextView alertSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertSubTitle == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alertdialogmsg;
      TextView alertdialogmsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertdialogmsg == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.buttonPanelHorizontal;
      RelativeLayout buttonPanelHorizontal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelHorizontal == null) {
        break missingId;
      }

      id = R.id.buttonPanelVertical;
      LinearLayout buttonPanelVertical = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelVertical == null) {
        break missingId;
      }

      id = R.id.buttonV1;
      Button buttonV1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonV1 == null) {
        break missingId;
      }

      id = R.id.buttonV2;
      Button buttonV2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonV2 == null) {
        break missingId;
      }

      id = R.id.buttonV3;
      Button buttonV3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonV3 == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.customPanelBottomGap;
      LinearLayout customPanelBottomGap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customPanelBottomGap == null) {
        break missingId;
      }

      id = R.id.customTopPanel;
      LinearLayout customTopPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customTopPanel == null) {
        break missingId;
      }

      id = R.id.customView;
      FrameLayout customView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, and the cast throws ClassCastException if the
      // root is not a ZMDialogRootLayout; because it comes after the customView check, a missing
      // earlier view is reported before a wrong root type.
      ZMDialogRootLayout dialogRootLayout = (ZMDialogRootLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is passed twice, once as rootView and once as
      // dialogRootLayout.
      return new ZmAlertLayoutRoundCornerBinding((ZMDialogRootLayout) rootView, alertIcon,
          alertOptionTitle, alertSubTitle, alertTitle, alertdialogmsg, button1, button2, button3,
          buttonPanel, buttonPanelHorizontal, buttonPanelVertical, buttonV1, buttonV2, buttonV3,
          contentPanel, customPanel, customPanelBottomGap, customTopPanel, customView,
          dialogRootLayout, scrollView, topPanel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name (package:id/entry), so the exception message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
