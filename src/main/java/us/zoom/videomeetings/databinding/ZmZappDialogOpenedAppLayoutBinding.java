/*
 * Binds a layout whose CardView root holds one RecyclerView for the opened-app list. inflate
 * produces the root, bind checks for the list and wraps both, and getRoot returns the card.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmZappDialogOpenedAppLayoutBinding implements ViewBinding {
  private final CardView rootView;

  public final RecyclerView zappOpenedList;

  private ZmZappDialogOpenedAppLayoutBinding(CardView rootView,
      RecyclerView zappOpenedList) {
    this.rootView = rootView;
    this.zappOpenedList = zappOpenedList;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ZmZappDialogOpenedAppLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmZappDialogOpenedAppLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_zapp_dialog_opened_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmZappDialogOpenedAppLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.zapp_opened_list;
      RecyclerView zappOpenedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (zappOpenedList == null) {
        break missingId;
      }

      // The CardView cast comes after the lookup, so a root of the wrong type is only detected
      // once the list has been found, and then as ClassCastException.
      return new ZmZappDialogOpenedAppLayoutBinding((CardView) rootView, zappOpenedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
