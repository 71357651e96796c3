package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmVideoTipBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ZmVideoTipBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmVideoTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVideoTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_video_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVideoTipBinding bind(View rootView) {
    // With no child lookups to fail, this null check is the only validation; a non-LinearLayout
    // root still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmVideoTipBinding((LinearLayout) rootView);
  }
}
