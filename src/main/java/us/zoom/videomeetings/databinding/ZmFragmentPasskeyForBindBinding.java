/*
 * Binds the zm_fragment_passkey_for_bind layout. inflate builds the tree and hands it to bind,
 * which finds three buttons and a scroll view by id and stores them in final fields. An instance
 * exists only when every lookup succeeds; otherwise bind throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmFragmentPasskeyForBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnNext;

  @NonNull
  public final ZMPrismButton btnNotInterest;

  @NonNull
  public final ZMPrismButton btnSkipBind;

  @NonNull
  public final ScrollView panelOptions;

  private ZmFragmentPasskeyForBindBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismButton btnNext, @NonNull ZMPrismButton btnNotInterest,
      @NonNull ZMPrismButton btnSkipBind, @NonNull ScrollView panelOptions) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNotInterest = btnNotInterest;
    this.btnSkipBind = btnSkipBind;
    this.panelOptions = panelOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPasskeyForBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPasskeyForBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params, and is added by
    // hand if asked, so bind always gets this layout's own root.
    View root = inflater.inflate(R.layout.zm_fragment_passkey_for_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPasskeyForBindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups stop at the first null, and id then names it. A view found under an expected id but
    // of another class fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.btnNext;
      ZMPrismButton btnNext = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNotInterest;
      ZMPrismButton btnNotInterest = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNotInterest == null) {
        break missingId;
      }

      id = R.id.btnSkipBind;
      ZMPrismButton btnSkipBind = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSkipBind == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ZmFragmentPasskeyForBindBinding((LinearLayout) rootView, btnNext, btnNotInterest,
          btnSkipBind, panelOptions);
    }
    // getResourceName gives the package:type/entry form, so a missing btnSkipBind yields a message
    // ending in id/btnSkipBind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
