/*
 * Binds the reaction emoji detail list fragment layout, whose root is a NestedScrollView holding a
 * RecyclerView list and a loading ProgressBar. inflate builds the tree from the layout resource
 * and then calls bind, which looks up both children by id. A missing child makes bind throw
 * NullPointerException naming its resource entry.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmReactionEmojiDetailListFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar loadingProgress;

  private ZmReactionEmojiDetailListFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView listView, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmReactionEmojiDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmReactionEmojiDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // addView below then needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.zm_reaction_emoji_detail_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmReactionEmojiDetailListFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // list_view is checked before loading_progress, so when both are missing the error names
    // list_view; a break leaves id set to the failing entry.
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout whose root has another type fails here
      // with ClassCastException.
      return new ZmReactionEmojiDetailListFragmentBinding((NestedScrollView) rootView, listView,
          loadingProgress);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
