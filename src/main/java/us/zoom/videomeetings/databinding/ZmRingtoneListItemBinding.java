/*
 * Binds the zm_ringtone_list_item layout, exposing a divider view, a selection image and a label
 * on a LinearLayout root. inflate builds the tree detached, attaches it only on request, and hands
 * it to bind. bind resolves the three children by id in order and throws naming the first one
 * missing, so any binding it returns has all fields non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmRingtoneListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public static ZmRingtoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRingtoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the LinearLayout itself, which bind then casts.
    View root = inflater.inflate(R.layout.zm_ringtone_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since only this branch uses it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmRingtoneListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSelect, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSelect = ivSelect;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ZmRingtoneListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No cast is applied, so any view type carrying this id is accepted as the divider; the
      // later lookups fail with ClassCastException if their views have the wrong type.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSelect);
      if (ivSelect == null) {
        id = R.id.ivSelect;
        break missingId;
      }

      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtLabel);
      if (txtLabel == null) {
        id = R.id.txtLabel;
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; otherwise the cast throws.
      return new ZmRingtoneListItemBinding((LinearLayout) rootView, divider, ivSelect, txtLabel);
    }
    // Converts the id saved at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
