/*
 * Wraps a pop-up layout whose root is a CardView holding a single ZMMenuListView, and gives typed
 * access to both. Either inflate overload inflates the layout without attaching it, adds it to the
 * parent only when asked, and passes the root to bind. bind finds the list view by ID and either
 * builds the binding or throws an exception naming the missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;


import us.zoom.uicommon.widget.listview.ZMMenuListView;
import us.zoom.videomeetings.R;

public final class ZmSipCallIndicatorStatusPopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZMMenuListView menuListView;

  @NonNull
  public static ZmSipCallIndicatorStatusPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallIndicatorStatusPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means bind receives the layout's own root, not the
    // parent. When attachToParent is true but parent is null, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_sip_call_indicator_status_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  private ZmSipCallIndicatorStatusPopBinding(@NonNull CardView rootView,
      @NonNull ZMMenuListView menuListView) {
    this.rootView = rootView;
    this.menuListView = menuListView;
  }

  @NonNull
  public static ZmSipCallIndicatorStatusPopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the ID it was
    // searching for, so the code after the block can report it.
    missingId: {
      id = R.id.menuListView;
      ZMMenuListView menuListView = (ZMMenuListView) ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root view of any other type makes bind throw
      // ClassCastException.
      return new ZmSipCallIndicatorStatusPopBinding((CardView) rootView, menuListView);
    }
    // Reached only when the lookup broke out of the block. getResourceName turns the numeric id
    // into its resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
