/*
 * Binds the zm_im_team_chat layout, whose root is a ZmTrackFrameLayout, to six typed children:
 * three ViewStub placeholders, a ZMPrismChipTabLayout, a LinearLayout and a ViewPager2. inflate
 * builds the root and passes it to bind. bind looks the children up in a fixed order and builds
 * the instance only when all six are found. The stubs are bound as stubs, and inflating them is
 * left to callers.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;


import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.uicommon.widget.ZmTrackFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmImTeamChatBinding implements ViewBinding {
  @NonNull
  private final ZmTrackFrameLayout rootView;

  /**
   * Holds the stub itself. After inflate() the stub removes itself from the tree, so this
   * reference then points at a detached stub, and calling inflate() on it again throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub diskFullAlertViewStub;

  @NonNull
  public final ViewStub personalNoteViewStub;

  @NonNull
  public final ViewStub secondaryPageContainerStub;

  @NonNull
  public final ZMPrismChipTabLayout tabBarLayout;

  @NonNull
  public final LinearLayout teamChatContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  private ZmImTeamChatBinding(@NonNull ZmTrackFrameLayout rootView,
      @NonNull ViewStub diskFullAlertViewStub, @NonNull ViewStub personalNoteViewStub,
      @NonNull ViewStub secondaryPageContainerStub, @NonNull ZMPrismChipTabLayout tabBarLayout,
      @NonNull LinearLayout teamChatContainer, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.diskFullAlertViewStub = diskFullAlertViewStub;
    this.personalNoteViewStub = personalNoteViewStub;
    this.secondaryPageContainerStub = secondaryPageContainerStub;
    this.tabBarLayout = tabBarLayout;
    this.teamChatContainer = teamChatContainer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ZmTrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmImTeamChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImTeamChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the ZmTrackFrameLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.zm_im_team_chat, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every stub to still be in the tree when this runs. The first null from findChildViewById ends the
   * lookups and is reported.
   */
  @NonNull
  public static ZmImTeamChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Inflating a stub takes it out of the hierarchy. Calling bind on a root whose stubs were
      // already inflated therefore ends in an exception at that stub's lookup instead of returning
      // a binding.
      id = R.id.diskFullAlertViewStub;
      ViewStub diskFullAlertViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (diskFullAlertViewStub == null) {
        break missingId;
      }

      id = R.id.personalNoteViewStub;
      ViewStub personalNoteViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (personalNoteViewStub == null) {
        break missingId;
      }

      id = R.id.secondaryPageContainerStub;
      ViewStub secondaryPageContainerStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (secondaryPageContainerStub == null) {
        break missingId;
      }

      // The resource IDs tab_bar_layout, team_chat_container and view_pager2 are snake case while
      // the fields are camel case; a layout rename must be mirrored in these lookups.
      id = R.id.tab_bar_layout;
      ZMPrismChipTabLayout tabBarLayout = (ZMPrismChipTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.team_chat_container;
      LinearLayout teamChatContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teamChatContainer == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The ZmTrackFrameLayout cast runs only after all six lookups, so a root of another type
      // throws ClassCastException at this point.
      return new ZmImTeamChatBinding((ZmTrackFrameLayout) rootView, diskFullAlertViewStub,
          personalNoteViewStub, secondaryPageContainerStub, tabBarLayout, teamChatContainer,
          viewPager2);
    }
    // Example: if the three stubs and tab_bar_layout resolve but team_chat_container does not, id
    // still holds R.id.team_chat_container here and view_pager2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
