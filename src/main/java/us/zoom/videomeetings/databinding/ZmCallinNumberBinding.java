/*
 * Binds the zm_callin_number layout, which holds one required call-in number text view. Its
 * LinearLayout root serves both as the binding root and as the panelCallInNumber1 field. bind
 * takes the panel straight from the root and looks up only the text view, throwing
 * NullPointerException with its resource name when it is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmCallinNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelCallInNumber1;

  @NonNull
  public final TextView txtCallinNumber;

  private ZmCallinNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelCallInNumber1, @NonNull TextView txtCallinNumber) {
    this.rootView = rootView;
    this.panelCallInNumber1 = panelCallInNumber1;
    this.txtCallinNumber = txtCallinNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCallinNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCallinNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_callin_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before txtCallinNumber is looked up. A root of another type
   * therefore fails with ClassCastException before the missing-view check is reached.
   */
  @NonNull
  public static ZmCallinNumberBinding bind(@NonNull View rootView) {
    // The root view itself is the panelCallInNumber1 panel.
    LinearLayout panelCallInNumber1 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtCallinNumber;
      TextView txtCallinNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallinNumber == null) {
        break missingId;
      }

      // rootView and panelCallInNumber1 are the same object, so getRoot() and the
      // panelCallInNumber1 field always return the same view.
      return new ZmCallinNumberBinding((LinearLayout) rootView, panelCallInNumber1,
          txtCallinNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
