/*
 * Inflates the zm_layout_pair_room layout, a FrameLayout root holding one required button, and
 * exposes both as final fields. inflate optionally adds the tree to a parent and calls bind, which
 * throws a NullPointerException naming the button's id if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmLayoutPairRoomBinding implements ViewBinding {
   /**
    * Same object as zmPairButtonFrameContainer, since bind passes the root for both.
    */
   private final FrameLayout rootView;
   public final ZMPrismButton zmBtnPair;
   public final FrameLayout zmPairButtonFrameContainer;

   public static ZmLayoutPairRoomBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmLayoutPairRoomBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // attachToRoot is false, so the layout root rather than the parent reaches bind; parent must
      // be non-null if attachToParent is true.
      View root = inflater.inflate(R.layout.zm_layout_pair_room, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   private ZmLayoutPairRoomBinding(
      FrameLayout rootView, ZMPrismButton zmBtnPair, FrameLayout zmPairButtonFrameContainer
   ) {
      this.rootView = rootView;
      this.zmBtnPair = zmBtnPair;
      this.zmPairButtonFrameContainer = zmPairButtonFrameContainer;
   }

   public static ZmLayoutPairRoomBinding bind(View rootView) {
      int id = R.id.zm_btn_pair;
      ZMPrismButton zmBtnPair = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
      // The button is checked before the root is cast, so a missing button is reported even when
      // the root is not a FrameLayout.
      if (zmBtnPair == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         FrameLayout zmPairButtonFrameContainer = (FrameLayout)rootView;
         return new ZmLayoutPairRoomBinding(zmPairButtonFrameContainer, zmBtnPair, zmPairButtonFrameContainer);
      }
   }
}
