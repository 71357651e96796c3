/*
 * Wraps the zm_text_list_item layout, whose root is itself a ZMCommonTextView, so getRoot and txt
 * return that same view. inflate builds it and bind wraps it without any child lookup.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmTextListItemBinding implements ViewBinding {
   private final ZMCommonTextView rootView;
   public final ZMCommonTextView txt;

   private ZmTextListItemBinding(ZMCommonTextView rootView, ZMCommonTextView txt) {
      this.rootView = rootView;
      this.txt = txt;
   }

   @Override
   public ZMCommonTextView getRoot() {
      return this.rootView;
   }

   public static ZmTextListItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params during inflation. attachToParent true adds the root to
    * it and needs it non-null.
    */
   public static ZmTextListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.zm_text_list_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ZmTextListItemBinding bind(View rootView) {
      // A null root is rejected up front, since no lookup would catch it. A root of another view
      // type fails at the cast.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         ZMCommonTextView txt = (ZMCommonTextView)rootView;
         return new ZmTextListItemBinding((ZMCommonTextView)rootView, txt);
      }
   }
}
