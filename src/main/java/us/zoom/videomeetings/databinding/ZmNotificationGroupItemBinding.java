/*
 * Wraps a zm_notification_group_item view and holds its four child views in typed, final fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind finds each child by id
 * and builds the binding only if all four exist; otherwise it throws with the name of the first
 * missing id. Because bind is the only way to create an instance, every field of a returned
 * binding is non-null.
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

public final class ZmNotificationGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id passes bind without a cast.
   */
  @NonNull
  public final View listDivider;

  @NonNull
  public final LinearLayout panelNotificationInstant;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtNotifyDes;

  private ZmNotificationGroupItemBinding(@NonNull LinearLayout rootView, @NonNull View listDivider,
      @NonNull LinearLayout panelNotificationInstant, @NonNull TextView txtGroupName,
      @NonNull TextView txtNotifyDes) {
    this.rootView = rootView;
    this.listDivider = listDivider;
    this.panelNotificationInstant = panelNotificationInstant;
    this.txtGroupName = txtGroupName;
    this.txtNotifyDes = txtNotifyDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNotificationGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNotificationGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; with attachToParent true a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.zm_notification_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNotificationGroupItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The block returns on success, so code after it runs only when a break records a missing id.
    missingId: {
      id = R.id.listDivider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.panelNotificationInstant;
      LinearLayout panelNotificationInstant = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationInstant == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtNotifyDes;
      TextView txtNotifyDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotifyDes == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout.
      return new ZmNotificationGroupItemBinding((LinearLayout) rootView, listDivider,
          panelNotificationInstant, txtGroupName, txtNotifyDes);
    }
    // Example: if listDivider is found but panelNotificationInstant is not, the message names
    // panelNotificationInstant's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
