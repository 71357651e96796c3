/*
 * Binds the zapp error tip layout: a ConstraintLayout root with a refresh button, a tip image and
 * an error text view. inflate passes the new root to bind, which looks up the three children by id
 * and passes them to the private constructor. A missing child stops binding with a
 * NullPointerException naming its resource, so a returned binding always has all four public
 * fields set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmZappErrorTipLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnRefresh;

  public final AppCompatImageView ivTip;

  public final TextView tvErrorTip;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  public final ConstraintLayout zmZappErrorTips;

  private ZmZappErrorTipLayoutBinding(ConstraintLayout rootView,
      Button btnRefresh, AppCompatImageView ivTip, TextView tvErrorTip,
      ConstraintLayout zmZappErrorTips) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivTip = ivTip;
    this.tvErrorTip = tvErrorTip;
    this.zmZappErrorTips = zmZappErrorTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmZappErrorTipLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmZappErrorTipLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_zapp_error_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmZappErrorTipLayoutBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivTip;
      AppCompatImageView ivTip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      // The root needs no lookup and is reused as zmZappErrorTips. Its cast comes after the three
      // child checks, so a wrong root type shows up as ClassCastException only when every child
      // exists.
      ConstraintLayout zmZappErrorTips = (ConstraintLayout) rootView;

      return new ZmZappErrorTipLayoutBinding((ConstraintLayout) rootView, btnRefresh, ivTip,
          tvErrorTip, zmZappErrorTips);
    }
    // Reached only through a break, with id naming the lookup that failed; btnRefresh is checked
    // first, then ivTip, then tvErrorTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
