/*
 * Binds one field row of a message template: a LinearLayout root with an edit icon, an
 * ExpandableTextLayout and a key text view. inflate creates a detached root, adds it to parent
 * only on request, and passes it to bind. bind resolves every child by id before the constructor
 * stores them in final fields. The binding holds no other state, so one instance maps to exactly
 * one inflated row.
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
import us.zoom.zmsg.view.mm.ExpandableTextLayout;

public final class ZmMmMessageTemplateFieldsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  /**
   * Named after the resource id fields_normal_linear; the snake_case id maps to this camelCase
   * field.
   */
  @NonNull
  public final ExpandableTextLayout fieldsNormalLinear;

  @NonNull
  public final TextView key;

  @NonNull
  public static ZmMmMessageTemplateFieldsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateFieldsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_template_fields_item, parent, false);
    // When attachToParent is true, a null parent throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private: instances come only from bind, which passes a non-null value for every argument.
   */
  private ZmMmMessageTemplateFieldsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView edit, @NonNull ExpandableTextLayout fieldsNormalLinear,
      @NonNull TextView key) {
    this.rootView = rootView;
    this.edit = edit;
    this.fieldsNormalLinear = fieldsNormalLinear;
    this.key = key;
  }

  @NonNull
  public static ZmMmMessageTemplateFieldsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edit;
      ImageView edit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The cast to ExpandableTextLayout is checked only at runtime. A view of a different class
      // under this id throws ClassCastException rather than the missing-view exception.
      id = R.id.fields_normal_linear;
      ExpandableTextLayout fieldsNormalLinear =
          (ExpandableTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (fieldsNormalLinear == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      return new ZmMmMessageTemplateFieldsItemBinding((LinearLayout) rootView, edit,
          fieldsNormalLinear, key);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
