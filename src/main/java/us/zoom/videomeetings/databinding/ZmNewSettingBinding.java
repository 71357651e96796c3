/*
 * Gives typed access to the views of the zm_new_setting layout. inflate builds the view tree and
 * hands it to bind, which finds the button, the option row, the title bar, the settings list and
 * the text view by ID. bind then stores them with the root in final fields. Callers either inflate
 * here or pass an already inflated root to bind; either way every field is filled or bind throws,
 * so no field is null after construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.belrozo.videobox.fragment.settings.SettingTitleBarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmNewSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top view must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubscription;

  @NonNull
  public final LinearLayout optionSubscription;

  @NonNull
  public final SettingTitleBarView panelTitleBar;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final ZMCommonTextView txtSubscription;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ZmNewSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubscription,
      @NonNull LinearLayout optionSubscription, @NonNull SettingTitleBarView panelTitleBar,
      @NonNull RecyclerView rvSettings, @NonNull ZMCommonTextView txtSubscription) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.optionSubscription = optionSubscription;
    this.panelTitleBar = panelTitleBar;
    this.rvSettings = rvSettings;
    this.txtSubscription = txtSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ZmNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ZmNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root rather than the parent, which is
    // the view bind expects; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.zm_new_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNewSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSubscription;
      Button btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.optionSubscription;
      LinearLayout optionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (optionSubscription == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      SettingTitleBarView panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.txtSubscription;
      ZMCommonTextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ZmNewSettingBinding((LinearLayout) rootView, btnSubscription, optionSubscription,
          panelTitleBar, rvSettings, txtSubscription);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, if rvSettings
    // is absent, the first three lookups passed, txtSubscription is never searched, and the
    // message names the resource in package:id/rvSettings form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
