/*
 * Binds the remove-user footer: a FrameLayout root holding a single required Button, footerButton.
 * inflate builds R.layout.zm_remove_user_footer_view and adds it to the parent when attachToParent
 * is true, in which case parent must be non-null. It then passes the view to bind, which throws
 * NullPointerException naming the footerButton id if the button is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;


import us.zoom.videomeetings.R;

public final class ZmRemoveUserFooterViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button footerButton;

  private ZmRemoveUserFooterViewBinding(FrameLayout rootView,
      Button footerButton) {
    this.rootView = rootView;
    this.footerButton = footerButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmRemoveUserFooterViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmRemoveUserFooterViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_remove_user_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmRemoveUserFooterViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.footerButton;
      Button footerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // Reached only with the button found. The root cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ZmRemoveUserFooterViewBinding((FrameLayout) rootView, footerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
