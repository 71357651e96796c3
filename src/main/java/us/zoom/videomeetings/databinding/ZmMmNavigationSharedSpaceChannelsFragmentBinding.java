/*
 * Binds the shared-space channels screen layout. It inflates the layout resource, then looks up an
 * empty-state text view, a recycler view and a nested top-bar binding, and keeps them in final
 * fields. Both inflate overloads end in bind, which resolves every view in a fixed order before
 * the constructor runs, so a built object never holds a null view. The top bar is held as its own
 * binding object rather than as a raw view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmMmNavigationSharedSpaceChannelsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptySharedSpacesChannelsView;

  @NonNull
  public final RecyclerView sharedSpacesChannelsRecyclerview;

  @NonNull
  public final LayoutZmCommTopbarBinding topBar;

  @NonNull
  public static ZmMmNavigationSharedSpaceChannelsFragmentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmNavigationSharedSpaceChannelsFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root and not the
    // parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.zm_mm_navigation_shared_space_channels_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmMmNavigationSharedSpaceChannelsFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView emptySharedSpacesChannelsView,
      @NonNull final RecyclerView sharedSpacesChannelsRecyclerview,
      @NonNull final LayoutZmCommTopbarBinding topBar) {
    this.rootView = rootView;
    this.emptySharedSpacesChannelsView = emptySharedSpacesChannelsView;
    this.sharedSpacesChannelsRecyclerview = sharedSpacesChannelsRecyclerview;
    this.topBar = topBar;
  }

  @NonNull
  public static ZmMmNavigationSharedSpaceChannelsFragmentBinding bind(@NonNull final View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.empty_shared_spaces_channels_view;
      final TextView emptySharedSpacesChannelsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptySharedSpacesChannelsView == null) {
        break missingId;
      }

      id = R.id.shared_spaces_channels_recyclerview;
      final RecyclerView sharedSpacesChannelsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sharedSpacesChannelsRecyclerview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The top bar is found as a plain View and wrapped in its own binding, so its inner views
      // are reached through the topBar field.
      final View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      final LayoutZmCommTopbarBinding topBarBinding;
      topBarBinding = LayoutZmCommTopbarBinding.bind(topBar);
      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ZmMmNavigationSharedSpaceChannelsFragmentBinding((ConstraintLayout) rootView, emptySharedSpacesChannelsView, sharedSpacesChannelsRecyclerview, topBarBinding);
    }

    final String missingName;
    missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
