/*
 * Gives typed access to the top bar, starred button and widget list of the chat info layout, whose
 * top view is a ZMPrismLinearLayout. inflate builds the layout and forwards its root to bind. bind
 * looks up the three children in order and throws, naming the first one missing, so every field of
 * a returned binding is set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmMmChatInfoV2Binding implements ViewBinding {
  /**
   * Typed as ZMPrismLinearLayout so getRoot returns it without a cast; a root of another type
   * fails the cast in bind.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismButton zmV2StarredBtn;

  @NonNull
  public final ZMPrismDefaultTopBar zmV2Topbar;

  @NonNull
  public final ZMPrismLinearLayout zmV2WidgetList;

  private ZmMmChatInfoV2Binding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismButton zmV2StarredBtn, @NonNull ZMPrismDefaultTopBar zmV2Topbar,
      @NonNull ZMPrismLinearLayout zmV2WidgetList) {
    this.rootView = rootView;
    this.zmV2StarredBtn = zmV2StarredBtn;
    this.zmV2Topbar = zmV2Topbar;
    this.zmV2WidgetList = zmV2WidgetList;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root. The explicit addView below
    // attaches it only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_chat_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmChatInfoV2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the failing ID survives the break out of this block.
    missingId: {
      id = R.id.zm_v2_starred_btn;
      ZMPrismButton zmV2StarredBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmV2StarredBtn == null) {
        break missingId;
      }

      id = R.id.zm_v2_topbar;
      ZMPrismDefaultTopBar zmV2Topbar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (zmV2Topbar == null) {
        break missingId;
      }

      id = R.id.zm_v2_widget_list;
      ZMPrismLinearLayout zmV2WidgetList = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmV2WidgetList == null) {
        break missingId;
      }

      return new ZmMmChatInfoV2Binding((ZMPrismLinearLayout) rootView, zmV2StarredBtn, zmV2Topbar,
          zmV2WidgetList);
    }
    // Converts the numeric ID to its resource name so the exception names the view, for example
    // zm_v2_widget_list if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
