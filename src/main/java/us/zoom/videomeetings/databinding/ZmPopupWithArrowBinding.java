/*
 * Wraps the zm_popup_with_arrow layout so callers reach its views as typed fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which finds each required child by id
 * and passes them to the private constructor. A missing child ends in a NullPointerException
 * naming its id. The popup container is the root FrameLayout itself.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmPopupWithArrowBinding implements ViewBinding {
  /**
   * The same object as popupContainer, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final TextView tvContent;

  private ZmPopupWithArrowBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ImageView ivArrow,
      @NonNull FrameLayout popupContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivArrow = ivArrow;
    this.popupContainer = popupContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPopupWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPopupWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // expects. Attaching is done by addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.zm_popup_with_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPopupWithArrowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so a root that is not a FrameLayout throws
      // ClassCastException rather than taking the missing-id path.
      FrameLayout popupContainer = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ZmPopupWithArrowBinding((FrameLayout) rootView, contentContainer, ivArrow,
          popupContainer, tvContent);
    }
    // id still holds the last lookup tried, so if iv_arrow is absent the message names iv_arrow
    // even though content_container was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
