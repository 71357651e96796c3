/*
 * Binds the views of the R.layout.zm_sip_intergreated_phone layout to typed final fields, so
 * callers reach them without repeated findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up 31 child views by ID in a fixed order and stops
 * at the first one it cannot find. Only bind calls the private constructor, so every instance has
 * all fields filled, and these references do not change for the binding's lifetime.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout's concrete
 * root type.
 */
public final class ZmSipIntergreatedPhoneBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it is given to LinearLayout, and this view
   * is never one of the looked-up children, because the lookup only searches below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout rather than a button class, so callers get only LinearLayout and
   * View methods on it without a cast.
   */
  @NonNull
  public final LinearLayout btnDiagnoistic;

  @NonNull
  public final ZMSettingsCategory catCallForward;

  @NonNull
  public final ZMSettingsCategory catHideIncomingCallInMeeting;

  @NonNull
  public final ZMSettingsCategory catLocation;

  @NonNull
  public final ZMCheckedTextView chkHideIncomingCallInMeeting;

  @NonNull
  public final ZMCheckedTextView chkHideIncomingCallOnCall;

  @NonNull
  public final LinearLayout optionCallForward;

  @NonNull
  public final LinearLayout optionHideIncomingCallInMeeting;

  @NonNull
  public final LinearLayout optionHideIncomingCallOnCall;

  @NonNull
  public final LinearLayout optionLocation;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMSettingsLayout settingLayout;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtAuthorizationName;

  @NonNull
  public final TextView txtCallForwardDescription;

  @NonNull
  public final TextView txtCallForwardState;

  @NonNull
  public final TextView txtDomain;

  /**
   * Typed ZMDynTextSizeTextView, while most text fields are plain TextView. bind's generic lookup
   * casts on assignment, so if the XML holds a different class under this ID, bind fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtHideIncomingCallInMeeting;

  @NonNull
  public final ZMDynTextSizeTextView txtHideIncomingCallOnCall;

  @NonNull
  public final TextView txtLastRegistration;

  @NonNull
  public final TextView txtLocationDescription;

  @NonNull
  public final TextView txtLocationState;

  @NonNull
  public final TextView txtProxyServer;

  @NonNull
  public final TextView txtRegError;

  @NonNull
  public final TextView txtRegisterServer;

  @NonNull
  public final TextView txtRegistrationExpiry;

  @NonNull
  public final TextView txtSipPassword;

  @NonNull
  public final TextView txtSipUsername;

  @NonNull
  public final TextView txtTransportProtocol;

  @NonNull
  public final TextView txtUserIdentity;

  @NonNull
  public final TextView txtVoicemail;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after each
   * of the 31 lookups returned non-null. The NonNull annotations therefore hold for every public
   * field.
   */
  private ZmSipIntergreatedPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDiagnoistic, @NonNull ZMSettingsCategory catCallForward,
      @NonNull ZMSettingsCategory catHideIncomingCallInMeeting,
      @NonNull ZMSettingsCategory catLocation, @NonNull ZMCheckedTextView chkHideIncomingCallInMeeting,
      @NonNull ZMCheckedTextView chkHideIncomingCallOnCall,
      @NonNull LinearLayout optionCallForward,
      @NonNull LinearLayout optionHideIncomingCallInMeeting,
      @NonNull LinearLayout optionHideIncomingCallOnCall, @NonNull LinearLayout optionLocation,
      @NonNull ScrollView panelOptions, @NonNull ZMSettingsLayout settingLayout,
      @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtAuthorizationName,
      @NonNull TextView txtCallForwardDescription, @NonNull TextView txtCallForwardState,
      @NonNull TextView txtDomain, @NonNull ZMDynTextSizeTextView txtHideIncomingCallInMeeting,
      @NonNull ZMDynTextSizeTextView txtHideIncomingCallOnCall,
      @NonNull TextView txtLastRegistration, @NonNull TextView txtLocationDescription,
      @NonNull TextView txtLocationState, @NonNull TextView txtProxyServer,
      @NonNull TextView txtRegError, @NonNull TextView txtRegisterServer,
      @NonNull TextView txtRegistrationExpiry, @NonNull TextView txtSipPassword,
      @NonNull TextView txtSipUsername, @NonNull TextView txtTransportProtocol,
      @NonNull TextView txtUserIdentity, @NonNull TextView txtVoicemail) {
    this.rootView = rootView;
    this.btnDiagnoistic = btnDiagnoistic;
    this.catCallForward = catCallForward;
    this.catHideIncomingCallInMeeting = catHideIncomingCallInMeeting;
    this.catLocation = catLocation;
    this.chkHideIncomingCallInMeeting = chkHideIncomingCallInMeeting;
    this.chkHideIncomingCallOnCall = chkHideIncomingCallOnCall;
    this.optionCallForward = optionCallForward;
    this.optionHideIncomingCallInMeeting = optionHideIncomingCallInMeeting;
    this.optionHideIncomingCallOnCall = optionHideIncomingCallOnCall;
    this.optionLocation = optionLocation;
    this.panelOptions = panelOptions;
    this.settingLayout = settingLayout;
    this.topBar = topBar;
    this.txtAuthorizationName = txtAuthorizationName;
    this.txtCallForwardDescription = txtCallForwardDescription;
    this.txtCallForwardState = txtCallForwardState;
    this.txtDomain = txtDomain;
    this.txtHideIncomingCallInMeeting = txtHideIncomingCallInMeeting;
    this.txtHideIncomingCallOnCall = txtHideIncomingCallOnCall;
    this.txtLastRegistration = txtLastRegistration;
    this.txtLocationDescription = txtLocationDescription;
    this.txtLocationState = txtLocationState;
    this.txtProxyServer = txtProxyServer;
    this.txtRegError = txtRegError;
    this.txtRegisterServer = txtRegisterServer;
    this.txtRegistrationExpiry = txtRegistrationExpiry;
    this.txtSipPassword = txtSipPassword;
    this.txtSipUsername = txtSipUsername;
    this.txtTransportProtocol = txtTransportProtocol;
    this.txtUserIdentity = txtUserIdentity;
    this.txtVoicemail = txtVoicemail;
  }

  /**
   * Returns the same LinearLayout that bind received. When inflate was called without attaching,
   * the caller adds it to a parent or sets it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has nothing to build layout params from, and the root's
   * layout_* attributes from the XML are not applied here.
   */
  @NonNull
  public static ZmSipIntergreatedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipIntergreatedPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params for the root, but never
    // attaches. An attaching inflate returns the parent instead of the inflated root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.zm_sip_intergreated_phone, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere and returns a binding over it. The root must be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ZmSipIntergreatedPhoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, ready to be named in the exception.
    int id;
    // Each lookup sets id first and breaks out on null. Reaching the return at the block's end
    // means all 31 views were found; a break skips that return and falls through to the throw.
    missingId: {
      id = R.id.btnDiagnoistic;
      // findChildViewById searches the descendants of rootView, not rootView itself. If rootView
      // is not a ViewGroup it finds nothing, so this first lookup fails and the exception names
      // btnDiagnoistic.
      LinearLayout btnDiagnoistic = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnoistic == null) {
        break missingId;
      }

      id = R.id.catCallForward;
      // The order of these lookups only decides which ID is reported when several views are
      // missing at once.
      ZMSettingsCategory catCallForward = ViewBindings.findChildViewById(rootView, id);
      if (catCallForward == null) {
        break missingId;
      }

      id = R.id.catHideIncomingCallInMeeting;
      ZMSettingsCategory catHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (catHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.catLocation;
      ZMSettingsCategory catLocation = ViewBindings.findChildViewById(rootView, id);
      if (catLocation == null) {
        break missingId;
      }

      id = R.id.chkHideIncomingCallInMeeting;
      ZMCheckedTextView chkHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (chkHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.chkHideIncomingCallOnCall;
      ZMCheckedTextView chkHideIncomingCallOnCall = ViewBindings.findChildViewById(rootView, id);
      if (chkHideIncomingCallOnCall == null) {
        break missingId;
      }

      id = R.id.optionCallForward;
      LinearLayout optionCallForward = ViewBindings.findChildViewById(rootView, id);
      if (optionCallForward == null) {
        break missingId;
      }

      id = R.id.optionHideIncomingCallInMeeting;
      LinearLayout optionHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (optionHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.optionHideIncomingCallOnCall;
      LinearLayout optionHideIncomingCallOnCall = ViewBindings.findChildViewById(rootView, id);
      if (optionHideIncomingCallOnCall == null) {
        break missingId;
      }

      id = R.id.optionLocation;
      LinearLayout optionLocation = ViewBindings.findChildViewById(rootView, id);
      if (optionLocation == null) {
        break missingId;
      }

      // Because the search covers every level below the root, neither panelOptions nor
      // settingLayout needs to be a direct child of it.
      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      ZMSettingsLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // If the XML reuses an ID, the view in the root's earliest child subtree, searched
      // depth-first, is the one bound.
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtAuthorizationName;
      TextView txtAuthorizationName = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorizationName == null) {
        break missingId;
      }

      id = R.id.txtCallForwardDescription;
      TextView txtCallForwardDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardDescription == null) {
        break missingId;
      }

      id = R.id.txtCallForwardState;
      TextView txtCallForwardState = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardState == null) {
        break missingId;
      }

      id = R.id.txtDomain;
      TextView txtDomain = ViewBindings.findChildViewById(rootView, id);
      if (txtDomain == null) {
        break missingId;
      }

      id = R.id.txtHideIncomingCallInMeeting;
      ZMDynTextSizeTextView txtHideIncomingCallInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (txtHideIncomingCallInMeeting == null) {
        break missingId;
      }

      id = R.id.txtHideIncomingCallOnCall;
      ZMDynTextSizeTextView txtHideIncomingCallOnCall = ViewBindings.findChildViewById(rootView, id);
      if (txtHideIncomingCallOnCall == null) {
        break missingId;
      }

      id = R.id.txtLastRegistration;
      TextView txtLastRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtLastRegistration == null) {
        break missingId;
      }

      id = R.id.txtLocationDescription;
      TextView txtLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationDescription == null) {
        break missingId;
      }

      id = R.id.txtLocationState;
      TextView txtLocationState = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationState == null) {
        break missingId;
      }

      id = R.id.txtProxyServer;
      TextView txtProxyServer = ViewBindings.findChildViewById(rootView, id);
      if (txtProxyServer == null) {
        break missingId;
      }

      id = R.id.txtRegError;
      TextView txtRegError = ViewBindings.findChildViewById(rootView, id);
      if (txtRegError == null) {
        break missingId;
      }

      id = R.id.txtRegisterServer;
      TextView txtRegisterServer = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterServer == null) {
        break missingId;
      }

      id = R.id.txtRegistrationExpiry;
      TextView txtRegistrationExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistrationExpiry == null) {
        break missingId;
      }

      id = R.id.txtSipPassword;
      TextView txtSipPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtSipPassword == null) {
        break missingId;
      }

      id = R.id.txtSipUsername;
      TextView txtSipUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtSipUsername == null) {
        break missingId;
      }

      id = R.id.txtTransportProtocol;
      TextView txtTransportProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtTransportProtocol == null) {
        break missingId;
      }

      id = R.id.txtUserIdentity;
      TextView txtUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (txtUserIdentity == null) {
        break missingId;
      }

      // Last of the 31 lookups. When it passes, the return below runs and the throw is skipped.
      id = R.id.txtVoicemail;
      TextView txtVoicemail = ViewBindings.findChildViewById(rootView, id);
      if (txtVoicemail == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ZmSipIntergreatedPhoneBinding((LinearLayout) rootView, btnDiagnoistic,
          catCallForward, catHideIncomingCallInMeeting, catLocation, chkHideIncomingCallInMeeting,
          chkHideIncomingCallOnCall, optionCallForward, optionHideIncomingCallInMeeting,
          optionHideIncomingCallOnCall, optionLocation, panelOptions, settingLayout, topBar,
          txtAuthorizationName, txtCallForwardDescription, txtCallForwardState, txtDomain,
          txtHideIncomingCallInMeeting, txtHideIncomingCallOnCall, txtLastRegistration,
          txtLocationDescription, txtLocationState, txtProxyServer, txtRegError, txtRegisterServer,
          txtRegistrationExpiry, txtSipPassword, txtSipUsername, txtTransportProtocol,
          txtUserIdentity, txtVoicemail);
    }
    // Turns the numeric ID into a readable package:type/entry name. For example, if txtDomain were
    // absent, the first 16 lookups succeed, the 17th breaks with id equal to R.id.txtDomain, and
    // the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing ID in lookup order, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
