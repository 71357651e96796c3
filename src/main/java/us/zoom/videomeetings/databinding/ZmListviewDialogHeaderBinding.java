/*
 * Inflates or wraps the dialog-header layout and hands out its LinearLayout root, a ListView and a
 * ZMCommonTextView as typed fields. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order. bind throws on the first child it cannot find, so any
 * instance it returns holds non-null views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmListviewDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView headSmallTitles;

  @NonNull
  public final ZMCommonTextView txtName;

  private ZmListviewDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ListView headSmallTitles, @NonNull ZMCommonTextView txtName) {
    this.rootView = rootView;
    this.headSmallTitles = headSmallTitles;
    this.txtName = txtName;
  }

  @NonNull
  public static ZmListviewDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmListviewDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding the root. The add happens below only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_listview_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmListviewDialogHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running, so a null result can break out of this block and the
    // code after it can name that ID.
    missingId: {
      id = R.id.headSmallTitles;
      ListView headSmallTitles = ViewBindings.findChildViewById(rootView, id);
      if (headSmallTitles == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMCommonTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ZmListviewDialogHeaderBinding((LinearLayout) rootView, headSmallTitles, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
