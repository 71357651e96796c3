/*
 * Binds the zm_ltt_multi_language layout: back and done buttons, a title bar, a list view with the
 * id show_languages and a title label, all under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind resolves the five children by id in field order, returns one
 * binding object holding them, or throws naming the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.listview.ZMChildListView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmLttMultiLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Found under the id show_languages; the field name is that id in camel case.
   */
  @NonNull
  public final ZMChildListView showLanguages;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private ZmLttMultiLanguageBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnDone, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMChildListView showLanguages, @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.panelTitleBar = panelTitleBar;
    this.showLanguages = showLanguages;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLttMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLttMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while the parent still shapes the root's
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_ltt_multi_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLttMultiLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Each step sets id and then searches for it. If, for example, show_languages is absent, the
    // break leaves id at R.id.show_languages, and txtTitle is never looked up.
    missingId: {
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

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.show_languages;
      ZMChildListView showLanguages = (ZMChildListView) ViewBindings.findChildViewById(rootView, id);
      if (showLanguages == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root cast requires a LinearLayout.
      return new ZmLttMultiLanguageBinding((LinearLayout) rootView, btnBack, btnDone, panelTitleBar,
          showLanguages, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
