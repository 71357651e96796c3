/*
 * Wraps the zm_notification_contact_list_item layout, exposing its root LinearLayout, an ImageView
 * and a TextView. bind looks up both child ids and builds a binding only when both exist,
 * otherwise throwing a NullPointerException naming the missing id.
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


import us.zoom.videomeetings.R;

public final class ZmNotificationContactListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Both view fields are non-null once constructed, because the private constructor is called only
   * after bind's lookups succeed.
   */
  public final ImageView zmNotificationContactListItemDeleteBtn;

  public final TextView zmNotificationContactListItemName;

  private ZmNotificationContactListItemBinding(LinearLayout rootView,
      ImageView zmNotificationContactListItemDeleteBtn,
      TextView zmNotificationContactListItemName) {
    this.rootView = rootView;
    this.zmNotificationContactListItemDeleteBtn = zmNotificationContactListItemDeleteBtn;
    this.zmNotificationContactListItemName = zmNotificationContactListItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmNotificationContactListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null. inflate still returns the item root itself,
   * which addView attaches only when requested.
   */
  public static ZmNotificationContactListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_notification_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmNotificationContactListItemBinding bind(View rootView) {
    int id;
    // The delete button id is checked first, so when both ids are missing the exception names that
    // one.
    missingId: {
      id = R.id.zm_notification_contact_list_item_delete_btn;
      ImageView zmNotificationContactListItemDeleteBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmNotificationContactListItemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.zm_notification_contact_list_item_name;
      TextView zmNotificationContactListItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmNotificationContactListItemName == null) {
        break missingId;
      }

      return new ZmNotificationContactListItemBinding((LinearLayout) rootView,
          zmNotificationContactListItemDeleteBtn, zmNotificationContactListItemName);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
