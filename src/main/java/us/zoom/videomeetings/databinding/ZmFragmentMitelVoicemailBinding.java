/*
 * Binds the zm_fragment_mitel_voicemail layout to its root linear layout and eleven required
 * children. These are a barrier, three buttons (btnCancel, btnFilter, btnSelect), two images, a
 * horizontal filter list, empty and filter panels, a hint text and the main list. inflate produces
 * the tree and passes it to bind. bind checks each child by id in field order. It returns a fully
 * populated binding or throws a NullPointerException naming the first missing id, so no field is
 * ever null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentMitelVoicemailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but it is still a View with an id, so bind requires it
   * just like the visible children.
   */
  public final Barrier barrier;

  public final ZMPrismButton btnCancel;

  public final ZMPrismButton btnFilter;

  public final ZMPrismButton btnSelect;

  public final ZMPrismImageView emptyImage;

  public final ZMPrismRecyclerView filterHorizontalRecycler;

  public final ZMPrismImageView ivFilterNotifierVoicemail;

  public final ZMPrismConstraintLayout layoutEmpty;

  public final ZMPrismConstraintLayout layoutFilter;

  public final ZMPrismTextView textHint;

  /**
   * Plain RecyclerView, unlike filterHorizontalRecycler's declared type; bind casts each list to
   * exactly its own declared type.
   */
  public final RecyclerView voicemailRecyclerView;

  private ZmFragmentMitelVoicemailBinding(LinearLayout rootView,
      Barrier barrier, ZMPrismButton btnCancel, ZMPrismButton btnFilter,
      ZMPrismButton btnSelect, ZMPrismImageView emptyImage,
      ZMPrismRecyclerView filterHorizontalRecycler,
      ZMPrismImageView ivFilterNotifierVoicemail,
      ZMPrismConstraintLayout layoutEmpty, ZMPrismConstraintLayout layoutFilter,
      ZMPrismTextView textHint, RecyclerView voicemailRecyclerView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnFilter = btnFilter;
    this.btnSelect = btnSelect;
    this.emptyImage = emptyImage;
    this.filterHorizontalRecycler = filterHorizontalRecycler;
    this.ivFilterNotifierVoicemail = ivFilterNotifierVoicemail;
    this.layoutEmpty = layoutEmpty;
    this.layoutFilter = layoutFilter;
    this.textHint = textHint;
    this.voicemailRecyclerView = voicemailRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no container layout params and is not attached
   * anywhere.
   */
  public static ZmFragmentMitelVoicemailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentMitelVoicemailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root even when attaching; the addView below
    // attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_fragment_mitel_voicemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from barrier to voicemailRecyclerView. The first null result ends
   * the search, so only one missing id is ever reported.
   */
  public static ZmFragmentMitelVoicemailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ZMPrismButton btnCancel = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ZMPrismButton btnFilter = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      ZMPrismButton btnSelect = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ZMPrismImageView emptyImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.filterHorizontalRecycler;
      ZMPrismRecyclerView filterHorizontalRecycler = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterHorizontalRecycler == null) {
        break missingId;
      }

      id = R.id.ivFilterNotifierVoicemail;
      ZMPrismImageView ivFilterNotifierVoicemail = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilterNotifierVoicemail == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ZMPrismConstraintLayout layoutEmpty = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // layoutFilter is found under R.id.layout_filter; a view of another class there fails the
      // cast rather than the null check.
      id = R.id.layout_filter;
      ZMPrismConstraintLayout layoutFilter = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.textHint;
      ZMPrismTextView textHint = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.voicemailRecyclerView;
      RecyclerView voicemailRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (voicemailRecyclerView == null) {
        break missingId;
      }

      // Reached only with all eleven children non-null; the root is cast to LinearLayout here.
      return new ZmFragmentMitelVoicemailBinding((LinearLayout) rootView, barrier, btnCancel,
          btnFilter, btnSelect, emptyImage, filterHorizontalRecycler, ivFilterNotifierVoicemail,
          layoutEmpty, layoutFilter, textHint, voicemailRecyclerView);
    }
    // The id still set by the failed lookup is resolved to its package:type/entry name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
