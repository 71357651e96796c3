package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

/**
 * A view binding class for the {@code zm_meeting_search_bar.xml} layout file.
 */
public final class ZmMeetingSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel2;

  @NonNull
  public final ImageView btnClearSearchView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  /**
   * This is the same object as rootView, and bind does not look it up as a child.
   */
  @NonNull
  public final LinearLayout panelSearchBar;

  private ZmMeetingSearchBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel2,
      @NonNull ImageView btnClearSearchView, @NonNull EditText edtSearch,
      @NonNull ImageView imgSearch, @NonNull LinearLayout panelSearchBar) {
    this.rootView = rootView;
    this.btnCancel2 = btnCancel2;
    this.btnClearSearchView = btnClearSearchView;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.panelSearchBar = panelSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @return A new instance of this binding.
   */
  @NonNull
  public static ZmMeetingSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @param parent The parent view to attach the inflated view to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent} view. If {@code false}, {@code parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of this binding.
   */
  @NonNull
  public static ZmMeetingSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent only supplying LayoutParams. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.zm_meeting_search_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code rootView} to a new instance of this class.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return A new instance of this binding.
   */
  @NonNull
  public static ZmMeetingSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Only four children are looked up. The first one missing ends the block, and its id is named
    // in the error.
    missingId: {
      id = R.id.btnCancel2;
      ImageView btnCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = R.id.btnClearSearchView;
      ImageView btnClearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // The root itself serves as panelSearchBar. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      LinearLayout panelSearchBar = (LinearLayout) rootView;

      return new ZmMeetingSearchBarBinding((LinearLayout) rootView, btnCancel2, btnClearSearchView,
          edtSearch, imgSearch, panelSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
