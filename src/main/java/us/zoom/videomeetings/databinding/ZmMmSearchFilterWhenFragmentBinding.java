/*
 * Maps the views of the zm_mm_search_filter_when_fragment layout onto typed final fields, so
 * callers reach them without lookups of their own. The one-argument inflate delegates to the
 * three-argument one, which builds the view tree and passes its root to bind. bind can also take a
 * tree inflated elsewhere. bind finds each required child by id, casts it to its field type and
 * hands them all, with the root cast to LinearLayout, to the private constructor. If any id finds
 * no view, no binding is made and a NullPointerException naming that id is thrown.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class ZmMmSearchFilterWhenFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; each public field is a view found below this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgAnytime;

  @NonNull
  public final ImageView imgCustomRange;

  @NonNull
  public final ImageView imgLast30Day;

  @NonNull
  public final ImageView imgLast7Day;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final ImageView imgYesterday;

  /**
   * Cast in bind to the custom settings layout class, so a view with this id of any other class
   * fails binding.
   */
  @NonNull
  public final ZMSettingsLayout panel;

  @NonNull
  public final LinearLayout panelAnyTime;

  @NonNull
  public final LinearLayout panelCustomRange;

  @NonNull
  public final LinearLayout panelFrom;

  @NonNull
  public final LinearLayout panelLast30Day;

  @NonNull
  public final LinearLayout panelLast7Day;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTo;

  @NonNull
  public final LinearLayout panelToday;

  @NonNull
  public final LinearLayout panelYesterday;

  @NonNull
  public final TextView txtTimeFrom;

  @NonNull
  public final TextView txtTimeTo;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Typed as plain View, so bind stores it without a cast and any view class with this id is
   * accepted.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; that is what backs the NonNull annotations.
   */
  private ZmMmSearchFilterWhenFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imgAnytime,
      @NonNull ImageView imgCustomRange, @NonNull ImageView imgLast30Day,
      @NonNull ImageView imgLast7Day, @NonNull ImageView imgToday,
      @NonNull ImageView imgYesterday, @NonNull ZMSettingsLayout panel,
      @NonNull LinearLayout panelAnyTime, @NonNull LinearLayout panelCustomRange,
      @NonNull LinearLayout panelFrom, @NonNull LinearLayout panelLast30Day,
      @NonNull LinearLayout panelLast7Day, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout panelTo,
      @NonNull LinearLayout panelToday, @NonNull LinearLayout panelYesterday,
      @NonNull TextView txtTimeFrom, @NonNull TextView txtTimeTo, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    // Many parameters share a type, so a call that swapped two of them would compile yet tie
    // fields to the wrong views; a new view needs a field, a parameter, an assignment and a lookup
    // kept in step.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgAnytime = imgAnytime;
    this.imgCustomRange = imgCustomRange;
    this.imgLast30Day = imgLast30Day;
    this.imgLast7Day = imgLast7Day;
    this.imgToday = imgToday;
    this.imgYesterday = imgYesterday;
    this.panel = panel;
    this.panelAnyTime = panelAnyTime;
    this.panelCustomRange = panelCustomRange;
    this.panelFrom = panelFrom;
    this.panelLast30Day = panelLast30Day;
    this.panelLast7Day = panelLast7Day;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.panelTo = panelTo;
    this.panelToday = panelToday;
    this.panelYesterday = panelYesterday;
    this.txtTimeFrom = txtTimeFrom;
    this.txtTimeTo = txtTimeTo;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same view given to bind; the LinearLayout type narrows ViewBinding's View and
   * holds because bind cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container; use the
   * three-argument form when one is known.
   */
  @NonNull
  public static ZmMmSearchFilterWhenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmSearchFilterWhenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.zm_mm_search_filter_when_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before construction throws ClassCastException,
   * and it does so only after all lookups succeed.
   */
  @NonNull
  public static ZmMmSearchFilterWhenFragmentBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one breaks out with its id.
    int id;
    // Each failed check breaks out of this labeled block and skips the return; id always holds the
    // last id tried, so after a break it names the view that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss, so one call reports only one
      // missing view; e.g. with imgAnytime absent, btnBack is found, id becomes R.id.imgAnytime,
      // the break fires and the message names that id.
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView; a view found with the wrong class
      // throws ClassCastException at this cast, before the null check runs.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgAnytime;
      ImageView imgAnytime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAnytime == null) {
        break missingId;
      }

      id = R.id.imgCustomRange;
      ImageView imgCustomRange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCustomRange == null) {
        break missingId;
      }

      id = R.id.imgLast30Day;
      ImageView imgLast30Day = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLast30Day == null) {
        break missingId;
      }

      id = R.id.imgLast7Day;
      ImageView imgLast7Day = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLast7Day == null) {
        break missingId;
      }

      id = R.id.imgToday;
      ImageView imgToday = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.imgYesterday;
      ImageView imgYesterday = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgYesterday == null) {
        break missingId;
      }

      id = R.id.panel;
      ZMSettingsLayout panel = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.panelAnyTime;
      LinearLayout panelAnyTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAnyTime == null) {
        break missingId;
      }

      id = R.id.panelCustomRange;
      LinearLayout panelCustomRange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelCustomRange == null) {
        break missingId;
      }

      id = R.id.panelFrom;
      LinearLayout panelFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelFrom == null) {
        break missingId;
      }

      id = R.id.panelLast30Day;
      LinearLayout panelLast30Day = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLast30Day == null) {
        break missingId;
      }

      id = R.id.panelLast7Day;
      LinearLayout panelLast7Day = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLast7Day == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTo;
      LinearLayout panelTo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTo == null) {
        break missingId;
      }

      id = R.id.panelToday;
      LinearLayout panelToday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelToday == null) {
        break missingId;
      }

      id = R.id.panelYesterday;
      LinearLayout panelYesterday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelYesterday == null) {
        break missingId;
      }

      id = R.id.txtTimeFrom;
      TextView txtTimeFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeFrom == null) {
        break missingId;
      }

      id = R.id.txtTimeTo;
      TextView txtTimeTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // No cast here, so only absence can stop this lookup.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ZmMmSearchFilterWhenFragmentBinding((LinearLayout) rootView, btnBack, imgAnytime,
          imgCustomRange, imgLast30Day, imgLast7Day, imgToday, imgYesterday, panel, panelAnyTime,
          panelCustomRange, panelFrom, panelLast30Day, panelLast7Day, panelOptions, panelTitleBar,
          panelTo, panelToday, panelYesterday, txtTimeFrom, txtTimeTo, txtTitle, viewRight);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The String missingId does not clash with the block label of the same name, since Java keeps
    // labels and local variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
