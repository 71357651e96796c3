/*
 * Holds the horizontal scroll view root of an inflated table layout and the TableLayout inside it,
 * found by id. Both inflate methods route into bind, which either returns a holder with tlBase
 * non-null or throws naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMHorizontalScrollView;
import us.zoom.videomeetings.R;

public final class ZmMarkwonAdapterBaseTableBinding implements ViewBinding {
  @NonNull
  private final ZMHorizontalScrollView rootView;

  @NonNull
  public final TableLayout tlBase;

  private ZmMarkwonAdapterBaseTableBinding(@NonNull ZMHorizontalScrollView rootView,
      @NonNull TableLayout tlBase) {
    this.rootView = rootView;
    this.tlBase = tlBase;
  }

  @Override
  @NonNull
  public ZMHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMarkwonAdapterBaseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMarkwonAdapterBaseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_markwon_adapter_base_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMarkwonAdapterBaseTableBinding bind(@NonNull View rootView) {
    int id;
    // When tlBase is absent, the break leaves id set to R.id.tlBase, so the thrown message reports
    // that resource name.
    missingId: {
      id = R.id.tlBase;
      TableLayout tlBase = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlBase == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a
      // ZMHorizontalScrollView.
      return new ZmMarkwonAdapterBaseTableBinding((ZMHorizontalScrollView) rootView, tlBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
