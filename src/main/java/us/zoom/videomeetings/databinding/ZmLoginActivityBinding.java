/*
 * Wraps the zm_login_activity layout, whose root is a ZMPrismLinearLayout, in an object with typed
 * references to nine children: the back and sign-up buttons, a frame that serves as fragment
 * container, the title bar and the nested title views. inflate creates the tree and defers to
 * bind. bind searches the root's descendants for each id in turn and either returns the complete
 * binding or throws, naming the first missing id. The fields are final and set once, so a binding
 * always reflects the tree it was built from.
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
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismImageButton btnBack;

  @NonNull
  public final ZMPrismButton btnSignup;

  /**
   * Found under the resource id fragment_container; the binding only holds the reference and adds
   * nothing to it.
   */
  @NonNull
  public final ZMPrismFrameLayout fragmentContainer;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMPrismRelativeLayout title;

  @NonNull
  public final ZMPrismTextView titleDomain;

  @NonNull
  public final ZMPrismImageView titleDropDown;

  @NonNull
  public final ZMPrismRelativeLayout titleText;

  @NonNull
  public final ZMPrismTextView titleTextView;

  private ZmLoginActivityBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismImageButton btnBack, @NonNull ZMPrismButton btnSignup,
      @NonNull ZMPrismFrameLayout fragmentContainer,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMPrismRelativeLayout title,
      @NonNull ZMPrismTextView titleDomain, @NonNull ZMPrismImageView titleDropDown,
      @NonNull ZMPrismRelativeLayout titleText, @NonNull ZMPrismTextView titleTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSignup = btnSignup;
    this.fragmentContainer = fragmentContainer;
    this.panelTitleBar = panelTitleBar;
    this.title = title;
    this.titleDomain = titleDomain;
    this.titleDropDown = titleDropDown;
    this.titleText = titleText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params. If attachToParent is true the parent must be non-null, since it is used directly
    // below.
    View root = inflater.inflate(R.layout.zm_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLoginActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Checks run in declaration order, btnBack first and titleTextView last. If, say, titleDomain
    // is missing, id still holds R.id.titleDomain at the break. The exception then names that
    // entry even though titleDropDown and the later views were never searched.
    missingId: {
      id = R.id.btnBack;
      ZMPrismImageButton btnBack = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      ZMPrismButton btnSignup = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      ZMPrismFrameLayout fragmentContainer =
          (ZMPrismFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.title;
      ZMPrismRelativeLayout title = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDomain;
      ZMPrismTextView titleDomain = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDomain == null) {
        break missingId;
      }

      id = R.id.titleDropDown;
      ZMPrismImageView titleDropDown = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleDropDown == null) {
        break missingId;
      }

      id = R.id.titleText;
      ZMPrismRelativeLayout titleText =
          (ZMPrismRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      ZMPrismTextView titleTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires the layout's root to
      // be a ZMPrismLinearLayout, or it throws ClassCastException.
      return new ZmLoginActivityBinding((ZMPrismLinearLayout) rootView, btnBack, btnSignup,
          fragmentContainer, panelTitleBar, title, titleDomain, titleDropDown, titleText,
          titleTextView);
    }
    // getResourceName returns the fully qualified name in package:type/entry form, so the message
    // carries the package, the id type and the entry of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
