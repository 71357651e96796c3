/*
 * Gives typed access to the three text buttons of the zm_qa_list_item_answerer_action layout under
 * a LinearLayout root. Either inflate overload hands the root to bind. bind requires all three
 * buttons before constructing the binding, and otherwise throws a NullPointerException naming the
 * missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmQaListItemAnswererActionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMTextButton btnAnswerLive;

  public final ZMTextButton btnAnswerLiveDone;

  public final ZMTextButton btnAnswerType;

  /**
   * Only bind calls this, after confirming that each button exists.
   */
  private ZmQaListItemAnswererActionBinding(LinearLayout rootView,
      ZMTextButton btnAnswerLive, ZMTextButton btnAnswerLiveDone,
      ZMTextButton btnAnswerType) {
    this.rootView = rootView;
    this.btnAnswerLive = btnAnswerLive;
    this.btnAnswerLiveDone = btnAnswerLiveDone;
    this.btnAnswerType = btnAnswerType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmQaListItemAnswererActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmQaListItemAnswererActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root View is what bind receives. addView with attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_qa_list_item_answerer_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmQaListItemAnswererActionBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnAnswerLive;
      // All three fields are ZMTextButton, so a view with the right id but another class fails the
      // cast with ClassCastException.
      ZMTextButton btnAnswerLive = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerLive == null) {
        break missingId;
      }

      id = R.id.btnAnswerLiveDone;
      ZMTextButton btnAnswerLiveDone = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerLiveDone == null) {
        break missingId;
      }

      id = R.id.btnAnswerType;
      ZMTextButton btnAnswerType = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerType == null) {
        break missingId;
      }

      return new ZmQaListItemAnswererActionBinding((LinearLayout) rootView, btnAnswerLive,
          btnAnswerLiveDone, btnAnswerType);
    }
    // Buttons are checked in declaration order: if both btnAnswerLive and btnAnswerType are
    // absent, only btnAnswerLive is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
