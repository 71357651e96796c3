/*
 * Binds R.layout.zm_alert_layout, a ZMDialogRootLayout root with 25 required descendants: five
 * text and icon views, nine buttons, four button panels, and several content and custom panels
 * plus a scroll view. Both inflate overloads build the tree and pass it to bind, the only caller
 * of the private constructor. bind looks the children up one by one and stops at the first absent
 * view with NullPointerException naming it. So every field of a returned instance refers to a view
 * in the tree. Changing the layout file means keeping every one of these IDs and view types, or
 * bind fails.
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

public final class ZmAlertLayoutBinding implements ViewBinding {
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

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  /**
   * bind requires every one of these panels and all nine buttons below to exist in the inflated
   * tree. Removing any one makes every bind fail, not just the code that uses it.
   */
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final RelativeLayout buttonPanelHorizontal;

  @NonNull
  public final LinearLayout buttonPanelVertical;

  @NonNull
  public final LinearLayout buttonPanelVerticalRound;

  @NonNull
  public final Button buttonV1;

  @NonNull
  public final Button buttonV2;

  @NonNull
  public final Button buttonV3;

  @NonNull
  public final Button buttonVR1;

  @NonNull
  public final Button buttonVR2;

  @NonNull
  public final Button buttonVR3;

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
   * Same object as rootView and getRoot(); bind takes it by casting the root, not by looking up an
   * ID.
   */
  @NonNull
  public final ZMDialogRootLayout dialogRootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Private, so instances exist only through bind. It receives 27 references in field order, two
   * of which are the same root object.
   */
  private ZmAlertLayoutBinding(@NonNull ZMDialogRootLayout rootView, @NonNull ImageView alertIcon,
      @NonNull TextView alertOptionTitle, @NonNull TextView alertSubTitle,
      @NonNull TextView alertTitle, @NonNull TextView alertdialogmsg, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull LinearLayout buttonPanel,
      @NonNull RelativeLayout buttonPanelHorizontal, @NonNull LinearLayout buttonPanelVertical,
      @NonNull LinearLayout buttonPanelVerticalRound, @NonNull Button buttonV1,
      @NonNull Button buttonV2, @NonNull Button buttonV3, @NonNull Button buttonVR1,
      @NonNull Button buttonVR2, @NonNull Button buttonVR3, @NonNull LinearLayout contentPanel,
      @NonNull FrameLayout customPanel, @NonNull LinearLayout customPanelBottomGap,
      @NonNull LinearLayout customTopPanel, @NonNull FrameLayout customView,
      @NonNull ZMDialogRootLayout dialogRootLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout topPanel) {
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
    this.buttonPanelVerticalRound = buttonPanelVerticalRound;
    this.buttonV1 = buttonV1;
    this.buttonV2 = buttonV2;
    this.buttonV3 = buttonV3;
    this.buttonVR1 = buttonVR1;
    this.buttonVR2 = buttonVR2;
    this.buttonVR3 = buttonVR3;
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
  public static ZmAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes yield no layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the dialog root rather than the parent.
    // Attaching is done below by hand, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zm_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAlertLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in the order of the fields and stop at the first null. If alertSubTitle and
      // button2 are both absent, the error names alertSubTitle.
      id = R.id.alertIcon;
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
      // Each cast assumes the view found under that ID has exactly this type. Here it is a
      // RelativeLayout, unlike the other panels, and a view of a different class fails with
      // ClassCastException instead of the missing-view error.
      RelativeLayout buttonPanelHorizontal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelHorizontal == null) {
        break missingId;
      }

      id = R.id.buttonPanelVertical;
      LinearLayout buttonPanelVertical = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelVertical == null) {
        break missingId;
      }

      id = R.id.buttonPanelVerticalRound;
      LinearLayout buttonPanelVerticalRound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelVerticalRound == null) {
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

      id = R.id.buttonVR1;
      Button buttonVR1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonVR1 == null) {
        break missingId;
      }

      id = R.id.buttonVR2;
      Button buttonVR2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonVR2 == null) {
        break missingId;
      }

      id = R.id.buttonVR3;
      Button buttonVR3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonVR3 == null) {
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

      // Taken from the root by cast in the middle of the lookups. If the root is not a
      // ZMDialogRootLayout, ClassCastException appears only after the first 23 lookups succeed; a
      // missing view among those is reported first.
      ZMDialogRootLayout dialogRootLayout = (ZMDialogRootLayout) rootView;

      // The last two lookups run after the root cast, so they are reached only when the root type
      // is correct.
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

      // Casts the root again and passes it twice, as rootView and as dialogRootLayout. Both fields
      // end up holding the same instance.
      return new ZmAlertLayoutBinding((ZMDialogRootLayout) rootView, alertIcon, alertOptionTitle,
          alertSubTitle, alertTitle, alertdialogmsg, button1, button2, button3, buttonPanel,
          buttonPanelHorizontal, buttonPanelVertical, buttonPanelVerticalRound, buttonV1, buttonV2,
          buttonV3, buttonVR1, buttonVR2, buttonVR3, contentPanel, customPanel, customPanelBottomGap,
          customTopPanel, customView, dialogRootLayout, scrollView, topPanel);
    }
    // Reached only through a break. getResourceName converts the numeric ID left in id into its
    // resource name, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
