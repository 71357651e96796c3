/*
 * Binds the report-issues content layout: a LinearLayout root and twenty-one required descendants,
 * which include an email EditText, seven FrameLayout rows, seven tick images, a three-view photo
 * preview and several text views. The inflate overloads create the tree, and bind then resolves
 * every id in declaration order. Only bind calls the private constructor, and bind reaches it only
 * after every lookup has returned a view, so every field of an instance is non-null. The binding
 * only holds references; reading the email text, toggling ticks or showing the preview is left to
 * the code that uses these fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ZmMeetingReportIssuesContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Of all the fields this is the only EditText, so it is the one view here that takes typed
   * input; the binding never reads or checks its text.
   */
  public final EditText ZMReportEmail;

  /**
   * The seven FrameLayout fields from here to ZMReportIssueSuicide are looked up in this same
   * order in bind, so if several are absent the exception names the earliest,
   * ZMReportIssueCopyright before ZMReportIssueImpersonation.
   */
  public final FrameLayout ZMReportIssueCopyright;

  public final FrameLayout ZMReportIssueImpersonation;

  public final FrameLayout ZMReportIssueOffensive;

  public final FrameLayout ZMReportIssueOther;

  public final FrameLayout ZMReportIssuePrivateInfo;

  public final FrameLayout ZMReportIssueSpam;

  public final FrameLayout ZMReportIssueSuicide;

  public final ZMCommonTextView ZMReportPrivacyDeclaration;

  /**
   * Typed as ZMCommonTextView rather than Button, so only the API of that class is reachable
   * through this field without a cast.
   */
  public final ZMCommonTextView btnAttachPhoto;

  /**
   * Each tick is found by its own id anywhere below the root, so bind succeeds whether or not a
   * tick sits inside the matching FrameLayout.
   */
  public final ImageView copyrightTick;

  public final ImageView impersonationTick;

  public final ImageView offensiveTick;

  public final ImageView otherTick;

  /**
   * previewContainer, previewDelete and previewImage must all be present at bind time, even if the
   * preview is later hidden, because id lookup depends only on the view being in the tree, not on
   * its visibility.
   */
  public final FrameLayout previewContainer;

  public final ImageView previewDelete;

  /**
   * findChildViewById is generic, so the assignment in bind casts to RoundedImageView; a view with
   * this id but of another class throws ClassCastException there, not a missing-view
   * NullPointerException.
   */
  public final RoundedImageView previewImage;

  public final ImageView privateInfoTick;

  public final ImageView spamTick;

  public final ImageView suicideTick;

  public final ZMCommonTextView txtEmailTitle;

  /**
   * Private, so bind is the only way in, and that keeps the rule that each of the twenty-one view
   * fields is non-null.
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
   * Passing a null parent means the root gets no layout params from a parent and is not attached;
   * the caller must add getRoot() to a container itself.
   */
  public static ZmMeetingReportIssuesContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMeetingReportIssuesContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent supply layout params; the view is added only
    // in the next step, and only when attachToParent is true, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.zm_meeting_report_issues_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMeetingReportIssuesContentBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With ZMReportEmail and ZMReportIssueCopyright found but ZMReportIssueImpersonation missing,
    // id ends as R.id.ZMReportIssueImpersonation, and the later lookups never run.
    missingId: {
      id = R.id.ZMReportEmail;
      EditText ZMReportEmail = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportEmail == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueCopyright;
      FrameLayout ZMReportIssueCopyright = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueCopyright == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueImpersonation;
      FrameLayout ZMReportIssueImpersonation = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueImpersonation == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueOffensive;
      FrameLayout ZMReportIssueOffensive = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueOffensive == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueOther;
      FrameLayout ZMReportIssueOther = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueOther == null) {
        break missingId;
      }

      id = R.id.ZMReportIssuePrivateInfo;
      FrameLayout ZMReportIssuePrivateInfo = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssuePrivateInfo == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueSpam;
      FrameLayout ZMReportIssueSpam = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueSpam == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueSuicide;
      FrameLayout ZMReportIssueSuicide = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueSuicide == null) {
        break missingId;
      }

      id = R.id.ZMReportPrivacyDeclaration;
      ZMCommonTextView ZMReportPrivacyDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportPrivacyDeclaration == null) {
        break missingId;
      }

      id = R.id.btnAttachPhoto;
      ZMCommonTextView btnAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachPhoto == null) {
        break missingId;
      }

      id = R.id.copyrightTick;
      ImageView copyrightTick = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTick == null) {
        break missingId;
      }

      id = R.id.impersonationTick;
      ImageView impersonationTick = ViewBindings.findChildViewById(rootView, id);
      if (impersonationTick == null) {
        break missingId;
      }

      id = R.id.offensiveTick;
      ImageView offensiveTick = ViewBindings.findChildViewById(rootView, id);
      if (offensiveTick == null) {
        break missingId;
      }

      id = R.id.otherTick;
      ImageView otherTick = ViewBindings.findChildViewById(rootView, id);
      if (otherTick == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewDelete;
      ImageView previewDelete = ViewBindings.findChildViewById(rootView, id);
      if (previewDelete == null) {
        break missingId;
      }

      id = R.id.previewImage;
      RoundedImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.privateInfoTick;
      ImageView privateInfoTick = ViewBindings.findChildViewById(rootView, id);
      if (privateInfoTick == null) {
        break missingId;
      }

      id = R.id.spamTick;
      ImageView spamTick = ViewBindings.findChildViewById(rootView, id);
      if (spamTick == null) {
        break missingId;
      }

      id = R.id.suicideTick;
      ImageView suicideTick = ViewBindings.findChildViewById(rootView, id);
      if (suicideTick == null) {
        break missingId;
      }

      id = R.id.txtEmailTitle;
      ZMCommonTextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twenty-one lookups succeed, so a root of the
      // wrong class is reported only when every child is present.
      return new ZmMeetingReportIssuesContentBinding((LinearLayout) rootView, ZMReportEmail,
          ZMReportIssueCopyright, ZMReportIssueImpersonation, ZMReportIssueOffensive,
          ZMReportIssueOther, ZMReportIssuePrivateInfo, ZMReportIssueSpam, ZMReportIssueSuicide,
          ZMReportPrivacyDeclaration, btnAttachPhoto, copyrightTick, impersonationTick,
          offensiveTick, otherTick, previewContainer, previewDelete, previewImage, privateInfoTick,
          spamTick, suicideTick, txtEmailTitle);
    }
    // getResourceName maps the id that caused the break to its readable resource name, which is
    // then appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
