/*
 * Wraps the zm_test_pager layout. inflate builds the tree, and bind finds the required txtMsg text
 * view under the ConstraintLayout root and keeps both.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmTestPagerBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final ZMCommonTextView txtMsg;

   private ZmTestPagerBinding(ConstraintLayout rootView, ZMCommonTextView txtMsg) {
      this.rootView = rootView;
      this.txtMsg = txtMsg;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ZmTestPagerBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent, so the root is not attached and gets no container layout params.
      return inflate(inflater, null, false);
   }

   public static ZmTestPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only resolves layout params. The root joins it only when attachToParent is
      // true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.zm_test_pager, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTestPagerBinding bind(View rootView) {
      int id = R.id.txtMsg;
      ZMCommonTextView txtMsg = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
      // An absent txtMsg gives a NullPointerException whose message ends with the resource name of
      // its ID, rather than a binding with a null field.
      if (txtMsg == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new ZmTestPagerBinding((ConstraintLayout)rootView, txtMsg);
      }
   }
}
