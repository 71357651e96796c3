/*
 * Binds the search bar layout. inflate builds it under an optional parent, bind resolves five
 * children by ID, and the private constructor stores them with the root ConstraintLayout. The
 * lookups run in the order gp_right_bar, iv_down, iv_up, search_bar, tv_cancel, and the first one
 * that returns null ends binding with an exception, so a returned binding always holds all five
 * views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;

public final class ZmPbxLiveTranscriptSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpRightBar;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ZMSearchBar searchBar;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public static ZmPbxLiveTranscriptSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxLiveTranscriptSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the flag check, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_live_transcript_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmPbxLiveTranscriptSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpRightBar, @NonNull ImageView ivDown, @NonNull ImageView ivUp,
      @NonNull ZMSearchBar searchBar, @NonNull Button tvCancel) {
    this.rootView = rootView;
    this.gpRightBar = gpRightBar;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.searchBar = searchBar;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ZmPbxLiveTranscriptSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gp_right_bar;
      // A ConstraintLayout Group is a helper that controls the visibility of the views it
      // references. It is still a child view with an ID, so it is looked up and reported like the
      // others.
      Group gpRightBar = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpRightBar == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ZMSearchBar searchBar = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The view under tv_cancel must be a Button or a subclass, or this cast throws
      // ClassCastException instead of the missing-view error.
      Button tvCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ZmPbxLiveTranscriptSearchBarBinding((ConstraintLayout) rootView, gpRightBar, ivDown,
          ivUp, searchBar, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
