/*
 * Wraps the zm_onespace_fragment layout, whose ConstraintLayout root is the only view exposed.
 * bind does no child lookups, so it can only fail on a null or wrongly typed root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmOnespaceFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ZmOnespaceFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmOnespaceFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmOnespaceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true, the method returns the inflated root, not the parent it
    // was added to.
    View root = inflater.inflate(R.layout.zm_onespace_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmOnespaceFragmentBinding bind(View rootView) {
    // With no id to look up, this explicit check is what reports a null root, and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmOnespaceFragmentBinding((ConstraintLayout) rootView);
  }
}
