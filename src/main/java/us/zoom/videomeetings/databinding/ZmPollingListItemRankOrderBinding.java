/*
 * Binds the rank-order row, whose ConstraintLayout root holds a divider, a text view and an
 * included layout that gets its own nested binding. inflate feeds the created tree to bind. bind
 * checks divider, then popupList, then questionContent, and builds the instance only after all
 * three succeed.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemRankOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  /**
   * Nested binding for the included layout, built from the view found under R.id.popupList rather
   * than kept as a plain view reference.
   */
  public final ZmPollingDropdownBinding popupList;

  public final ZMCommonTextView questionContent;

  public static ZmPollingListItemRankOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPollingListItemRankOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_polling_list_item_rank_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmPollingListItemRankOrderBinding(ConstraintLayout rootView,
      View divider, ZmPollingDropdownBinding popupList,
      ZMCommonTextView questionContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.popupList = popupList;
    this.questionContent = questionContent;
  }

  public static ZmPollingListItemRankOrderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.popupList;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding built just below.
      View popupList = ViewBindings.findChildViewById(rootView, id);
      if (popupList == null) {
        break missingId;
      }
      // Runs before questionContent is checked, so any exception thrown from the nested bind
      // leaves this method directly instead of going through the missingId exit.
      ZmPollingDropdownBinding binding_popupList = ZmPollingDropdownBinding.bind(popupList);

      id = R.id.questionContent;
      ZMCommonTextView questionContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      return new ZmPollingListItemRankOrderBinding((ConstraintLayout) rootView, divider,
          binding_popupList, questionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
