/*
 * Gives typed access to the search bar layout, a RelativeLayout root holding a clear button, an
 * edit text, a search icon and an indicator text. Both inflate overloads pass the new root to
 * bind, which is also the entry point for a view that is already inflated. bind looks up the four
 * children in a fixed order and throws on the first missing one, and it exposes the root a second
 * time through searchBarLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmImSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button searchBarClearBtn;

  @NonNull
  public final EditText searchBarEditText;

  @NonNull
  public final ImageView searchBarImgSearch;

  /**
   * Not a child: this is the root view itself, so it is the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final TextView searchIndicator;

  @NonNull
  public static ZmImSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below, so the parent only supplies layout params and bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.zm_im_search_bar, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmImSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button searchBarClearBtn, @NonNull EditText searchBarEditText,
      @NonNull ImageView searchBarImgSearch, @NonNull RelativeLayout searchBarLayout,
      @NonNull TextView searchIndicator) {
    this.rootView = rootView;
    this.searchBarClearBtn = searchBarClearBtn;
    this.searchBarEditText = searchBarEditText;
    this.searchBarImgSearch = searchBarImgSearch;
    this.searchBarLayout = searchBarLayout;
    this.searchIndicator = searchIndicator;
  }

  @NonNull
  public static ZmImSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.searchBarClearBtn;
      // Each match is cast to its widget class; a layout that declares, for example, an
      // ImageButton under this id throws ClassCastException, because that class is not a Button.
      Button searchBarClearBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchBarClearBtn == null) {
        break missingId;
      }

      id = R.id.searchBarEditText;
      // The edit text is checked second; if both it and the icon are missing, only
      // searchBarEditText is reported.
      EditText searchBarEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.searchBarImgSearch;
      ImageView searchBarImgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchBarImgSearch == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id keeps the icon's id here; a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout searchBarLayout = (RelativeLayout) rootView;

      id = R.id.searchIndicator;
      // The indicator is checked last; if it alone is missing, the message names searchIndicator
      // after the other three were found.
      TextView searchIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchIndicator == null) {
        break missingId;
      }

      // The cast root is passed both as the root and as searchBarLayout.
      return new ZmImSearchBarBinding((RelativeLayout) rootView, searchBarClearBtn,
          searchBarEditText, searchBarImgSearch, searchBarLayout, searchIndicator);
    }
    // The package-qualified name of the id being searched when the break fired becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
