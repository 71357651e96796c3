/*
 * Wraps the zm_other_setting_about_open_source_software layout, whose LinearLayout root serves as
 * btnOpenSource and contains a TextView with id text. bind takes the root directly for the button
 * field and looks up only the text view, throwing if it is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmOtherSettingAboutOpenSourceSoftwareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout btnOpenSource;

  public final TextView text;

  private ZmOtherSettingAboutOpenSourceSoftwareBinding(LinearLayout rootView,
      LinearLayout btnOpenSource, TextView text) {
    this.rootView = rootView;
    this.btnOpenSource = btnOpenSource;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmOtherSettingAboutOpenSourceSoftwareBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmOtherSettingAboutOpenSourceSoftwareBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater; addView below does
    // that when asked.
    View root = inflater.inflate(R.layout.zm_other_setting_about_open_source_software, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmOtherSettingAboutOpenSourceSoftwareBinding bind(View rootView) {
    int id;
    missingId: {
      // This assignment comes before id is set, so the cast cannot reach the missing-view path. A
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout btnOpenSource = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ZmOtherSettingAboutOpenSourceSoftwareBinding((LinearLayout) rootView, btnOpenSource,
          text);
    }
    // The only break sets id to R.id.text first, so this message always names the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
