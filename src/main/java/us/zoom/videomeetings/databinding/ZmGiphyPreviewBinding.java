/*
 * Gives typed access to the views of a preview screen built on a ConstraintLayout root: two image
 * buttons, a cancel text, a grid list, a progress bar, a search field, a text view and three
 * containers. The inflate methods create the tree and delegate to bind, which checks every
 * required child in a fixed order. It builds the instance only when all ten are found. Callers
 * then read the public final fields directly, and getRoot returns the same root view that bind
 * received.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmGiphyPreviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton btnClear;

  public final ImageButton btnSend;

  public final TextView cancelBtn;

  public final RecyclerView giphyPreviewGridView;

  public final LinearLayout giphyPreviewLinear;

  public final ProgressBar giphyPreviewProgress;

  public final EditText giphyPreviewSearchBar;

  public final ZMCommonTextView giphyPreviewText;

  public final LinearLayout panel2;

  public final ConstraintLayout titleLayout;

  public static ZmGiphyPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmGiphyPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the new root. The view is added by
    // hand when attachToParent is true, because attaching during inflation would make inflate
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.zm_giphy_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the single way in and every field is known to be non-null when a caller
   * sees it.
   */
  private ZmGiphyPreviewBinding(ConstraintLayout rootView, ImageButton btnClear,
      ImageButton btnSend, TextView cancelBtn, RecyclerView giphyPreviewGridView,
      LinearLayout giphyPreviewLinear, ProgressBar giphyPreviewProgress,
      EditText giphyPreviewSearchBar, ZMCommonTextView giphyPreviewText, LinearLayout panel2,
      ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSend = btnSend;
    this.cancelBtn = cancelBtn;
    this.giphyPreviewGridView = giphyPreviewGridView;
    this.giphyPreviewLinear = giphyPreviewLinear;
    this.giphyPreviewProgress = giphyPreviewProgress;
    this.giphyPreviewSearchBar = giphyPreviewSearchBar;
    this.giphyPreviewText = giphyPreviewText;
    this.panel2 = panel2;
    this.titleLayout = titleLayout;
  }

  public static ZmGiphyPreviewBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides the error text. If btnSend and panel2 were both absent, id
    // would still hold R.id.btnSend at the break, and the exception would name btnSend because its
    // check runs first and ends the block.
    missingId: {
      id = R.id.btnClear;
      ImageButton btnClear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton btnSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.giphy_preview_gridView;
      RecyclerView giphyPreviewGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giphyPreviewGridView == null) {
        break missingId;
      }

      id = R.id.giphy_preview_linear;
      LinearLayout giphyPreviewLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giphyPreviewLinear == null) {
        break missingId;
      }

      id = R.id.giphy_preview_progress;
      ProgressBar giphyPreviewProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (giphyPreviewProgress == null) {
        break missingId;
      }

      id = R.id.giphy_preview_search_bar;
      EditText giphyPreviewSearchBar = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (giphyPreviewSearchBar == null) {
        break missingId;
      }

      id = R.id.giphy_preview_text;
      ZMCommonTextView giphyPreviewText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (giphyPreviewText == null) {
        break missingId;
      }

      id = R.id.panel2;
      LinearLayout panel2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root itself is cast, so the view given to bind must really be a ConstraintLayout or a
      // ClassCastException results. titleLayout is a separate ConstraintLayout found by id.
      return new ZmGiphyPreviewBinding((ConstraintLayout) rootView, btnClear, btnSend, cancelBtn,
          giphyPreviewGridView, giphyPreviewLinear, giphyPreviewProgress, giphyPreviewSearchBar,
          giphyPreviewText, panel2, titleLayout);
    }
    // getResourceName turns the int id held at the break into a readable resource name for the
    // message. A missing view is reported as a NullPointerException instead of a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
