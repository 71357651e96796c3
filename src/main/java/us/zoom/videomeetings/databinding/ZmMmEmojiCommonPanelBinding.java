/*
 * Inflates the zm_mm_emoji_common_panel layout and gives callers typed, final references to its
 * LinearLayout root and twenty-one child views. Both inflate overloads end in bind, which looks up
 * each child by resource ID in a fixed order and builds an instance only after every lookup
 * succeeds. The first absent ID stops the sequence and raises a NullPointerException naming that
 * ID, so a half-filled binding never exists. The fields point at the live views in the hierarchy,
 * so changes made through them show in the displayed panel.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.videomeetings.R;

public final class ZmMmEmojiCommonPanelBinding implements ViewBinding {
  /**
   * The root passed to bind; its cast to LinearLayout happens only after all child lookups, so a
   * root of another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout anchorView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView btnStartUse;

  @NonNull
  public final ImageButton emojiSearchClear;

  @NonNull
  public final ZMEditText emojiSearchEditText;

  @NonNull
  public final RelativeLayout panelDownloadError;

  @NonNull
  public final LinearLayout panelDownloadIng;

  @NonNull
  public final LinearLayout panelEmojiCategories;

  @NonNull
  public final LinearLayout panelEmojiOne;

  @NonNull
  public final RelativeLayout panelEmojiOneUninstall;

  @NonNull
  public final RecyclerView panelEmojiRecyclerView;

  @NonNull
  public final LinearLayout panelEmojis;

  @NonNull
  public final LinearLayout panelInstall;

  @NonNull
  public final LinearLayout panelInstallIng;

  @NonNull
  public final LinearLayout panelNoInstall;

  @NonNull
  public final LinearLayout panelZoomEmojis;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlEmojiSearch;

  @NonNull
  public final TextView txtDownloadError;

  @NonNull
  public final TextView txtProcess;

  /**
   * Private, so bind is the only way to build an instance, and every instance therefore has all
   * twenty-one children present.
   */
  private ZmMmEmojiCommonPanelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout anchorView, @NonNull TextView btnCancel, @NonNull Button btnRetry,
      @NonNull TextView btnStartUse, @NonNull ImageButton emojiSearchClear,
      @NonNull ZMEditText emojiSearchEditText, @NonNull RelativeLayout panelDownloadError,
      @NonNull LinearLayout panelDownloadIng, @NonNull LinearLayout panelEmojiCategories,
      @NonNull LinearLayout panelEmojiOne, @NonNull RelativeLayout panelEmojiOneUninstall,
      @NonNull RecyclerView panelEmojiRecyclerView, @NonNull LinearLayout panelEmojis,
      @NonNull LinearLayout panelInstall, @NonNull LinearLayout panelInstallIng,
      @NonNull LinearLayout panelNoInstall, @NonNull LinearLayout panelZoomEmojis, @NonNull
      ProgressBar progressBar, @NonNull RelativeLayout rlEmojiSearch,
      @NonNull TextView txtDownloadError, @NonNull TextView txtProcess) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.btnStartUse = btnStartUse;
    this.emojiSearchClear = emojiSearchClear;
    this.emojiSearchEditText = emojiSearchEditText;
    this.panelDownloadError = panelDownloadError;
    this.panelDownloadIng = panelDownloadIng;
    this.panelEmojiCategories = panelEmojiCategories;
    this.panelEmojiOne = panelEmojiOne;
    this.panelEmojiOneUninstall = panelEmojiOneUninstall;
    this.panelEmojiRecyclerView = panelEmojiRecyclerView;
    this.panelEmojis = panelEmojis;
    this.panelInstall = panelInstall;
    this.panelInstallIng = panelInstallIng;
    this.panelNoInstall = panelNoInstall;
    this.panelZoomEmojis = panelZoomEmojis;
    this.progressBar = progressBar;
    this.rlEmojiSearch = rlEmojiSearch;
    this.txtDownloadError = txtDownloadError;
    this.txtProcess = txtProcess;
  }

  /**
   * Returns the view bind received, which for either inflate overload is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and its layout parameters are
   * not resolved against any parent; the caller must add it to a container.
   */
  @NonNull
  public static ZmMmEmojiCommonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmEmojiCommonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater only so it can generate LayoutParams for the root;
    // attaching is always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.zm_mm_emoji_common_panel, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root rather than the parent, so lookups stay within this layout even
    // after it is attached.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, provided it carries all twenty-one child IDs.
   */
  @NonNull
  public static ZmMmEmojiCommonPanelBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error below names exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at its end; success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.anchorView;
      // findChildViewById returns null when no view with the ID is found, which takes the break; a
      // view that has the ID but a different class fails the cast with ClassCastException instead.
      FrameLayout anchorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnStartUse;
      TextView btnStartUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStartUse == null) {
        break missingId;
      }

      // Resource IDs written with underscores, such as emoji_search_clear, map to camelCase fields
      // such as emojiSearchClear.
      id = R.id.emoji_search_clear;
      ImageButton emojiSearchClear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchClear == null) {
        break missingId;
      }

      id = R.id.emoji_search_edit_text;
      ZMEditText emojiSearchEditText = (ZMEditText) ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchEditText == null) {
        break missingId;
      }

      id = R.id.panelDownloadError;
      RelativeLayout panelDownloadError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDownloadError == null) {
        break missingId;
      }

      id = R.id.panelDownloadIng;
      LinearLayout panelDownloadIng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelDownloadIng == null) {
        break missingId;
      }

      id = R.id.panelEmojiCategories;
      LinearLayout panelEmojiCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiCategories == null) {
        break missingId;
      }

      id = R.id.panelEmojiOne;
      LinearLayout panelEmojiOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiOne == null) {
        break missingId;
      }

      id = R.id.panelEmojiOneUninstall;
      RelativeLayout panelEmojiOneUninstall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiOneUninstall == null) {
        break missingId;
      }

      id = R.id.panelEmojiRecyclerView;
      RecyclerView panelEmojiRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelEmojis;
      LinearLayout panelEmojis = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmojis == null) {
        break missingId;
      }

      id = R.id.panelInstall;
      LinearLayout panelInstall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelInstall == null) {
        break missingId;
      }

      id = R.id.panelInstallIng;
      LinearLayout panelInstallIng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelInstallIng == null) {
        break missingId;
      }

      id = R.id.panelNoInstall;
      LinearLayout panelNoInstall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNoInstall == null) {
        break missingId;
      }

      id = R.id.panelZoomEmojis;
      LinearLayout panelZoomEmojis = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelZoomEmojis == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_emoji_search;
      RelativeLayout rlEmojiSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEmojiSearch == null) {
        break missingId;
      }

      id = R.id.txtDownloadError;
      TextView txtDownloadError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadError == null) {
        break missingId;
      }

      id = R.id.txtProcess;
      TextView txtProcess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProcess == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the root is cast to LinearLayout
      // here.
      return new ZmMmEmojiCommonPanelBinding((LinearLayout) rootView, anchorView, btnCancel,
          btnRetry, btnStartUse, emojiSearchClear, emojiSearchEditText, panelDownloadError,
          panelDownloadIng, panelEmojiCategories, panelEmojiOne, panelEmojiOneUninstall,
          panelEmojiRecyclerView, panelEmojis, panelInstall, panelInstallIng, panelNoInstall,
          panelZoomEmojis, progressBar, rlEmojiSearch, txtDownloadError, txtProcess);
    }
    // getResourceName gives the package:type/entry form; for example, if btnRetry is absent, id
    // still equals R.id.btnRetry, the message ends with that ID's name, and no later lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, which keeps the @NonNull
    // return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
