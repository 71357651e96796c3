/*
 * Binds the landscape top bar layout. Unlike the portrait binding, it has a
 * ZMPrismConstraintLayout root and holds the fake search bar and search bar as concrete views
 * instead of stubs. Its fields cover three guidelines, an icon Flow, the avatar, a banner
 * container, both search bars, the title text and the title bar. Both inflate methods end in bind,
 * which looks up these ten children in a fixed order and builds the instance only when none is
 * missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.searchbar.ZMPrismFakeSearchBar;
import us.zoom.prism.searchbar.ZMPrismSearchBar;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismMainScreenTopBarLayoutLandscapeBinding implements ViewBinding {
  /**
   * Holds the same object as the view given to bind, kept with its layout type so that callers of
   * getRoot need no cast.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineSearchEnd;

  @NonNull
  public final Guideline guidelineSearchStart;

  @NonNull
  public final Guideline guidelineTitleEnd;

  @NonNull
  public final Flow iconFlow;

  @NonNull
  public final ZMPrismAvatarView prismAvatar;

  @NonNull
  public final ZMPrismFrameLayout prismBannerContainer;

  /**
   * Bound here as a concrete view, where the portrait binding exposes only a ViewStub for it.
   */
  @NonNull
  public final ZMPrismFakeSearchBar prismFakeSearchBar;

  @NonNull
  public final ZMPrismSearchBar prismSearchBar;

  @NonNull
  public final ZMPrismTextView title;

  @NonNull
  public final ZMPrismConstraintLayout titleBar;

  private ZmPrismMainScreenTopBarLayoutLandscapeBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull Guideline guidelineSearchEnd, @NonNull Guideline guidelineSearchStart,
      @NonNull Guideline guidelineTitleEnd, @NonNull Flow iconFlow,
      @NonNull ZMPrismAvatarView prismAvatar, @NonNull ZMPrismFrameLayout prismBannerContainer,
      @NonNull ZMPrismFakeSearchBar prismFakeSearchBar, @NonNull ZMPrismSearchBar prismSearchBar,
      @NonNull ZMPrismTextView title, @NonNull ZMPrismConstraintLayout titleBar) {
    this.rootView = rootView;
    this.guidelineSearchEnd = guidelineSearchEnd;
    this.guidelineSearchStart = guidelineSearchStart;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.iconFlow = iconFlow;
    this.prismAvatar = prismAvatar;
    this.prismBannerContainer = prismBannerContainer;
    this.prismFakeSearchBar = prismFakeSearchBar;
    this.prismSearchBar = prismSearchBar;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismMainScreenTopBarLayoutLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismMainScreenTopBarLayoutLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is always the inflated layout. parent, if given, only
    // provides layout params here.
    View root = inflater.inflate(R.layout.zm_prism_main_screen_top_bar_layout_landscape, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismMainScreenTopBarLayoutLandscapeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves the first missing id in it. Because
      // the order is fixed, a layout lacking both prismSearchBar and titleBar reports
      // prismSearchBar.
      id = R.id.guidelineSearchEnd;
      Guideline guidelineSearchEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSearchEnd == null) {
        break missingId;
      }
      id = R.id.guidelineSearchStart;
      Guideline guidelineSearchStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSearchStart == null) {
        break missingId;
      }
      id = R.id.guidelineTitleEnd;
      Guideline guidelineTitleEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitleEnd == null) {
        break missingId;
      }
      id = R.id.iconFlow;
      Flow iconFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (iconFlow == null) {
        break missingId;
      }
      id = R.id.prismAvatar;
      ZMPrismAvatarView prismAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (prismAvatar == null) {
        break missingId;
      }
      id = R.id.prismBannerContainer;
      ZMPrismFrameLayout prismBannerContainer = (ZMPrismFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (prismBannerContainer == null) {
        break missingId;
      }
      id = R.id.prismFakeSearchBar;
      // If a view with this id exists but is not a ZMPrismFakeSearchBar, the cast throws
      // ClassCastException. Only a view that is missing outright reaches the id message.
      ZMPrismFakeSearchBar prismFakeSearchBar = (ZMPrismFakeSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (prismFakeSearchBar == null) {
        break missingId;
      }
      id = R.id.prismSearchBar;
      ZMPrismSearchBar prismSearchBar = (ZMPrismSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (prismSearchBar == null) {
        break missingId;
      }
      id = R.id.title;
      ZMPrismTextView title = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.titleBar;
      ZMPrismConstraintLayout titleBar = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Unlike the portrait binding, the root is cast here, so bind needs a
      // ZMPrismConstraintLayout.
      return new ZmPrismMainScreenTopBarLayoutLandscapeBinding((ZMPrismConstraintLayout) rootView,
          guidelineSearchEnd, guidelineSearchStart, guidelineTitleEnd, iconFlow, prismAvatar,
          prismBannerContainer, prismFakeSearchBar, prismSearchBar, title, titleBar);
    }
    // getResourceName gives the package:type/entry name of the saved id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
