/*
 * Wraps the zm_tab_segment layout. inflate builds the tree, and bind looks up its two required
 * children, the container and the title text, and keeps them beside the root. bind throws if
 * either is absent, so both fields are non-null on any returned instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmTabSegmentBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final LinearLayout llTap;
   public final TextView tvTabTitle;

   private ZmTabSegmentBinding(RelativeLayout rootView, LinearLayout llTap, TextView tvTabTitle) {
      this.rootView = rootView;
      this.llTap = llTap;
      this.tvTabTitle = tvTabTitle;
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   public static ZmTabSegmentBinding inflate(LayoutInflater inflater) {
      // With no parent, the root gets no container layout params and is left unattached for the
      // caller to add.
      return inflate(inflater, null, false);
   }

   public static ZmTabSegmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.zm_tab_segment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTabSegmentBinding bind(View rootView) {
      // The lookups run in order and id tracks the current one, so a missing ll_tap is reported
      // before tv_tab_title is tried.
      int id = R.id.ll_tap;
      LinearLayout llTap = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (llTap != null) {
         id = R.id.tv_tab_title;
         TextView tvTabTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvTabTitle != null) {
            return new ZmTabSegmentBinding((RelativeLayout)rootView, llTap, tvTabTitle);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
