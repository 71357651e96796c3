/*
 * Gives typed access to the photo options item, a constraint-layout root containing an album entry
 * text, a recycler view and a title text. Both inflate overloads feed the new root into bind,
 * which is also the entry point for a view that is already inflated. bind checks the three
 * children in a fixed order and stops at the first one it cannot find, so a returned instance
 * holds a non-null reference in every field.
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
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmImMoreOptionsPhotoItemViewBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismTextView albumEntryText;

  @NonNull
  public final ZMPrismRecyclerView recyclerView;

  @NonNull
  public final ZMPrismTextView titleLabel;

  @NonNull
  public static ZmImMoreOptionsPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its XML attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImMoreOptionsPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the parent only shapes layout params and the binding
    // wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.zm_im_more_options_photo_item_view, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  private ZmImMoreOptionsPhotoItemViewBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismTextView albumEntryText, @NonNull ZMPrismRecyclerView recyclerView,
      @NonNull ZMPrismTextView titleLabel) {
    this.rootView = rootView;
    this.albumEntryText = albumEntryText;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ZmImMoreOptionsPhotoItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.albumEntryText;
      // Each found view is cast to its expected class, so a layout that declares a different
      // widget under this id throws ClassCastException.
      ZMPrismTextView albumEntryText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (albumEntryText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // id is reassigned before each lookup, so when the break fires it holds the id being
      // searched; a missing recycler view is reported even if the title is also absent.
      ZMPrismRecyclerView recyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      ZMPrismTextView titleLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast to the constraint-layout type; any other root class throws
      // ClassCastException here.
      return new ZmImMoreOptionsPhotoItemViewBinding((ZMPrismConstraintLayout) rootView,
          albumEntryText, recyclerView, titleLabel);
    }
    // The resource name of the failing id becomes part of the exception message, for example
    // naming recyclerView when only the album entry text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
