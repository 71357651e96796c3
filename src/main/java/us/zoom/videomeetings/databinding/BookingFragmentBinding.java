/*
 * Wraps the booking screen layout, whose one required child is a UnifyWebView, behind a typed
 * reference. inflate creates the tree, optionally attaches it, and passes the root to bind, which
 * throws if the web view cannot be found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.unify.webview.UnifyWebView;
import us.zoom.videomeetings.R;

/** A binding class for the view {@code booking_fragment.xml}. */
public final class BookingFragmentBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final UnifyWebView unifyWebView;

  private BookingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnifyWebView unifyWebView) {
    this.rootView = rootView;
    this.unifyWebView = unifyWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; passing false keeps inflate returning the new
    // root instead of the parent.
    View root = inflater.inflate(R.layout.booking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; its ID stays in id so the throw below can name it if the
      // lookup returns null.
      id = R.id.unifyWebView;
      UnifyWebView unifyWebView = (UnifyWebView) ViewBindings.findChildViewById(rootView, id);
      if (unifyWebView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; a root of any other class
      // throws ClassCastException.
      return new BookingFragmentBinding((ConstraintLayout) rootView, unifyWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
