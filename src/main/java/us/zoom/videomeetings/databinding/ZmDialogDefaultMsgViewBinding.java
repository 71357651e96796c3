/*
 * Holds the title, message and link text views of the zm_dialog_default_msg_view layout under a
 * LinearLayout root. inflate builds the tree and calls bind, which checks for txtLink, txtMsg and
 * txtTitle in that order. bind then either returns a holder with all three or throws a
 * NullPointerException naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmDialogDefaultMsgViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMTextView txtLink;

  public final ZMCommonTextView txtMsg;

  public final ZMCommonTextView txtTitle;

  public static ZmDialogDefaultMsgViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDialogDefaultMsgViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to resolve layout params. Attachment is done by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_dialog_default_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmDialogDefaultMsgViewBinding(LinearLayout rootView, ZMTextView txtLink,
      ZMCommonTextView txtMsg, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.txtLink = txtLink;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  public static ZmDialogDefaultMsgViewBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // txtLink is a ZMTextView while the other two are ZMCommonTextView. Each cast throws
      // ClassCastException if the layout declares a different class for that id.
      id = R.id.txtLink;
      ZMTextView txtLink = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      ZMCommonTextView txtMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmDialogDefaultMsgViewBinding((LinearLayout) rootView, txtLink, txtMsg, txtTitle);
    }
    // id names whichever lookup broke, e.g. R.id.txtMsg when only the message view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
