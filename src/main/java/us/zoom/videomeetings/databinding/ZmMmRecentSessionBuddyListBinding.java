/*
 * Wraps the zm_mm_recent_session_buddy_list layout in a holder whose final fields point straight
 * at thirty child views plus the root linear layout, so callers never look views up by ID
 * themselves. Both inflate overloads turn the layout resource into a view tree and pass its root
 * to bind. bind finds every required child, checks each one in a fixed order, and only then builds
 * the holder through the private constructor. If any child is absent, bind stops at the first gap
 * and throws, so a caller never gets a holder with a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.zimmsg.chats.session.MMSelectRecentSessionsRecyclerView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmMmRecentSessionBuddyListBinding implements ViewBinding {
   @NonNull
   private final ZMPrismLinearLayout rootView;
   @NonNull
   public final Button btnCancel2;
   @NonNull
   public final Button btnOK;
   @NonNull
   public final Button btnOK2;
   @NonNull
   public final EditText chatTopicEditText;
   @NonNull
   public final View createChannelDividerView;
   @NonNull
   public final ZMPrismEditText createChannelEditText;
   @NonNull
   public final ZMPrismTextView createChannelErrorTextView;
   @NonNull
   public final ZMPrismImageView createChannelIndicatorImageView;
   @NonNull
   public final ZMPrismConstraintLayout createChannelPanel;
   @NonNull
   public final ZMEditText edtSelected;
   @NonNull
   public final EditText edtUnVisible;
   @NonNull
   public final LinearLayout emptyLinear;
   @NonNull
   public final TextView existingMUCHeader;
   @NonNull
   public final RecyclerView existingMUCRecyclerView;
   @NonNull
   public final LinearLayout inviteByLinkLayout;
   @NonNull
   public final FrameLayout listContainer;
   @NonNull
   public final IMMMConnectAlertView panelConnectionAlert;
   @NonNull
   public final LinearLayout processLinear;
   @NonNull
   public final TextView recentView;
   @NonNull
   public final LinearLayout resetLinkLayout;
   @NonNull
   public final TextView resetLinkTextView;
   @NonNull
   public final View searchBarDivideLine;
   @NonNull
   public final TextView selectContactHintTv;
   @NonNull
   public final MMSelectRecentSessionsRecyclerView sessionsListView;
   @NonNull
   public final ZMPrismDefaultTopBar topBar;
   @NonNull
   public final ZMIOSStyleTitlebarLayout topBar2;
   @NonNull
   public final TextView tvInviteByLink;
   @NonNull
   public final TextView txtEmptyView;
   @NonNull
   public final TextView txtIBTipsCenter;
   @NonNull
   public final ZMDynTextSizeTextView txtTitle2;

   @NonNull
   public static ZmMmRecentSessionBuddyListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ZmMmRecentSessionBuddyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(us.zoom.videomeetings.R.layout.zm_mm_recent_session_buddy_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ZMPrismLinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Private so that instances come only from bind, which has already checked every argument for
    * null. It only stores references and does no lookups or checks of its own.
    */
   private ZmMmRecentSessionBuddyListBinding(@NonNull ZMPrismLinearLayout rootView, @NonNull Button btnCancel2, @NonNull Button btnOK, @NonNull Button btnOK2, @NonNull EditText chatTopicEditText, @NonNull View createChannelDividerView, @NonNull ZMPrismEditText createChannelEditText, @NonNull ZMPrismTextView createChannelErrorTextView, @NonNull ZMPrismImageView createChannelIndicatorImageView, @NonNull ZMPrismConstraintLayout createChannelPanel, @NonNull ZMEditText edtSelected, @NonNull EditText edtUnVisible, @NonNull LinearLayout emptyLinear, @NonNull TextView existingMUCHeader, @NonNull RecyclerView existingMUCRecyclerView, @NonNull LinearLayout inviteByLinkLayout, @NonNull FrameLayout listContainer, @NonNull IMMMConnectAlertView panelConnectionAlert, @NonNull LinearLayout processLinear, @NonNull TextView recentView, @NonNull LinearLayout resetLinkLayout, @NonNull TextView resetLinkTextView, @NonNull View searchBarDivideLine, @NonNull TextView selectContactHintTv, @NonNull MMSelectRecentSessionsRecyclerView sessionsListView, @NonNull ZMPrismDefaultTopBar topBar, @NonNull ZMIOSStyleTitlebarLayout topBar2, @NonNull TextView tvInviteByLink, @NonNull TextView txtEmptyView, @NonNull TextView txtIBTipsCenter, @NonNull ZMDynTextSizeTextView txtTitle2) {
      this.rootView = rootView;
      this.btnCancel2 = btnCancel2;
      this.btnOK = btnOK;
      this.btnOK2 = btnOK2;
      this.chatTopicEditText = chatTopicEditText;
      this.createChannelDividerView = createChannelDividerView;
      this.createChannelEditText = createChannelEditText;
      this.createChannelErrorTextView = createChannelErrorTextView;
      this.createChannelIndicatorImageView = createChannelIndicatorImageView;
      this.createChannelPanel = createChannelPanel;
      this.edtSelected = edtSelected;
      this.edtUnVisible = edtUnVisible;
      this.emptyLinear = emptyLinear;
      this.existingMUCHeader = existingMUCHeader;
      this.existingMUCRecyclerView = existingMUCRecyclerView;
      this.inviteByLinkLayout = inviteByLinkLayout;
      this.listContainer = listContainer;
      this.panelConnectionAlert = panelConnectionAlert;
      this.processLinear = processLinear;
      this.recentView = recentView;
      this.resetLinkLayout = resetLinkLayout;
      this.resetLinkTextView = resetLinkTextView;
      this.searchBarDivideLine = searchBarDivideLine;
      this.selectContactHintTv = selectContactHintTv;
      this.sessionsListView = sessionsListView;
      this.topBar = topBar;
      this.topBar2 = topBar2;
      this.tvInviteByLink = tvInviteByLink;
      this.txtEmptyView = txtEmptyView;
      this.txtIBTipsCenter = txtIBTipsCenter;
      this.txtTitle2 = txtTitle2;
   }

   @NonNull
   public static ZmMmRecentSessionBuddyListBinding bind(@NonNull View rootView) {
      int id = us.zoom.videomeetings.R.id.btnCancel2;
      // Each lookup result is cast to the field's declared type, so a view with the right ID but a
      // different class in the layout throws a ClassCastException here rather than a missing-view
      // error.
      Button btnCancel2 = (Button)ViewBindings.findChildViewById(rootView, id);
      if (btnCancel2 != null) {
         id = us.zoom.videomeetings.R.id.btnOK;
         Button btnOK = (Button)ViewBindings.findChildViewById(rootView, id);
         if (btnOK != null) {
            id = us.zoom.videomeetings.R.id.btnOK2;
            Button btnOK2 = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnOK2 != null) {
               id = us.zoom.videomeetings.R.id.chatTopicEditText;
               EditText chatTopicEditText = (EditText)ViewBindings.findChildViewById(rootView, id);
               if (chatTopicEditText != null) {
                  id = us.zoom.videomeetings.R.id.create_channel_divider_view;
                  // No cast is needed because the field is typed as plain View, so any view class
                  // carrying this ID is accepted.
                  View createChannelDividerView = ViewBindings.findChildViewById(rootView, id);
                  if (createChannelDividerView != null) {
                     id = us.zoom.videomeetings.R.id.create_channel_edit_text;
                     ZMPrismEditText createChannelEditText = (ZMPrismEditText)ViewBindings.findChildViewById(rootView, id);
                     if (createChannelEditText != null) {
                        id = us.zoom.videomeetings.R.id.create_channel_error_text_view;
                        ZMPrismTextView createChannelErrorTextView = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
                        if (createChannelErrorTextView != null) {
                           id = us.zoom.videomeetings.R.id.create_channel_indicator_image_view;
                           ZMPrismImageView createChannelIndicatorImageView = (ZMPrismImageView)ViewBindings.findChildViewById(rootView, id);
                           if (createChannelIndicatorImageView != null) {
                              id = us.zoom.videomeetings.R.id.create_channel_panel;
                              ZMPrismConstraintLayout createChannelPanel = (ZMPrismConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                              if (createChannelPanel != null) {
                                 id = us.zoom.videomeetings.R.id.edtSelected;
                                 // The field type is ZMEditText, a different class from the plain
                                 // EditText used for edtUnVisible, so the layout has to declare
                                 // exactly the class each field expects.
                                 ZMEditText edtSelected = (ZMEditText)ViewBindings.findChildViewById(rootView, id);
                                 if (edtSelected != null) {
                                    id = us.zoom.videomeetings.R.id.edtUnVisible;
                                    EditText edtUnVisible = (EditText)ViewBindings.findChildViewById(rootView, id);
                                    if (edtUnVisible != null) {
                                       id = us.zoom.videomeetings.R.id.emptyLinear;
                                       LinearLayout emptyLinear = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                       if (emptyLinear != null) {
                                          id = us.zoom.videomeetings.R.id.existingMUCHeader;
                                          TextView existingMUCHeader = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (existingMUCHeader != null) {
                                             id = us.zoom.videomeetings.R.id.existingMUCRecyclerView;
                                             // Typed as the general RecyclerView, unlike
                                             // sessionsListView further down, which must be the
                                             // MMSelectRecentSessionsRecyclerView subclass.
                                             RecyclerView existingMUCRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                             if (existingMUCRecyclerView != null) {
                                                id = us.zoom.videomeetings.R.id.invite_by_link_layout;
                                                LinearLayout inviteByLinkLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (inviteByLinkLayout != null) {
                                                   id = us.zoom.videomeetings.R.id.listContainer;
                                                   FrameLayout listContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                   if (listContainer != null) {
                                                      id = us.zoom.videomeetings.R.id.panelConnectionAlert;
                                                      IMMMConnectAlertView panelConnectionAlert = (IMMMConnectAlertView)ViewBindings.findChildViewById(rootView, id);
                                                      if (panelConnectionAlert != null) {
                                                         id = us.zoom.videomeetings.R.id.processLinear;
                                                         LinearLayout processLinear = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                         if (processLinear != null) {
                                                            id = us.zoom.videomeetings.R.id.recent_view;
                                                            TextView recentView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (recentView != null) {
                                                               id = us.zoom.videomeetings.R.id.reset_link_layout;
                                                               LinearLayout resetLinkLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                               if (resetLinkLayout != null) {
                                                                  id = us.zoom.videomeetings.R.id.reset_link_text_view;
                                                                  TextView resetLinkTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                  if (resetLinkTextView != null) {
                                                                     id = us.zoom.videomeetings.R.id.searchBarDivideLine;
                                                                     // Like createChannelDividerView, this lookup is
                                                                     // typed as View and has no cast, so only its
                                                                     // presence is checked.
                                                                     View searchBarDivideLine = ViewBindings.findChildViewById(rootView, id);
                                                                     if (searchBarDivideLine != null) {
                                                                        id = us.zoom.videomeetings.R.id.select_contact_hint_tv;
                                                                        TextView selectContactHintTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (selectContactHintTv != null) {
                                                                           id = us.zoom.videomeetings.R.id.sessionsListView;
                                                                           MMSelectRecentSessionsRecyclerView sessionsListView = (MMSelectRecentSessionsRecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                           if (sessionsListView != null) {
                                                                              id = us.zoom.videomeetings.R.id.topBar;
                                                                              ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar)ViewBindings.findChildViewById(rootView, id);
                                                                              if (topBar != null) {
                                                                                 id = us.zoom.videomeetings.R.id.topBar2;
                                                                                 // topBar and topBar2 are two separate required views
                                                                                 // with different classes, and both must be present
                                                                                 // for binding to succeed.
                                                                                 ZMIOSStyleTitlebarLayout topBar2 = (ZMIOSStyleTitlebarLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                 if (topBar2 != null) {
                                                                                    id = us.zoom.videomeetings.R.id.tvInviteByLink;
                                                                                    TextView tvInviteByLink = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvInviteByLink != null) {
                                                                                       id = us.zoom.videomeetings.R.id.txtEmptyView;
                                                                                       TextView txtEmptyView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                       if (txtEmptyView != null) {
                                                                                          id = us.zoom.videomeetings.R.id.txtIBTipsCenter;
                                                                                          TextView txtIBTipsCenter = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                          if (txtIBTipsCenter != null) {
                                                                                             id = us.zoom.videomeetings.R.id.txtTitle2;
                                                                                             ZMDynTextSizeTextView txtTitle2 = (ZMDynTextSizeTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                             if (txtTitle2 != null) {
                                                                                                // This point is reached only when all thirty lookups
                                                                                                // return non-null. The root cast comes last, so a
                                                                                                // layout whose root has the wrong type still passes
                                                                                                // every child check and fails only here, with a
                                                                                                // ClassCastException.
                                                                                                return new ZmMmRecentSessionBuddyListBinding((ZMPrismLinearLayout)rootView, btnCancel2, btnOK, btnOK2, chatTopicEditText, createChannelDividerView, createChannelEditText, createChannelErrorTextView, createChannelIndicatorImageView, createChannelPanel, edtSelected, edtUnVisible, emptyLinear, existingMUCHeader, existingMUCRecyclerView, inviteByLinkLayout, listContainer, panelConnectionAlert, processLinear, recentView, resetLinkLayout, resetLinkTextView, searchBarDivideLine, selectContactHintTv, sessionsListView, topBar, topBar2, tvInviteByLink, txtEmptyView, txtIBTipsCenter, txtTitle2);
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Control reaches this line only through a failed lookup, so id holds the first missing ID
      // in field order. For example, if btnCancel2 and btnOK are found but btnOK2 is not, id
      // equals R.id.btnOK2, and getResourceName gives its full package, type and entry name for
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      // A NullPointerException is thrown instead of returning null, so the @NonNull return type of
      // bind holds on every path.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
