/*
 * Binds the zm_plist_raise_hand_view layout. inflate builds the tree from the layout resource
 * first. bind then looks up an image view and a text view by id beneath the root, reuses the root
 * itself as viewRaiseHand, and passes all of them to the private constructor. A missing child
 * stops construction with a NullPointerException that names it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPlistRaiseHandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgRaiseHand;

  @NonNull
  public final ZMCommonTextView txtRaiseHand;

  /**
   * Always the same object as rootView: bind stores the root under this field without any lookup.
   */
  @NonNull
  public final LinearLayout viewRaiseHand;

  private ZmPlistRaiseHandViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgRaiseHand, @NonNull ZMCommonTextView txtRaiseHand,
      @NonNull LinearLayout viewRaiseHand) {
    this.rootView = rootView;
    this.imgRaiseHand = imgRaiseHand;
    this.txtRaiseHand = txtRaiseHand;
    this.viewRaiseHand = viewRaiseHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPlistRaiseHandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPlistRaiseHandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_plist_raise_hand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPlistRaiseHandViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.imgRaiseHand;
      AppCompatImageView imgRaiseHand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseHand == null) {
        break missingId;
      }

      // Reached only if imgRaiseHand was found, so a message naming txtRaiseHand means the image
      // view is present.
      id = R.id.txtRaiseHand;
      ZMCommonTextView txtRaiseHand = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRaiseHand == null) {
        break missingId;
      }

      // Unlike the local time binding, the root cast comes after both lookups, so missing children
      // are reported before a wrong root class.
      LinearLayout viewRaiseHand = (LinearLayout) rootView;

      return new ZmPlistRaiseHandViewBinding((LinearLayout) rootView, imgRaiseHand, txtRaiseHand,
          viewRaiseHand);
    }
    // Resolves id to its full resource name. Only the two looked-up ids can reach here, since the
    // root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
