/*
 * Binds the draw bar layout, whose only required child is the toolbar RecyclerView. inflate adds
 * the layout's contents straight into a caller-supplied parent and then binds that parent. As a
 * result, getRoot returns the parent itself rather than a separate root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmLayoutShareScreenDrawBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvToolbar;

  private ZmLayoutShareScreenDrawBarBinding(@NonNull View rootView,
      @NonNull RecyclerView rvToolbar) {
    this.rootView = rootView;
    this.rvToolbar = rvToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutShareScreenDrawBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvToolbar;
      // findChildViewById looks under rootView for the id and yields null when nothing matches,
      // which triggers the break below.
      RecyclerView rvToolbar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      return new ZmLayoutShareScreenDrawBarBinding(rootView, rvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZmLayoutShareScreenDrawBarBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent
  ) {
    // The explicit check makes a null parent fail early with the message "parent", before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so bind(parent) finds them
    // under it.
    inflater.inflate(R.layout.zm_layout_share_screen_draw_bar, parent);
    return bind(parent);
  }
}
