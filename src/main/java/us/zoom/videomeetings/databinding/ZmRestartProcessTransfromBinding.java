/*
 * Binds the zm_restart_process_transfrom layout, whose root is a FrameLayout. It holds two image
 * views, a linear layout and two text views as non-null fields. inflate creates the tree detached,
 * attaches it to the parent only when asked, and passes the root to bind. bind resolves the five
 * children by id in a fixed order, returning a binding only when all of them are found and
 * otherwise throwing with the name of the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmRestartProcessTransfromBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImgView;

  @NonNull
  public final ImageView transformImgView;

  @NonNull
  public final LinearLayout transformLayout;

  @NonNull
  public final TextView transformText;

  @NonNull
  public final TextView transformTextTips;

  @NonNull
  public static ZmRestartProcessTransfromBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRestartProcessTransfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's FrameLayout root, which
    // bind casts, and not the parent.
    View root = inflater.inflate(R.layout.zm_restart_process_transfrom, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent is not allowed together with
      // that flag.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private; instances come only from bind, after every required child has been found.
   */
  private ZmRestartProcessTransfromBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowImgView, @NonNull ImageView transformImgView,
      @NonNull LinearLayout transformLayout, @NonNull TextView transformText,
      @NonNull TextView transformTextTips) {
    this.rootView = rootView;
    this.arrowImgView = arrowImgView;
    this.transformImgView = transformImgView;
    this.transformLayout = transformLayout;
    this.transformText = transformText;
    this.transformTextTips = transformTextTips;
  }

  @NonNull
  public static ZmRestartProcessTransfromBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If transformImgView and transformText are both absent, the
      // exception names transformImgView, because that check comes first.
      ImageView arrowImgView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowImgView);
      if (arrowImgView == null) {
        id = R.id.arrowImgView;
        break missingId;
      }

      ImageView transformImgView =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.transformImgView);
      if (transformImgView == null) {
        id = R.id.transformImgView;
        break missingId;
      }

      LinearLayout transformLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.transformLayout);
      if (transformLayout == null) {
        id = R.id.transformLayout;
        break missingId;
      }

      TextView transformText = (TextView) ViewBindings.findChildViewById(rootView, R.id.transformText);
      if (transformText == null) {
        id = R.id.transformText;
        break missingId;
      }

      TextView transformTextTips =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.transformTextTips);
      if (transformTextTips == null) {
        id = R.id.transformTextTips;
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a FrameLayout; any other root type
      // leads to ClassCastException.
      return new ZmRestartProcessTransfromBinding((FrameLayout) rootView, arrowImgView,
          transformImgView, transformLayout, transformText, transformTextTips);
    }
    // Looks up the resource name for the id saved at the break so the message names the view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
