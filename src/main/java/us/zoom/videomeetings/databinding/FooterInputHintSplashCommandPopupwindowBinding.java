/*
 * Binds a layout with a LinearLayout root to its one required child, a TextView exposed as
 * centerText. The inflate overloads produce the root and pass it to bind. bind throws a
 * NullPointerException naming the id if that TextView is absent, and a ClassCastException if the
 * root is not a LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class FooterInputHintSplashCommandPopupwindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView centerText;

  private FooterInputHintSplashCommandPopupwindowBinding(LinearLayout rootView,
      TextView centerText) {
    this.rootView = rootView;
    this.centerText = centerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FooterInputHintSplashCommandPopupwindowBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterInputHintSplashCommandPopupwindowBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not parent, is returned. When attachToParent is
    // true the root is then added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.footer_input_hint_splash_command_popupwindow, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterInputHintSplashCommandPopupwindowBinding bind(View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, id keeps this value and the exception below names
      // center_text.
      id = R.id.center_text;
      TextView centerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      return new FooterInputHintSplashCommandPopupwindowBinding((LinearLayout) rootView,
          centerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
