/*
 * Holds typed references to the views of the shared-spaces list screen: an empty-state view, a
 * filter bar, a recycler view and the top bar, the last wrapped in its own binding. inflate
 * creates the layout tree and passes its root to bind. bind fetches each child by id in order and
 * calls the private constructor only once all four are found; otherwise it throws and no instance
 * exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.feature.mmchat.uicomm.list.empty.MMListEmptyView;
import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar;
import us.zoom.videomeetings.R;

public final class ZmMmNavigationSharedSpacesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MMListEmptyView emptyView;

  @NonNull
  public final MMListFilterBar filterBar;

  @NonNull
  public final RecyclerView sharedSpacesChannelsRecyclerview;

  @NonNull
  public final LayoutZmCommTopbarBinding topBar;

  @NonNull
  public static ZmMmNavigationSharedSpacesFragmentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmNavigationSharedSpacesFragmentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. addView below then
    // performs the attach, so with attachToParent true a null parent fails there.
    final View root = inflater.inflate(R.layout.zm_mm_navigation_shared_spaces_fragment, parent, false);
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

  private ZmMmNavigationSharedSpacesFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MMListEmptyView emptyView, @NonNull final MMListFilterBar filterBar,
      @NonNull final RecyclerView sharedSpacesChannelsRecyclerview,
      @NonNull final LayoutZmCommTopbarBinding topBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterBar = filterBar;
    this.sharedSpacesChannelsRecyclerview = sharedSpacesChannelsRecyclerview;
    this.topBar = topBar;
  }

  @NonNull
  public static ZmMmNavigationSharedSpacesFragmentBinding bind(@NonNull final View rootView) {
    int id;
    // If emptyView and filterBar resolve but the recycler view does not, the break leaves id equal
    // to R.id.shared_spaces_channels_recyclerview, and that id is the one reported below.
    missingId: {
      id = R.id.emptyView;
      final MMListEmptyView emptyView = (MMListEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterBar;
      final MMListFilterBar filterBar = (MMListFilterBar) ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.shared_spaces_channels_recyclerview;
      final RecyclerView sharedSpacesChannelsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sharedSpacesChannelsRecyclerview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      final View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      final LayoutZmCommTopbarBinding topBarBinding;
      topBarBinding = LayoutZmCommTopbarBinding.bind(topBar);
      return new ZmMmNavigationSharedSpacesFragmentBinding((ConstraintLayout) rootView, emptyView, filterBar, sharedSpacesChannelsRecyclerview, topBarBinding);
    }

    final String missingName;
    // getResourceName turns the integer id into a readable name of the form package:id/entry,
    // which is appended to the exception message.
    missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
