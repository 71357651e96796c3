/*
 * Inflates or wraps the media player screen layout and exposes its FrameLayout root plus four
 * required children as final fields. Both inflate overloads lead to bind, which looks each child
 * up by id and throws if any is absent, so a returned binding never holds a null view. Use inflate
 * for a fresh view tree and bind when the tree already exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ActivityMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView audioLogo;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout panelTop;

  @NonNull
  public final ViewStub vbPlayerView;

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching
    // happens separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.audioLogo;
      ImageView audioLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioLogo == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelTop;
      RelativeLayout panelTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTop == null) {
        break missingId;
      }

      id = R.id.vb_playerView;
      ViewStub vbPlayerView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vbPlayerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityMediaPlayerBinding((FrameLayout) rootView, audioLogo, btnBack, panelTop,
          vbPlayerView);
    }
    // id still holds the id whose lookup returned null, so a missing back button, for example,
    // yields the resource name for R.id.btnBack in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityMediaPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView audioLogo,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout panelTop,
      @NonNull ViewStub vbPlayerView) {
    this.rootView = rootView;
    this.audioLogo = audioLogo;
    this.btnBack = btnBack;
    this.panelTop = panelTop;
    this.vbPlayerView = vbPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
