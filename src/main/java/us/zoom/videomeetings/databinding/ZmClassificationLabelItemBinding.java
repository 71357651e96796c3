/*
 * Holds typed references to the views of a label item layout so callers reach them without
 * repeated lookups. Either inflate overload creates the view tree and hands its root to bind,
 * which resolves each child by id and builds the instance through the private constructor. bind
 * can also be called alone on a view inflated elsewhere. The fields are final and set once, so a
 * binding stays tied to the tree it was built from.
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

public final class ZmClassificationLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtLevelDesc;

  @NonNull
  public final TextView txtLevelTag;

  @NonNull
  public final TextView txtLevelTitle;

  private ZmClassificationLabelItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgSelected, @NonNull TextView txtLevelDesc,
      @NonNull TextView txtLevelTag, @NonNull TextView txtLevelTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgSelected = imgSelected;
    this.txtLevelDesc = txtLevelDesc;
    this.txtLevelTag = txtLevelTag;
    this.txtLevelTitle = txtLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmClassificationLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmClassificationLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, so parent here only
    // supplies layout params; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_classification_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmClassificationLabelItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and leave the block at the first view not found, so only that
    // id is reported: if divider is found but img_selected is not, the block exits with id equal
    // to R.id.img_selected.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_level_desc;
      TextView txtLevelDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLevelDesc == null) {
        break missingId;
      }

      id = R.id.txt_level_tag;
      TextView txtLevelTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLevelTag == null) {
        break missingId;
      }

      id = R.id.txt_level_title;
      TextView txtLevelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLevelTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ZmClassificationLabelItemBinding((LinearLayout) rootView, divider, imgSelected,
          txtLevelDesc, txtLevelTag, txtLevelTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
