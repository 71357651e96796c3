/*
 * Binds the zm_setting_about_v2 layout to typed, final fields, using the same flow of inflate,
 * then bind, then private constructor. bind looks up twenty-six children, stops at the first null,
 * and builds the object only when all are present. The view IDs are the same as in
 * ZmSettingAboutBinding, but most row containers here are typed ZMPrismLinearLayout while
 * btnOpenSource stays a plain LinearLayout. The v2 layout must therefore use matching view classes
 * under each ID, or the casts in bind fail.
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


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmSettingAboutV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root to LinearLayout, so the
   * v2 layout's top element must be one.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, which only bind calls
   * after every lookup has succeeded, so none of them is null on a returned binding.
   */
  public final ZMPrismLinearLayout btnClearLog;

  public final ZMPrismLinearLayout btnCommunityStandards;

  public final ZMPrismLinearLayout btnDebugWebView;

  public final ZMPrismLinearLayout btnFeedback;

  public final ZMPrismLinearLayout btnGrievanceOfficer;

  public final ZMPrismLinearLayout btnItemsOfService;

  public final ZMPrismLinearLayout btnNetworkTest;

  /**
   * btnOpenSource is the one row container left as a plain LinearLayout. Its cast accepts any
   * LinearLayout subclass, while the other rows must actually be ZMPrismLinearLayout instances.
   */
  public final LinearLayout btnOpenSource;

  public final ZMPrismLinearLayout btnPrivacy;

  public final ZMPrismLinearLayout btnRate;

  public final ZMPrismLinearLayout btnRecommend;

  public final ZMPrismLinearLayout btnReportProblem;

  public final ZMPrismLinearLayout btnSendLog;

  public final ZMPrismLinearLayout btnSendMemoryLog;

  public final ZMPrismLinearLayout btnSendTraceLog;

  public final ZMPrismLinearLayout btnUnifyWebViewTest;

  public final ImageView imgIndicatorNewVersion;

  /**
   * optionVersion is typed ZMPrismLinearLayout here, so code moving between the two bindings must
   * account for the different field type.
   */
  public final ZMPrismLinearLayout optionVersion;

  public final ScrollView panelOptions;

  public final ProgressBar progressBarCheckingUpdate;

  public final ZMPrismDefaultTopBar topBar;

  public final TextView txtNetworkTest;

  public final TextView txtReportProblem;

  public final TextView txtSendFeedBack;

  public final TextView txtVersion;

  public final TextView txtVersionName;

  /**
   * Stores the references as given; every non-null guarantee comes from bind, so this constructor
   * must stay reachable only through it.
   */
  private ZmSettingAboutV2Binding(LinearLayout rootView,
      ZMPrismLinearLayout btnClearLog,
      ZMPrismLinearLayout btnCommunityStandards,
      ZMPrismLinearLayout btnDebugWebView, ZMPrismLinearLayout btnFeedback,
      ZMPrismLinearLayout btnGrievanceOfficer,
      ZMPrismLinearLayout btnItemsOfService, ZMPrismLinearLayout btnNetworkTest,
      LinearLayout btnOpenSource, ZMPrismLinearLayout btnPrivacy,
      ZMPrismLinearLayout btnRate, ZMPrismLinearLayout btnRecommend,
      ZMPrismLinearLayout btnReportProblem, ZMPrismLinearLayout btnSendLog,
      ZMPrismLinearLayout btnSendMemoryLog, ZMPrismLinearLayout btnSendTraceLog,
      ZMPrismLinearLayout btnUnifyWebViewTest,
      ImageView imgIndicatorNewVersion, ZMPrismLinearLayout optionVersion,
      ScrollView panelOptions, ProgressBar progressBarCheckingUpdate,
      ZMPrismDefaultTopBar topBar, TextView txtNetworkTest,
      TextView txtReportProblem, TextView txtSendFeedBack,
      TextView txtVersion, TextView txtVersionName) {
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
   * Returns the stored root; the same instance comes back on every call.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent. getRoot() must then be added to a hierarchy by the caller,
   * and the root's layout attributes have no container to resolve against.
   */
  public static ZmSettingAboutV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called directly and a
   * null parent throws NullPointerException.
   */
  public static ZmSettingAboutV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent gives the root layout parameters for that
    // parent but keeps the returned view as the inflated root. LayoutInflater would otherwise
    // return the parent itself.
    View root = inflater.inflate(R.layout.zm_setting_about_v2, parent, false);
    // Attaching is done here rather than by the inflater, so it happens before bind has checked
    // any child view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays attached to parent even though no binding object is returned.
    return bind(root);
  }

  /**
   * Works on any inflated view with the v2 structure. A missing ID throws NullPointerException,
   * and a matching ID on a view of the wrong class throws ClassCastException at that cast.
   */
  public static ZmSettingAboutV2Binding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every null check breaks out of this labeled block, and the block ends in a return, so code
    // after it runs only for a missing view.
    missingId: {
      // id is assigned before each lookup so that it names the absent view when the block is left.
      // Example: if btnPrivacy and topBar are both missing, btnPrivacy is checked first, and it is
      // the one named in the exception.
      id = R.id.btnClearLog;
      ZMPrismLinearLayout btnClearLog = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btnCommunityStandards;
      ZMPrismLinearLayout btnCommunityStandards = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCommunityStandards == null) {
        break missingId;
      }

      id = R.id.btnDebugWebView;
      ZMPrismLinearLayout btnDebugWebView = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDebugWebView == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      ZMPrismLinearLayout btnFeedback = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnGrievanceOfficer;
      ZMPrismLinearLayout btnGrievanceOfficer = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGrievanceOfficer == null) {
        break missingId;
      }

      id = R.id.btnItemsOfService;
      ZMPrismLinearLayout btnItemsOfService = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnItemsOfService == null) {
        break missingId;
      }

      // The ID uses snake case, btn_network_test, unlike the camelCase field, so the two names do
      // not match textually.
      id = R.id.btn_network_test;
      ZMPrismLinearLayout btnNetworkTest = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkTest == null) {
        break missingId;
      }

      // This is the only row cast to plain LinearLayout rather than ZMPrismLinearLayout; changing
      // the field type requires changing this cast and the constructor parameter together.
      id = R.id.btnOpenSource;
      LinearLayout btnOpenSource = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSource == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      ZMPrismLinearLayout btnPrivacy = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      ZMPrismLinearLayout btnRate = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRecommend;
      ZMPrismLinearLayout btnRecommend = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btnReportProblem;
      ZMPrismLinearLayout btnReportProblem = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnReportProblem == null) {
        break missingId;
      }

      id = R.id.btnSendLog;
      ZMPrismLinearLayout btnSendLog = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSendLog == null) {
        break missingId;
      }

      id = R.id.btnSendMemoryLog;
      ZMPrismLinearLayout btnSendMemoryLog = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSendMemoryLog == null) {
        break missingId;
      }

      id = R.id.btnSendTraceLog;
      ZMPrismLinearLayout btnSendTraceLog = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSendTraceLog == null) {
        break missingId;
      }

      id = R.id.btnUnifyWebViewTest;
      ZMPrismLinearLayout btnUnifyWebViewTest = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUnifyWebViewTest == null) {
        break missingId;
      }

      id = R.id.imgIndicatorNewVersion;
      ImageView imgIndicatorNewVersion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorNewVersion == null) {
        break missingId;
      }

      id = R.id.optionVersion;
      ZMPrismLinearLayout optionVersion = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to LinearLayout only here, so a root of another type passes all
      // twenty-six lookups and fails at this final step.
      return new ZmSettingAboutV2Binding((LinearLayout) rootView, btnClearLog,
          btnCommunityStandards, btnDebugWebView, btnFeedback, btnGrievanceOfficer,
          btnItemsOfService, btnNetworkTest, btnOpenSource, btnPrivacy, btnRate, btnRecommend,
          btnReportProblem, btnSendLog, btnSendMemoryLog, btnSendTraceLog, btnUnifyWebViewTest,
          imgIndicatorNewVersion, optionVersion, panelOptions, progressBarCheckingUpdate, topBar,
          txtNetworkTest, txtReportProblem, txtSendFeedBack, txtVersion, txtVersionName);
    }
    // Resolves the saved id to its fully qualified resource name for the message; if these
    // resources do not know the ID, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
