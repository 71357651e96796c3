/*
 * Binds the zm_new_plist_screen layout, a FrameLayout root holding a keyboard-aware content
 * layout, a keyboard detector, a tip layer and an included new_cohost_tip subtree. inflate builds
 * the tree and passes its root to bind, which looks up the four children by id in order. The
 * included subtree is wrapped in its own NewCohostTipBinding instead of being stored as a plain
 * view. A missing child ends binding with a NullPointerException naming its resource id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMIgnoreKeyboardLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ZmNewPlistScreenBinding implements ViewBinding {
  /**
   * A nested binding rather than a view, so callers reach the tip's inner views through this
   * object.
   */
  public final NewCohostTipBinding newCohostTip;

  private final FrameLayout rootView;

  public final ZMIgnoreKeyboardLayout fragmentContent;

  public final ZMKeyboardDetector keyboardDetector;

  public final ZMTipLayer tipLayer;

  public static ZmNewPlistScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmNewPlistScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent then adds the root by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_new_plist_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmNewPlistScreenBinding(FrameLayout rootView,
      ZMIgnoreKeyboardLayout fragmentContent, ZMKeyboardDetector keyboardDetector,
      NewCohostTipBinding newCohostTip, ZMTipLayer tipLayer) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.keyboardDetector = keyboardDetector;
    this.newCohostTip = newCohostTip;
    this.tipLayer = tipLayer;
  }

  public static ZmNewPlistScreenBinding bind(View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.fragmentContent;
      ZMIgnoreKeyboardLayout fragmentContent = (ZMIgnoreKeyboardLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.new_cohost_tip;
      // Fetched as a plain View with no cast. Its class is checked only by the nested bind call
      // that follows.
      View newCohostTip = ViewBindings.findChildViewById(rootView, id);
      if (newCohostTip == null) {
        break missingId;
      }
      // The nested bind runs before tipLayer is checked. If it throws, the exception propagates
      // from here and tipLayer is never looked up.
      NewCohostTipBinding binding_newCohostTip = NewCohostTipBinding.bind(newCohostTip);

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      // Reached only when all four lookups and the nested bind have succeeded. The root must be a
      // FrameLayout.
      return new ZmNewPlistScreenBinding((FrameLayout) rootView, fragmentContent, keyboardDetector, binding_newCohostTip, tipLayer);
    }
    // Example: if new_cohost_tip is absent, id holds R.id.new_cohost_tip, and the message names it
    // even though the matching field is newCohostTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
