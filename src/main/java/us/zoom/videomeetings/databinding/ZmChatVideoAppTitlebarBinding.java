/*
 * Binds the zm_chat_video_app_titlebar layout, which has a FrameLayout root, to typed fields for
 * its six required children. The inflate methods load the layout and pass its root to bind, and
 * bind can also take a root inflated elsewhere. bind resolves every child before calling the
 * private constructor, so the fields are non-null once an instance exists. If a child is absent,
 * bind throws a NullPointerException that names the id, instead of returning a partial binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmChatVideoAppTitlebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ZMDynTextSizeTextView tvTitle;

  @NonNull
  public final ImageView viewRight;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ZmChatVideoAppTitlebarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton cancelBtn, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout title, @NonNull TextView tvSubTitle,
      @NonNull ZMDynTextSizeTextView tvTitle, @NonNull ImageView viewRight) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.panelTitleBar = panelTitleBar;
    this.title = title;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmChatVideoAppTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChatVideoAppTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, which keeps inflation and attaching apart; addView runs
    // only when asked. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.zm_chat_video_app_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmChatVideoAppTitlebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if tv_sub_title is
    // absent, the block is left with id = R.id.tv_sub_title, tv_title and viewRight are never
    // searched, and only tv_sub_title is reported.
    missingId: {
      id = R.id.cancelBtn;
      ImageButton cancelBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // Each cast assumes the layout declares that id with this class or a subclass; any other
      // class throws ClassCastException rather than the missing-view exception.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ZMDynTextSizeTextView tvTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      ImageView viewRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Casting the root to FrameLayout likewise throws ClassCastException if the layout's root is
      // a different view type.
      return new ZmChatVideoAppTitlebarBinding((FrameLayout) rootView, cancelBtn, panelTitleBar,
          title, tvSubTitle, tvTitle, viewRight);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // id and not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
