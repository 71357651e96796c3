/*
 * Binds a backstage view-pager page layout with a LinearLayout root, a guide image and a title
 * text view. inflate builds the layout and delegates to bind. bind finds the two children by id
 * and throws naming the first missing one. llVpView is the root itself, cast to LinearLayout, so
 * it and getRoot() refer to one object.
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

public final class ZmBackstageVpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final LinearLayout llVpView;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private ZmBackstageVpViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGuide,
      @NonNull LinearLayout llVpView, @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.llVpView = llVpView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZmBackstageVpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmBackstageVpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind. Attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.zm_backstage_vp_view, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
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
  public static ZmBackstageVpViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the search so a break reports this view's id.
      id = R.id.imgGuide;
      ImageView imgGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      // llVpView needs no lookup because it is the root. This cast runs after imgGuide is found,
      // so a missing imgGuide is reported before a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout llVpView = (LinearLayout) rootView;

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmBackstageVpViewBinding((LinearLayout) rootView, imgGuide, llVpView, txtTitle);
    }
    // getResourceName produces the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
