/*
 * Holds typed references to the views of the mm_new_cloud_contact_fragment layout, whose root is a
 * LinearLayout: a title bar with back and done buttons, a scroll panel, settings categories, edit
 * fields, labels and two text views. inflate builds the tree and hands it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind looks up the views one at a time in a fixed order, and
 * the constructor receives them only after all twenty-four are found. Every field is final, so a
 * binding stays tied to one tree for its whole life.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class MmNewCloudContactFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ZMSettingsCategory catClientCode;

  @NonNull
  public final ZMSettingsCategory catEmail;

  @NonNull
  public final ZMSettingsCategory catFirstName;

  @NonNull
  public final ZMSettingsCategory catFolder;

  @NonNull
  public final ZMSettingsCategory catLastName;

  @NonNull
  public final ZMSettingsCategory catPhoneNumber;

  @NonNull
  public final ZMSettingsCategory catPhoneType;

  @NonNull
  public final EditText edtClientCode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ScrollView panelScroll;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView titleClientCode;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titleFirstName;

  @NonNull
  public final TextView titleLastName;

  @NonNull
  public final ZMPrismTextView txtFolder;

  @NonNull
  public final ZMPrismTextView txtPhoneType;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so a view of any type carrying this ID satisfies the binding, and bind
   * needs no cast for it.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so instances exist only after bind has proven every argument non-null; the argument
   * order matches the order of the lookups in bind.
   */
  private MmNewCloudContactFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnDone, @NonNull ZMSettingsCategory catClientCode,
      @NonNull ZMSettingsCategory catEmail, @NonNull ZMSettingsCategory catFirstName,
      @NonNull ZMSettingsCategory catFolder, @NonNull ZMSettingsCategory catLastName,
      @NonNull ZMSettingsCategory catPhoneNumber, @NonNull ZMSettingsCategory catPhoneType,
      @NonNull EditText edtClientCode, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull EditText edtPhoneNumber,
      @NonNull ScrollView panelScroll, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView titleClientCode, @NonNull TextView titleEmail,
      @NonNull TextView titleFirstName, @NonNull TextView titleLastName,
      @NonNull ZMPrismTextView txtFolder, @NonNull ZMPrismTextView txtPhoneType,
      @NonNull TextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.catClientCode = catClientCode;
    this.catEmail = catEmail;
    this.catFirstName = catFirstName;
    this.catFolder = catFolder;
    this.catLastName = catLastName;
    this.catPhoneNumber = catPhoneNumber;
    this.catPhoneType = catPhoneType;
    this.edtClientCode = edtClientCode;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.panelScroll = panelScroll;
    this.titleBar = titleBar;
    this.titleClientCode = titleClientCode;
    this.titleEmail = titleEmail;
    this.titleFirstName = titleFirstName;
    this.titleLastName = titleLastName;
    this.txtFolder = txtFolder;
    this.txtPhoneType = txtPhoneType;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmNewCloudContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmNewCloudContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is wanted, so the return value is the
    // layout root itself. parent is used here only for layout params, and the manual addView below
    // means attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.mm_new_cloud_contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmNewCloudContactFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Leaving the labeled block early is the single failure path: id keeps the ID of the lookup
    // that just failed, so the message below names exactly that view. For example, if catEmail is
    // absent, btnBack, btnDone and catClientCode resolve, the break happens with id equal to
    // R.id.catEmail, and catFirstName onward is never looked up.
    missingId: {
      // This is the first lookup, so if btnBack is absent nothing else is searched and the error
      // names btnBack even if other views are also missing.
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.catClientCode;
      ZMSettingsCategory catClientCode = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catClientCode == null) {
        break missingId;
      }

      id = R.id.catEmail;
      ZMSettingsCategory catEmail = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catEmail == null) {
        break missingId;
      }

      id = R.id.catFirstName;
      ZMSettingsCategory catFirstName = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catFirstName == null) {
        break missingId;
      }

      id = R.id.catFolder;
      ZMSettingsCategory catFolder = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catFolder == null) {
        break missingId;
      }

      id = R.id.catLastName;
      ZMSettingsCategory catLastName = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catLastName == null) {
        break missingId;
      }

      id = R.id.catPhoneNumber;
      ZMSettingsCategory catPhoneNumber = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catPhoneNumber == null) {
        break missingId;
      }

      id = R.id.catPhoneType;
      ZMSettingsCategory catPhoneType = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catPhoneType == null) {
        break missingId;
      }

      id = R.id.edtClientCode;
      EditText edtClientCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtClientCode == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.panelScroll;
      ScrollView panelScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelScroll == null) {
        break missingId;
      }

      // The ID is title_bar while the field is titleBar, so a failure here reports the underscored
      // ID name, not the field name.
      id = R.id.title_bar;
      ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleClientCode;
      TextView titleClientCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleClientCode == null) {
        break missingId;
      }

      id = R.id.titleEmail;
      TextView titleEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.titleFirstName;
      TextView titleFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFirstName == null) {
        break missingId;
      }

      id = R.id.titleLastName;
      TextView titleLastName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLastName == null) {
        break missingId;
      }

      id = R.id.txtFolder;
      ZMPrismTextView txtFolder = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFolder == null) {
        break missingId;
      }

      id = R.id.txtPhoneType;
      ZMPrismTextView txtPhoneType = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneType == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // Unlike the other lookups this result is not cast, because the field is a plain View; a
      // null result still takes the same failure path.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a root of another type throws ClassCastException
      // here even though every child was found.
      return new MmNewCloudContactFragmentBinding((LinearLayout) rootView, btnBack, btnDone,
          catClientCode, catEmail, catFirstName, catFolder, catLastName, catPhoneNumber,
          catPhoneType, edtClientCode, edtEmail, edtFirstName, edtLastName, edtPhoneNumber,
          panelScroll, titleBar, titleClientCode, titleEmail, titleFirstName, titleLastName,
          txtFolder, txtPhoneType, txtTitle, viewRight);
    }
    // getResourceName converts the numeric ID left in id into its full package:type/entry name, so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it, and a layout missing
    // any one of the twenty-four views fails only at runtime, on the first call that binds it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
