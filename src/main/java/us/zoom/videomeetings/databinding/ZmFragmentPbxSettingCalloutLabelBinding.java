/*
 * Binds the four required views of the zm_fragment_pbx_setting_callout_label layout, plus its
 * LinearLayout root, to typed final fields. inflate builds the tree without attaching it, adds it
 * to the parent on request and passes it to bind. bind resolves btnSave, editNumber, panelOptions
 * and topBar in that order and throws, naming the first one that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingCalloutLabelBinding implements ViewBinding {
  public final Button btnSave;

  public final EditText editNumber;

  public final ScrollView panelOptions;

  public final ZMPrismDefaultTopBar topBar;

  private final LinearLayout rootView;

  /**
   * Private, so every instance comes from bind with all four views already null-checked.
   */
  private ZmFragmentPbxSettingCalloutLabelBinding(LinearLayout rootView,
      Button btnSave, EditText editNumber, ScrollView panelOptions,
      ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editNumber = editNumber;
    this.panelOptions = panelOptions;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentPbxSettingCalloutLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called in that
   * case.
   */
  public static ZmFragmentPbxSettingCalloutLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below so that bind receives the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree with every view except panelOptions passes the btnSave and editNumber checks,
   * then breaks with id set to panelOptions, and the message names that id.
   */
  public static ZmFragmentPbxSettingCalloutLabelBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Even when all four views are found, the root cast throws ClassCastException if the tree's
      // root is not a LinearLayout.
      return new ZmFragmentPbxSettingCalloutLabelBinding((LinearLayout) rootView, btnSave,
          editNumber, panelOptions, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
