/*
 * Binds R.layout.zm_fragment_pbx_setting_add_greeting_item, exposing a LinearLayout root, two
 * ZMPrismTextViews, a ZMSettingsCategory and a nested LinearLayout as public final fields. inflate
 * produces the tree and passes it to bind, which resolves the four ids in order. It builds the
 * instance only when none is missing; otherwise it throws for the first absent one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingAddGreetingItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismTextView addGreetingTitle;

  public final ZMSettingsCategory catAddGreetTypeGroup;

  public final LinearLayout optionDisconnectGreetingChooseItem;

  public final ZMPrismTextView txtDisconnectGreetingContent;

  private ZmFragmentPbxSettingAddGreetingItemBinding(LinearLayout rootView,
      ZMPrismTextView addGreetingTitle,
      ZMSettingsCategory catAddGreetTypeGroup,
      LinearLayout optionDisconnectGreetingChooseItem,
      ZMPrismTextView txtDisconnectGreetingContent) {
    this.rootView = rootView;
    this.addGreetingTitle = addGreetingTitle;
    this.catAddGreetTypeGroup = catAddGreetTypeGroup;
    this.optionDisconnectGreetingChooseItem = optionDisconnectGreetingChooseItem;
    this.txtDisconnectGreetingContent = txtDisconnectGreetingContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentPbxSettingAddGreetingItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static ZmFragmentPbxSettingAddGreetingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the layout's own root
    // rather than the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_add_greeting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentPbxSettingAddGreetingItemBinding bind(View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.addGreetingTitle;
      ZMPrismTextView addGreetingTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (addGreetingTitle == null) {
        break missingId;
      }

      id = R.id.catAddGreetTypeGroup;
      // This id name also appears in the add-greeting binding. Each binding searches only below
      // its own rootView, so the two lookups do not collide.
      ZMSettingsCategory catAddGreetTypeGroup = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catAddGreetTypeGroup == null) {
        break missingId;
      }

      id = R.id.optionDisconnectGreetingChooseItem;
      LinearLayout optionDisconnectGreetingChooseItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionDisconnectGreetingChooseItem == null) {
        break missingId;
      }

      id = R.id.txtDisconnectGreetingContent;
      ZMPrismTextView txtDisconnectGreetingContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisconnectGreetingContent == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ZmFragmentPbxSettingAddGreetingItemBinding((LinearLayout) rootView, addGreetingTitle,
          catAddGreetTypeGroup, optionDisconnectGreetingChooseItem, txtDisconnectGreetingContent);
    }
    // For example, a layout lacking only txtDisconnectGreetingContent passes the first three
    // checks and reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
