/*
 * Binds the zm_context_menu_title layout: a LinearLayout root with a title text and a sub-info
 * text. inflate builds the tree and calls bind. bind requires both children, checked title first,
 * and throws a NullPointerException naming whichever is missing first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmContextMenuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contextMenuTitle;

  /**
   * Required by bind, so the layout must contain subInfo even if it is not shown.
   */
  @NonNull
  public final TextView subInfo;

  private ZmContextMenuTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contextMenuTitle, @NonNull TextView subInfo) {
    this.rootView = rootView;
    this.contextMenuTitle = contextMenuTitle;
    this.subInfo = subInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the title root, while parent still supplies
    // layout params. addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_context_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextMenuTitleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if both views are missing the message names only
    // contextMenuTitle.
    missingId: {
      id = R.id.contextMenuTitle;
      TextView contextMenuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contextMenuTitle == null) {
        break missingId;
      }

      id = R.id.subInfo;
      TextView subInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ZmContextMenuTitleBinding((LinearLayout) rootView, contextMenuTitle, subInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
