/*
 * Binds the video-and-effect settings layout to typed fields. inflate builds the tree and hands
 * its root to bind. bind looks up thirteen required children one at a time and stops at the first
 * that is missing. Unlike a layout whose root carries an id of its own, no field here aliases the
 * root. The private constructor then stores every reference. Lookups search the whole subtree, so
 * views nested inside panelOptions or the option rows are found from the root directly.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.belrozo.videobox.view.RoundedPrismLinearLayout;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class FragmentSettingMeetingVideoAndEffectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not one of the looked-up views and is reached only through the cast
   * in bind.
   */
  private final ZMPrismLinearLayout rootView;

  /**
   * The two checkable text views; bind requires both to exist, so callers can use them without
   * null checks.
   */
  public final ZMCheckedTextView chkHDVideo;

  public final ZMCheckedTextView chkMirrorEffect;

  /**
   * Six fields share the RoundedPrismLinearLayout type, so the compiler cannot catch it if they
   * are swapped in the constructor call.
   */
  public final RoundedPrismLinearLayout optionAdvance;

  public final ZMPrismTextView optionAppearanceGroup;

  public final RoundedPrismLinearLayout optionHDVideo;

  public final RoundedPrismLinearLayout optionMirrorEffect;

  public final RoundedPrismLinearLayout optionVideoAspectRatio;

  public final RoundedPrismLinearLayout optionVirtualBackgroundLifecycle;

  /**
   * Although this is a scroll view, the rows inside it are looked up from the root, because the
   * search descends through every level.
   */
  public final ZMPrismScrollView panelOptions;

  public final ZMPrismDefaultTopBar panelTitleBar;

  public final RoundedPrismLinearLayout settingsLatout;

  public final ZMPrismTextView txtVideoAspectRatioSelection;

  public final ZMPrismTextView txtVirtualBackgroundLifecycleSelection;

  /**
   * Parameters follow the field order exactly; bind must pass arguments in this same order, since
   * several same-typed ones would compile if misplaced.
   */
  private FragmentSettingMeetingVideoAndEffectBinding(ZMPrismLinearLayout rootView,
      ZMCheckedTextView chkHDVideo, ZMCheckedTextView chkMirrorEffect,
      RoundedPrismLinearLayout optionAdvance,
      ZMPrismTextView optionAppearanceGroup,
      RoundedPrismLinearLayout optionHDVideo,
      RoundedPrismLinearLayout optionMirrorEffect,
      RoundedPrismLinearLayout optionVideoAspectRatio,
      RoundedPrismLinearLayout optionVirtualBackgroundLifecycle,
      ZMPrismScrollView panelOptions, ZMPrismDefaultTopBar panelTitleBar,
      RoundedPrismLinearLayout settingsLatout,
      ZMPrismTextView txtVideoAspectRatioSelection,
      ZMPrismTextView txtVirtualBackgroundLifecycleSelection) {
    this.rootView = rootView;
    this.chkHDVideo = chkHDVideo;
    this.chkMirrorEffect = chkMirrorEffect;
    this.optionAdvance = optionAdvance;
    this.optionAppearanceGroup = optionAppearanceGroup;
    this.optionHDVideo = optionHDVideo;
    this.optionMirrorEffect = optionMirrorEffect;
    this.optionVideoAspectRatio = optionVideoAspectRatio;
    this.optionVirtualBackgroundLifecycle = optionVirtualBackgroundLifecycle;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.settingsLatout = settingsLatout;
    this.txtVideoAspectRatioSelection = txtVideoAspectRatioSelection;
    this.txtVirtualBackgroundLifecycleSelection = txtVirtualBackgroundLifecycleSelection;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  public static FragmentSettingMeetingVideoAndEffectBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails in addView with a NullPointerException.
   */
  public static FragmentSettingMeetingVideoAndEffectBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so it returns the layout root, not the parent; attachment is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_setting_meeting_video_and_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ZMPrismLinearLayout or a found view has another
   * class.
   */
  public static FragmentSettingMeetingVideoAndEffectBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order, so only the first missing id is reported: if
    // chkMirrorEffect and panelTitleBar are both absent, the message names chkMirrorEffect.
    missingId: {
      // id is written before every search so that it still names the missing view after a break.
      id = R.id.chkHDVideo;
      ZMCheckedTextView chkHDVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkHDVideo == null) {
        break missingId;
      }

      id = R.id.chkMirrorEffect;
      ZMCheckedTextView chkMirrorEffect = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkMirrorEffect == null) {
        break missingId;
      }

      id = R.id.optionAdvance;
      RoundedPrismLinearLayout optionAdvance = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionAdvance == null) {
        break missingId;
      }

      id = R.id.optionAppearanceGroup;
      ZMPrismTextView optionAppearanceGroup = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionAppearanceGroup == null) {
        break missingId;
      }

      id = R.id.optionHDVideo;
      RoundedPrismLinearLayout optionHDVideo = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionHDVideo == null) {
        break missingId;
      }

      id = R.id.optionMirrorEffect;
      RoundedPrismLinearLayout optionMirrorEffect = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionMirrorEffect == null) {
        break missingId;
      }

      id = R.id.optionVideoAspectRatio;
      RoundedPrismLinearLayout optionVideoAspectRatio = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionVideoAspectRatio == null) {
        break missingId;
      }

      id = R.id.optionVirtualBackgroundLifecycle;
      RoundedPrismLinearLayout optionVirtualBackgroundLifecycle = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionVirtualBackgroundLifecycle == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.settingsLatout;
      RoundedPrismLinearLayout settingsLatout = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsLatout == null) {
        break missingId;
      }

      id = R.id.txtVideoAspectRatioSelection;
      ZMPrismTextView txtVideoAspectRatioSelection = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideoAspectRatioSelection == null) {
        break missingId;
      }

      id = R.id.txtVirtualBackgroundLifecycleSelection;
      ZMPrismTextView txtVirtualBackgroundLifecycleSelection = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualBackgroundLifecycleSelection == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirteen lookups have succeeded.
      return new FragmentSettingMeetingVideoAndEffectBinding((ZMPrismLinearLayout) rootView,
          chkHDVideo, chkMirrorEffect, optionAdvance, optionAppearanceGroup, optionHDVideo, optionMirrorEffect, optionVideoAspectRatio,
          optionVirtualBackgroundLifecycle, panelOptions, panelTitleBar, settingsLatout, txtVideoAspectRatioSelection, txtVirtualBackgroundLifecycleSelection);
    }
    // Resolves the stored id to its resource name, so the thrown message names the view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
