/*
 * Wraps a layout whose root view is itself a ZmInternationalLoginPanel, so the panel is reached
 * both through getRoot and the public field. The inflate overloads build the view and end in bind,
 * and bind also accepts a view inflated elsewhere.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.belrozo.videobox.login.view.ZmInternationalLoginPanel;

import us.zoom.videomeetings.R;

public final class ZmViewInternationalLoginBinding implements ViewBinding {
  private final ZmInternationalLoginPanel rootView;

  public final ZmInternationalLoginPanel zmInternationalLoginPanel;

  private ZmViewInternationalLoginBinding(ZmInternationalLoginPanel rootView,
      ZmInternationalLoginPanel zmInternationalLoginPanel) {
    this.rootView = rootView;
    this.zmInternationalLoginPanel = zmInternationalLoginPanel;
  }

  @Override
  public ZmInternationalLoginPanel getRoot() {
    return rootView;
  }

  public static ZmViewInternationalLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmViewInternationalLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root instead of parent, which
    // is what bind needs. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.zm_view_international_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewInternationalLoginBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, so rootView and zmInternationalLoginPanel are the same object.
    // A root of any other type fails at this cast with ClassCastException.
    ZmInternationalLoginPanel zmInternationalLoginPanel = (ZmInternationalLoginPanel) rootView;

    return new ZmViewInternationalLoginBinding((ZmInternationalLoginPanel) rootView, zmInternationalLoginPanel);
  }
}
