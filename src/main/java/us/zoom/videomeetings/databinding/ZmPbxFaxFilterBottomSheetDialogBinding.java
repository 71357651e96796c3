/*
 * Binds the layout zm_pbx_fax_filter_bottom_sheet_dialog to four typed fields. inflate builds the
 * tree and passes its root to bind, which looks up each required view below the root; the private
 * constructor runs only when all four are found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;

public final class ZmPbxFaxFilterBottomSheetDialogBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final View divider1;
   public final ListView listView;
   public final ZMCommonTextView tvClose;
   public final ZMCommonTextView tvTitle;

   private ZmPbxFaxFilterBottomSheetDialogBinding(ConstraintLayout rootView, View divider1, ListView listView, ZMCommonTextView tvClose, ZMCommonTextView tvTitle) {
      this.rootView = rootView;
      this.divider1 = divider1;
      this.listView = listView;
      this.tvClose = tvClose;
      this.tvTitle = tvTitle;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ZmPbxFaxFilterBottomSheetDialogBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmPbxFaxFilterBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches, so root is the layout's own top view; with attachToParent
      // true, a null parent fails at addView.
      View root = inflater.inflate(us.zoom.videomeetings.R.layout.zm_pbx_fax_filter_bottom_sheet_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmPbxFaxFilterBottomSheetDialogBinding bind(View rootView) {
      // id tracks the ID under test, so if divider1 is found but listView is absent, the exception
      // names listView. divider1 needs no cast because it is a plain View.
      int id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 != null) {
         id = R.id.listView;
         ListView listView = (ListView)ViewBindings.findChildViewById(rootView, id);
         if (listView != null) {
            id = R.id.tvClose;
            ZMCommonTextView tvClose = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvClose != null) {
               id = R.id.tvTitle;
               ZMCommonTextView tvTitle = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
               if (tvTitle != null) {
                  // The root is cast to ConstraintLayout only here, after all four views are
                  // present; a root of another class then throws ClassCastException.
                  return new ZmPbxFaxFilterBottomSheetDialogBinding((ConstraintLayout)rootView, divider1, listView, tvClose, tvTitle);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
