/*
 * Binds a layout that holds a user video view, its container, a list and a menu container. Callers
 * create it through an inflate overload or wrap an existing view with bind. bind must resolve all
 * four children before the constructor stores them in final fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.belrozo.videobox.conference.ui.view.render.ZmUserVideoView;

import us.zoom.videomeetings.R;

public final class ZmFragmentVideoMenuBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts a layout root of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View videoContainer;

  @NonNull
  public final ZmUserVideoView videoView;

  private ZmFragmentVideoMenuBinding(@NonNull View rootView, @NonNull FrameLayout menuContainer,
      @NonNull RecyclerView recyclerView, @NonNull View videoContainer,
      @NonNull ZmUserVideoView videoView) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.recyclerView = recyclerView;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true flag then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_fragment_video_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentVideoMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each search, so breaking out leaves it holding the first ID that was not
    // found.
    missingId: {
      id = R.id.menuContainer;
      FrameLayout menuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      // Looked up with no cast, so any view type under this ID is accepted.
      View videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      ZmUserVideoView videoView = (ZmUserVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed through uncast, unlike the other bindings, so the layout may start with
      // any element.
      return new ZmFragmentVideoMenuBinding(rootView, menuContainer, recyclerView, videoContainer,
          videoView);
    }
    // Puts the readable resource name, not the raw integer, into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
