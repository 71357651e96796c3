/*
 * Maps the zm_setting_contacts layout to eight required child views under a LinearLayout root.
 * inflate builds the tree from the layout resource, adds it to parent only on request, and passes
 * the root to bind. bind resolves the IDs one by one in a fixed order and breaks to the shared
 * error path at the first absent one. It calls the private constructor only when all eight are
 * found, so the result never holds a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmSettingContactsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final LinearLayout optionContactRequests;

  public final LinearLayout optionPhoneContacts;

  /**
   * Typed as ZMSettingsCategory, so the view carrying panelAlertImMsg must be that class or a
   * subclass, or the cast in bind throws.
   */
  public final ZMSettingsCategory panelAlertImMsg;

  public final ScrollView panelOptions;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMDynTextSizeTextView txtTitle;

  public final View viewRight;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private ZmSettingContactsBinding(LinearLayout rootView, ImageButton btnBack,
      LinearLayout optionContactRequests, LinearLayout optionPhoneContacts,
      ZMSettingsCategory panelAlertImMsg, ScrollView panelOptions,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle,
      View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.optionContactRequests = optionContactRequests;
    this.optionPhoneContacts = optionPhoneContacts;
    this.panelAlertImMsg = panelAlertImMsg;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout parameters here. The tree joins the parent solely
    // through the addView call below.
    View root = inflater.inflate(R.layout.zm_setting_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSettingContactsBinding bind(View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      // Order matters only for the error message: with btnBack and viewRight both absent, id still
      // holds R.id.btnBack at the break, so btnBack is the one named.
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.optionContactRequests;
      LinearLayout optionContactRequests = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionContactRequests == null) {
        break missingId;
      }

      id = R.id.optionPhoneContacts;
      LinearLayout optionPhoneContacts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionPhoneContacts == null) {
        break missingId;
      }

      id = R.id.panelAlertImMsg;
      ZMSettingsCategory panelAlertImMsg = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAlertImMsg == null) {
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

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // Stored as a plain View with no cast, so any view type carrying this ID is accepted.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ZmSettingContactsBinding((LinearLayout) rootView, btnBack, optionContactRequests,
          optionPhoneContacts, panelAlertImMsg, panelOptions, panelTitleBar, txtTitle, viewRight);
    }
    // id holds the last ID assigned before the break, which is the missing one. getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
