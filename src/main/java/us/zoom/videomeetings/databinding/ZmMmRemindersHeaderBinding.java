/*
 * Binds the zm_mm_reminders_header layout, whose root is a ZMIOSStyleTitlebarLayout, to a holder
 * exposing five of its child views and the root again as cmlTitlebar. inflate builds the tree and
 * passes the root to bind. bind checks the four cml lookups in order, then casts the root, then
 * looks up the tab layout. On the first missing view it throws with that ID's resource name, so a
 * returned holder has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.google.android.material.tabs.TabLayout;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;

public final class ZmMmRemindersHeaderBinding implements ViewBinding {
   @NonNull
   private final ZMIOSStyleTitlebarLayout rootView;
   @NonNull
   public final ImageButton cmlBtnBack;
   @NonNull
   public final Button cmlBtnClose;
   @NonNull
   public final FrameLayout cmlTitleFlLeft;
   @NonNull
   public final LinearLayout cmlTitleLlRight;
   @NonNull
   public final ZMIOSStyleTitlebarLayout cmlTitlebar;
   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public static ZmMmRemindersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ZmMmRemindersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(us.zoom.videomeetings.R.layout.zm_mm_reminders_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ZMIOSStyleTitlebarLayout getRoot() {
      return this.rootView;
   }

   private ZmMmRemindersHeaderBinding(@NonNull ZMIOSStyleTitlebarLayout rootView, @NonNull ImageButton cmlBtnBack, @NonNull Button cmlBtnClose, @NonNull FrameLayout cmlTitleFlLeft, @NonNull LinearLayout cmlTitleLlRight, @NonNull ZMIOSStyleTitlebarLayout cmlTitlebar, @NonNull TabLayout tabLayout) {
      this.rootView = rootView;
      this.cmlBtnBack = cmlBtnBack;
      this.cmlBtnClose = cmlBtnClose;
      this.cmlTitleFlLeft = cmlTitleFlLeft;
      this.cmlTitleLlRight = cmlTitleLlRight;
      this.cmlTitlebar = cmlTitlebar;
      this.tabLayout = tabLayout;
   }

   @NonNull
   public static ZmMmRemindersHeaderBinding bind(@NonNull View rootView) {
      // Lookups run in the order back button, close button, left frame, right linear layout, then
      // tab layout. id always holds the most recently tried ID, so the exception below names the
      // first one missing.
      int id = us.zoom.videomeetings.R.id.cml_btn_back;
      ImageButton cmlBtnBack = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (cmlBtnBack != null) {
         id = us.zoom.videomeetings.R.id.cml_btn_close;
         Button cmlBtnClose = (Button)ViewBindings.findChildViewById(rootView, id);
         if (cmlBtnClose != null) {
            id = us.zoom.videomeetings.R.id.cml_title_fl_left;
            FrameLayout cmlTitleFlLeft = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (cmlTitleFlLeft != null) {
               id = us.zoom.videomeetings.R.id.cml_title_ll_right;
               LinearLayout cmlTitleLlRight = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
               if (cmlTitleLlRight != null) {
                  // the root view is also the title bar itself
                  ZMIOSStyleTitlebarLayout cmlTitlebar = (ZMIOSStyleTitlebarLayout)rootView;
                  // The cast of the root to the title bar type happens between the fourth and
                  // fifth lookups. A root of the wrong type therefore throws a ClassCastException
                  // before tabLayout is checked.
                  id = us.zoom.videomeetings.R.id.tabLayout;
                  TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                  if (tabLayout != null) {
                     // rootView is cast a second time here, and the resulting reference is
                     // identical to cmlTitlebar.
                     return new ZmMmRemindersHeaderBinding((ZMIOSStyleTitlebarLayout)rootView, cmlBtnBack, cmlBtnClose, cmlTitleFlLeft, cmlTitleLlRight, cmlTitlebar, tabLayout);
                  }
               }
            }
         }
      }

      // Reached only after a lookup returns null; for example, if the four cml views are found but
      // tabLayout is not, id is R.id.tabLayout and the message names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
