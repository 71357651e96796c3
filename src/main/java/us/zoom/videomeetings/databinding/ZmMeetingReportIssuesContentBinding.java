package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import binding.ViewBinding;
import binding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

/**
 * Binds the 21 views of R.layout.zm_meeting_report_issues_content. All are required, so a layout
 * variant lacking any one of them makes bind throw rather than leave a field null.
 */
public final class ZmMeetingReportIssuesContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText ZMReportEmail;

  public final FrameLayout ZMReportIssueCopyright;

  public final FrameLayout ZMReportIssueImpersonation;

  public final FrameLayout ZMReportIssueOffensive;

  public final FrameLayout ZMReportIssueOther;

  public final FrameLayout ZMReportIssuePrivateInfo;

  public final FrameLayout ZMReportIssueSpam;

  public final FrameLayout ZMReportIssueSuicide;

  public final ZMCommonTextView ZMReportPrivacyDeclaration;

  public final ZMCommonTextView btnAttachPhoto;

  public final ImageView copyrightTick;

  public final ImageView impersonationTick;

  public final ImageView offensiveTick;

  public final ImageView otherTick;

  public final FrameLayout previewContainer;

  public final ImageView previewDelete;

  public final RoundedImageView previewImage;

  public final ImageView privateInfoTick;

  public final ImageView spamTick;

  public final ImageView suicideTick;

  public final ZMCommonTextView txtEmailTitle;

  /**
   * Arguments are positional and many share a type: seven FrameLayouts, eight ImageViews and three
   * ZMCommonTextViews. Swapping two of the same type compiles and silently cross-wires fields, so
   * keep this list, the assignments and the call in bind in the same order.
   */
  private ZmMeetingReportIssuesContentBinding(LinearLayout rootView,
      EditText ZMReportEmail, FrameLayout ZMReportIssueCopyright,
      FrameLayout ZMReportIssueImpersonation,
      FrameLayout ZMReportIssueOffensive, FrameLayout ZMReportIssueOther,
      FrameLayout ZMReportIssuePrivateInfo, FrameLayout ZMReportIssueSpam,
      FrameLayout ZMReportIssueSuicide,
      ZMCommonTextView ZMReportPrivacyDeclaration,
      ZMCommonTextView btnAttachPhoto, ImageView copyrightTick,
      ImageView impersonationTick, ImageView offensiveTick,
      ImageView otherTick, FrameLayout previewContainer,
      ImageView previewDelete, RoundedImageView previewImage,
      ImageView privateInfoTick, ImageView spamTick,
      ImageView suicideTick, ZMCommonTextView txtEmailTitle) {
    this.rootView = rootView;
    this.ZMReportEmail = ZMReportEmail;
    this.ZMReportIssueCopyright = ZMReportIssueCopyright;
    this.ZMReportIssueImpersonation = ZMReportIssueImpersonation;
    this.ZMReportIssueOffensive = ZMReportIssueOffensive;
    this.ZMReportIssueOther = ZMReportIssueOther;
    this.ZMReportIssuePrivateInfo = ZMReportIssuePrivateInfo;
    this.ZMReportIssueSpam = ZMReportIssueSpam;
    this.ZMReportIssueSuicide = ZMReportIssueSuicide;
    this.ZMReportPrivacyDeclaration = ZMReportPrivacyDeclaration;
    this.btnAttachPhoto = btnAttachPhoto;
    this.copyrightTick = copyrightTick;
    this.impersonationTick = impersonationTick;
    this.offensiveTick = offensiveTick;
    this.otherTick = otherTick;
    this.previewContainer = previewContainer;
    this.previewDelete = previewDelete;
    this.previewImage = previewImage;
    this.privateInfoTick = privateInfoTick;
    this.spamTick = spamTick;
    this.suicideTick = suicideTick;
    this.txtEmailTitle = txtEmailTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout params are not resolved and nothing is attached; the caller must
   * add getRoot() to a container.
   */
  public static ZmMeetingReportIssuesContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMeetingReportIssuesContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterward lets parent supply layout params while inflate still
    // returns the inflated view, not parent. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.zm_meeting_report_issues_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMeetingReportIssuesContentBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in a fixed order: email field, the seven issue frames, declaration, attach
    // button, then ticks and preview views. The exception reports only the first failure, so after
    // fixing one id another may surface on the next run.
    missingId: {
      id = R.ViewIds.ZMReportEmail;
      EditText ZMReportEmail = ViewBindings.findChildViewById(id, rootView);
      if (ZMReportEmail == null) {
        break missingId;
      }

      id = R.ViewIds.ZMReportIssueCopyright;
      FrameLayout ZMReportIssueCopyright = ViewBindings.findChildViewById(id, rootView);
      if (ZMReportIssueCopyright == null) {
        break missingId;
      }

      id = R.ViewIds.ZMReportIssueImpersonation;
      FrameLayout ZMReportIssueImpersonation = ViewBindings.findChildViewById(id, rootView);
      if (ZMReportIssueImpersonation == null) {
        break missingId;
      }

      id = R.ViewIds.ZMReportIssueOffensive;
      FrameLayout ZMReportIssueOffensive = ViewBindings.findChildViewById(id, rootView);
      if (ZMReportIssueOffensive == null) {
        break missingId;
      }

      id = R.ViewIds.ZMReportIssueOther;
      FrameLayout ZMReportIssueOther = ViewBindings.findChildViewById(id, rootView);
      if (ZMReportIssueOther == null) {
        break missingId;
      }

      id = R.ViewIds.ZMReportIssuePrivateInfo;
      FrameLayout ZMReportIssuePrivateInfo = ViewBindings.findChildViewById(id, rootView);
      if (ZMReportIssuePrivateInfo == null) {
        break missingId;
      }

      id = R.ViewIds.ZMReportIssueSpam;
      FrameLayout ZMReportIssueSpam = ViewBindings.findChildViewById(id, rootView);
      if (ZMReportIssueSpam == null) {
        break missingId;
      }

      id = R.ViewIds.ZMReportIssueSuicide;
      FrameLayout ZMReportIssueSuicide = ViewBindings.findChildViewById(id, rootView);
      if (ZMReportIssueSuicide == null) {
        break missingId;
      }

      id = R.ViewIds.ZMReportPrivacyDeclaration;
      ZMCommonTextView ZMReportPrivacyDeclaration = ViewBindings.findChildViewById(id, rootView);
      if (ZMReportPrivacyDeclaration == null) {
        break missingId;
      }

      id = R.ViewIds.btnAttachPhoto;
      ZMCommonTextView btnAttachPhoto = ViewBindings.findChildViewById(id, rootView);
      if (btnAttachPhoto == null) {
        break missingId;
      }

      id = R.ViewIds.copyrightTick;
      ImageView copyrightTick = ViewBindings.findChildViewById(id, rootView);
      if (copyrightTick == null) {
        break missingId;
      }

      id = R.ViewIds.impersonationTick;
      ImageView impersonationTick = ViewBindings.findChildViewById(id, rootView);
      if (impersonationTick == null) {
        break missingId;
      }

      id = R.ViewIds.offensiveTick;
      ImageView offensiveTick = ViewBindings.findChildViewById(id, rootView);
      if (offensiveTick == null) {
        break missingId;
      }

      id = R.ViewIds.otherTick;
      ImageView otherTick = ViewBindings.findChildViewById(id, rootView);
      if (otherTick == null) {
        break missingId;
      }

      id = R.ViewIds.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(id, rootView);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.previewDelete;
      ImageView previewDelete = ViewBindings.findChildViewById(id, rootView);
      if (previewDelete == null) {
        break missingId;
      }

      id = R.ViewIds.previewImage;
      RoundedImageView previewImage = ViewBindings.findChildViewById(id, rootView);
      if (previewImage == null) {
        break missingId;
      }

      id = R.ViewIds.privateInfoTick;
      ImageView privateInfoTick = ViewBindings.findChildViewById(id, rootView);
      if (privateInfoTick == null) {
        break missingId;
      }

      id = R.ViewIds.spamTick;
      ImageView spamTick = ViewBindings.findChildViewById(id, rootView);
      if (spamTick == null) {
        break missingId;
      }

      id = R.ViewIds.suicideTick;
      ImageView suicideTick = ViewBindings.findChildViewById(id, rootView);
      if (suicideTick == null) {
        break missingId;
      }

      id = R.ViewIds.txtEmailTitle;
      ZMCommonTextView txtEmailTitle = ViewBindings.findChildViewById(id, rootView);
      if (txtEmailTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; bind accepts any
      // View, so that is checked only here.
      return new ZmMeetingReportIssuesContentBinding((LinearLayout) rootView, ZMReportEmail,
          ZMReportIssueCopyright, ZMReportIssueImpersonation, ZMReportIssueOffensive,
          ZMReportIssueOther, ZMReportIssuePrivateInfo, ZMReportIssueSpam, ZMReportIssueSuicide,
          ZMReportPrivacyDeclaration, btnAttachPhoto, copyrightTick, impersonationTick,
          offensiveTick, otherTick, previewContainer, previewDelete, previewImage, privateInfoTick,
          spamTick, suicideTick, txtEmailTitle);
    }
    // The id here is the last one assigned in the block, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
