/*
 * Wraps the zm_main_profile layout so callers reach its 24 required child views through typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds every child by id, casts each one to the type its
 * field declares, and hands them all to the private constructor. A binding is therefore made only
 * through bind, directly or via inflate, and only when every child was found. The fields never
 * change after construction, so one binding stays tied to the single tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.RoundedPrismLinearLayout;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

/**
 * Implements ViewBinding, whose only method is getRoot; the rest is the static factories and the
 * public view fields they fill.
 */
public final class ZmMainProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type; bind casts the
   * given view to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so a widget of any type with this id satisfies the lookup and no
   * cast is applied to it.
   */
  @NonNull
  public final View ancherView;

  @NonNull
  public final IMPresenceStateView availabilityText;

  @NonNull
  public final ZMPrismAvatarView avatarImage;

  @NonNull
  public final ZMPrismButton btnSwitchCAP;

  @NonNull
  public final ZMPrismLinearLayout contactPanelLayut;

  @NonNull
  public final ZMPrismImageView dlpMark;

  @NonNull
  public final ZMPrismTextView locationText;

  @NonNull
  public final RoundedPrismLinearLayout moreMenusLayout;

  @NonNull
  public final FrameLayout myProfileLayout;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMPrismDefaultTopBar panelTitleBar;

  @NonNull
  public final LinearLayout presenceLayout;

  @NonNull
  public final LinearLayout presenceParentLayout;

  @NonNull
  public final TextView presenceText;

  @NonNull
  public final ZMPrismButton qrImage;

  @NonNull
  public final FrameLayout settingsLayout;

  @NonNull
  public final LinearLayout statusParentLayout;

  @NonNull
  public final ZMPrismTextView statusText;

  /**
   * Holds the ViewStub object itself; ViewStub.inflate replaces the stub in the hierarchy and
   * returns the new view, so inflated content has to be reached through that return value, not
   * through this field.
   */
  @NonNull
  public final ViewStub subscriptionStubView;

  @NonNull
  public final ZMPrismTextView userEmailText;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final ZMPrismTextView userNameText;

  @NonNull
  public final ZMPrismImageView userTypeMarkImage;

  @NonNull
  public final LinearLayout workLocationParentLayout;

  private ZmMainProfileBinding(@NonNull LinearLayout rootView, @NonNull View ancherView,
      @NonNull IMPresenceStateView availabilityText, @NonNull ZMPrismAvatarView avatarImage,
      @NonNull ZMPrismButton btnSwitchCAP, @NonNull ZMPrismLinearLayout contactPanelLayut,
      @NonNull ZMPrismImageView dlpMark, @NonNull ZMPrismTextView locationText,
      @NonNull RoundedPrismLinearLayout moreMenusLayout, @NonNull FrameLayout myProfileLayout,
      @NonNull ScrollView panelOptions, @NonNull ZMPrismDefaultTopBar panelTitleBar,
      @NonNull LinearLayout presenceLayout, @NonNull LinearLayout presenceParentLayout,
      @NonNull TextView presenceText, @NonNull ZMPrismButton qrImage,
      @NonNull FrameLayout settingsLayout, @NonNull LinearLayout statusParentLayout,
      @NonNull ZMPrismTextView statusText, @NonNull ViewStub subscriptionStubView,
      @NonNull ZMPrismTextView userEmailText, @NonNull ConstraintLayout userLayout,
      @NonNull ZMPrismTextView userNameText, @NonNull ZMPrismImageView userTypeMarkImage,
      @NonNull LinearLayout workLocationParentLayout) {
    this.rootView = rootView;
    this.ancherView = ancherView;
    this.availabilityText = availabilityText;
    this.avatarImage = avatarImage;
    this.btnSwitchCAP = btnSwitchCAP;
    this.contactPanelLayut = contactPanelLayut;
    this.dlpMark = dlpMark;
    this.locationText = locationText;
    this.moreMenusLayout = moreMenusLayout;
    this.myProfileLayout = myProfileLayout;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.presenceLayout = presenceLayout;
    this.presenceParentLayout = presenceParentLayout;
    this.presenceText = presenceText;
    this.qrImage = qrImage;
    this.settingsLayout = settingsLayout;
    this.statusParentLayout = statusParentLayout;
    this.statusText = statusText;
    this.subscriptionStubView = subscriptionStubView;
    this.userEmailText = userEmailText;
    this.userLayout = userLayout;
    this.userNameText = userNameText;
    this.userTypeMarkImage = userTypeMarkImage;
    this.workLocationParentLayout = workLocationParentLayout;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no container
   * LayoutParams, so layout_width and layout_height on the root element have no effect until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ZmMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ZmMainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type for the
    // root. attachToRoot stays false because an attaching inflate returns the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.zm_main_profile, parent, false);
    // Attaching here adds the root as the parent's last child, using the LayoutParams generated
    // above; with false, adding the view is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout and throws NullPointerException naming the
   * first absent id rather than returning a partial binding.
   */
  @NonNull
  public static ZmMainProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it, while id
    // keeps the last id tried; reaching the return inside the block means all 24 views were found.
    missingId: {
      // Ids are tried in this fixed order, so when several are absent the message names the
      // earliest. For example, with dlpMark and qrImage both missing, the break at dlpMark fires
      // and qrImage is never looked up.
      id = R.id.ancherView;
      View ancherView = ViewBindings.findChildViewById(rootView, id);
      if (ancherView == null) {
        break missingId;
      }

      id = R.id.availabilityText;
      // The cast relies on the layout: if a view with this id exists but is not an
      // IMPresenceStateView, a ClassCastException is thrown instead of the missing-view error. The
      // same holds for every cast below.
      IMPresenceStateView availabilityText = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ZMPrismAvatarView avatarImage = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.btnSwitchCAP;
      ZMPrismButton btnSwitchCAP = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCAP == null) {
        break missingId;
      }

      id = R.id.contactPanelLayut;
      ZMPrismLinearLayout contactPanelLayut = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactPanelLayut == null) {
        break missingId;
      }

      id = R.id.dlpMark;
      ZMPrismImageView dlpMark = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (dlpMark == null) {
        break missingId;
      }

      id = R.id.locationText;
      ZMPrismTextView locationText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.moreMenusLayout;
      RoundedPrismLinearLayout moreMenusLayout = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreMenusLayout == null) {
        break missingId;
      }

      id = R.id.myProfileLayout;
      FrameLayout myProfileLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myProfileLayout == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.presenceLayout;
      LinearLayout presenceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (presenceLayout == null) {
        break missingId;
      }

      id = R.id.presenceParentLayout;
      LinearLayout presenceParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (presenceParentLayout == null) {
        break missingId;
      }

      id = R.id.presenceText;
      TextView presenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (presenceText == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ZMPrismButton qrImage = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      FrameLayout settingsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.statusParentLayout;
      LinearLayout statusParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusParentLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      ZMPrismTextView statusText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subscriptionStubView;
      ViewStub subscriptionStubView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStubView == null) {
        break missingId;
      }

      id = R.id.userEmailText;
      ZMPrismTextView userEmailText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (userEmailText == null) {
        break missingId;
      }

      id = R.id.userLayout;
      ConstraintLayout userLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userNameText;
      ZMPrismTextView userNameText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userTypeMarkImage;
      ZMPrismImageView userTypeMarkImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (userTypeMarkImage == null) {
        break missingId;
      }

      id = R.id.workLocationParentLayout;
      LinearLayout workLocationParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (workLocationParentLayout == null) {
        break missingId;
      }

      // Every local here is known to be non-null; the root is cast to LinearLayout only at this
      // point, so a root of the wrong type passes all the child lookups first.
      return new ZmMainProfileBinding((LinearLayout) rootView, ancherView, availabilityText,
          avatarImage, btnSwitchCAP, contactPanelLayut, dlpMark, locationText, moreMenusLayout,
          myProfileLayout, panelOptions, panelTitleBar, presenceLayout, presenceParentLayout,
          presenceText, qrImage, settingsLayout, statusParentLayout, statusText,
          subscriptionStubView, userEmailText, userLayout, userNameText, userTypeMarkImage,
          workLocationParentLayout);
    }
    // Reached only through a break, with id holding the id that was not found; getResourceName
    // gives it in package:type/entry form, for example a name ending in id/ancherView.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type and message prefix are used by every bind in these bindings; the
    // resolved name is what identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
