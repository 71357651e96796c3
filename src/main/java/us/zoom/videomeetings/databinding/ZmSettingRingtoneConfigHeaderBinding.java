/*
 * Binds the header of the ringtone configuration screen. It holds typed references to an
 * add-contact text button, five ZMPrismLinearLayout panels, two SeekBars and a meetings-ringtone
 * text view. Both inflate overloads end in bind, which resolves all nine children by id before it
 * constructs the binding. bind throws a NullPointerException naming the first id that has no view,
 * so every public field is non-null once a binding exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * {@link RootBinding} that binds {@code zm_setting_ringtone_config_header.xml} to {@code R.layout.zm_setting_ringtone_config_header}.
 */
public final class ZmSettingRingtoneConfigHeaderBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ZMPrismLinearLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  private final ZMPrismLinearLayout rootView;

  /**
   * The public fields are set once, in the constructor, from lookups that bind has already checked
   * against null.
   */
  public final ZMPrismTextView btnAddContact;

  public final ZMPrismLinearLayout panelAddContact;

  public final ZMPrismLinearLayout panelMeetings;

  public final ZMPrismLinearLayout panelPhone;

  public final ZMPrismLinearLayout panelRingtone;

  public final ZMPrismLinearLayout panelWaiting;

  public final SeekBar seekbarRingtone;

  public final SeekBar seekbarWaiting;

  public final ZMPrismTextView tvMeetingsRingtone;

  /**
   * Only bind calls this, after all nine lookups have returned views, so there are no checks here.
   */
  private ZmSettingRingtoneConfigHeaderBinding(ZMPrismLinearLayout rootView,
      ZMPrismTextView btnAddContact, ZMPrismLinearLayout panelAddContact,
      ZMPrismLinearLayout panelMeetings, ZMPrismLinearLayout panelPhone,
      ZMPrismLinearLayout panelRingtone, ZMPrismLinearLayout panelWaiting,
      SeekBar seekbarRingtone, SeekBar seekbarWaiting,
      ZMPrismTextView tvMeetingsRingtone) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.panelAddContact = panelAddContact;
    this.panelMeetings = panelMeetings;
    this.panelPhone = panelPhone;
    this.panelRingtone = panelRingtone;
    this.panelWaiting = panelWaiting;
    this.seekbarRingtone = seekbarRingtone;
    this.seekbarWaiting = seekbarWaiting;
    this.tvMeetingsRingtone = tvMeetingsRingtone;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and remains detached.
   */
  public static ZmSettingRingtoneConfigHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating. addView attaches the view afterwards,
   * so attachToParent set to true requires a non-null parent.
   */
  public static ZmSettingRingtoneConfigHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_setting_ringtone_config_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from btnAddContact through tvMeetingsRingtone. If both panelPhone and
   * seekbarWaiting are missing, the search breaks at panelPhone and reports that id alone.
   */
  public static ZmSettingRingtoneConfigHeaderBinding bind(View rootView) {
    // On the first missing child view, jump out to report its resource name.
    int id;
    missingId: {
      id = R.id.btnAddContact;
      ZMPrismTextView btnAddContact = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.panelAddContact;
      ZMPrismLinearLayout panelAddContact = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAddContact == null) {
        break missingId;
      }

      id = R.id.panelMeetings;
      ZMPrismLinearLayout panelMeetings = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMeetings == null) {
        break missingId;
      }

      id = R.id.panelPhone;
      ZMPrismLinearLayout panelPhone = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPhone == null) {
        break missingId;
      }

      id = R.id.panelRingtone;
      ZMPrismLinearLayout panelRingtone = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelRingtone == null) {
        break missingId;
      }

      id = R.id.panelWaiting;
      ZMPrismLinearLayout panelWaiting = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelWaiting == null) {
        break missingId;
      }

      id = R.id.seekbarRingtone;
      SeekBar seekbarRingtone = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarRingtone == null) {
        break missingId;
      }

      id = R.id.seekbarWaiting;
      SeekBar seekbarWaiting = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarWaiting == null) {
        break missingId;
      }

      id = R.id.tvMeetingsRingtone;
      ZMPrismTextView tvMeetingsRingtone = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingsRingtone == null) {
        break missingId;
      }

      return new ZmSettingRingtoneConfigHeaderBinding((ZMPrismLinearLayout) rootView, btnAddContact,
          panelAddContact, panelMeetings, panelPhone, panelRingtone, panelWaiting, seekbarRingtone,
          seekbarWaiting, tvMeetingsRingtone);
    }
    // id still holds the failed lookup here, and getResourceName turns it into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
