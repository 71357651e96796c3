/*
 * Binds the auth activity layout, a prism LinearLayout root holding a back button, a frame
 * container, a right title panel and a title text view, into typed fields. Inflation goes through
 * bind, which resolves the four children in order and throws a NullPointerException naming the
 * first missing id. getRoot hands back the prism layout for use as the content view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmAuthActivityBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismImageButton btnBack;

  @NonNull
  public final ZMPrismFrameLayout fragmentContainer;

  @NonNull
  public final View panelTitleRight;

  @NonNull
  public final ZMPrismTextView txtTitle;

  @NonNull
  public static ZmAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the next line so bind works on the inflated root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.zm_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Instances come only from bind, once every child has been found.
   */
  private ZmAuthActivityBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismImageButton btnBack, @NonNull ZMPrismFrameLayout fragmentContainer,
      @NonNull View panelTitleRight, @NonNull ZMPrismTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
    this.panelTitleRight = panelTitleRight;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZmAuthActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ZMPrismImageButton btnBack = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The field fragmentContainer comes from the id fragment_container; the id is underscored
      // while the field is camel case, so a renamed id changes the field name.
      id = R.id.fragment_container;
      ZMPrismFrameLayout fragmentContainer = (ZMPrismFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMPrismTextView txtTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast expects a ZMPrismLinearLayout; any other root type throws ClassCastException
      // here.
      return new ZmAuthActivityBinding((ZMPrismLinearLayout) rootView, btnBack, fragmentContainer,
          panelTitleRight, txtTitle);
    }
    // Reports the last id tried, e.g. txtTitle when the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
