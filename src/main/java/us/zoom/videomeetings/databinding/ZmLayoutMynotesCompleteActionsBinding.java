/*
 * Inflates the zm_layout_mynotes_complete_actions layout and exposes its root and four required
 * child views as final fields. inflate builds the tree without attaching it, optionally adds it to
 * a parent, and passes it to bind. bind checks each child by id before calling the private
 * constructor. If any child is absent, bind throws a NullPointerException naming its resource id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutMynotesCompleteActionsBinding implements ViewBinding {
   /**
    * Same object as zmMynotesCompleteActions, since bind passes the root for both.
    */
   private final ZMPrismLinearLayout rootView;
   public final ZMPrismLinearLayout zmMynotesCompleteActions;
   public final ZMPrismImageView zmMynotesGoHubArrow;
   public final ZMPrismTextView zmMynotesGoHubLink;
   public final ZMPrismLinearLayout zmMynotesGoHubLinkGroup;
   public final ZMPrismTextView zmMynotesNotShowAgainLink;

   public static ZmLayoutMynotesCompleteActionsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ZmLayoutMynotesCompleteActionsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // attachToRoot stays false, so the returned view is the layout root that bind expects;
      // parent only supplies layout parameters.
      View root = inflater.inflate(R.layout.zm_layout_mynotes_complete_actions, parent, false);
      // parent must be non-null whenever attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ZMPrismLinearLayout getRoot() {
      return this.rootView;
   }

   private ZmLayoutMynotesCompleteActionsBinding(
      ZMPrismLinearLayout rootView,
      ZMPrismLinearLayout zmMynotesCompleteActions,
      ZMPrismImageView zmMynotesGoHubArrow,
      ZMPrismTextView zmMynotesGoHubLink,
      ZMPrismLinearLayout zmMynotesGoHubLinkGroup,
      ZMPrismTextView zmMynotesNotShowAgainLink
   ) {
      this.rootView = rootView;
      this.zmMynotesCompleteActions = zmMynotesCompleteActions;
      this.zmMynotesGoHubArrow = zmMynotesGoHubArrow;
      this.zmMynotesGoHubLink = zmMynotesGoHubLink;
      this.zmMynotesGoHubLinkGroup = zmMynotesGoHubLinkGroup;
      this.zmMynotesNotShowAgainLink = zmMynotesNotShowAgainLink;
   }

   public static ZmLayoutMynotesCompleteActionsBinding bind(View rootView) {
      // The root is cast before any lookup, so a root of another class raises ClassCastException
      // before any missing-child check runs.
      ZMPrismLinearLayout zmMynotesCompleteActions = (ZMPrismLinearLayout)rootView;
      // id tracks the lookup in progress: with both links missing, id stops at
      // zm_mynotes_go_hub_link, and only that name appears in the error.
      int id = R.id.zm_mynotes_go_hub_arrow;
      ZMPrismImageView zmMynotesGoHubArrow = (ZMPrismImageView)ViewBindings.findChildViewById(rootView, id);
      if (zmMynotesGoHubArrow != null) {
         id = R.id.zm_mynotes_go_hub_link;
         ZMPrismTextView zmMynotesGoHubLink = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
         if (zmMynotesGoHubLink != null) {
            id = R.id.zm_mynotes_go_hub_link_group;
            ZMPrismLinearLayout zmMynotesGoHubLinkGroup = (ZMPrismLinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (zmMynotesGoHubLinkGroup != null) {
               id = R.id.zm_mynotes_not_show_again_link;
               ZMPrismTextView zmMynotesNotShowAgainLink = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
               if (zmMynotesNotShowAgainLink != null) {
                  return new ZmLayoutMynotesCompleteActionsBinding(
                     zmMynotesCompleteActions,
                     zmMynotesCompleteActions,
                     zmMynotesGoHubArrow,
                     zmMynotesGoHubLink,
                     zmMynotesGoHubLinkGroup,
                     zmMynotesNotShowAgainLink
                  );
               }
            }
         }
      }

      // Reached only after a null lookup; the resource name of the last id tried completes the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
