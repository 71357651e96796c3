package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ba.ViewBinding;
import ba.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Typed handles to the views of R.layout.zm_dialog_qa_more. Only bind constructs it, so once an
 * instance exists every public field is non-null. The fields are final, so each keeps pointing at
 * the view found at bind time even if that view is later replaced in the tree.
 */
public final class ZmDialogQaMoreBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final ZMCheckedTextView chkAllowAskAnonymousQA;

  public final ZMCheckedTextView chkAllowSubmitQA;

  public final ZMCheckedTextView chkCanComment;

  public final ZMCheckedTextView chkCanUpVote;

  public final ImageView imgSelectedAllQuestions;

  public final ImageView imgSelectedAnswerQaOnly;

  public final LinearLayout llAllQuestions;

  public final LinearLayout llAnswerQaOnly;

  public final LinearLayout optionAllowSubmitQA;

  public final LinearLayout optionAutoReply;

  public final LinearLayout optionChkAllowAskAnonymousQA;

  public final LinearLayout optionChkCanComment;

  public final LinearLayout optionChkCanUpVote;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMCommonTextView txtAllQuestions;

  public final ZMCommonTextView txtAllowAskAnonymousQA;

  public final ZMCommonTextView txtAllowSubmitQA;

  public final ZMCommonTextView txtAllowView;

  public final ZMCommonTextView txtAnswerQaOnly;

  public final ZMCommonTextView txtAutoReply;

  public final ZMCommonTextView txtCanComment;

  public final ZMCommonTextView txtCanUpVote;

  public final ZMCommonTextView txtTitle;

  public final View viewDivider;

  public final View viewRight;

  /**
   * Private because bind is the only caller, and bind has already null-checked every argument.
   * Many parameters share a type, so two swapped arguments of the same type still compile and
   * silently wire the wrong view to a field.
   */
  private ZmDialogQaMoreBinding(LinearLayout rootView, ImageButton btnBack,
      ZMCheckedTextView chkAllowAskAnonymousQA,
      ZMCheckedTextView chkAllowSubmitQA, ZMCheckedTextView chkCanComment,
      ZMCheckedTextView chkCanUpVote, ImageView imgSelectedAllQuestions,
      ImageView imgSelectedAnswerQaOnly, LinearLayout llAllQuestions,
      LinearLayout llAnswerQaOnly, LinearLayout optionAllowSubmitQA,
      LinearLayout optionAutoReply, LinearLayout optionChkAllowAskAnonymousQA,
      LinearLayout optionChkCanComment, LinearLayout optionChkCanUpVote,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMCommonTextView txtAllQuestions,
      ZMCommonTextView txtAllowAskAnonymousQA,
      ZMCommonTextView txtAllowSubmitQA, ZMCommonTextView txtAllowView,
      ZMCommonTextView txtAnswerQaOnly, ZMCommonTextView txtAutoReply,
      ZMCommonTextView txtCanComment, ZMCommonTextView txtCanUpVote,
      ZMCommonTextView txtTitle, View viewDivider, View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chkAllowAskAnonymousQA = chkAllowAskAnonymousQA;
    this.chkAllowSubmitQA = chkAllowSubmitQA;
    this.chkCanComment = chkCanComment;
    this.chkCanUpVote = chkCanUpVote;
    this.imgSelectedAllQuestions = imgSelectedAllQuestions;
    this.imgSelectedAnswerQaOnly = imgSelectedAnswerQaOnly;
    this.llAllQuestions = llAllQuestions;
    this.llAnswerQaOnly = llAnswerQaOnly;
    this.optionAllowSubmitQA = optionAllowSubmitQA;
    this.optionAutoReply = optionAutoReply;
    this.optionChkAllowAskAnonymousQA = optionChkAllowAskAnonymousQA;
    this.optionChkCanComment = optionChkCanComment;
    this.optionChkCanUpVote = optionChkCanUpVote;
    this.panelTitleBar = panelTitleBar;
    this.txtAllQuestions = txtAllQuestions;
    this.txtAllowAskAnonymousQA = txtAllowAskAnonymousQA;
    this.txtAllowSubmitQA = txtAllowSubmitQA;
    this.txtAllowView = txtAllowView;
    this.txtAnswerQaOnly = txtAnswerQaOnly;
    this.txtAutoReply = txtAutoReply;
    this.txtCanComment = txtCanComment;
    this.txtCanUpVote = txtCanUpVote;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
    this.viewRight = viewRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes from XML are not turned into
   * LayoutParams. The caller must supply params when adding the view somewhere.
   */
  public static ZmDialogQaMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView throws a
   * NullPointerException.
   */
  public static ZmDialogQaMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater.inflate returns
    // parent instead of the layout root, and bind would search from and cast the wrong view.
    // Passing parent still lets the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.zm_dialog_qa_more, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing view, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root and a LinearLayout. A view found under a listed id but
   * of another class throws ClassCastException, not the missing-view exception.
   */
  public static ZmDialogQaMoreBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block works as a jump. Each failed lookup breaks out with id still holding the
    // id it tried, and only a full pass reaches the return.
    missingId: {
      // id is set before each lookup so that it names the lookup in progress when a break happens.
      // Assigning it after the call would report the previous view's id.
      id = R.ViewIds.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.ViewIds.chkAllowAskAnonymousQA;
      ZMCheckedTextView chkAllowAskAnonymousQA = (ZMCheckedTextView) ViewBindings.findChildViewById(id, rootView);
      if (chkAllowAskAnonymousQA == null) {
        break missingId;
      }

      id = R.ViewIds.chkAllowSubmitQA;
      ZMCheckedTextView chkAllowSubmitQA = (ZMCheckedTextView) ViewBindings.findChildViewById(id, rootView);
      if (chkAllowSubmitQA == null) {
        break missingId;
      }

      id = R.ViewIds.chkCanComment;
      ZMCheckedTextView chkCanComment = (ZMCheckedTextView) ViewBindings.findChildViewById(id, rootView);
      if (chkCanComment == null) {
        break missingId;
      }

      id = R.ViewIds.chkCanUpVote;
      ZMCheckedTextView chkCanUpVote = (ZMCheckedTextView) ViewBindings.findChildViewById(id, rootView);
      if (chkCanUpVote == null) {
        break missingId;
      }

      id = R.ViewIds.imgSelectedAllQuestions;
      ImageView imgSelectedAllQuestions = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgSelectedAllQuestions == null) {
        break missingId;
      }

      id = R.ViewIds.imgSelectedAnswerQaOnly;
      ImageView imgSelectedAnswerQaOnly = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgSelectedAnswerQaOnly == null) {
        break missingId;
      }

      id = R.ViewIds.llAllQuestions;
      LinearLayout llAllQuestions = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (llAllQuestions == null) {
        break missingId;
      }

      id = R.ViewIds.llAnswerQaOnly;
      LinearLayout llAnswerQaOnly = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (llAnswerQaOnly == null) {
        break missingId;
      }

      id = R.ViewIds.optionAllowSubmitQA;
      LinearLayout optionAllowSubmitQA = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionAllowSubmitQA == null) {
        break missingId;
      }

      id = R.ViewIds.optionAutoReply;
      LinearLayout optionAutoReply = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionAutoReply == null) {
        break missingId;
      }

      id = R.ViewIds.optionChkAllowAskAnonymousQA;
      LinearLayout optionChkAllowAskAnonymousQA = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionChkAllowAskAnonymousQA == null) {
        break missingId;
      }

      id = R.ViewIds.optionChkCanComment;
      LinearLayout optionChkCanComment = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionChkCanComment == null) {
        break missingId;
      }

      id = R.ViewIds.optionChkCanUpVote;
      LinearLayout optionChkCanUpVote = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (optionChkCanUpVote == null) {
        break missingId;
      }

      id = R.ViewIds.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.ViewIds.txtAllQuestions;
      ZMCommonTextView txtAllQuestions = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtAllQuestions == null) {
        break missingId;
      }

      id = R.ViewIds.txtAllowAskAnonymousQA;
      ZMCommonTextView txtAllowAskAnonymousQA = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtAllowAskAnonymousQA == null) {
        break missingId;
      }

      id = R.ViewIds.txtAllowSubmitQA;
      ZMCommonTextView txtAllowSubmitQA = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtAllowSubmitQA == null) {
        break missingId;
      }

      id = R.ViewIds.txtAllowView;
      ZMCommonTextView txtAllowView = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtAllowView == null) {
        break missingId;
      }

      id = R.ViewIds.txtAnswerQaOnly;
      ZMCommonTextView txtAnswerQaOnly = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtAnswerQaOnly == null) {
        break missingId;
      }

      id = R.ViewIds.txtAutoReply;
      ZMCommonTextView txtAutoReply = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtAutoReply == null) {
        break missingId;
      }

      id = R.ViewIds.txtCanComment;
      ZMCommonTextView txtCanComment = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtCanComment == null) {
        break missingId;
      }

      id = R.ViewIds.txtCanUpVote;
      ZMCommonTextView txtCanUpVote = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtCanUpVote == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewDivider;
      // A plain View needs no cast, so any view class under this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.ViewIds.viewRight;
      View viewRight = ViewBindings.findChildViewById(id, rootView);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A wrong root type combined with a
      // missing child therefore reports the missing child, not a ClassCastException.
      return new ZmDialogQaMoreBinding((LinearLayout) rootView, btnBack, chkAllowAskAnonymousQA,
          chkAllowSubmitQA, chkCanComment, chkCanUpVote, imgSelectedAllQuestions,
          imgSelectedAnswerQaOnly, llAllQuestions, llAnswerQaOnly, optionAllowSubmitQA,
          optionAutoReply, optionChkAllowAskAnonymousQA, optionChkCanComment, optionChkCanUpVote,
          panelTitleBar, txtAllQuestions, txtAllowAskAnonymousQA, txtAllowSubmitQA, txtAllowView,
          txtAnswerQaOnly, txtAutoReply, txtCanComment, txtCanUpVote, txtTitle, viewDivider,
          viewRight);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing btnBack
    // gives "<package>:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, not an IllegalStateException. Code that catches a specific
    // type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
