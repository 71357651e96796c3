/*
 * Binds a chat-list action row, an icon with a description and three label texts under a
 * LinearLayout root, to typed fields. inflate builds the row from its layout resource and hands
 * the root to bind. bind finds the five children in a fixed order and throws for the first one
 * that is absent. The private constructor runs only after every child has been found.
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

public final class ZmMmChatsListActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLabel;

  /**
   * All three labels are required: bind fails if the layout lacks any of them, even a label the
   * row leaves empty.
   */
  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  private ZmMmChatsListActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtDesc, @NonNull TextView txtLabel,
      @NonNull TextView txtLabel2, @NonNull TextView txtLabel3) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtDesc = txtDesc;
    this.txtLabel = txtLabel;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatsListActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatsListActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because the addView call below runs
    // on it.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order is imgIcon, txtDesc, txtLabel, txtLabel2, txtLabel3. If txtLabel2 and txtLabel3
   * are both absent, the error names txtLabel2.
   */
  @NonNull
  public static ZmMmChatsListActionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLabel2;
      TextView txtLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel2 == null) {
        break missingId;
      }

      id = R.id.txtLabel3;
      TextView txtLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ZmMmChatsListActionItemBinding((LinearLayout) rootView, imgIcon, txtDesc, txtLabel,
          txtLabel2, txtLabel3);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
