/*
 * Holds typed references to the views of the zm_mm_thread_schedule_tip layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate it and pass the root to bind, which finds the
 * icon and text children by id and throws a NullPointerException naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmMmThreadScheduleTipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView scheduleTipIcImageview;

  public final ConstraintLayout scheduleTipLayout;

  public final TextView scheduleTipTextview;

  /**
   * scheduleTipLayout and rootView receive the same object from bind, so either field reaches the
   * outer layout.
   */
  private ZmMmThreadScheduleTipBinding(ConstraintLayout rootView,
      ImageView scheduleTipIcImageview, ConstraintLayout scheduleTipLayout,
      TextView scheduleTipTextview) {
    this.rootView = rootView;
    this.scheduleTipIcImageview = scheduleTipIcImageview;
    this.scheduleTipLayout = scheduleTipLayout;
    this.scheduleTipTextview = scheduleTipTextview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmMmThreadScheduleTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmThreadScheduleTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the other binding, attachToRoot stays false so the layout's own root comes back for
    // bind; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.zm_mm_thread_schedule_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmThreadScheduleTipBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.schedule_tip_ic_imageview;
      ImageView scheduleTipIcImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleTipIcImageview == null) {
        break missingId;
      }

      // The root view itself is the schedule tip layout.
      ConstraintLayout scheduleTipLayout = (ConstraintLayout) rootView;

      id = R.id.schedule_tip_textview;
      TextView scheduleTipTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleTipTextview == null) {
        break missingId;
      }

      return new ZmMmThreadScheduleTipBinding((ConstraintLayout) rootView, scheduleTipIcImageview,
          scheduleTipLayout, scheduleTipTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
