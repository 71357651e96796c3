/*
 * Binds a layout with a ConstraintLayout root holding one ImageButton, btnRotate. Both inflate
 * overloads route through bind, which throws a NullPointerException naming the id if the button is
 * missing, so a constructed binding always has a non-null btnRotate.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmConfWidgetViewContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton btnRotate;

  private ZmConfWidgetViewContainerBinding(ConstraintLayout rootView,
      ImageButton btnRotate) {
    this.rootView = rootView;
    this.btnRotate = btnRotate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmConfWidgetViewContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfWidgetViewContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_widget_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmConfWidgetViewContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnRotate;
      ImageButton btnRotate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is a ViewGroup but not a
      // ConstraintLayout throws ClassCastException here instead of the missing-id error.
      return new ZmConfWidgetViewContainerBinding((ConstraintLayout) rootView, btnRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
