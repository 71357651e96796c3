/*
 * Wraps the inflated PBX calling bottom bar layout, handing out its two ZMPrismButton children and
 * its LinearLayout root as typed fields. Both inflate overloads end in bind. bind looks up every
 * required child and throws on the first one that is absent; otherwise it builds a single
 * immutable holder through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmCallingBottomBarForPbxBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismButton btnAcceptForPBX;

  public final ZMPrismButton btnDeclineForPBX;

  /**
   * Points at the same LinearLayout as rootView, since bind assigns both from one cast of the
   * root.
   */
  public final LinearLayout panelBottomBarForPBX;

  private ZmCallingBottomBarForPbxBinding(LinearLayout rootView,
      ZMPrismButton btnAcceptForPBX, ZMPrismButton btnDeclineForPBX,
      LinearLayout panelBottomBarForPBX) {
    this.rootView = rootView;
    this.btnAcceptForPBX = btnAcceptForPBX;
    this.btnDeclineForPBX = btnDeclineForPBX;
    this.panelBottomBarForPBX = panelBottomBarForPBX;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root takes no layout params from a container and
   * nothing is attached.
   */
  public static ZmCallingBottomBarForPbxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmCallingBottomBarForPbxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than parent,
    // which is the view bind needs. Attaching is done by hand below, so when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.zm_calling_bottom_bar_for_pbx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCallingBottomBarForPbxBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnAcceptForPBX;
      ZMPrismButton btnAcceptForPBX = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptForPBX == null) {
        break missingId;
      }

      id = R.id.btnDeclineForPBX;
      ZMPrismButton btnDeclineForPBX = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineForPBX == null) {
        break missingId;
      }

      // The root doubles as this field. A root that is not a LinearLayout fails here with
      // ClassCastException, and only after both button lookups have succeeded.
      LinearLayout panelBottomBarForPBX = (LinearLayout) rootView;

      return new ZmCallingBottomBarForPbxBinding((LinearLayout) rootView, btnAcceptForPBX,
          btnDeclineForPBX, panelBottomBarForPBX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
