/*
 * Gives typed access to the ten views of the zm_qa_dialog_autoreply layout, whose root is a
 * LinearLayout. The views are back and right buttons, a checked text view with its option row, a
 * title bar layout, a reply panel, a subtitle, an edit text, a title and a trailing view. The
 * inflate overloads feed the inflated root to bind, which resolves each child in declaration
 * order. It calls the private constructor only when all ten exist. A missing child stops binding
 * with a NullPointerException naming it; the finished object holds fixed references and does no
 * further lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmQaDialogAutoreplyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final Button btnRight;

  public final ZMCheckedTextView chkAutoReply;

  public final LinearLayout optionAutoReply;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final LinearLayout replyPanel;

  public final ZMCommonTextView subTitleAutoReply;

  public final ZMEditText txtAutoReply;

  public final ZMCommonTextView txtTitle;

  public final View viewRight;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ZmQaDialogAutoreplyBinding(LinearLayout rootView,
      ImageButton btnBack, Button btnRight,
      ZMCheckedTextView chkAutoReply, LinearLayout optionAutoReply,
      ZMIOSStyleTitlebarLayout panelTitleBar, LinearLayout replyPanel,
      ZMCommonTextView subTitleAutoReply, ZMEditText txtAutoReply,
      ZMCommonTextView txtTitle, View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.chkAutoReply = chkAutoReply;
    this.optionAutoReply = optionAutoReply;
    this.panelTitleBar = panelTitleBar;
    this.replyPanel = replyPanel;
    this.subTitleAutoReply = subTitleAutoReply;
    this.txtAutoReply = txtAutoReply;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmQaDialogAutoreplyBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ZmQaDialogAutoreplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the layout root. addView then attaches it when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.zm_qa_dialog_autoreply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmQaDialogAutoreplyBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.chkAutoReply;
      ZMCheckedTextView chkAutoReply = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAutoReply == null) {
        break missingId;
      }

      id = R.id.optionAutoReply;
      LinearLayout optionAutoReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAutoReply == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // Each typed cast throws ClassCastException, not the missing-view exception, if the id
      // exists but belongs to a view of another class.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.replyPanel;
      LinearLayout replyPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyPanel == null) {
        break missingId;
      }

      id = R.id.subTitleAutoReply;
      ZMCommonTextView subTitleAutoReply = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleAutoReply == null) {
        break missingId;
      }

      id = R.id.txtAutoReply;
      ZMEditText txtAutoReply = (ZMEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoReply == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // Kept as a plain View with no cast, so any widget carrying this id satisfies the binding.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all ten lookups, so a root of the wrong type is only
      // detected once every child has been found.
      return new ZmQaDialogAutoreplyBinding((LinearLayout) rootView, btnBack, btnRight, chkAutoReply,
          optionAutoReply, panelTitleBar, replyPanel, subTitleAutoReply, txtAutoReply, txtTitle,
          viewRight);
    }
    // Only reached via a break. id names the first absent view in lookup order, so if txtTitle and
    // viewRight were both missing, the message would name txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
