/*
 * Binds the zm_calling layout to typed fields: a RelativeLayout root holding an avatar, a surface
 * preview, a frame, a top bar, two text views and two ViewStub placeholders for bottom bars.
 * inflate creates the tree and passes it to bind, which finds eight children in order and throws
 * NullPointerException naming the first one missing. The two stubs are bound as stubs, so the
 * layouts they stand for are not part of this binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmCallingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  /**
   * Holds the ViewStub itself. Calling inflate on it swaps the stub out of the hierarchy for its
   * layout, so this field keeps referring to the stub rather than the inflated view.
   */
  @NonNull
  public final ViewStub panelBottomBar;

  /**
   * Same as panelBottomBar: nothing in this binding inflates either stub.
   */
  @NonNull
  public final ViewStub panelBottomBarForPBX;

  @NonNull
  public final FrameLayout panelSurfaceHolder;

  @NonNull
  public final LinearLayout panelTopBar;

  @NonNull
  public final SurfaceView svPreview;

  @NonNull
  public final TextView txSendMessage;

  @NonNull
  public final TextView unlockMsg;

  private ZmCallingBinding(@NonNull RelativeLayout rootView, @NonNull ZMPrismAvatarView avatarView,
      @NonNull ViewStub panelBottomBar, @NonNull ViewStub panelBottomBarForPBX,
      @NonNull FrameLayout panelSurfaceHolder, @NonNull LinearLayout panelTopBar,
      @NonNull SurfaceView svPreview, @NonNull TextView txSendMessage,
      @NonNull TextView unlockMsg) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.panelBottomBar = panelBottomBar;
    this.panelBottomBarForPBX = panelBottomBarForPBX;
    this.panelSurfaceHolder = panelSurfaceHolder;
    this.panelTopBar = panelTopBar;
    this.svPreview = svPreview;
    this.txSendMessage = txSendMessage;
    this.unlockMsg = unlockMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the RelativeLayout root; the inflater would
    // return the parent instead if asked to attach.
    View root = inflater.inflate(R.layout.zm_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCallingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // bind expects both stubs to be still unexpanded. On a tree where a stub has already been
    // inflated, the stub is no longer a child, so the lookup for panelBottomBar or
    // panelBottomBarForPBX may find nothing and throw.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.panelBottomBar;
      ViewStub panelBottomBar = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBar == null) {
        break missingId;
      }

      id = R.id.panelBottomBarForPBX;
      ViewStub panelBottomBarForPBX = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBarForPBX == null) {
        break missingId;
      }

      id = R.id.panelSurfaceHolder;
      FrameLayout panelSurfaceHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSurfaceHolder == null) {
        break missingId;
      }

      id = R.id.panelTopBar;
      LinearLayout panelTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTopBar == null) {
        break missingId;
      }

      id = R.id.svPreview;
      // Lookups search the whole subtree below the root, so how deeply svPreview is nested does
      // not affect whether it is found.
      SurfaceView svPreview = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (svPreview == null) {
        break missingId;
      }

      id = R.id.txSendMessage;
      TextView txSendMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txSendMessage == null) {
        break missingId;
      }

      // The resource id is unlock_msg while the field is unlockMsg, so a missing view is reported
      // under the name unlock_msg.
      id = R.id.unlock_msg;
      TextView unlockMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockMsg == null) {
        break missingId;
      }

      return new ZmCallingBinding((RelativeLayout) rootView, avatarView, panelBottomBar,
          panelBottomBarForPBX, panelSurfaceHolder, panelTopBar, svPreview, txSendMessage,
          unlockMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
