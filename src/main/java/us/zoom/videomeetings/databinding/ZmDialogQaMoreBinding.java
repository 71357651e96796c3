/*
 * Gives typed access to the views of the zm_dialog_qa_more layout, whose root must be a
 * LinearLayout. The static inflate methods build the view tree from that layout and pass its root
 * to bind. bind looks up 26 required child views by id and calls the private constructor only when
 * every one is found, so a binding never exists with a missing view. Callers then read the public
 * final fields to reach individual views, and use getRoot to put the whole tree on screen.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * One instance wraps exactly the view tree given to bind; nothing is shared between instances, and
 * the references never change after construction.
 */
public final class ZmDialogQaMoreBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to LinearLayout; it is exposed through getRoot rather
   * than as a public field.
   */
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null in any instance, since bind throws before construction if
   * the matching id is not found under the root.
   */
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
   * Private so the only way in is through bind, which is what guarantees the non-null fields;
   * parameters arrive in the same order bind looks them up.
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

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached; the caller must add getRoot() somewhere to show it.
   */
  public static ZmDialogQaMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null and only affects layout params.
   */
  public static ZmDialogQaMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent; with true it
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.zm_dialog_qa_more, parent, false);
    // Attaching by hand after inflation gives the same end result as inflating with attach set,
    // while still keeping a handle on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree built elsewhere, as long as it contains every id below with a
   * compatible view type; a view of the wrong class makes the cast throw ClassCastException rather
   * than the NullPointerException below.
   */
  public static ZmDialogQaMoreBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id still
    // holding the id that was just tried.
    missingId: {
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches the views under rootView for this id; the cast
      // then fixes the type each field promises.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chkAllowAskAnonymousQA;
      ZMCheckedTextView chkAllowAskAnonymousQA = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAllowAskAnonymousQA == null) {
        break missingId;
      }

      id = R.id.chkAllowSubmitQA;
      ZMCheckedTextView chkAllowSubmitQA = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAllowSubmitQA == null) {
        break missingId;
      }

      id = R.id.chkCanComment;
      ZMCheckedTextView chkCanComment = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkCanComment == null) {
        break missingId;
      }

      id = R.id.chkCanUpVote;
      ZMCheckedTextView chkCanUpVote = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkCanUpVote == null) {
        break missingId;
      }

      id = R.id.imgSelectedAllQuestions;
      ImageView imgSelectedAllQuestions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedAllQuestions == null) {
        break missingId;
      }

      id = R.id.imgSelectedAnswerQaOnly;
      ImageView imgSelectedAnswerQaOnly = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedAnswerQaOnly == null) {
        break missingId;
      }

      id = R.id.llAllQuestions;
      LinearLayout llAllQuestions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllQuestions == null) {
        break missingId;
      }

      id = R.id.llAnswerQaOnly;
      LinearLayout llAnswerQaOnly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnswerQaOnly == null) {
        break missingId;
      }

      id = R.id.optionAllowSubmitQA;
      LinearLayout optionAllowSubmitQA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAllowSubmitQA == null) {
        break missingId;
      }

      id = R.id.optionAutoReply;
      LinearLayout optionAutoReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAutoReply == null) {
        break missingId;
      }

      id = R.id.optionChkAllowAskAnonymousQA;
      LinearLayout optionChkAllowAskAnonymousQA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionChkAllowAskAnonymousQA == null) {
        break missingId;
      }

      id = R.id.optionChkCanComment;
      LinearLayout optionChkCanComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionChkCanComment == null) {
        break missingId;
      }

      id = R.id.optionChkCanUpVote;
      LinearLayout optionChkCanUpVote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionChkCanUpVote == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtAllQuestions;
      ZMCommonTextView txtAllQuestions = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllQuestions == null) {
        break missingId;
      }

      id = R.id.txtAllowAskAnonymousQA;
      ZMCommonTextView txtAllowAskAnonymousQA = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllowAskAnonymousQA == null) {
        break missingId;
      }

      id = R.id.txtAllowSubmitQA;
      ZMCommonTextView txtAllowSubmitQA = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllowSubmitQA == null) {
        break missingId;
      }

      id = R.id.txtAllowView;
      ZMCommonTextView txtAllowView = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllowView == null) {
        break missingId;
      }

      id = R.id.txtAnswerQaOnly;
      ZMCommonTextView txtAnswerQaOnly = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerQaOnly == null) {
        break missingId;
      }

      id = R.id.txtAutoReply;
      ZMCommonTextView txtAutoReply = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoReply == null) {
        break missingId;
      }

      id = R.id.txtCanComment;
      ZMCommonTextView txtCanComment = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCanComment == null) {
        break missingId;
      }

      id = R.id.txtCanUpVote;
      ZMCommonTextView txtCanUpVote = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCanUpVote == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // No cast here because the field type is plain View, so any view class with this id is
      // accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ZmDialogQaMoreBinding((LinearLayout) rootView, btnBack, chkAllowAskAnonymousQA,
          chkAllowSubmitQA, chkCanComment, chkCanUpVote, imgSelectedAllQuestions,
          imgSelectedAnswerQaOnly, llAllQuestions, llAnswerQaOnly, optionAllowSubmitQA,
          optionAutoReply, optionChkAllowAskAnonymousQA, optionChkCanComment, optionChkCanUpVote,
          panelTitleBar, txtAllQuestions, txtAllowAskAnonymousQA, txtAllowSubmitQA, txtAllowView,
          txtAnswerQaOnly, txtAutoReply, txtCanComment, txtCanUpVote, txtTitle, viewDivider,
          viewRight);
    }
    // Example: if txtAllowView is absent, id still holds R.id.txtAllowView, the views after it are
    // never searched, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here stops callers from holding a binding with null fields, at the price of an
    // unchecked exception that callers do not catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
