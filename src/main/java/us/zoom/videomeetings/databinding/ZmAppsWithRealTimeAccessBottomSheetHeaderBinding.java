/*
 * Binds the zm_apps_with_real_time_access_bottom_sheet_header layout, a LinearLayout root with a
 * description and a title, both ZMCommonTextView. Both inflate overloads end in bind. bind finds
 * the description first and the title second, and builds the binding only when both exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;



import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmAppsWithRealTimeAccessBottomSheetHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCommonTextView txtAiAppsDesc;

  public final ZMCommonTextView txtAppsTitle;

  private ZmAppsWithRealTimeAccessBottomSheetHeaderBinding(LinearLayout rootView,
      ZMCommonTextView txtAiAppsDesc, ZMCommonTextView txtAppsTitle) {
    this.rootView = rootView;
    this.txtAiAppsDesc = txtAiAppsDesc;
    this.txtAppsTitle = txtAppsTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmAppsWithRealTimeAccessBottomSheetHeaderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAppsWithRealTimeAccessBottomSheetHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the header root as the view handed to bind. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.zm_apps_with_real_time_access_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAppsWithRealTimeAccessBottomSheetHeaderBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // The description is looked up under R.id.txt_ai_apps_desc, so the layout must use that id,
      // not one spelled like the field name.
      id = R.id.txt_ai_apps_desc;
      ZMCommonTextView txtAiAppsDesc = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAiAppsDesc == null) {
        break missingId;
      }

      id = R.id.txtAppsTitle;
      ZMCommonTextView txtAppsTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAppsTitle == null) {
        break missingId;
      }

      return new ZmAppsWithRealTimeAccessBottomSheetHeaderBinding((LinearLayout) rootView,
          txtAiAppsDesc, txtAppsTitle);
    }
    // Example: if both text views are missing, id is R.id.txt_ai_apps_desc here, because the title
    // lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
