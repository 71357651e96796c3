/*
 * Binds the button module layout, a prism ConstraintLayout root holding a close button, an
 * empty-state layout, a recycler view and a title, into typed fields. Either inflate overload
 * routes to bind, which resolves the four children in order and builds the holder only if all are
 * present. The first missing id is named in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmAvayaButtonModuleBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnClose;

  @NonNull
  public final ZMPrismLinearLayout layoutNoButton;

  @NonNull
  public final ZMPrismRecyclerView rvContent;

  @NonNull
  public final ZMPrismTextView tvTitle;

  @NonNull
  public static ZmAvayaButtonModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAvayaButtonModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so bind always receives the inflated root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_avaya_button_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance comes from bind with all four children resolved.
   */
  private ZmAvayaButtonModuleBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnClose, @NonNull ZMPrismLinearLayout layoutNoButton,
      @NonNull ZMPrismRecyclerView rvContent, @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutNoButton = layoutNoButton;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmAvayaButtonModuleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Each lookup casts to the prism type; a view of another type under the same id throws
      // ClassCastException instead of the missing-id error.
      ZMPrismButton btnClose = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutNoButton;
      ZMPrismLinearLayout layoutNoButton = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoButton == null) {
        break missingId;
      }

      id = R.id.rvContent;
      ZMPrismRecyclerView rvContent = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ZMPrismConstraintLayout only after all four children were found.
      return new ZmAvayaButtonModuleBinding((ZMPrismConstraintLayout) rootView, btnClose,
          layoutNoButton, rvContent, tvTitle);
    }
    // For example, if btnClose and layoutNoButton exist but rvContent does not, tvTitle is never
    // looked up and the message names rvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
