/*
 * Binds the zm_mm_chat_search_bar_header layout, a LinearLayout root holding one ZMSearchBar under
 * panelSearch. Both inflate paths end in bind, which needs only that single lookup to succeed
 * before the private constructor stores the root and the search bar.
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


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;

public final class ZmMmChatSearchBarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewBindings.findChildViewById searches the root's children and their descendants, so this
   * view may be nested at any depth; the root itself is never matched.
   */
  @NonNull
  public final ZMSearchBar panelSearch;

  @NonNull
  public static ZmMmChatSearchBarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ZmMmChatSearchBarHeaderBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatSearchBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns this layout's root; a given parent only shapes the
    // layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.zm_mm_chat_search_bar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ZmMmChatSearchBarHeaderBinding.bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmChatSearchBarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ZMSearchBar panelSearch) {
    this.rootView = rootView;
    this.panelSearch = panelSearch;
  }

  @NonNull
  public static ZmMmChatSearchBarHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.panelSearch;
      ZMSearchBar panelSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      return new ZmMmChatSearchBarHeaderBinding((LinearLayout) rootView, panelSearch);
    }
    // Reached only when panelSearch was not found, so id can hold only that one value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
