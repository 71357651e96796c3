/*
 * Binds the zm_fragment_notification_troubleshooting layout, whose root is a LinearLayout, to one
 * final field per required child view. inflate creates the tree detached, optionally adds it to a
 * parent, then calls bind. bind looks up every child by id in a fixed alphabetical order and
 * either passes them all to the private constructor or throws, naming the first id it could not
 * find. The fields are written only in the constructor, so a returned instance holds no null view
 * and nothing needs to be looked up again.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.RoundedPrismLinearLayout;

import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

/**
 * Holds references only and sets no listeners, text or visibility, so any behavior for these views
 * lives with the code that uses the binding.
 */
public final class ZmFragmentNotificationTroubleshootingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are typed as ZMTextButton and bind casts to it, so any other class placed under
   * these ids fails with ClassCastException.
   */
  @NonNull
  public final ZMTextButton btnMessageBannerAction;

  @NonNull
  public final ZMTextButton btnRunAgainTop;

  /**
   * The image fields come in name-matched pairs, a Leading and a Status image for Connection,
   * Device, Test and Zoom, plus one message-banner icon. bind checks each separately, so a layout
   * that lacks only one image of a pair still fails.
   */
  @NonNull
  public final ImageView imgConnectionCheckLeading;

  @NonNull
  public final ImageView imgConnectionCheckStatus;

  @NonNull
  public final ImageView imgDeviceCheckLeading;

  @NonNull
  public final ImageView imgDeviceCheckStatus;

  @NonNull
  public final ImageView imgMessageBannerIcon;

  @NonNull
  public final ImageView imgTestCheckLeading;

  @NonNull
  public final ImageView imgTestCheckStatus;

  @NonNull
  public final ImageView imgZoomCheckLeading;

  @NonNull
  public final ImageView imgZoomCheckStatus;

  /**
   * Each Check panel uses the rounded panel type and has a FrameLayout field with the same name
   * plus Accessory. panelHelpCenter, panelMessageBanner and panelSendReport are typed as plain
   * LinearLayout.
   */
  @NonNull
  public final RoundedPrismLinearLayout panelConnectionCheck;

  @NonNull
  public final FrameLayout panelConnectionCheckAccessory;

  @NonNull
  public final RoundedPrismLinearLayout panelDeviceCheck;

  @NonNull
  public final FrameLayout panelDeviceCheckAccessory;

  @NonNull
  public final LinearLayout panelHelpCenter;

  @NonNull
  public final LinearLayout panelMessageBanner;

  @NonNull
  public final RoundedPrismLinearLayout panelQuickFix;

  @NonNull
  public final LinearLayout panelSendReport;

  @NonNull
  public final RoundedPrismLinearLayout panelSupportActions;

  @NonNull
  public final RoundedPrismLinearLayout panelTestCheck;

  @NonNull
  public final FrameLayout panelTestCheckAccessory;

  @NonNull
  public final RoundedPrismLinearLayout panelZoomCheck;

  @NonNull
  public final FrameLayout panelZoomCheckAccessory;

  /**
   * One ProgressBar per check name, matching the image and panel sets above.
   */
  @NonNull
  public final ProgressBar progressConnectionCheck;

  @NonNull
  public final ProgressBar progressDeviceCheck;

  @NonNull
  public final ProgressBar progressTestCheck;

  @NonNull
  public final ProgressBar progressZoomCheck;

  /**
   * The only field of the top-bar type; bind casts the found view to it.
   */
  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  /**
   * The text fields use the base TextView type, so any TextView subclass placed under these ids
   * still binds.
   */
  @NonNull
  public final TextView txtConnectionCheckTitle;

  @NonNull
  public final TextView txtDeviceCheckTitle;

  @NonNull
  public final TextView txtMessageBannerText;

  @NonNull
  public final TextView txtQuickFix;

  @NonNull
  public final TextView txtSupportDetail;

  @NonNull
  public final TextView txtSupportTitle;

  @NonNull
  public final TextView txtTestCheckTitle;

  @NonNull
  public final TextView txtTestsLabel;

  @NonNull
  public final TextView txtZoomCheckTitle;

  /**
   * The parameters follow the same alphabetical order bind uses. Many share a type, so swapping
   * two of the same type would still compile and bind the wrong views.
   */
  private ZmFragmentNotificationTroubleshootingBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextButton btnMessageBannerAction, @NonNull ZMTextButton btnRunAgainTop,
      @NonNull ImageView imgConnectionCheckLeading, @NonNull ImageView imgConnectionCheckStatus,
      @NonNull ImageView imgDeviceCheckLeading, @NonNull ImageView imgDeviceCheckStatus,
      @NonNull ImageView imgMessageBannerIcon, @NonNull ImageView imgTestCheckLeading,
      @NonNull ImageView imgTestCheckStatus, @NonNull ImageView imgZoomCheckLeading,
      @NonNull ImageView imgZoomCheckStatus,
      @NonNull RoundedPrismLinearLayout panelConnectionCheck,
      @NonNull FrameLayout panelConnectionCheckAccessory,
      @NonNull RoundedPrismLinearLayout panelDeviceCheck,
      @NonNull FrameLayout panelDeviceCheckAccessory, @NonNull LinearLayout panelHelpCenter,
      @NonNull LinearLayout panelMessageBanner,
      @NonNull RoundedPrismLinearLayout panelQuickFix, @NonNull LinearLayout panelSendReport,
      @NonNull RoundedPrismLinearLayout panelSupportActions,
      @NonNull RoundedPrismLinearLayout panelTestCheck,
      @NonNull FrameLayout panelTestCheckAccessory, @NonNull RoundedPrismLinearLayout panelZoomCheck,
      @NonNull FrameLayout panelZoomCheckAccessory,
      @NonNull ProgressBar progressConnectionCheck, @NonNull ProgressBar progressDeviceCheck,
      @NonNull ProgressBar progressTestCheck, @NonNull ProgressBar progressZoomCheck,
      @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtConnectionCheckTitle,
      @NonNull TextView txtDeviceCheckTitle, @NonNull TextView txtMessageBannerText,
      @NonNull TextView txtQuickFix, @NonNull TextView txtSupportDetail,
      @NonNull TextView txtSupportTitle, @NonNull TextView txtTestCheckTitle,
      @NonNull TextView txtTestsLabel, @NonNull TextView txtZoomCheckTitle) {
    // Plain stores with no checks; the non-null guarantee rests entirely on bind having checked
    // each view first.
    this.rootView = rootView;
    this.btnMessageBannerAction = btnMessageBannerAction;
    this.btnRunAgainTop = btnRunAgainTop;
    this.imgConnectionCheckLeading = imgConnectionCheckLeading;
    this.imgConnectionCheckStatus = imgConnectionCheckStatus;
    this.imgDeviceCheckLeading = imgDeviceCheckLeading;
    this.imgDeviceCheckStatus = imgDeviceCheckStatus;
    this.imgMessageBannerIcon = imgMessageBannerIcon;
    this.imgTestCheckLeading = imgTestCheckLeading;
    this.imgTestCheckStatus = imgTestCheckStatus;
    this.imgZoomCheckLeading = imgZoomCheckLeading;
    this.imgZoomCheckStatus = imgZoomCheckStatus;
    this.panelConnectionCheck = panelConnectionCheck;
    this.panelConnectionCheckAccessory = panelConnectionCheckAccessory;
    this.panelDeviceCheck = panelDeviceCheck;
    this.panelDeviceCheckAccessory = panelDeviceCheckAccessory;
    this.panelHelpCenter = panelHelpCenter;
    this.panelMessageBanner = panelMessageBanner;
    this.panelQuickFix = panelQuickFix;
    this.panelSendReport = panelSendReport;
    this.panelSupportActions = panelSupportActions;
    this.panelTestCheck = panelTestCheck;
    this.panelTestCheckAccessory = panelTestCheckAccessory;
    this.panelZoomCheck = panelZoomCheck;
    this.panelZoomCheckAccessory = panelZoomCheckAccessory;
    this.progressConnectionCheck = progressConnectionCheck;
    this.progressDeviceCheck = progressDeviceCheck;
    this.progressTestCheck = progressTestCheck;
    this.progressZoomCheck = progressZoomCheck;
    this.topBar = topBar;
    this.txtConnectionCheckTitle = txtConnectionCheckTitle;
    this.txtDeviceCheckTitle = txtDeviceCheckTitle;
    this.txtMessageBannerText = txtMessageBannerText;
    this.txtQuickFix = txtQuickFix;
    this.txtSupportDetail = txtSupportDetail;
    this.txtSupportTitle = txtSupportTitle;
    this.txtTestCheckTitle = txtTestCheckTitle;
    this.txtTestsLabel = txtTestsLabel;
    this.txtZoomCheckTitle = txtZoomCheckTitle;
  }

  /**
   * Java's covariant return lets this return the narrower LinearLayout type while still meeting
   * ViewBinding's getRoot contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root carries no parent-derived layout params and
   * is not attached.
   */
  @NonNull
  public static ZmFragmentNotificationTroubleshootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentNotificationTroubleshootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With true, inflate would return parent, and
    // bind would then search parent instead of this layout's root.
    View root = inflater.inflate(R.layout.zm_fragment_notification_troubleshooting, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentNotificationTroubleshootingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup assigns id first and leaves the block at the first null, so after the block id
    // is exactly the failing id. A view found under an expected id but of another class throws
    // ClassCastException at its cast, before its null check runs.
    missingId: {
      id = R.id.btnMessageBannerAction;
      // findChildViewById searches beneath the root; if an id occurs more than once, only the
      // single view it returns is bound.
      ZMTextButton btnMessageBannerAction = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMessageBannerAction == null) {
        break missingId;
      }

      id = R.id.btnRunAgainTop;
      ZMTextButton btnRunAgainTop = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRunAgainTop == null) {
        break missingId;
      }

      id = R.id.imgConnectionCheckLeading;
      ImageView imgConnectionCheckLeading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgConnectionCheckLeading == null) {
        break missingId;
      }

      // If the Leading image of a pair is present and its Status image is absent, the break
      // happens here and the message names imgConnectionCheckStatus.
      id = R.id.imgConnectionCheckStatus;
      ImageView imgConnectionCheckStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgConnectionCheckStatus == null) {
        break missingId;
      }

      id = R.id.imgDeviceCheckLeading;
      ImageView imgDeviceCheckLeading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceCheckLeading == null) {
        break missingId;
      }

      id = R.id.imgDeviceCheckStatus;
      ImageView imgDeviceCheckStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceCheckStatus == null) {
        break missingId;
      }

      id = R.id.imgMessageBannerIcon;
      ImageView imgMessageBannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMessageBannerIcon == null) {
        break missingId;
      }

      id = R.id.imgTestCheckLeading;
      ImageView imgTestCheckLeading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTestCheckLeading == null) {
        break missingId;
      }

      id = R.id.imgTestCheckStatus;
      ImageView imgTestCheckStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTestCheckStatus == null) {
        break missingId;
      }

      id = R.id.imgZoomCheckLeading;
      ImageView imgZoomCheckLeading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgZoomCheckLeading == null) {
        break missingId;
      }

      id = R.id.imgZoomCheckStatus;
      ImageView imgZoomCheckStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgZoomCheckStatus == null) {
        break missingId;
      }

      // Because panelQuickFix sorts before txtQuickFix, a layout that lacks both reports
      // panelQuickFix, and the text-view checks never run.
      id = R.id.panelConnectionCheck;
      RoundedPrismLinearLayout panelConnectionCheck =
          (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionCheck == null) {
        break missingId;
      }

      id = R.id.panelConnectionCheckAccessory;
      FrameLayout panelConnectionCheckAccessory = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionCheckAccessory == null) {
        break missingId;
      }

      id = R.id.panelDeviceCheck;
      RoundedPrismLinearLayout panelDeviceCheck =
          (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDeviceCheck == null) {
        break missingId;
      }

      id = R.id.panelDeviceCheckAccessory;
      FrameLayout panelDeviceCheckAccessory = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDeviceCheckAccessory == null) {
        break missingId;
      }

      id = R.id.panelHelpCenter;
      LinearLayout panelHelpCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelHelpCenter == null) {
        break missingId;
      }

      id = R.id.panelMessageBanner;
      LinearLayout panelMessageBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessageBanner == null) {
        break missingId;
      }

      id = R.id.panelQuickFix;
      RoundedPrismLinearLayout panelQuickFix =
          (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelQuickFix == null) {
        break missingId;
      }

      id = R.id.panelSendReport;
      LinearLayout panelSendReport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSendReport == null) {
        break missingId;
      }

      id = R.id.panelSupportActions;
      RoundedPrismLinearLayout panelSupportActions =
          (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSupportActions == null) {
        break missingId;
      }

      id = R.id.panelTestCheck;
      RoundedPrismLinearLayout panelTestCheck =
          (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTestCheck == null) {
        break missingId;
      }

      id = R.id.panelTestCheckAccessory;
      FrameLayout panelTestCheckAccessory = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTestCheckAccessory == null) {
        break missingId;
      }

      id = R.id.panelZoomCheck;
      RoundedPrismLinearLayout panelZoomCheck =
          (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelZoomCheck == null) {
        break missingId;
      }

      id = R.id.panelZoomCheckAccessory;
      FrameLayout panelZoomCheckAccessory = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelZoomCheckAccessory == null) {
        break missingId;
      }

      id = R.id.progressConnectionCheck;
      ProgressBar progressConnectionCheck = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressConnectionCheck == null) {
        break missingId;
      }

      id = R.id.progressDeviceCheck;
      ProgressBar progressDeviceCheck = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressDeviceCheck == null) {
        break missingId;
      }

      id = R.id.progressTestCheck;
      ProgressBar progressTestCheck = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressTestCheck == null) {
        break missingId;
      }

      id = R.id.progressZoomCheck;
      ProgressBar progressZoomCheck = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressZoomCheck == null) {
        break missingId;
      }

      // topBar sorts between the progress bars and the text views, so it is checked after every
      // panel and before any TextView.
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtConnectionCheckTitle;
      TextView txtConnectionCheckTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionCheckTitle == null) {
        break missingId;
      }

      id = R.id.txtDeviceCheckTitle;
      TextView txtDeviceCheckTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCheckTitle == null) {
        break missingId;
      }

      id = R.id.txtMessageBannerText;
      TextView txtMessageBannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessageBannerText == null) {
        break missingId;
      }

      id = R.id.txtQuickFix;
      TextView txtQuickFix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuickFix == null) {
        break missingId;
      }

      id = R.id.txtSupportDetail;
      TextView txtSupportDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSupportDetail == null) {
        break missingId;
      }

      id = R.id.txtSupportTitle;
      TextView txtSupportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSupportTitle == null) {
        break missingId;
      }

      id = R.id.txtTestCheckTitle;
      TextView txtTestCheckTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTestCheckTitle == null) {
        break missingId;
      }

      id = R.id.txtTestsLabel;
      TextView txtTestsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTestsLabel == null) {
        break missingId;
      }

      // This is the last lookup. A failure here means the 37 earlier views were all found, and the
      // message ends in id/txtZoomCheckTitle.
      id = R.id.txtZoomCheckTitle;
      TextView txtZoomCheckTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZoomCheckTitle == null) {
        break missingId;
      }

      // The root cast comes only after all children are found, so a root of the wrong class shows
      // up as ClassCastException only when no child is missing.
      return new ZmFragmentNotificationTroubleshootingBinding((LinearLayout) rootView,
          btnMessageBannerAction, btnRunAgainTop, imgConnectionCheckLeading,
          imgConnectionCheckStatus, imgDeviceCheckLeading, imgDeviceCheckStatus, imgMessageBannerIcon,
          imgTestCheckLeading, imgTestCheckStatus, imgZoomCheckLeading, imgZoomCheckStatus,
          panelConnectionCheck, panelConnectionCheckAccessory, panelDeviceCheck,
          panelDeviceCheckAccessory, panelHelpCenter, panelMessageBanner, panelQuickFix, panelSendReport,
          panelSupportActions, panelTestCheck, panelTestCheckAccessory, panelZoomCheck,
          panelZoomCheckAccessory, progressConnectionCheck, progressDeviceCheck, progressTestCheck,
          progressZoomCheck, topBar, txtConnectionCheckTitle, txtDeviceCheckTitle,
          txtMessageBannerText, txtQuickFix, txtSupportDetail, txtSupportTitle, txtTestCheckTitle,
          txtTestsLabel, txtZoomCheckTitle);
    }
    // getResourceName returns the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/topBar. An id that these resources do not know would
    // make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so a caller that wants to recover from a mismatched layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
