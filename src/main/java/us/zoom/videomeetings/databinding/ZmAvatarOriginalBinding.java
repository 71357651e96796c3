/*
 * Binds the original-size avatar layout, a LinearLayout root wrapping one ImageView. Unlike the
 * single-ImageView avatar binding, here the image is a child found by id, so rootView and
 * imgAvator are different objects. Both inflate overloads end in bind, which throws a
 * NullPointerException naming imgAvator if it is absent.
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

public final class ZmAvatarOriginalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvator;

  @NonNull
  public static ZmAvatarOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAvatarOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView after it does that, so bind sees the layout root.
    View root = inflater.inflate(R.layout.zm_avatar_original, parent, false);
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

  private ZmAvatarOriginalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvator) {
    this.rootView = rootView;
    this.imgAvator = imgAvator;
  }

  @NonNull
  public static ZmAvatarOriginalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure here always reports imgAvator.
      id = R.id.imgAvator;
      ImageView imgAvator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvator == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; another root type throws ClassCastException.
      return new ZmAvatarOriginalBinding((LinearLayout) rootView, imgAvator);
    }
    // Reached only when imgAvator was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
