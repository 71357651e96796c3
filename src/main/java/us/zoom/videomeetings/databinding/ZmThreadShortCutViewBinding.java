/*
 * Wraps the zm_thread_short_cut_view layout. inflate builds the tree, and bind finds the required
 * iv_icon ImageView under a FrameLayout root and keeps both.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;


import us.zoom.videomeetings.R;

public final class ZmThreadShortCutViewBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final ImageView ivIcon;

   private ZmThreadShortCutViewBinding(FrameLayout rootView, ImageView ivIcon) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static ZmThreadShortCutViewBinding inflate(LayoutInflater inflater) {
      // With no parent, the root is neither attached nor given container layout params, so the
      // caller must add it.
      return inflate(inflater, null, false);
   }

   public static ZmThreadShortCutViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach stays false so the inflated root is returned. A requested attach happens afterward
      // and needs a non-null parent.
      View root = inflater.inflate(R.layout.zm_thread_short_cut_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmThreadShortCutViewBinding bind(View rootView) {
      int id = R.id.iv_icon;
      ImageView ivIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      // An absent iv_icon throws with its resource name, so no binding with a null field is ever
      // returned.
      if (ivIcon == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new ZmThreadShortCutViewBinding((FrameLayout)rootView, ivIcon);
      }
   }
}
