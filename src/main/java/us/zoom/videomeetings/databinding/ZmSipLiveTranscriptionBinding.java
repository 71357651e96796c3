/*
 * Binds the R.layout.zm_sip_live_transcription layout, under a ConstraintLayout root, to ten typed
 * fields. The fields mix platform TextViews, ZMPrism widgets and the PBXLiveTranscriptRecyclerView
 * and PBXLiveTranscriptSearchBar views. Both inflate overloads inflate without attaching and pass
 * the root to bind, which finds each child by ID in declaration order and throws on the first one
 * absent. Only bind constructs the binding, after all ten lookups succeed, so every field is
 * non-null for the binding's life.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.livetranscript.PBXLiveTranscriptRecyclerView;
import us.zoom.zphone.zpbx.ui.livetranscript.PBXLiveTranscriptSearchBar;

public final class ZmSipLiveTranscriptionBinding implements ViewBinding {
  /**
   * Root of the layout. bind's final cast requires the inflated or supplied root to be a
   * ConstraintLayout or one of its subclasses.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnLanguage;

  @NonNull
  public final ZMPrismButton btnTranslate;

  @NonNull
  public final ZMPrismImageView ivLoading;

  @NonNull
  public final ZMPrismLinearLayout promptPanel;

  /**
   * The generic lookup casts to this custom type on assignment, so an XML view of another class
   * under this ID fails with ClassCastException inside bind, not with the missing-view exception.
   */
  @NonNull
  public final PBXLiveTranscriptRecyclerView rvTranscription;

  @NonNull
  public final PBXLiveTranscriptSearchBar searchBar;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView tvAsrEngine;

  @NonNull
  public final TextView tvResumeAutoScroll;

  @NonNull
  public final ZMPrismTextView tvTranscriptPrompt;

  /**
   * Private, so bind is the only caller, and it calls this only once every lookup has returned a
   * view.
   */
  private ZmSipLiveTranscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton btnLanguage, @NonNull ZMPrismButton btnTranslate,
      @NonNull ZMPrismImageView ivLoading, @NonNull ZMPrismLinearLayout promptPanel,
      @NonNull PBXLiveTranscriptRecyclerView rvTranscription,
      @NonNull PBXLiveTranscriptSearchBar searchBar, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull TextView tvAsrEngine, @NonNull TextView tvResumeAutoScroll,
      @NonNull ZMPrismTextView tvTranscriptPrompt) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnTranslate = btnTranslate;
    this.ivLoading = ivLoading;
    this.promptPanel = promptPanel;
    this.rvTranscription = rvTranscription;
    this.searchBar = searchBar;
    this.topBar = topBar;
    this.tvAsrEngine = tvAsrEngine;
    this.tvResumeAutoScroll = tvResumeAutoScroll;
    this.tvTranscriptPrompt = tvTranscriptPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipLiveTranscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipLiveTranscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches by hand, because an attaching inflate would
    // return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.zm_sip_live_transcription, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipLiveTranscriptionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to the failing ID. Finishing the
    // block means reaching its return, so the throw runs only after a break.
    missingId: {
      id = R.id.btnLanguage;
      // Searches only the descendants of rootView, child subtrees in index order, so an ID on the
      // root itself is never matched.
      ZMPrismButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      ZMPrismButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ZMPrismImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.promptPanel;
      ZMPrismLinearLayout promptPanel = ViewBindings.findChildViewById(rootView, id);
      if (promptPanel == null) {
        break missingId;
      }

      id = R.id.rvTranscription;
      PBXLiveTranscriptRecyclerView rvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (rvTranscription == null) {
        break missingId;
      }

      id = R.id.searchBar;
      PBXLiveTranscriptSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // If the layout reused this ID, the first match in the root's child order is the one bound.
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAsrEngine;
      TextView tvAsrEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrEngine == null) {
        break missingId;
      }

      id = R.id.tvResumeAutoScroll;
      TextView tvResumeAutoScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeAutoScroll == null) {
        break missingId;
      }

      // Last of the ten lookups. When it passes, the return below runs and the throw is skipped.
      id = R.id.tvTranscriptPrompt;
      ZMPrismTextView tvTranscriptPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptPrompt == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a ConstraintLayout shows
      // up as ClassCastException, not as a missing view.
      return new ZmSipLiveTranscriptionBinding((ConstraintLayout) rootView, btnLanguage,
          btnTranslate, ivLoading, promptPanel, rvTranscription, searchBar, topBar, tvAsrEngine,
          tvResumeAutoScroll, tvTranscriptPrompt);
    }
    // Example: if ivLoading were missing, btnLanguage and btnTranslate are found, the third lookup
    // breaks with id equal to R.id.ivLoading, and the message names that ID's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
