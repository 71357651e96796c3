/*
 * Wraps the fake search bar stub layout, whose root is itself a ZMPrismFakeSearchBar. The root and
 * the prismFakeSearchBar field refer to the same view, because bind casts the given view once for
 * each and looks up no children.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.searchbar.ZMPrismFakeSearchBar;
import us.zoom.videomeetings.R;

public final class ZmPrismMainScreenTopFakeSearchBarStubBinding implements ViewBinding {
  @NonNull
  private final ZMPrismFakeSearchBar rootView;

  /**
   * Holds the same object as rootView, not a child found by id.
   */
  @NonNull
  public final ZMPrismFakeSearchBar prismFakeSearchBar;

  private ZmPrismMainScreenTopFakeSearchBarStubBinding(@NonNull ZMPrismFakeSearchBar rootView,
      @NonNull ZMPrismFakeSearchBar prismFakeSearchBar) {
    this.rootView = rootView;
    this.prismFakeSearchBar = prismFakeSearchBar;
  }

  @Override
  @NonNull
  public ZMPrismFakeSearchBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismMainScreenTopFakeSearchBarStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismMainScreenTopFakeSearchBarStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so root is the search bar itself. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_prism_main_screen_top_fake_search_bar_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismMainScreenTopFakeSearchBarStubBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView. A view that is not a
    // ZMPrismFakeSearchBar fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ZMPrismFakeSearchBar prismFakeSearchBar = (ZMPrismFakeSearchBar) rootView;

    return new ZmPrismMainScreenTopFakeSearchBarStubBinding((ZMPrismFakeSearchBar) rootView,
        prismFakeSearchBar);
  }
}
