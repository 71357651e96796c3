/*
 * Binds R.layout.zm_aivb_error_layout, a LinearLayout root holding one required AppCompatButton.
 * inflate builds the tree and passes it to bind, which finds the button and is the only caller of
 * the private constructor. So an instance always has the button set, and a layout without it makes
 * bind throw NullPointerException.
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
import androidx.appcompat.widget.AppCompatButton;


import us.zoom.videomeetings.R;

public final class ZmAivbErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAivbTryAgain;

  private ZmAivbErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAivbTryAgain) {
    this.rootView = rootView;
    this.btnAivbTryAgain = btnAivbTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAivbErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAivbErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned directly. Attaching is then done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_aivb_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAivbErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sole required child. If it is absent, id still holds its ID at the break, and the message
      // below names it.
      id = R.id.btn_aivb_try_again;
      AppCompatButton btnAivbTryAgain = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAivbTryAgain == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the button was
      // found.
      return new ZmAivbErrorLayoutBinding((LinearLayout) rootView, btnAivbTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
