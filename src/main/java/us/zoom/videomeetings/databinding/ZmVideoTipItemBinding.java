package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmVideoTipItemBinding implements ViewBinding {
  private final TextView rootView;

  private ZmVideoTipItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ZmVideoTipItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVideoTipItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is added separately when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_video_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVideoTipItemBinding bind(View rootView) {
    // The root is the only view bound; null is rejected here, and a root that is not a TextView
    // fails with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmVideoTipItemBinding((TextView) rootView);
  }
}
