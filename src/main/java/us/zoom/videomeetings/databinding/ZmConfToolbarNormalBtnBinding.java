/*
 * Binds a single-button layout whose RelativeLayout root also serves as the button's parent. Both
 * inflate overloads end in bind, which finds the one ToolbarRecycleButton child and throws a
 * NullPointerException naming its id when it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import com.belrozo.videobox.view.btrecycle.ToolbarRecycleButton;

import us.zoom.videomeetings.R;

public final class ZmConfToolbarNormalBtnBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ToolbarRecycleButton toolbarButton;

  /**
   * This is the same object that getRoot returns, exposed under a second name rather than looked
   * up separately.
   */
  public final RelativeLayout toolbarButtonParent;

  private ZmConfToolbarNormalBtnBinding(RelativeLayout rootView,
      ToolbarRecycleButton toolbarButton, RelativeLayout toolbarButtonParent) {
    this.rootView = rootView;
    this.toolbarButton = toolbarButton;
    this.toolbarButtonParent = toolbarButtonParent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmConfToolbarNormalBtnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfToolbarNormalBtnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_toolbar_normal_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmConfToolbarNormalBtnBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarButton;
      ToolbarRecycleButton toolbarButton = (ToolbarRecycleButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this parent, and findChildViewById would
      // not match the root anyway, since it searches only below it.
      RelativeLayout toolbarButtonParent = (RelativeLayout) rootView;

      return new ZmConfToolbarNormalBtnBinding((RelativeLayout) rootView, toolbarButton,
          toolbarButtonParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
