/*
 * Inflates or wraps the zm_fragment_pbx_voicemail layout and returns a holder for its LinearLayout
 * root and twelve typed child views. Both inflate overloads pass the inflated root to bind. bind
 * finds each child by R.id in declaration order, casts it and hands all of them to the private
 * constructor. The first id that cannot be found stops bind with a NullPointerException naming
 * that id, so callers get either an object with every field set or no object at all.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.PhonePBXVoiceMailListView;

public final class ZmFragmentPbxVoicemailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as LinearLayout; bind casts to this type, so the layout root
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnEncryptDismiss and btnViewDevices are typed TextView, so bind accepts any TextView
   * subclass, Button included, under those ids.
   */
  @NonNull
  public final TextView btnEncryptDismiss;

  @NonNull
  public final ZMPrismButton btnExitModeVoicemailNewNav;

  @NonNull
  public final ZMPrismButton btnFilterVoicemailNewNav;

  @NonNull
  public final ZMPrismButton btnMoreVoicemailNewNav;

  @NonNull
  public final TextView btnViewDevices;

  @NonNull
  public final ConstraintLayout clEncryptPromptPanel;

  @NonNull
  public final ZMPrismImageView ivFilterNotifierVoicemailNewNav;

  @NonNull
  public final PhonePBXVoiceMailListView listviewVoiceMails;

  @NonNull
  public final TextView tvEncryptionPrompt;

  @NonNull
  public final ZMPrismTextView tvSelectedCountVoicemail;

  @NonNull
  public final ZMPrismConstraintLayout voicemailLayoutFilter;

  /**
   * Each binding searches only under its own root, so sharing R.id.warningNoticeBanner with the
   * SMS binding still finds a separate view in each layout.
   */
  @NonNull
  public final ZMPrismBannerView warningNoticeBanner;

  /**
   * Private, so bind is the only producer; it stores the arguments as given without null checks.
   */
  private ZmFragmentPbxVoicemailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEncryptDismiss,
      @NonNull ZMPrismButton btnExitModeVoicemailNewNav,
      @NonNull ZMPrismButton btnFilterVoicemailNewNav,
      @NonNull ZMPrismButton btnMoreVoicemailNewNav, @NonNull TextView btnViewDevices,
      @NonNull ConstraintLayout clEncryptPromptPanel,
      @NonNull ZMPrismImageView ivFilterNotifierVoicemailNewNav,
      @NonNull PhonePBXVoiceMailListView listviewVoiceMails,
      @NonNull TextView tvEncryptionPrompt, @NonNull ZMPrismTextView tvSelectedCountVoicemail,
      @NonNull ZMPrismConstraintLayout voicemailLayoutFilter,
      @NonNull ZMPrismBannerView warningNoticeBanner) {
    this.rootView = rootView;
    this.btnEncryptDismiss = btnEncryptDismiss;
    this.btnExitModeVoicemailNewNav = btnExitModeVoicemailNewNav;
    this.btnFilterVoicemailNewNav = btnFilterVoicemailNewNav;
    this.btnMoreVoicemailNewNav = btnMoreVoicemailNewNav;
    this.btnViewDevices = btnViewDevices;
    this.clEncryptPromptPanel = clEncryptPromptPanel;
    this.ivFilterNotifierVoicemailNewNav = ivFilterNotifierVoicemailNewNav;
    this.listviewVoiceMails = listviewVoiceMails;
    this.tvEncryptionPrompt = tvEncryptionPrompt;
    this.tvSelectedCountVoicemail = tvSelectedCountVoicemail;
    this.voicemailLayoutFilter = voicemailLayoutFilter;
    this.warningNoticeBanner = warningNoticeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which after inflate is the inflated layout root rather than
    // any parent.
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxVoicemailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root instead of parent, which bind needs for
    // its LinearLayout cast.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it; the
    // view is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // A failing lookup breaks out of this block and skips the constructor; id still holds that
    // lookup's id for the message below.
    missingId: {
      id = R.id.btnEncryptDismiss;
      // findChildViewById searches descendants of rootView in the order written; with
      // btnViewDevices and listviewVoiceMails both missing, only btnViewDevices is reported.
      TextView btnEncryptDismiss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEncryptDismiss == null) {
        break missingId;
      }

      id = R.id.btnExitModeVoicemailNewNav;
      ZMPrismButton btnExitModeVoicemailNewNav = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExitModeVoicemailNewNav == null) {
        break missingId;
      }

      id = R.id.btnFilterVoicemailNewNav;
      ZMPrismButton btnFilterVoicemailNewNav = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFilterVoicemailNewNav == null) {
        break missingId;
      }

      id = R.id.btnMoreVoicemailNewNav;
      ZMPrismButton btnMoreVoicemailNewNav = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreVoicemailNewNav == null) {
        break missingId;
      }

      id = R.id.btnViewDevices;
      TextView btnViewDevices = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnViewDevices == null) {
        break missingId;
      }

      id = R.id.clEncryptPromptPanel;
      ConstraintLayout clEncryptPromptPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEncryptPromptPanel == null) {
        break missingId;
      }

      id = R.id.ivFilterNotifierVoicemailNewNav;
      ZMPrismImageView ivFilterNotifierVoicemailNewNav = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilterNotifierVoicemailNewNav == null) {
        break missingId;
      }

      id = R.id.listviewVoiceMails;
      PhonePBXVoiceMailListView listviewVoiceMails = (PhonePBXVoiceMailListView) ViewBindings.findChildViewById(rootView, id);
      if (listviewVoiceMails == null) {
        break missingId;
      }

      id = R.id.tvEncryptionPrompt;
      TextView tvEncryptionPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEncryptionPrompt == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountVoicemail;
      ZMPrismTextView tvSelectedCountVoicemail = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountVoicemail == null) {
        break missingId;
      }

      id = R.id.voicemailLayoutFilter;
      ZMPrismConstraintLayout voicemailLayoutFilter = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (voicemailLayoutFilter == null) {
        break missingId;
      }

      id = R.id.warningNoticeBanner;
      ZMPrismBannerView warningNoticeBanner = (ZMPrismBannerView) ViewBindings.findChildViewById(rootView, id);
      if (warningNoticeBanner == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the LinearLayout cast of rootView throws
      // ClassCastException for a root of another type.
      return new ZmFragmentPbxVoicemailBinding((LinearLayout) rootView, btnEncryptDismiss,
          btnExitModeVoicemailNewNav, btnFilterVoicemailNewNav, btnMoreVoicemailNewNav,
          btnViewDevices, clEncryptPromptPanel, ivFilterNotifierVoicemailNewNav, listviewVoiceMails,
          tvEncryptionPrompt, tvSelectedCountVoicemail, voicemailLayoutFilter, warningNoticeBanner);
    }
    // getResourceName turns the id into its package:type/name string, so the message ends with,
    // for example, id/voicemailLayoutFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
