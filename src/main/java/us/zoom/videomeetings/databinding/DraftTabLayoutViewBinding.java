/*
 * Binds the draft_tab_layout_view layout, a ConstraintLayout root with a tab label and a note
 * bubble text, to public fields. bind looks up tabText and then txtOptNoteBubble, throwing a
 * NullPointerException named for the first one missing. The inflate overloads create the tree and
 * pass it to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class DraftTabLayoutViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tabText;

  /**
   * Must be a ZMDynTextSizeTextView; bind throws ClassCastException if the view under this id is
   * of another class.
   */
  public final ZMDynTextSizeTextView txtOptNoteBubble;

  private DraftTabLayoutViewBinding(final ConstraintLayout rootView,
      final TextView tabText, final ZMDynTextSizeTextView txtOptNoteBubble) {
    this.rootView = rootView;
    this.tabText = tabText;
    this.txtOptNoteBubble = txtOptNoteBubble;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DraftTabLayoutViewBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DraftTabLayoutViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Not attached during inflation, so root is always this layout's ConstraintLayout;
    // attachToParent true with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.draft_tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DraftTabLayoutViewBinding bind(final View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.tabText;
      final TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.txtOptNoteBubble;
      final ZMDynTextSizeTextView txtOptNoteBubble = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptNoteBubble == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the ConstraintLayout cast of the root is
      // checked here.
      return new DraftTabLayoutViewBinding((ConstraintLayout) rootView, tabText, txtOptNoteBubble);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
