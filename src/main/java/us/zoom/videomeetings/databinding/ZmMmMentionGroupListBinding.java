/*
 * Holds typed references to the views of the mention-group list screen: an empty-state text, the
 * list of groups and the top bar. An instance comes from one of the inflate methods, which build
 * the view tree and pass it to bind, or from calling bind on a tree inflated elsewhere. bind looks
 * up every child view once and either returns a fully populated binding or throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

/**
 * All fields are final and set only by the private constructor, so a binding keeps the same views
 * for its whole life.
 */
public final class ZmMmMentionGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView emptyPlaceholderTextview;

  @NonNull
  public final RecyclerView mentionGroupsRecyclerView;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  private ZmMmMentionGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView emptyPlaceholderTextview,
      @NonNull RecyclerView mentionGroupsRecyclerView,
      @NonNull ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.emptyPlaceholderTextview = emptyPlaceholderTextview;
    this.mentionGroupsRecyclerView = mentionGroupsRecyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmMentionGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMentionGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the parent supply layout
    // parameters without adding the view; the add happens below only on request. A null parent
    // with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_mention_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmMentionGroupListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier of the latest lookup, so breaking out of this labeled block
    // leaves it naming the view that was not found; lookups run in the listed order, so if two
    // views are missing the earlier one is reported.
    missingId: {
      id = R.id.empty_placeholder_textview;
      ZMTextView emptyPlaceholderTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTextview == null) {
        break missingId;
      }

      id = R.id.mention_groups_recycler_view;
      RecyclerView mentionGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mentionGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ZmMmMentionGroupListBinding((LinearLayout) rootView, emptyPlaceholderTextview,
          mentionGroupsRecyclerView, topBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
