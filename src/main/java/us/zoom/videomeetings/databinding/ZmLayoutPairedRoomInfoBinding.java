/*
 * Inflates the zm_layout_paired_room_info layout, a FrameLayout root holding one required text
 * view, and exposes both as final fields. bind casts the root, looks up the text view by id and
 * throws a NullPointerException naming that id if it is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutPairedRoomInfoBinding implements ViewBinding {
   /**
    * Same object as panelPairedZR, since bind passes the root for both.
    */
   private final FrameLayout rootView;
   public final FrameLayout panelPairedZR;
   public final ZMCommonTextView tvPairedZR;

   public static ZmLayoutPairedRoomInfoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmLayoutPairedRoomInfoBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // attachToRoot is false, so bind receives the layout root rather than the parent; when
      // attachToParent is true, parent must not be null.
      View root = inflater.inflate(R.layout.zm_layout_paired_room_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   private ZmLayoutPairedRoomInfoBinding(
      FrameLayout rootView, FrameLayout panelPairedZR, ZMCommonTextView tvPairedZR
   ) {
      this.rootView = rootView;
      this.panelPairedZR = panelPairedZR;
      this.tvPairedZR = tvPairedZR;
   }

   public static ZmLayoutPairedRoomInfoBinding bind(View rootView) {
      // The cast runs before the lookup, so a root of another class fails with ClassCastException
      // before the text view is checked.
      FrameLayout panelPairedZR = (FrameLayout)rootView;
      int id = R.id.tvPairedZR;
      ZMCommonTextView tvPairedZR = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
      if (tvPairedZR == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new ZmLayoutPairedRoomInfoBinding(panelPairedZR, panelPairedZR, tvPairedZR);
      }
   }
}
