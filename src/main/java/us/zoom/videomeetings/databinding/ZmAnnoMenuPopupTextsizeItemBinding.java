/*
 * Binds the text-size item layout, whose root is an AppCompatTextView with no child lookups. bind
 * takes the root itself as tvItem, so rootView and tvItem are the same object and a binding cannot
 * fail for a missing view, only for a null or wrongly typed root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import us.zoom.videomeetings.R;

public final class ZmAnnoMenuPopupTextsizeItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItem;

  private ZmAnnoMenuPopupTextsizeItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAnnoMenuPopupTextsizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAnnoMenuPopupTextsizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_anno_menu_popup_textsize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAnnoMenuPopupTextsizeItemBinding bind(@NonNull View rootView) {
    // Rejects null at run time even though the parameter is annotated @NonNull, throwing
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatTextView; the same object
    // is then stored as both rootView and tvItem.
    AppCompatTextView tvItem = (AppCompatTextView) rootView;
    return new ZmAnnoMenuPopupTextsizeItemBinding((AppCompatTextView) rootView, tvItem);
  }
}
