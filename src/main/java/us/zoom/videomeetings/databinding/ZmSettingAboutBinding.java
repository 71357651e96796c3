/*
 * Binds the views of the zm_setting_about layout to typed, final fields so callers reach each row,
 * label, progress bar and the top bar without repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds all twenty-six required children by ID and
 * casts each to its declared type, and only after that calls the private constructor. If any child
 * is absent, bind stops at the first one in its fixed lookup order and throws, so a partially
 * filled binding is never returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmSettingAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it must be a
   * LinearLayout because bind casts the root to that type.
   */
  private final LinearLayout rootView;

  /**
   * Every public view field is final. The constructor is private and called only from bind after
   * all null checks pass, so none of these fields is null on a returned binding.
   */
  public final LinearLayout btnClearLog;

  public final LinearLayout btnCommunityStandards;

  public final LinearLayout btnDebugWebView;

  public final LinearLayout btnFeedback;

  public final LinearLayout btnGrievanceOfficer;

  public final LinearLayout btnItemsOfService;

  public final LinearLayout btnNetworkTest;

  public final LinearLayout btnOpenSource;

  public final LinearLayout btnPrivacy;

  public final LinearLayout btnRate;

  public final LinearLayout btnRecommend;

  public final LinearLayout btnReportProblem;

  public final LinearLayout btnSendLog;

  public final LinearLayout btnSendMemoryLog;

  public final LinearLayout btnSendTraceLog;

  public final LinearLayout btnUnifyWebViewTest;

  public final ImageView imgIndicatorNewVersion;

  public final LinearLayout optionVersion;

  public final ScrollView panelOptions;

  public final ProgressBar progressBarCheckingUpdate;

  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtNetworkTest;

  public final TextView txtReportProblem;

  public final TextView txtSendFeedBack;

  public final TextView txtVersion;

  public final TextView txtVersionName;

  /**
   * Plain assignment with no checks of its own; the non-null guarantee comes entirely from bind,
   * so any new caller of this constructor would have to keep it.
   */
  private ZmSettingAboutBinding(LinearLayout rootView, LinearLayout btnClearLog,
      LinearLayout btnCommunityStandards, LinearLayout btnDebugWebView,
      LinearLayout btnFeedback, LinearLayout btnGrievanceOfficer,
      LinearLayout btnItemsOfService, LinearLayout btnNetworkTest,
      LinearLayout btnOpenSource, LinearLayout btnPrivacy,
      LinearLayout btnRate, LinearLayout btnRecommend,
      LinearLayout btnReportProblem, LinearLayout btnSendLog,
      LinearLayout btnSendMemoryLog, LinearLayout btnSendTraceLog,
      LinearLayout btnUnifyWebViewTest, ImageView imgIndicatorNewVersion,
      LinearLayout optionVersion, ScrollView panelOptions,
      ProgressBar progressBarCheckingUpdate, ZMPrismDefaultTopBar topBar,
      TextView txtNetworkTest, TextView txtReportProblem,
      TextView txtSendFeedBack, TextView txtVersion,
      TextView txtVersionName) {
    this.rootView = rootView;
    this.btnClearLog = btnClearLog;
    this.btnCommunityStandards = btnCommunityStandards;
    this.btnDebugWebView = btnDebugWebView;
    this.btnFeedback = btnFeedback;
    this.btnGrievanceOfficer = btnGrievanceOfficer;
    this.btnItemsOfService = btnItemsOfService;
    this.btnNetworkTest = btnNetworkTest;
    this.btnOpenSource = btnOpenSource;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnRecommend = btnRecommend;
    this.btnReportProblem = btnReportProblem;
    this.btnSendLog = btnSendLog;
    this.btnSendMemoryLog = btnSendMemoryLog;
    this.btnSendTraceLog = btnSendTraceLog;
    this.btnUnifyWebViewTest = btnUnifyWebViewTest;
    this.imgIndicatorNewVersion = imgIndicatorNewVersion;
    this.optionVersion = optionVersion;
    this.panelOptions = panelOptions;
    this.progressBarCheckingUpdate = progressBarCheckingUpdate;
    this.topBar = topBar;
    this.txtNetworkTest = txtNetworkTest;
    this.txtReportProblem = txtReportProblem;
    this.txtSendFeedBack = txtSendFeedBack;
    this.txtVersion = txtVersion;
    this.txtVersionName = txtVersionName;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; repeated calls return the same instance.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to resolve against
   * and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static ZmSettingAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it and a null parent throws NullPointerException.
   */
  public static ZmSettingAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching but still receives the parent, so layout
    // parameters are generated against it. This keeps the returned view as the inflated root
    // rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.zm_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree matches zm_setting_about. Besides the
   * NullPointerException for a missing ID, a view of the wrong class under a matching ID, or a
   * root that is not a LinearLayout, makes a cast throw ClassCastException.
   */
  public static ZmSettingAboutBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below, since the block
    // otherwise ends in a return.
    missingId: {
      // id is set before each lookup so that, on break, it still holds the ID that was not found.
      // Example: if btnRate and txtVersion are both absent, the lookups stop at btnRate, and the
      // message names btnRate's resource, never txtVersion's.
      id = R.id.btnClearLog;
      LinearLayout btnClearLog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btnCommunityStandards;
      LinearLayout btnCommunityStandards = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCommunityStandards == null) {
        break missingId;
      }

      id = R.id.btnDebugWebView;
      LinearLayout btnDebugWebView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDebugWebView == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      LinearLayout btnFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnGrievanceOfficer;
      LinearLayout btnGrievanceOfficer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGrievanceOfficer == null) {
        break missingId;
      }

      id = R.id.btnItemsOfService;
      LinearLayout btnItemsOfService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnItemsOfService == null) {
        break missingId;
      }

      // The resource ID is written in snake case while the field is camelCase, so searching for
      // the field name will not find this layout ID.
      id = R.id.btn_network_test;
      LinearLayout btnNetworkTest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkTest == null) {
        break missingId;
      }

      id = R.id.btnOpenSource;
      LinearLayout btnOpenSource = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSource == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      LinearLayout btnRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRecommend;
      LinearLayout btnRecommend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btnReportProblem;
      LinearLayout btnReportProblem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnReportProblem == null) {
        break missingId;
      }

      id = R.id.btnSendLog;
      LinearLayout btnSendLog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSendLog == null) {
        break missingId;
      }

      id = R.id.btnSendMemoryLog;
      LinearLayout btnSendMemoryLog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSendMemoryLog == null) {
        break missingId;
      }

      id = R.id.btnSendTraceLog;
      LinearLayout btnSendTraceLog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSendTraceLog == null) {
        break missingId;
      }

      id = R.id.btnUnifyWebViewTest;
      LinearLayout btnUnifyWebViewTest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUnifyWebViewTest == null) {
        break missingId;
      }

      id = R.id.imgIndicatorNewVersion;
      ImageView imgIndicatorNewVersion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorNewVersion == null) {
        break missingId;
      }

      id = R.id.optionVersion;
      LinearLayout optionVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionVersion == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.progressBarCheckingUpdate;
      ProgressBar progressBarCheckingUpdate = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarCheckingUpdate == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_network_test;
      TextView txtNetworkTest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkTest == null) {
        break missingId;
      }

      id = R.id.txtReportProblem;
      TextView txtReportProblem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReportProblem == null) {
        break missingId;
      }

      id = R.id.txtSendFeedBack;
      TextView txtSendFeedBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSendFeedBack == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtVersionName;
      TextView txtVersionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes every child lookup
      // and fails at this final step.
      return new ZmSettingAboutBinding((LinearLayout) rootView, btnClearLog, btnCommunityStandards,
          btnDebugWebView, btnFeedback, btnGrievanceOfficer, btnItemsOfService, btnNetworkTest,
          btnOpenSource, btnPrivacy, btnRate, btnRecommend, btnReportProblem, btnSendLog,
          btnSendMemoryLog, btnSendTraceLog, btnUnifyWebViewTest, imgIndicatorNewVersion,
          optionVersion, panelOptions, progressBarCheckingUpdate, topBar, txtNetworkTest,
          txtReportProblem, txtSendFeedBack, txtVersion, txtVersionName);
    }
    // Turns the ID saved in id into its fully qualified resource name (package:type/entry) for the
    // message; an ID unknown to these resources would make this line itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch only
    // ClassCastException or resource errors will not intercept this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
