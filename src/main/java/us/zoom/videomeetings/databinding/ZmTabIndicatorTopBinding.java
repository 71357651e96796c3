/*
 * Wraps the zm_tab_indicator_top layout as a holder of typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up four required children by ID and keeps
 * them in final fields. A returned instance therefore has every field non-null, because any absent
 * child makes bind throw instead.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmTabIndicatorTopBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final ImageView icon;
   public final LinearLayout imageText;
   public final ZMCommonTextView title;
   public final ZMCommonTextView txtNoteBubble;

   private ZmTabIndicatorTopBinding(RelativeLayout rootView, ImageView icon, LinearLayout imageText, ZMCommonTextView title, ZMCommonTextView txtNoteBubble) {
      this.rootView = rootView;
      this.icon = icon;
      this.imageText = imageText;
      this.title = title;
      this.txtNoteBubble = txtNoteBubble;
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   public static ZmTabIndicatorTopBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmTabIndicatorTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach is always false here, so the inflated root comes back rather than the parent, and
      // the parent only supplies layout params. Passing attachToParent true with a null parent
      // fails at addView.
      View root = inflater.inflate(R.layout.zm_tab_indicator_top, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTabIndicatorTopBinding bind(View rootView) {
      // id is updated before each lookup, so after a fall-through it names the first child not
      // found. For example, if icon and imageText exist but title does not, the message shows the
      // title ID.
      int id = R.id.icon;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
         id = R.id.imageText;
         LinearLayout imageText = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
         if (imageText != null) {
            id = R.id.title;
            ZMCommonTextView title = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
               id = R.id.txtNoteBubble;
               ZMCommonTextView txtNoteBubble = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
               if (txtNoteBubble != null) {
                  return new ZmTabIndicatorTopBinding((RelativeLayout)rootView, icon, imageText, title, txtNoteBubble);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
