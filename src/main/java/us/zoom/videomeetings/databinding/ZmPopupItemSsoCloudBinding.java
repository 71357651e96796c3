/*
 * Binds the zm_popup_item_sso_cloud layout, a LinearLayout root holding one required text view.
 * inflate creates the layout and passes its root to bind, which looks up the zm_popup_item_text
 * id. bind throws with that id's name if the view is absent and otherwise returns a binding with
 * the root and the text view.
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


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPopupItemSsoCloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In the layout, the id of this view is spelled zm_popup_item_text.
   */
  @NonNull
  public final ZMCommonTextView zmPopupItemText;

  @NonNull
  public static ZmPopupItemSsoCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPopupItemSsoCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; parent must be non-null when
    // attachToParent is true, because addView runs on it below.
    View root = inflater.inflate(R.layout.zm_popup_item_sso_cloud, parent, false);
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

  private ZmPopupItemSsoCloudBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView zmPopupItemText) {
    this.rootView = rootView;
    this.zmPopupItemText = zmPopupItemText;
  }

  @NonNull
  public static ZmPopupItemSsoCloudBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.zm_popup_item_text;
      ZMCommonTextView zmPopupItemText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmPopupItemText == null) {
        break missingId;
      }

      return new ZmPopupItemSsoCloudBinding((LinearLayout) rootView, zmPopupItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, the message always names the zm_popup_item_text id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
