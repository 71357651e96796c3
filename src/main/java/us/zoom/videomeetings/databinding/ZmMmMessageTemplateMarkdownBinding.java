/*
 * Binds the markdown template layout, whose ZMPrismLinearLayout root contains a recycler view and
 * a show-more text view. bind reuses the root as markdownViewGroup instead of searching for it, so
 * rootView and markdownViewGroup always refer to the same object and only two children are looked
 * up. inflate leaves the root detached unless asked to attach. A missing child stops binding with
 * a NullPointerException that names its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateMarkdownBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  /**
   * The same object as rootView, exposed under its own name; getRoot and this field can be used
   * interchangeably.
   */
  @NonNull
  public final ZMPrismLinearLayout markdownViewGroup;

  @NonNull
  public final ZMPrismRecyclerView rvMarkdown;

  @NonNull
  public final ZMPrismTextView showMore;

  @NonNull
  public static ZmMmMessageTemplateMarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the view is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_message_template_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateMarkdownBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismLinearLayout markdownViewGroup, @NonNull ZMPrismRecyclerView rvMarkdown,
      @NonNull ZMPrismTextView showMore) {
    this.rootView = rootView;
    this.markdownViewGroup = markdownViewGroup;
    this.rvMarkdown = rvMarkdown;
    this.showMore = showMore;
  }

  @NonNull
  public static ZmMmMessageTemplateMarkdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root view itself is the markdown view group.
      ZMPrismLinearLayout markdownViewGroup = (ZMPrismLinearLayout) rootView;

      // Found before showMore, so a layout missing both reports rvMarkdown.
      id = R.id.rvMarkdown;
      ZMPrismRecyclerView rvMarkdown = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMarkdown == null) {
        break missingId;
      }

      id = R.id.showMore;
      ZMPrismTextView showMore = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // This cast repeats the one above and yields the same reference.
      return new ZmMmMessageTemplateMarkdownBinding((ZMPrismLinearLayout) rootView,
          markdownViewGroup, rvMarkdown, showMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
