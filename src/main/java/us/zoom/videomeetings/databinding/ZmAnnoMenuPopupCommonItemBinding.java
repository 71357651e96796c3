/*
 * Binds the annotation menu popup item layout, a FrameLayout root holding one ShapeIconView,
 * ivItem. Both inflate methods hand the new tree to bind, which finds ivItem by id and builds the
 * binding, or throws NullPointerException with the missing id's resource name when the view is
 * absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.feature.annotate.toolbar.icon.ShapeIconView;
import us.zoom.videomeetings.R;

public final class ZmAnnoMenuPopupCommonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeIconView ivItem;

  private ZmAnnoMenuPopupCommonItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeIconView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAnnoMenuPopupCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAnnoMenuPopupCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_anno_menu_popup_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAnnoMenuPopupCommonItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivItem;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // ShapeIconView.
      ShapeIconView ivItem = (ShapeIconView) ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ZmAnnoMenuPopupCommonItemBinding((FrameLayout) rootView, ivItem);
    }
    // Reached only via the break above; the id is turned into its full resource name
    // (package:id/entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
