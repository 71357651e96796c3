/*
 * Binds the zm_other_setting_about_version layout, a LinearLayout with an indicator image, a
 * progress bar and two TextViews. inflate creates the tree and calls bind. bind resolves the four
 * children by id in a fixed order and builds the holder only when every lookup succeeds; otherwise
 * it throws for the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmOtherSettingAboutVersionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgIndicatorNewVersion;

  public final ProgressBar progressBarCheckingUpdate;

  public final TextView txtVersion;

  public final TextView txtVersionName;

  private ZmOtherSettingAboutVersionBinding(LinearLayout rootView,
      ImageView imgIndicatorNewVersion, ProgressBar progressBarCheckingUpdate,
      TextView txtVersion, TextView txtVersionName) {
    this.rootView = rootView;
    this.imgIndicatorNewVersion = imgIndicatorNewVersion;
    this.progressBarCheckingUpdate = progressBarCheckingUpdate;
    this.txtVersion = txtVersion;
    this.txtVersionName = txtVersionName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmOtherSettingAboutVersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmOtherSettingAboutVersionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_other_setting_about_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmOtherSettingAboutVersionBinding bind(View rootView) {
    int id;
    // The checks run in the order imgIndicatorNewVersion, progressBarCheckingUpdate, txtVersion,
    // txtVersionName. If the first two resolve and txtVersion is missing, the break happens with
    // id equal to R.id.txtVersion, and txtVersionName is never looked up.
    missingId: {
      id = R.id.imgIndicatorNewVersion;
      ImageView imgIndicatorNewVersion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorNewVersion == null) {
        break missingId;
      }

      id = R.id.progressBarCheckingUpdate;
      // The cast runs before the null check: a null result passes through, while a view of another
      // type throws ClassCastException.
      ProgressBar progressBarCheckingUpdate = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarCheckingUpdate == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtVersionName;
      TextView txtVersionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      // Reached only after all four checks pass, so every public field of the returned object is
      // non-null.
      return new ZmOtherSettingAboutVersionBinding((LinearLayout) rootView,
          imgIndicatorNewVersion, progressBarCheckingUpdate, txtVersion, txtVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
