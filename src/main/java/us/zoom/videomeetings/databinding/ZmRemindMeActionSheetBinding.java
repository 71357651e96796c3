/*
 * Binds the remind-me action sheet layout. inflate builds R.layout.zm_remind_me_action_sheet,
 * optionally adds it to a parent, and passes it to bind. bind finds the cancel button, header
 * text, time RecyclerView and a divider view, throwing if any is absent. The root is a
 * ConstraintLayout returned by getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmRemindMeActionSheetBinding implements ViewBinding {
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

  public static ZmRemindMeActionSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach is done manually after inflation. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_remind_me_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmRemindMeActionSheetBinding bind(View rootView) {
    int id;
    // The id variable tracks the current lookup, so breaking out reports exactly the first missing
    // view in this order: btnCancel, remind_me_header, remind_me_time_recyclerview,
    // upper_recyclerview_divider.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.remind_me_header;
      TextView remindMeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remindMeHeader == null) {
        break missingId;
      }

      id = R.id.remind_me_time_recyclerview;
      RecyclerView remindMeTimeRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (remindMeTimeRecyclerview == null) {
        break missingId;
      }

      id = R.id.upper_recyclerview_divider;
      // There is no cast here: the divider is kept as a plain View, so any view class carrying
      // this id satisfies the binding.
      View upperRecyclerviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperRecyclerviewDivider == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another type.
      return new ZmRemindMeActionSheetBinding((ConstraintLayout) rootView, btnCancel, remindMeHeader,
          remindMeTimeRecyclerview, upperRecyclerviewDivider);
    }
    // Builds the message from the resource name of whichever id broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
