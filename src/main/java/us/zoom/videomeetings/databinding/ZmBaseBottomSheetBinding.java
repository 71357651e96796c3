/*
 * Binds the base bottom-sheet layout, a LinearLayout root with one required top image. inflate
 * builds the layout and calls bind. bind finds the image by id, throws naming it if it is absent,
 * and otherwise returns the holder.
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


import us.zoom.videomeetings.R;

public final class ZmBaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zmBottomSheetTopImg;

  private ZmBaseBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zmBottomSheetTopImg) {
    this.rootView = rootView;
    this.zmBottomSheetTopImg = zmBottomSheetTopImg;
  }

  @NonNull
  public static ZmBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.zm_base_bottom_sheet, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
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
  public static ZmBaseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, this id is the only one the error below can ever name.
      id = R.id.zm_bottom_sheet_top_img;
      ImageView zmBottomSheetTopImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmBottomSheetTopImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ZmBaseBottomSheetBinding((LinearLayout) rootView, zmBottomSheetTopImg);
    }
    // Converts the int id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
