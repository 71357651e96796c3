/*
 * Inflates the zm_layout_multitasking_topbar layout and collects its root plus eight required
 * child views into final public fields, so callers can reach each control without their own
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * child by id and calls the private constructor only when all of them are found. bind can also be
 * called alone on a view that is already inflated. A missing child stops binding with a
 * NullPointerException naming that resource id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmLayoutMultitaskingTopbarBinding implements ViewBinding {
   /**
    * bind passes the same object for this and for clMultitaskingTopbarRoot, so both fields refer
    * to one view.
    */
   private final ConstraintLayout rootView;
   public final ImageButton btnShowAllGroups;
   public final ZMTextButton btnTextTopbarRight;
   public final ImageButton btnTopbarLeftAction;
   public final ImageButton btnTopbarRightAction;
   public final ConstraintLayout clMultitaskingTopbarRoot;
   public final ImageButton ibtnTopbarLeftClose;
   public final ImageButton ibtnTopbarRightMore;
   public final ZMCommonTextView tvTopbarSubtitle;
   public final ZMDynTextSizeTextView tvTopbarTopTitle;

   /**
    * Passes no parent, so the root's layout parameters are not resolved against any container; use
    * the three-argument overload when the parent is known.
    */
   public static ZmLayoutMultitaskingTopbarBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmLayoutMultitaskingTopbarBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // attachToRoot is always false, so inflate returns this layout's root rather than the
      // parent, which is what bind needs; the parent only supplies layout parameters.
      View root = inflater.inflate(R.layout.zm_layout_multitasking_topbar, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   private ZmLayoutMultitaskingTopbarBinding(
      ConstraintLayout rootView,
      ImageButton btnShowAllGroups,
      ZMTextButton btnTextTopbarRight,
      ImageButton btnTopbarLeftAction,
      ImageButton btnTopbarRightAction,
      ConstraintLayout clMultitaskingTopbarRoot,
      ImageButton ibtnTopbarLeftClose,
      ImageButton ibtnTopbarRightMore,
      ZMCommonTextView tvTopbarSubtitle,
      ZMDynTextSizeTextView tvTopbarTopTitle
   ) {
      this.rootView = rootView;
      this.btnShowAllGroups = btnShowAllGroups;
      this.btnTextTopbarRight = btnTextTopbarRight;
      this.btnTopbarLeftAction = btnTopbarLeftAction;
      this.btnTopbarRightAction = btnTopbarRightAction;
      this.clMultitaskingTopbarRoot = clMultitaskingTopbarRoot;
      this.ibtnTopbarLeftClose = ibtnTopbarLeftClose;
      this.ibtnTopbarRightMore = ibtnTopbarRightMore;
      this.tvTopbarSubtitle = tvTopbarSubtitle;
      this.tvTopbarTopTitle = tvTopbarTopTitle;
   }

   public static ZmLayoutMultitaskingTopbarBinding bind(View rootView) {
      // id always holds the id of the lookup in progress, so a null result is reported under
      // exactly that name. Lookups run in field-name order, so only the first absent view is
      // named: with tv_topbar_subtitle and tv_topbar_top_title both missing, id stops at
      // tv_topbar_subtitle.
      int id = R.id.btn_show_all_groups;
      ImageButton btnShowAllGroups = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllGroups != null) {
         id = R.id.btn_text_topbar_right;
         ZMTextButton btnTextTopbarRight = (ZMTextButton)ViewBindings.findChildViewById(rootView, id);
         if (btnTextTopbarRight != null) {
            id = R.id.btn_topbar_left_action;
            ImageButton btnTopbarLeftAction = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (btnTopbarLeftAction != null) {
               id = R.id.btn_topbar_right_action;
               ImageButton btnTopbarRightAction = (ImageButton)ViewBindings.findChildViewById(rootView, id);
               if (btnTopbarRightAction != null) {
                  // The root itself fills the clMultitaskingTopbarRoot slot without a lookup; a
                  // root that is not a ConstraintLayout raises ClassCastException here, after the
                  // first four lookups have passed.
                  ConstraintLayout clMultitaskingTopbarRoot = (ConstraintLayout)rootView;
                  id = R.id.ibtn_topbar_left_close;
                  ImageButton ibtnTopbarLeftClose = (ImageButton)ViewBindings.findChildViewById(rootView, id);
                  if (ibtnTopbarLeftClose != null) {
                     id = R.id.ibtn_topbar_right_more;
                     ImageButton ibtnTopbarRightMore = (ImageButton)ViewBindings.findChildViewById(rootView, id);
                     if (ibtnTopbarRightMore != null) {
                        id = R.id.tv_topbar_subtitle;
                        ZMCommonTextView tvTopbarSubtitle = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvTopbarSubtitle != null) {
                           id = R.id.tv_topbar_top_title;
                           ZMDynTextSizeTextView tvTopbarTopTitle =
                              (ZMDynTextSizeTextView)ViewBindings.findChildViewById(rootView, id);
                           if (tvTopbarTopTitle != null) {
                              return new ZmLayoutMultitaskingTopbarBinding(
                                 clMultitaskingTopbarRoot,
                                 btnShowAllGroups,
                                 btnTextTopbarRight,
                                 btnTopbarLeftAction,
                                 btnTopbarRightAction,
                                 clMultitaskingTopbarRoot,
                                 ibtnTopbarLeftClose,
                                 ibtnTopbarRightMore,
                                 tvTopbarSubtitle,
                                 tvTopbarTopTitle
                              );
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after some lookup returned null; getResourceName turns the id left from that
      // lookup into the full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
