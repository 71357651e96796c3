/*
 * Binds the avatar-creation screen, whose root is a LinearLayout. inflate turns the layout
 * resource into views, and bind collects the cancel and done buttons, the 3D avatar preview, the
 * tab strip, the title bar, the title text and the view pager into final fields. These seven
 * children are required and are checked in a fixed order. The landscape preview container is
 * optional, so its field is nullable. The first required view that cannot be found stops binding
 * with a NullPointerException that names its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;

import us.zoom.feature.videoeffects.ui.avatar.ZmPreview3DAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmActivityCreateAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView btnCancel;

  @NonNull
  public final ZMCommonTextView btnDone;

  /**
   * bind stores whatever the lookup returns without checking it, so this field can be null even on
   * a successfully built binding. Callers must test it before use.
   */
  @Nullable
  public final ConstraintLayout landscapePreviewVideoViewContainer;

  @NonNull
  public final ZmPreview3DAvatarView previewVideoView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static ZmActivityCreateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater unless attachToParent is true. In that case
   * parent must be non-null, because the inflated root is then added to it with addView.
   */
  @NonNull
  public static ZmActivityCreateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_activity_create_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmActivityCreateAvatarBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the last looked-up id is reported.
    int id;
    // A failed check breaks to the throw with id still set. The optional lookup never assigns id,
    // so its view can never be the one reported. If previewVideoView is missing, for example, id
    // is R.id.previewVideoView and the message carries that resource's name.
    missingId: {
      id = R.id.btnCancel;
      ZMCommonTextView btnCancel = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ZMCommonTextView btnDone = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Not required; may be null.
      ConstraintLayout landscapePreviewVideoViewContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.landscapePreviewVideoViewContainer);

      id = R.id.previewVideoView;
      ZmPreview3DAvatarView previewVideoView = (ZmPreview3DAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here. A root of another type therefore fails with
      // ClassCastException only after every child lookup has passed.
      return new ZmActivityCreateAvatarBinding((LinearLayout) rootView, btnCancel, btnDone,
          landscapePreviewVideoViewContainer, previewVideoView, tabLayout, titleBar, txtTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmActivityCreateAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView btnCancel, @NonNull ZMCommonTextView btnDone,
      @Nullable ConstraintLayout landscapePreviewVideoViewContainer,
      @NonNull ZmPreview3DAvatarView previewVideoView, @NonNull TabLayout tabLayout,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMCommonTextView txtTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.landscapePreviewVideoViewContainer = landscapePreviewVideoViewContainer;
    this.previewVideoView = previewVideoView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
