/*
 * Gives typed access to the views of the scrollable gallery layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and returns a
 * fully populated instance, or throws an exception naming the first id it could not find. Every
 * field is final and set once, so an instance never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.confapp.meeting.scene.ZmRenderScrollRecyclerView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.view.ZmBacksplashView;

public final class FragmentScrollableGalleryBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; the same object is also exposed as
   * mainContentConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ZmBacksplashView backsplash;

  /**
   * Not a separate child: bind casts the root view itself into this field.
   */
  public final ConstraintLayout mainContentConstraintLayout;

  public final ZmThumbnailRenderViewPanel panelThumbnail;

  public final ZmRenderScrollRecyclerView recyclerView;

  public final LinearLayout selfMutedSate;

  public final TextView tipOfMuteState;

  public final ImageView tipOfMuteStateIcon;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentScrollableGalleryBinding(ConstraintLayout rootView,
      ZmBacksplashView backsplash, ConstraintLayout mainContentConstraintLayout,
      ZmThumbnailRenderViewPanel panelThumbnail,
      ZmRenderScrollRecyclerView recyclerView, LinearLayout selfMutedSate,
      TextView tipOfMuteState, ImageView tipOfMuteStateIcon) {
    this.rootView = rootView;
    this.backsplash = backsplash;
    this.mainContentConstraintLayout = mainContentConstraintLayout;
    this.panelThumbnail = panelThumbnail;
    this.recyclerView = recyclerView;
    this.selfMutedSate = selfMutedSate;
    this.tipOfMuteState = tipOfMuteState;
    this.tipOfMuteStateIcon = tipOfMuteStateIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against a container and the
   * view stays unattached.
   */
  public static FragmentScrollableGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  public static FragmentScrollableGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_scrollable_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each found child must have the type it is cast to;
   * otherwise a ClassCastException is thrown.
   */
  public static FragmentScrollableGalleryBinding bind(View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id naming the missing view; if
    // recyclerView is absent, id still holds R.id.recyclerView when the message is built.
    missingId: {
      id = R.id.backsplash;
      ZmBacksplashView backsplash = (ZmBacksplashView) ViewBindings.findChildViewById(rootView, id);
      if (backsplash == null) {
        break missingId;
      }

      // The lookup helper searches only the root's descendants, never the root itself, so the
      // root's own id is bound by this cast.
      ConstraintLayout mainContentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.panelThumbnail;
      ZmThumbnailRenderViewPanel panelThumbnail = (ZmThumbnailRenderViewPanel) ViewBindings.findChildViewById(rootView, id);
      if (panelThumbnail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ZmRenderScrollRecyclerView recyclerView = (ZmRenderScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selfMutedSate;
      LinearLayout selfMutedSate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selfMutedSate == null) {
        break missingId;
      }

      id = R.id.tipOfMuteState;
      TextView tipOfMuteState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipOfMuteState == null) {
        break missingId;
      }

      id = R.id.tipOfMuteStateIcon;
      ImageView tipOfMuteStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipOfMuteStateIcon == null) {
        break missingId;
      }

      return new FragmentScrollableGalleryBinding((ConstraintLayout) rootView, backsplash,
          mainContentConstraintLayout, panelThumbnail, recyclerView, selfMutedSate, tipOfMuteState,
          tipOfMuteStateIcon);
    }
    // Converts the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
