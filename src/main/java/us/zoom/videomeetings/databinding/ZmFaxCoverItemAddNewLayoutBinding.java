/*
 * Binds the add-new cover item layout, whose one required child is layout_custom_first under a
 * ZMPrismConstraintLayout root. Both inflate overloads inflate
 * R.layout.zm_fax_cover_item_add_new_layout and pass the root to bind, which throws when that
 * child is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmFaxCoverItemAddNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismLinearLayout layoutCustomFirst;

  private ZmFaxCoverItemAddNewLayoutBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismLinearLayout layoutCustomFirst) {
    this.rootView = rootView;
    this.layoutCustomFirst = layoutCustomFirst;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFaxCoverItemAddNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFaxCoverItemAddNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only supplying layout params; addView attaches it when
    // asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.zm_fax_cover_item_add_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFaxCoverItemAddNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_custom_first;
      ZMPrismLinearLayout layoutCustomFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomFirst == null) {
        break missingId;
      }

      // The cast requires a ZMPrismConstraintLayout root; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ZmFaxCoverItemAddNewLayoutBinding((ZMPrismConstraintLayout) rootView,
          layoutCustomFirst);
    }
    // With a single lookup, reaching this line always means layout_custom_first was not found, and
    // the message names it in package:id/layout_custom_first form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
