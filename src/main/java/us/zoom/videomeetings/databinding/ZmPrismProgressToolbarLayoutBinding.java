/*
 * Binds zm_prism_progress_toolbar_layout, a ZMPrismLinearLayout root holding a
 * ZMPrismProgressIndicatorView and the toolbarTitle text view. Callers inflate through one of the
 * two overloads, both of which end in bind, or pass an already inflated root straight to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.indicators.ZMPrismProgressIndicatorView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismProgressToolbarLayoutBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismProgressIndicatorView progressIndicator;

  public final ZMPrismTextView toolbarTitle;

  public static ZmPrismProgressToolbarLayoutBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static ZmPrismProgressToolbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the returned view is the layout root; parent.addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_prism_progress_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmPrismProgressToolbarLayoutBinding(ZMPrismLinearLayout rootView,
      ZMPrismProgressIndicatorView progressIndicator,
      ZMPrismTextView toolbarTitle) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.toolbarTitle = toolbarTitle;
  }

  public static ZmPrismProgressToolbarLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      // Each lookup first stores its id, so when progressIndicator is absent the thrown message
      // names progressIndicator even if toolbarTitle is absent too.
      ZMPrismProgressIndicatorView progressIndicator = (ZMPrismProgressIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      ZMPrismTextView toolbarTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ZmPrismProgressToolbarLayoutBinding((ZMPrismLinearLayout) rootView,
          progressIndicator, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
