/*
 * Binds a small tip layout, a FrameLayout root with one TextView child. inflate creates the layout
 * and passes it to bind. bind requires the showInfo child and throws a NullPointerException naming
 * its id when it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmInterpretationTipBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView showInfo;

  private ZmInterpretationTipBinding(FrameLayout rootView, TextView showInfo) {
    this.rootView = rootView;
    this.showInfo = showInfo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmInterpretationTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmInterpretationTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_interpretation_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the labelled block has one exit. If showInfo is missing, id
   * always holds R.id.showInfo when the exception is built.
   */
  public static ZmInterpretationTipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.showInfo;
      TextView showInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout with a different root element fails with
      // a ClassCastException.
      return new ZmInterpretationTipBinding((FrameLayout) rootView, showInfo);
    }
    // Builds the message from the resource name of the missing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
