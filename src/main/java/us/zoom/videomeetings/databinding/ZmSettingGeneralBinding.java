/*
 * Binds the zm_setting_general layout to seventeen required child views under a LinearLayout root:
 * ZMSettingsCategory panels, ZMCheckedTextView check items, LinearLayout option rows, a ScrollView
 * and a ZMPrismDefaultTopBar. inflate creates the tree and hands its root to bind. bind resolves
 * every ID in field order and breaks to a single error path at the first one absent. It passes all
 * seventeen views to the private constructor only when none is missing. The fields are final and
 * set once, so inflating again yields a new binding rather than updated fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmSettingGeneralBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Bound from R.id.android_auto, not an ID spelled like the field, so renaming this ID in the
   * layout means changing the lookup in bind, not this field name.
   */
  public final ZMSettingsCategory androidAuto;

  public final ZMSettingsCategory catManageStorage;

  public final ZMCheckedTextView chkAndroidAuto;

  public final ZMCheckedTextView chkBlurSnapshot;

  public final ZMCheckedTextView chkDiagnostics;

  public final ZMCheckedTextView chkIntuneSignOut;

  public final ZMSettingsCategory diagnosticsPanel;

  public final ZMSettingsCategory intuneSignOutLayout;

  public final LinearLayout optionAndroidAuto;

  public final LinearLayout optionBlurSnapshot;

  public final LinearLayout optionDiagnostics;

  public final LinearLayout optionDiagnosticsDetails;

  public final LinearLayout optionIntuneSignOut;

  public final LinearLayout optionManageStorage;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  /**
   * Likewise bound from R.id.view_blurSnapshot rather than an ID matching the field name.
   */
  public final ZMSettingsCategory viewBlurSnapshot;

  /**
   * Parameter order must follow field order exactly. With seventeen views and many sharing a type,
   * swapping two same-typed arguments such as chkDiagnostics and chkIntuneSignOut would still
   * compile but bind the wrong views.
   */
  private ZmSettingGeneralBinding(LinearLayout rootView,
      ZMSettingsCategory androidAuto, ZMSettingsCategory catManageStorage,
      ZMCheckedTextView chkAndroidAuto, ZMCheckedTextView chkBlurSnapshot,
      ZMCheckedTextView chkDiagnostics, ZMCheckedTextView chkIntuneSignOut,
      ZMSettingsCategory diagnosticsPanel,
      ZMSettingsCategory intuneSignOutLayout, LinearLayout optionAndroidAuto,
      LinearLayout optionBlurSnapshot, LinearLayout optionDiagnostics,
      LinearLayout optionDiagnosticsDetails, LinearLayout optionIntuneSignOut,
      LinearLayout optionManageStorage, ScrollView panelOptions,
      ZMPrismDefaultTopBar topBar, ZMSettingsCategory viewBlurSnapshot) {
    this.rootView = rootView;
    this.androidAuto = androidAuto;
    this.catManageStorage = catManageStorage;
    this.chkAndroidAuto = chkAndroidAuto;
    this.chkBlurSnapshot = chkBlurSnapshot;
    this.chkDiagnostics = chkDiagnostics;
    this.chkIntuneSignOut = chkIntuneSignOut;
    this.diagnosticsPanel = diagnosticsPanel;
    this.intuneSignOutLayout = intuneSignOutLayout;
    this.optionAndroidAuto = optionAndroidAuto;
    this.optionBlurSnapshot = optionBlurSnapshot;
    this.optionDiagnostics = optionDiagnostics;
    this.optionDiagnosticsDetails = optionDiagnosticsDetails;
    this.optionIntuneSignOut = optionIntuneSignOut;
    this.optionManageStorage = optionManageStorage;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
    this.viewBlurSnapshot = viewBlurSnapshot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingGeneralBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ZmSettingGeneralBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps a passed parent's layout
    // parameters while making attachment depend only on attachToParent. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.zm_setting_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSettingGeneralBinding bind(View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      // The IDs named here are the ones the layout must define. findChildViewById searches the
      // tree under rootView, and a null result for any of the seventeen sends control to the error
      // path with id naming that view.
      id = R.id.android_auto;
      ZMSettingsCategory androidAuto = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (androidAuto == null) {
        break missingId;
      }

      id = R.id.catManageStorage;
      ZMSettingsCategory catManageStorage = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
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
      ZMSettingsCategory diagnosticsPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsPanel == null) {
        break missingId;
      }

      id = R.id.intuneSignOutLayout;
      ZMSettingsCategory intuneSignOutLayout = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (intuneSignOutLayout == null) {
        break missingId;
      }

      // The option rows are cast to LinearLayout. A layout that swaps one of them for another
      // ViewGroup type fails with ClassCastException here, not with the missing-view message.
      id = R.id.optionAndroidAuto;
      LinearLayout optionAndroidAuto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAndroidAuto == null) {
        break missingId;
      }

      id = R.id.optionBlurSnapshot;
      LinearLayout optionBlurSnapshot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout optionIntuneSignOut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionIntuneSignOut == null) {
        break missingId;
      }

      id = R.id.optionManageStorage;
      LinearLayout optionManageStorage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionManageStorage == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is absent, all sixteen before it succeed and
      // the message names view_blurSnapshot.
      id = R.id.view_blurSnapshot;
      ZMSettingsCategory viewBlurSnapshot = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (viewBlurSnapshot == null) {
        break missingId;
      }

      // Reached only with all seventeen views non-null. The root cast to LinearLayout is the one
      // check left, and it throws ClassCastException for any other root type.
      return new ZmSettingGeneralBinding((LinearLayout) rootView, androidAuto, catManageStorage,
          chkAndroidAuto, chkBlurSnapshot, chkDiagnostics, chkIntuneSignOut, diagnosticsPanel,
          intuneSignOutLayout, optionAndroidAuto, optionBlurSnapshot, optionDiagnostics,
          optionDiagnosticsDetails, optionIntuneSignOut, optionManageStorage, panelOptions, topBar,
          viewBlurSnapshot);
    }
    // Resolves the numeric ID held in id into its package:type/entry resource name, so the message
    // names the layout ID, such as id/chkDiagnostics, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
