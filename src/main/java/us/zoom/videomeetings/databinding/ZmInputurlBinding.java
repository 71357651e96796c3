/*
 * Binds the URL input layout: a LinearLayout root with a prompt TextView and an EditText. Both
 * inflate overloads inflate the layout and then call bind. bind requires both children and throws
 * a NullPointerException naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmInputurlBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView inputPromt;

  public final EditText inputurl;

  private ZmInputurlBinding(LinearLayout rootView, TextView inputPromt,
      EditText inputurl) {
    this.rootView = rootView;
    this.inputPromt = inputPromt;
    this.inputurl = inputurl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmInputurlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmInputurlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_inputurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in order, inputPromt then inputurl. If both are absent, only inputPromt appears
   * in the error.
   */
  public static ZmInputurlBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.inputPromt;
      TextView inputPromt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputPromt == null) {
        break missingId;
      }

      // The EditText cast assumes the layout declares an EditText or a subclass of it under this
      // id. Any other view type there fails with a ClassCastException, not a missing-view error.
      id = R.id.inputurl;
      EditText inputurl = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputurl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast to
      // pass.
      return new ZmInputurlBinding((LinearLayout) rootView, inputPromt, inputurl);
    }
    // Only reachable through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
