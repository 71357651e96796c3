/*
 * Gives typed access to the zm_qa_list_item_answer layout, a LinearLayout with an avatar view and
 * four text views. bind resolves the children in order, reuses the root itself as llAnswer, and
 * builds the object only when no child is missing. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmQaListItemAnswerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final LinearLayout llAnswer;

  public final ZMTextView txtAnswer;

  public final ZMCommonTextView txtAnswerName;

  public final ZMCommonTextView txtAnswerTime;

  public final ZMCommonTextView txtPrivateAnswer;

  /**
   * Private and used only by bind; llAnswer is passed the same object as rootView.
   */
  private ZmQaListItemAnswerBinding(LinearLayout rootView,
      ZMPrismAvatarView avatarView, LinearLayout llAnswer,
      ZMTextView txtAnswer, ZMCommonTextView txtAnswerName,
      ZMCommonTextView txtAnswerTime, ZMCommonTextView txtPrivateAnswer) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.llAnswer = llAnswer;
    this.txtAnswer = txtAnswer;
    this.txtAnswerName = txtAnswerName;
    this.txtAnswerTime = txtAnswerTime;
    this.txtPrivateAnswer = txtPrivateAnswer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmQaListItemAnswerBinding inflate(LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ZmQaListItemAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself. A non-null parent
    // only contributes layout params until the optional addView.
    View root = inflater.inflate(R.layout.zm_qa_list_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmQaListItemAnswerBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.avatarView;
      // findChildViewById looks inside each direct child of rootView and returns null if rootView
      // is not a ViewGroup. A view of the wrong class under this id throws ClassCastException at
      // the cast.
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The answer layout is the root layout itself.
      LinearLayout llAnswer = (LinearLayout) rootView;

      id = R.id.txtAnswer;
      ZMTextView txtAnswer = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtAnswerName;
      ZMCommonTextView txtAnswerName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerName == null) {
        break missingId;
      }

      id = R.id.txtAnswerTime;
      ZMCommonTextView txtAnswerTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerTime == null) {
        break missingId;
      }

      id = R.id.txtPrivateAnswer;
      ZMCommonTextView txtPrivateAnswer = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateAnswer == null) {
        break missingId;
      }

      // Because the root is reused as llAnswer, a root that is not a LinearLayout would already
      // throw ClassCastException at that earlier cast, before txtAnswer is looked up.
      return new ZmQaListItemAnswerBinding((LinearLayout) rootView, avatarView, llAnswer, txtAnswer,
          txtAnswerName, txtAnswerTime, txtPrivateAnswer);
    }
    // id holds the view that ended the block: if only txtAnswerTime is absent, the message names
    // txtAnswerTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
