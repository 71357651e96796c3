/*
 * Binds the banner layout's views to typed fields. inflate builds the layout, adds it to the
 * parent only when asked, then hands the root to bind, which finds each required child by id in a
 * fixed order. Either all seven children are found and a binding is built, or the first missing
 * one stops the lookup and a NullPointerException names its id. getRoot returns the LinearLayout
 * the layout starts with.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/** Binding for zm_prism_banner_layout, the content of prism's banner view. */
public final class ZmPrismBannerLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ZMPrismButton prismAction;

  public final ViewStub prismBottomSlot;

  public final ZMPrismCheckBox prismCheckBox;

  public final ZMPrismButton prismClose;

  public final ZMPrismImageView prismIcon;

  public final ZMPrismTextView prismMessage;

  public final ZMPrismTextView prismTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these fields
   * is null.
   */
  private ZmPrismBannerLayoutBinding(LinearLayout rootView, ZMPrismButton prismAction,
      ViewStub prismBottomSlot, ZMPrismCheckBox prismCheckBox, ZMPrismButton prismClose,
      ZMPrismImageView prismIcon, ZMPrismTextView prismMessage, ZMPrismTextView prismTitle) {
    this.rootView = rootView;
    this.prismAction = prismAction;
    this.prismBottomSlot = prismBottomSlot;
    this.prismCheckBox = prismCheckBox;
    this.prismClose = prismClose;
    this.prismIcon = prismIcon;
    this.prismMessage = prismMessage;
    this.prismTitle = prismTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmPrismBannerLayoutBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ZmPrismBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent rather than the layout's root, and bind needs that root. Here the parent only
    // supplies layout params, and the add below does the attaching.
    View root = inflater.inflate(R.layout.zm_prism_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPrismBannerLayoutBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // which skips the return below.
    missingId: {
      id = R.id.prismAction;
      ZMPrismButton prismAction = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (prismAction == null) { break missingId; }

      id = R.id.prismBottomSlot;
      ViewStub prismBottomSlot = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (prismBottomSlot == null) { break missingId; }

      id = R.id.prismCheckBox;
      ZMPrismCheckBox prismCheckBox = (ZMPrismCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (prismCheckBox == null) { break missingId; }

      id = R.id.prismClose;
      ZMPrismButton prismClose = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (prismClose == null) { break missingId; }

      id = R.id.prismIcon;
      ZMPrismImageView prismIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (prismIcon == null) { break missingId; }

      id = R.id.prismMessage;
      ZMPrismTextView prismMessage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (prismMessage == null) { break missingId; }

      id = R.id.prismTitle;
      ZMPrismTextView prismTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (prismTitle == null) { break missingId; }

      // The root must be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ZmPrismBannerLayoutBinding((LinearLayout) rootView, prismAction, prismBottomSlot,
          prismCheckBox, prismClose, prismIcon, prismMessage, prismTitle);
    }
    // Reached only after a break. The id is turned into its resource name so that the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
