/*
 * Binds the label-item layout, keeping its LinearLayout root together with an ImageView and a
 * ZMCommonTextView. Callers either inflate a fresh copy or pass an existing root to bind. bind
 * checks imgLabel and then txtHeaderLabel, and it stops at the first one that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmListviewLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ZMCommonTextView txtHeaderLabel;

  private ZmListviewLabelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLabel,
      @NonNull ZMCommonTextView txtHeaderLabel) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.txtHeaderLabel = txtHeaderLabel;
  }

  @NonNull
  public static ZmListviewLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmListviewLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_listview_label_item, parent, false);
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
  public static ZmListviewLabelItemBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, only imgLabel is reported, because it is checked first and the
    // block is left at once.
    missingId: {
      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.txtHeaderLabel;
      ZMCommonTextView txtHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLabel == null) {
        break missingId;
      }

      return new ZmListviewLabelItemBinding((LinearLayout) rootView, imgLabel, txtHeaderLabel);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
