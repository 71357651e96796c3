/*
 * Wraps the zm_fragment_more_tabs layout, whose root is a ConstraintLayout. inflate builds the
 * view tree and passes it to bind, which finds five required child views by id and stores them in
 * final fields, so callers reach them without looking them up again. bind either returns a fully
 * filled instance or throws before any instance exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentMoreTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ZMPrismTextView moreTitle;

  @NonNull
  public final FrameLayout reorderTabBarBtn;

  @NonNull
  public final ZMPrismTextView reorderTv;

  @NonNull
  public final ZMPrismRecyclerView tabListRv;

  private ZmFragmentMoreTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ZMPrismTextView moreTitle,
      @NonNull FrameLayout reorderTabBarBtn, @NonNull ZMPrismTextView reorderTv,
      @NonNull ZMPrismRecyclerView tabListRv) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.moreTitle = moreTitle;
    this.reorderTabBarBtn = reorderTabBarBtn;
    this.reorderTv = reorderTv;
    this.tabListRv = tabListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ZmFragmentMoreTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentMoreTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns this layout's own root rather than parent,
    // which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.zm_fragment_more_tabs, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentMoreTabsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing id. Lookups
    // follow alphabetical id order: if more_title and tab_list_rv are both absent, more_title is
    // reported.
    missingId: {
      id = R.id.empty_container;
      LinearLayout emptyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.more_title;
      ZMPrismTextView moreTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.reorder_tab_bar_btn;
      FrameLayout reorderTabBarBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reorderTabBarBtn == null) {
        break missingId;
      }

      id = R.id.reorder_tv;
      ZMPrismTextView reorderTv = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (reorderTv == null) {
        break missingId;
      }

      id = R.id.tab_list_rv;
      ZMPrismRecyclerView tabListRv = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabListRv == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class fails here
      // with ClassCastException.
      return new ZmFragmentMoreTabsBinding((ConstraintLayout) rootView, emptyContainer, moreTitle,
          reorderTabBarBtn, reorderTv, tabListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
