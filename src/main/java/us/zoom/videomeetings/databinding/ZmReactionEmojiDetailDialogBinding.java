/*
 * Holds typed references to the tab layout and pager of the reaction emoji detail dialog, whose
 * root is a LinearLayout. inflate builds the view tree from the layout resource and hands it to
 * bind. bind finds both children by id and throws NullPointerException with the resource name of
 * the first one that is missing.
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


import com.google.android.material.tabs.TabLayout;

import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public final class ZmReactionEmojiDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ZMViewPager viewpager;

  private ZmReactionEmojiDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull ZMViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmReactionEmojiDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent-derived layout params nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmReactionEmojiDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets layout params from parent;
    // the add below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_reaction_emoji_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmReactionEmojiDetailDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // tablayout is looked up before viewpager, so if both are absent the error names tablayout; a
    // break leaves id set to the entry that failed.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ZMViewPager viewpager = (ZMViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ZmReactionEmojiDetailDialogBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
