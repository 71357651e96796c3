/*
 * Binds the zm_fax_add_cover_logo layout, a ConstraintLayout root that must contain back and more
 * buttons, a cover logo image, a title bar and a title text. The inflate overloads end in bind.
 * bind looks up the five children in order, throws a NullPointerException naming the first missing
 * ID, and otherwise casts the root and stores each view in a public final field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFaxAddCoverLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btBack;

  @NonNull
  public final ZMPrismButton btMore;

  @NonNull
  public final ZMPrismImageView imgCoverLogo;

  /**
   * Unlike a binding whose root is the title bar, titleBar here is a descendant found by its own
   * ID, separate from the ConstraintLayout root.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMPrismTextView tvTitle;

  /**
   * Private. Instances come only from bind, so every field is non-null once it is constructed.
   */
  private ZmFaxAddCoverLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton btBack, @NonNull ZMPrismButton btMore,
      @NonNull ZMPrismImageView imgCoverLogo, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btMore = btMore;
    this.imgCoverLogo = imgCoverLogo;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFaxAddCoverLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFaxAddCoverLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is always false. addView
    // attaches the view when requested and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.zm_fax_add_cover_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFaxAddCoverLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btBack is missing, the lookup stops here and the error names btBack, whatever else is
      // absent.
      id = R.id.btBack;
      ZMPrismButton btBack = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      // btBack and btMore share a type. Exchanging their IDs in the layout would still bind, but
      // the two fields would hold each other's buttons.
      id = R.id.btMore;
      ZMPrismButton btMore = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.imgCoverLogo;
      ZMPrismImageView imgCoverLogo = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoverLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMIOSStyleTitlebarLayout titleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after all
      // five children were found.
      return new ZmFaxAddCoverLogoBinding((ConstraintLayout) rootView, btBack, btMore, imgCoverLogo,
          titleBar, tvTitle);
    }
    // id still holds the ID of the failed lookup. Its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
