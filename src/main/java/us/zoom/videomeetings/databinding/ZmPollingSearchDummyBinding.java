/*
 * Holds the two required children of the zm_polling_search_dummy layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind finds edtSearchDummy
 * and then panelEditSearchDummy and throws with the id of the first one that is absent. When both
 * are found, it passes them with the root to the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingSearchDummyBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMCommonTextView edtSearchDummy;

  @NonNull
  public final LinearLayout panelEditSearchDummy;

  @NonNull
  public static ZmPollingSearchDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPollingSearchDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the FrameLayout root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_polling_search_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmPollingSearchDummyBinding(@NonNull FrameLayout rootView,
      @NonNull ZMCommonTextView edtSearchDummy,
      @NonNull LinearLayout panelEditSearchDummy) {
    this.rootView = rootView;
    this.edtSearchDummy = edtSearchDummy;
    this.panelEditSearchDummy = panelEditSearchDummy;
  }

  @NonNull
  public static ZmPollingSearchDummyBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.edtSearchDummy;
      // edtSearchDummy is checked first, so if both children are missing, the error names it.
      ZMCommonTextView edtSearchDummy = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.id.panelEditSearchDummy;
      LinearLayout panelEditSearchDummy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEditSearchDummy == null) {
        break missingId;
      }

      return new ZmPollingSearchDummyBinding((FrameLayout) rootView, edtSearchDummy,
          panelEditSearchDummy);
    }
    // The id remembered before the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
