/*
 * Binds the gallery layout with a frame root to three typed child views. inflate creates the tree,
 * and bind looks up the backsplash, thumbnail panel and recycler view in that order. It either
 * returns all three or throws, naming the first id that was missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.belrozo.videobox.confapp.meeting.scene.ZmRenderScrollRecyclerView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.view.ZmBacksplashView;

public final class FragmentSignGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final ZmBacksplashView backsplash;

  public final ZmThumbnailRenderViewPanel panelThumbnail;

  public final ZmRenderScrollRecyclerView recyclerView;

  private FragmentSignGalleryBinding(FrameLayout rootView,
      ZmBacksplashView backsplash, ZmThumbnailRenderViewPanel panelThumbnail,
      ZmRenderScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.backsplash = backsplash;
    this.panelThumbnail = panelThumbnail;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSignGalleryBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentSignGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so this returns the layout root for bind; attachment, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of another type, or a child of an unexpected class, fails with ClassCastException.
   */
  public static FragmentSignGalleryBinding bind(View rootView) {
    int id;
    // id is set before each search, so after a break it holds the view that was not found.
    missingId: {
      id = R.id.backsplash;
      ZmBacksplashView backsplash = (ZmBacksplashView) ViewBindings.findChildViewById(rootView, id);
      if (backsplash == null) {
        break missingId;
      }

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

      return new FragmentSignGalleryBinding((FrameLayout) rootView, backsplash, panelThumbnail,
          recyclerView);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
