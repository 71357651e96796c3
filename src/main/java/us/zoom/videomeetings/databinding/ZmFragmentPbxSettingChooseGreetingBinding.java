/*
 * Binds the choose-greeting screen: a root LinearLayout holding a top bar, a recycler view and a
 * save button, each looked up once and stored in a final field. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout resource, optionally attaches it, and
 * passes the root to bind; bind returns only when all three children exist.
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


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingChooseGreetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismRecyclerView catChooseGreetingRecyclerView;

  @NonNull
  public final ZMPrismButton saveBtn;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  /**
   * Only bind calls this, passing the found views in field order.
   */
  private ZmFragmentPbxSettingChooseGreetingBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismRecyclerView catChooseGreetingRecyclerView, @NonNull ZMPrismButton saveBtn,
      @NonNull ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.catChooseGreetingRecyclerView = catChooseGreetingRecyclerView;
    this.saveBtn = saveBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxSettingChooseGreetingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, leaving its placement to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxSettingChooseGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent's type while
    // leaving the actual add to the check below.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_choose_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run recycler view, save button, top bar, so when several ids are absent the recycler
   * view's id is the one reported.
   */
  @NonNull
  public static ZmFragmentPbxSettingChooseGreetingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.catChooseGreetingRecyclerView;
      ZMPrismRecyclerView catChooseGreetingRecyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (catChooseGreetingRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ZMPrismButton saveBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after every child was found.
      return new ZmFragmentPbxSettingChooseGreetingBinding((LinearLayout) rootView,
          catChooseGreetingRecyclerView, saveBtn, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
