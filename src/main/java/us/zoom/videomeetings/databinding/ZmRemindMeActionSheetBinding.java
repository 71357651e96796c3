package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ba.a_2;
import ba.b_2;

import us.zoom.videomeetings.R;

/**
 * Binding for zm_remind_me_action_sheet. bind guarantees that all four child fields are non-null.
 */
public final class ZmRemindMeActionSheetBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final Button btnCancel;

  public final TextView remindMeHeader;

  public final RecyclerView remindMeTimeRecyclerview;

  public final View upperRecyclerviewDivider;

  private ZmRemindMeActionSheetBinding(ConstraintLayout rootView, Button btnCancel,
      TextView remindMeHeader, RecyclerView remindMeTimeRecyclerview,
      View upperRecyclerviewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.remindMeHeader = remindMeHeader;
    this.remindMeTimeRecyclerview = remindMeTimeRecyclerview;
    this.upperRecyclerviewDivider = upperRecyclerviewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmRemindMeActionSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the inflated ConstraintLayout, not parent, even when attachToParent is true. A null
   * parent together with true throws at addView.
   */
  public static ZmRemindMeActionSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_remind_me_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmRemindMeActionSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btnCancel;
      Button btnCancel = (Button) b_2.a(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.remind_me_header;
      TextView remindMeHeader = (TextView) b_2.a(id, rootView);
      if (remindMeHeader == null) {
        break missingId;
      }

      id = R.ViewIds.remind_me_time_recyclerview;
      RecyclerView remindMeTimeRecyclerview = (RecyclerView) b_2.a(id, rootView);
      if (remindMeTimeRecyclerview == null) {
        break missingId;
      }

      // This one is not cast, so the divider may be any view type in the layout.
      id = R.ViewIds.upper_recyclerview_divider;
      View upperRecyclerviewDivider = b_2.a(id, rootView);
      if (upperRecyclerviewDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // four lookups have succeeded.
      return new ZmRemindMeActionSheetBinding((ConstraintLayout) rootView, btnCancel, remindMeHeader,
          remindMeTimeRecyclerview, upperRecyclerviewDivider);
    }
    // id still holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
