/*
 * Binds the main screen top bar, whose content is inflated directly into a parent the caller
 * supplies; that parent then serves as the binding's root. It exposes three guidelines, an icon
 * Flow, the avatar, a banner container, the title text and the title bar. It also exposes three
 * ViewStub placeholders for a fake search bar, a search bar and a title container. bind finds all
 * eleven children by id in a fixed order and throws on the first one missing, so a built instance
 * has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismMainScreenTopBarLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind. It is typed as a plain View
   * because no specific layout class is required.
   */
  @NonNull
  private final View rootView;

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
   * These fields keep pointing at the ViewStub objects. A ViewStub removes itself from its parent
   * when inflated, so after that these references no longer reach the shown content.
   */
  @NonNull
  public final ViewStub stubFakeSearchBar;

  @NonNull
  public final ViewStub stubSearchBar;

  @NonNull
  public final ViewStub stubTitleContainer;

  @NonNull
  public final ZMPrismTextView title;

  @NonNull
  public final ZMPrismConstraintLayout titleBar;

  private ZmPrismMainScreenTopBarLayoutBinding(@NonNull View rootView,
      @NonNull Guideline guidelineSearchEnd, @NonNull Guideline guidelineSearchStart,
      @NonNull Guideline guidelineTitleEnd, @NonNull Flow iconFlow,
      @NonNull ZMPrismAvatarView prismAvatar, @NonNull ZMPrismFrameLayout prismBannerContainer,
      @NonNull ViewStub stubFakeSearchBar, @NonNull ViewStub stubSearchBar,
      @NonNull ViewStub stubTitleContainer, @NonNull ZMPrismTextView title,
      @NonNull ZMPrismConstraintLayout titleBar) {
    this.rootView = rootView;
    this.guidelineSearchEnd = guidelineSearchEnd;
    this.guidelineSearchStart = guidelineSearchStart;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.iconFlow = iconFlow;
    this.prismAvatar = prismAvatar;
    this.prismBannerContainer = prismBannerContainer;
    this.stubFakeSearchBar = stubFakeSearchBar;
    this.stubSearchBar = stubSearchBar;
    this.stubTitleContainer = stubTitleContainer;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismMainScreenTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because the content is attached into it and bind then runs on parent
    // itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content, so its views become
    // descendants of parent and bind can find them.
    inflater.inflate(R.layout.zm_prism_main_screen_top_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ZmPrismMainScreenTopBarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it holding the first id not found.
      // For example, a layout lacking both iconFlow and title reports iconFlow, which is checked
      // earlier.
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
      // Flow is a ConstraintLayout helper, but it is still a View and is found by id like the
      // others.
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
      id = R.id.stubFakeSearchBar;
      ViewStub stubFakeSearchBar = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubFakeSearchBar == null) {
        break missingId;
      }
      id = R.id.stubSearchBar;
      ViewStub stubSearchBar = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubSearchBar == null) {
        break missingId;
      }
      id = R.id.stubTitleContainer;
      ViewStub stubTitleContainer = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubTitleContainer == null) {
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
      // rootView is passed without a cast, so any View type can serve as the root as long as all
      // eleven children exist beneath it.
      return new ZmPrismMainScreenTopBarLayoutBinding(rootView, guidelineSearchEnd,
          guidelineSearchStart, guidelineTitleEnd, iconFlow, prismAvatar, prismBannerContainer,
          stubFakeSearchBar, stubSearchBar, stubTitleContainer, title, titleBar);
    }
    // getResourceName turns the saved id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
