/*
 * Turns the fragment_emergency_call_new_loc layout into typed references to 29 required child
 * views under a ConstraintLayout root: six plain Views, two Buttons, five EditTexts, three Groups,
 * one Barrier, a title bar layout and eleven TextViews. inflate creates the tree and passes the
 * root to bind, which looks up each child by ID in a fixed order, casts it and hands everything to
 * the private constructor. A child that cannot be found stops binding with a NullPointerException
 * naming its resource, so a constructed instance never holds a null child.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FragmentEmergencyCallNewLocBinding implements ViewBinding {
  /**
   * Cast from the view given to bind only after all 29 lookups succeed; a root of another type
   * throws ClassCastException at that point.
   */
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View like the dividers; bind applies no cast to these, so any widget type
   * under their IDs is accepted.
   */
  public final View backgroundView;

  public final Button btnCancel;

  public final Button btnConfirm;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  /**
   * EditText fields; bind only locates them, and reading or changing their text is left to the
   * code holding this binding.
   */
  public final EditText edtAddrLine1;

  public final EditText edtAddrLine2;

  public final EditText edtCity;

  public final EditText edtState;

  public final EditText edtZipCode;

  /**
   * Group helpers draw nothing; each references other views by ID, and visibility set on the group
   * is applied to the views it references.
   */
  public final Group gpCity;

  public final Group gpState;

  public final Group gpZipCode;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * A Barrier is a virtual helper whose position follows the edge of the views it references; it
   * is found and cast like any child.
   */
  public final Barrier tagBarrier;

  public final TextView title;

  public final TextView tvAddrLine1Tag;

  public final TextView tvAddrLine2Tag;

  public final TextView tvCity;

  public final TextView tvCityTag;

  public final TextView tvCountry;

  public final TextView tvCountryTag;

  public final TextView tvLicense;

  public final TextView tvState;

  public final TextView tvStateTag;

  public final TextView tvZipCodeTag;

  /**
   * Only bind calls this, once every argument has passed its null check; it just stores the
   * references.
   */
  private FragmentEmergencyCallNewLocBinding(ConstraintLayout rootView,
      View backgroundView, Button btnCancel, Button btnConfirm,
      View divider1, View divider2, View divider3,
      View divider4, View divider5, EditText edtAddrLine1,
      EditText edtAddrLine2, EditText edtCity, EditText edtState,
      EditText edtZipCode, Group gpCity, Group gpState,
      Group gpZipCode, ZMIOSStyleTitlebarLayout panelTitleBar,
      Barrier tagBarrier, TextView title, TextView tvAddrLine1Tag,
      TextView tvAddrLine2Tag, TextView tvCity, TextView tvCityTag,
      TextView tvCountry, TextView tvCountryTag, TextView tvLicense,
      TextView tvState, TextView tvStateTag, TextView tvZipCodeTag) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.edtAddrLine1 = edtAddrLine1;
    this.edtAddrLine2 = edtAddrLine2;
    this.edtCity = edtCity;
    this.edtState = edtState;
    this.edtZipCode = edtZipCode;
    this.gpCity = gpCity;
    this.gpState = gpState;
    this.gpZipCode = gpZipCode;
    this.panelTitleBar = panelTitleBar;
    this.tagBarrier = tagBarrier;
    this.title = title;
    this.tvAddrLine1Tag = tvAddrLine1Tag;
    this.tvAddrLine2Tag = tvAddrLine2Tag;
    this.tvCity = tvCity;
    this.tvCityTag = tvCityTag;
    this.tvCountry = tvCountry;
    this.tvCountryTag = tvCountryTag;
    this.tvLicense = tvLicense;
    this.tvState = tvState;
    this.tvStateTag = tvStateTag;
    this.tvZipCodeTag = tvZipCodeTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEmergencyCallNewLocBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentEmergencyCallNewLocBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters; addView then
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emergency_call_new_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmergencyCallNewLocBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failing child's ID;
    // the checks run top to bottom and stop at the first gap. Example: if gpState is absent, the
    // lookups through gpCity succeed, id becomes R.id.gpState, the break fires and the message
    // names gpState even if later views are also missing.
    missingId: {
      id = R.id.background_view;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own ID never satisfies a lookup.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.edtAddrLine1;
      // The casts assume each ID is declared with this widget type in the layout; a mismatch
      // throws ClassCastException rather than taking the break.
      EditText edtAddrLine1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAddrLine1 == null) {
        break missingId;
      }

      id = R.id.edtAddrLine2;
      EditText edtAddrLine2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAddrLine2 == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edtZipCode;
      EditText edtZipCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtZipCode == null) {
        break missingId;
      }

      id = R.id.gpCity;
      // Groups are looked up like views even though they only hold references to other IDs.
      Group gpCity = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpCity == null) {
        break missingId;
      }

      id = R.id.gpState;
      Group gpState = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpState == null) {
        break missingId;
      }

      id = R.id.gpZipCode;
      Group gpZipCode = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpZipCode == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tag_barrier;
      Barrier tagBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (tagBarrier == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddrLine1Tag;
      TextView tvAddrLine1Tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddrLine1Tag == null) {
        break missingId;
      }

      id = R.id.tvAddrLine2Tag;
      TextView tvAddrLine2Tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddrLine2Tag == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTag;
      TextView tvCityTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityTag == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryTag;
      TextView tvCountryTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTag == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateTag;
      TextView tvStateTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateTag == null) {
        break missingId;
      }

      id = R.id.tvZipCodeTag;
      TextView tvZipCodeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZipCodeTag == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two of the same type, such as two dividers, would still compile but bind the
      // wrong views.
      return new FragmentEmergencyCallNewLocBinding((ConstraintLayout) rootView, backgroundView,
          btnCancel, btnConfirm, divider1, divider2, divider3, divider4, divider5, edtAddrLine1,
          edtAddrLine2, edtCity, edtState, edtZipCode, gpCity, gpState, gpZipCode, panelTitleBar,
          tagBarrier, title, tvAddrLine1Tag, tvAddrLine2Tag, tvCity, tvCityTag, tvCountry,
          tvCountryTag, tvLicense, tvState, tvStateTag, tvZipCodeTag);
    }
    // Reached only by a break; getResourceName converts the failing numeric ID into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
