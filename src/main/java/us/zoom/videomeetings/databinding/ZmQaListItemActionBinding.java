/*
 * Gives typed access to the zm_qa_list_item_action layout, a LinearLayout holding an answer
 * button, a dropdown image, a PListNameRoleLayout and a second text button. bind checks the four
 * children in order and exposes the root twice, once through getRoot and once as llActionArea. Any
 * absent child aborts binding with a NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmQaListItemActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMTextButton btnAnswer;

  public final ImageView imgDropdown;

  public final LinearLayout llActionArea;

  public final PListNameRoleLayout plMoreFeedback;

  public final ZMTextButton txtMoreFeedback;

  /**
   * Called only from bind; rootView and llActionArea arrive as the same object.
   */
  private ZmQaListItemActionBinding(LinearLayout rootView,
      ZMTextButton btnAnswer, ImageView imgDropdown,
      LinearLayout llActionArea, PListNameRoleLayout plMoreFeedback,
      ZMTextButton txtMoreFeedback) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.imgDropdown = imgDropdown;
    this.llActionArea = llActionArea;
    this.plMoreFeedback = plMoreFeedback;
    this.txtMoreFeedback = txtMoreFeedback;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmQaListItemActionBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  public static ZmQaListItemActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned View is the root LinearLayout. Attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_qa_list_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmQaListItemActionBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnAnswer;
      ZMTextButton btnAnswer = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      ImageView imgDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      // The action area is the root layout itself.
      LinearLayout llActionArea = (LinearLayout) rootView;

      id = R.id.plMoreFeedback;
      PListNameRoleLayout plMoreFeedback = (PListNameRoleLayout) ViewBindings.findChildViewById(rootView, id);
      if (plMoreFeedback == null) {
        break missingId;
      }

      id = R.id.txtMoreFeedback;
      ZMTextButton txtMoreFeedback = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txtMoreFeedback == null) {
        break missingId;
      }

      // llActionArea is taken from rootView without a lookup because findChildViewById searches
      // only the root's children, never the root itself. The two casts therefore succeed or fail
      // together.
      return new ZmQaListItemActionBinding((LinearLayout) rootView, btnAnswer, imgDropdown,
          llActionArea, plMoreFeedback, txtMoreFeedback);
    }
    // id names the first missing child: if btnAnswer is present and imgDropdown is absent, the
    // message names imgDropdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
