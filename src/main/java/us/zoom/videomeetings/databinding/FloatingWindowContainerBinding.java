/*
 * Wraps a layout whose FrameLayout root holds two FrameLayout containers and an AppCompatTextView,
 * and gives callers typed fields for them. Both inflate overloads inflate the layout and hand the
 * root to bind. bind looks up the three children by id in a fixed order and builds the binding
 * only if each one exists. A missing child ends bind with a NullPointerException naming that
 * view's resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.videomeetings.R;

public final class FloatingWindowContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flPipActionContainer;

  public final FrameLayout flPipContentContainer;

  public final AppCompatTextView tvPipHint;

  private FloatingWindowContainerBinding(FrameLayout rootView,
      FrameLayout flPipActionContainer, FrameLayout flPipContentContainer,
      AppCompatTextView tvPipHint) {
    this.rootView = rootView;
    this.flPipActionContainer = flPipActionContainer;
    this.flPipContentContainer = flPipContentContainer;
    this.tvPipHint = tvPipHint;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FloatingWindowContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FloatingWindowContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of parent. The manual addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_window_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FloatingWindowContainerBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.fl_pip_action_container;
      FrameLayout flPipActionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPipActionContainer == null) {
        break missingId;
      }

      id = R.id.fl_pip_content_container;
      FrameLayout flPipContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPipContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_pip_hint;
      AppCompatTextView tvPipHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPipHint == null) {
        break missingId;
      }

      return new FloatingWindowContainerBinding((FrameLayout) rootView, flPipActionContainer,
          flPipContentContainer, tvPipHint);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
