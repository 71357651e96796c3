package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * A view binding class for the layout `zm_layout_share_unit_desktop_info.xml`.
 *
 * <p>To get an instance of this class, call {@link
 * #bind(android.view.View rootView)} or {@link #inflate(android.view.LayoutInflater inflater,
 * android.view.ViewGroup root, boolean attachToRoot)}.
 */
public final class ZmLayoutShareUnitDesktopInfoBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is non-null after bind, because bind throws before construction if the id
   * txtScreenInfo is absent.
   */
  @NonNull
  public final ZMCommonTextView txtScreenInfo;

  @NonNull
  public static ZmLayoutShareUnitDesktopInfoBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutShareUnitDesktopInfoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.zm_layout_share_unit_desktop_info, parent, false);
    // Attaches only when asked. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmLayoutShareUnitDesktopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView txtScreenInfo) {
    this.rootView = rootView;
    this.txtScreenInfo = txtScreenInfo;
  }

  @NonNull
  public static ZmLayoutShareUnitDesktopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one required child, the block has a single exit: txtScreenInfo is missing.
    missingId: {
      id = R.id.txtScreenInfo;
      ZMCommonTextView txtScreenInfo = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenInfo == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching the return type of getRoot.
      return new ZmLayoutShareUnitDesktopInfoBinding((LinearLayout) rootView, txtScreenInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
