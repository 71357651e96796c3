/*
 * Turns the zm_setting_general_v2 layout into one object with a typed reference to each of its
 * twenty named child views. inflate builds the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind finds each child by id and casts it to its field type. It calls
 * the private constructor only when every child is found, so a returned binding never has a null
 * field. A missing child ends in a NullPointerException naming its id, and a view of the wrong
 * type ends in a ClassCastException. Instances hold only these final references and change no view
 * state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingGeneralV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so a root that is not a LinearLayout fails there.
   */
  private final LinearLayout rootView;

  public final LinearLayout androidAuto;

  public final LinearLayout catManageStorage;

  public final ZMCheckedTextView chkAndroidAuto;

  public final ZMCheckedTextView chkBlurSnapshot;

  /**
   * Declared as a plain View, so bind stores whatever view carries this id without a cast; any
   * widget type satisfies it.
   */
  public final View chkBlurSnapshotStatus;

  public final ZMCheckedTextView chkDiagnostics;

  public final ZMCheckedTextView chkIntuneSignOut;

  public final LinearLayout diagnosticsPanel;

  public final LinearLayout intuneSignOutLayout;

  public final LinearLayout navigationOrganize;

  public final LinearLayout optionAndroidAuto;

  /**
   * Unlike most option rows this one is a ZMPrismLinearLayout, as is optionIntuneSignOut; changing
   * either type in the layout makes bind's cast throw ClassCastException.
   */
  public final ZMPrismLinearLayout optionBlurSnapshot;

  public final LinearLayout optionDiagnostics;

  public final LinearLayout optionDiagnosticsDetails;

  public final ZMPrismLinearLayout optionIntuneSignOut;

  public final LinearLayout optionManageStorage;

  public final LinearLayout optionNavigation;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  public final LinearLayout viewBlurSnapshot;

  /**
   * Private, so bind is the only way to build a binding, and it passes only references it has
   * already checked for null.
   */
  private ZmSettingGeneralV2Binding(LinearLayout rootView,
      LinearLayout androidAuto, LinearLayout catManageStorage,
      ZMCheckedTextView chkAndroidAuto, ZMCheckedTextView chkBlurSnapshot,
      View chkBlurSnapshotStatus, ZMCheckedTextView chkDiagnostics,
      ZMCheckedTextView chkIntuneSignOut, LinearLayout diagnosticsPanel,
      LinearLayout intuneSignOutLayout, LinearLayout navigationOrganize,
      LinearLayout optionAndroidAuto, ZMPrismLinearLayout optionBlurSnapshot,
      LinearLayout optionDiagnostics, LinearLayout optionDiagnosticsDetails,
      ZMPrismLinearLayout optionIntuneSignOut, LinearLayout optionManageStorage,
      LinearLayout optionNavigation, ScrollView panelOptions,
      ZMPrismDefaultTopBar topBar, LinearLayout viewBlurSnapshot) {
    this.rootView = rootView;
    this.androidAuto = androidAuto;
    this.catManageStorage = catManageStorage;
    this.chkAndroidAuto = chkAndroidAuto;
    this.chkBlurSnapshot = chkBlurSnapshot;
    this.chkBlurSnapshotStatus = chkBlurSnapshotStatus;
    this.chkDiagnostics = chkDiagnostics;
    this.chkIntuneSignOut = chkIntuneSignOut;
    this.diagnosticsPanel = diagnosticsPanel;
    this.intuneSignOutLayout = intuneSignOutLayout;
    this.navigationOrganize = navigationOrganize;
    this.optionAndroidAuto = optionAndroidAuto;
    this.optionBlurSnapshot = optionBlurSnapshot;
    this.optionDiagnostics = optionDiagnostics;
    this.optionDiagnosticsDetails = optionDiagnosticsDetails;
    this.optionIntuneSignOut = optionIntuneSignOut;
    this.optionManageStorage = optionManageStorage;
    this.optionNavigation = optionNavigation;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
    this.viewBlurSnapshot = viewBlurSnapshot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add it.
   */
  public static ZmSettingGeneralV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingGeneralV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent, which bind
    // needs; the parent, if given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.zm_setting_general_v2, parent, false);
    // A true flag needs a non-null parent; with the one-argument overload it is always false, so
    // addView is never reached with null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains these ids, not only one from inflate; it does no
   * inflation itself and keeps no reference besides the found views.
   */
  public static ZmSettingGeneralV2Binding bind(View rootView) {
    // Looks up each required child in order; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Resource names differ from field names here: android_auto fills androidAuto and
      // view_blurSnapshot fills viewBlurSnapshot; error messages report the resource name.
      id = R.id.android_auto;
      LinearLayout androidAuto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (androidAuto == null) {
        break missingId;
      }

      id = R.id.catManageStorage;
      LinearLayout catManageStorage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catManageStorage == null) {
        break missingId;
      }

      id = R.id.chkAndroidAuto;
      ZMCheckedTextView chkAndroidAuto = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAndroidAuto == null) {
        break missingId;
      }

      id = R.id.chkBlurSnapshot;
      ZMCheckedTextView chkBlurSnapshot = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkBlurSnapshot == null) {
        break missingId;
      }

      id = R.id.chkBlurSnapshotStatus;
      // No cast on this lookup, matching the plain View field, so only a missing view can fail
      // here.
      View chkBlurSnapshotStatus = ViewBindings.findChildViewById(rootView, id);
      if (chkBlurSnapshotStatus == null) {
        break missingId;
      }

      id = R.id.chkDiagnostics;
      ZMCheckedTextView chkDiagnostics = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkDiagnostics == null) {
        break missingId;
      }

      id = R.id.chkIntuneSignOut;
      ZMCheckedTextView chkIntuneSignOut = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkIntuneSignOut == null) {
        break missingId;
      }

      id = R.id.diagnosticsPanel;
      LinearLayout diagnosticsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsPanel == null) {
        break missingId;
      }

      id = R.id.intuneSignOutLayout;
      LinearLayout intuneSignOutLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (intuneSignOutLayout == null) {
        break missingId;
      }

      id = R.id.navigationOrganize;
      LinearLayout navigationOrganize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationOrganize == null) {
        break missingId;
      }

      id = R.id.optionAndroidAuto;
      LinearLayout optionAndroidAuto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAndroidAuto == null) {
        break missingId;
      }

      id = R.id.optionBlurSnapshot;
      ZMPrismLinearLayout optionBlurSnapshot = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionBlurSnapshot == null) {
        break missingId;
      }

      id = R.id.optionDiagnostics;
      LinearLayout optionDiagnostics = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDiagnostics == null) {
        break missingId;
      }

      id = R.id.optionDiagnosticsDetails;
      LinearLayout optionDiagnosticsDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDiagnosticsDetails == null) {
        break missingId;
      }

      id = R.id.optionIntuneSignOut;
      ZMPrismLinearLayout optionIntuneSignOut = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionIntuneSignOut == null) {
        break missingId;
      }

      id = R.id.optionManageStorage;
      LinearLayout optionManageStorage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionManageStorage == null) {
        break missingId;
      }

      id = R.id.optionNavigation;
      LinearLayout optionNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionNavigation == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The top bar is a ZMPrismDefaultTopBar; a different widget type under this id throws
      // ClassCastException before the final check runs.
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_blurSnapshot;
      LinearLayout viewBlurSnapshot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBlurSnapshot == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass. The root cast is done last, so a missing child
      // is reported before a wrongly typed root.
      return new ZmSettingGeneralV2Binding((LinearLayout) rootView, androidAuto, catManageStorage,
          chkAndroidAuto, chkBlurSnapshot, chkBlurSnapshotStatus, chkDiagnostics, chkIntuneSignOut,
          diagnosticsPanel, intuneSignOutLayout, navigationOrganize, optionAndroidAuto,
          optionBlurSnapshot, optionDiagnostics, optionDiagnosticsDetails, optionIntuneSignOut,
          optionManageStorage, optionNavigation, panelOptions, topBar, viewBlurSnapshot);
    }
    // id still holds the lookup that failed. For example, if chkDiagnostics is absent, the message
    // names that id in the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null return, so the missing id appears in the
    // crash message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
