/*
 * Binds the select-contacts main screen, a FrameLayout root, to its keyboardDetector child.
 * inflate builds the tree from R.layout.zm_mm_select_contacts_main_screen, optionally attaches it,
 * and calls bind, which returns a binding or throws if the detector id is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class ZmMmSelectContactsMainScreenBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZMKeyboardDetector keyboardDetector;

  private ZmMmSelectContactsMainScreenBinding(FrameLayout rootView,
      ZMKeyboardDetector keyboardDetector) {
    this.rootView = rootView;
    this.keyboardDetector = keyboardDetector;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmMmSelectContactsMainScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmSelectContactsMainScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root that bind casts; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_select_contacts_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmSelectContactsMainScreenBinding bind(View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = (ZMKeyboardDetector) ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      // The root is cast only after the detector is found, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ZmMmSelectContactsMainScreenBinding((FrameLayout) rootView, keyboardDetector);
    }
    // With a single lookup, the reported name can only be the keyboardDetector entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
