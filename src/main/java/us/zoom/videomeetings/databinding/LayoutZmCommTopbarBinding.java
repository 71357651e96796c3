/*
 * Binds the shared top bar layout, whose root is a ZMPrismDefaultTopBar holding three
 * ZMPrismButton children: btnShortcutOne, btnShortcutTwo and btnText. bind is used by this class's
 * own inflate path and also by LayoutTeamChatTabSharedspacesBinding and
 * LayoutZmMultiModeFragmentBinding on an included top_bar view, so the same lookups apply wherever
 * the bar is embedded. Lookups run in field order, and the first missing id is reported in a
 * NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class LayoutZmCommTopbarBinding implements ViewBinding {

  private final ZMPrismDefaultTopBar rootView;

  public final ZMPrismButton btnShortcutOne;

  public final ZMPrismButton btnShortcutTwo;

  public final ZMPrismButton btnText;

  /**
   * Refers to the same object as rootView; it is set by casting the root, not by a child lookup.
   */
  public final ZMPrismDefaultTopBar viewTopBar;

  public static LayoutZmCommTopbarBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutZmCommTopbarBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_zm_comm_topbar;
    View view = layoutInflater.inflate(layoutId, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  public ZMPrismDefaultTopBar getRoot() {
    return rootView;
  }

  private LayoutZmCommTopbarBinding(ZMPrismDefaultTopBar rootView,
      ZMPrismButton btnShortcutOne, ZMPrismButton btnShortcutTwo,
      ZMPrismButton btnText, ZMPrismDefaultTopBar viewTopBar) {
    this.rootView = rootView;
    this.btnShortcutOne = btnShortcutOne;
    this.btnShortcutTwo = btnShortcutTwo;
    this.btnText = btnText;
    this.viewTopBar = viewTopBar;
  }

  public static LayoutZmCommTopbarBinding bind(View rootView) {
    int id;
    missingId: {
      // Ids are resolved within the root passed in. When an including layout calls this, only
      // buttons inside that included bar are found.
      id = R.id.btnShortcutOne;
      ZMPrismButton btnShortcutOne = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShortcutOne == null) { break missingId; }

      id = R.id.btnShortcutTwo;
      ZMPrismButton btnShortcutTwo = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShortcutTwo == null) { break missingId; }

      id = R.id.btnText;
      ZMPrismButton btnText = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) { break missingId; }

      // Cast without a check. A root that is not a ZMPrismDefaultTopBar fails with
      // ClassCastException, and only after all three buttons were found.
      ZMPrismDefaultTopBar viewTopBar = (ZMPrismDefaultTopBar) rootView;

      return new LayoutZmCommTopbarBinding((ZMPrismDefaultTopBar) rootView, btnShortcutOne,
          btnShortcutTwo, btnText, viewTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
