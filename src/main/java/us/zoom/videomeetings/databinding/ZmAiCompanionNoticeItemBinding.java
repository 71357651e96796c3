/*
 * Binds the views of the zm_ai_companion_notice_item layout: a LinearLayout root holding an icon,
 * an image button, an inner LinearLayout panel and two text views. Inflating and binding both run
 * through bind, which finds all five children before the private constructor stores them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;

/**
 * Fields are public and final, so callers read the views directly without further lookups.
 */
public final class ZmAiCompanionNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAiIcon;

  @NonNull
  public final ImageButton imgOpenUrl;

  @NonNull
  public final LinearLayout panelAiNotice;

  @NonNull
  public final TextView txtAiNoticeName;

  @NonNull
  public final TextView txtAiNoticeService;

  private ZmAiCompanionNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAiIcon, @NonNull ImageButton imgOpenUrl,
      @NonNull LinearLayout panelAiNotice, @NonNull TextView txtAiNoticeName,
      @NonNull TextView txtAiNoticeService) {
    this.rootView = rootView;
    this.imgAiIcon = imgAiIcon;
    this.imgOpenUrl = imgOpenUrl;
    this.panelAiNotice = panelAiNotice;
    this.txtAiNoticeName = txtAiNoticeName;
    this.txtAiNoticeService = txtAiNoticeService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAiCompanionNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true. In that
   * case parent must be non-null.
   */
  @NonNull
  public static ZmAiCompanionNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_ai_companion_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in field order. A missing one throws NullPointerException naming
   * it, and a view of the wrong class throws ClassCastException at its cast.
   */
  @NonNull
  public static ZmAiCompanionNoticeItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgAiIcon;
      AppCompatImageView imgAiIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAiIcon == null) {
        break missingId;
      }

      id = R.id.imgOpenUrl;
      ImageButton imgOpenUrl = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgOpenUrl == null) {
        break missingId;
      }

      // panelAiNotice is looked up by id under the root, separately from the root that getRoot
      // returns.
      id = R.id.panelAiNotice;
      LinearLayout panelAiNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAiNotice == null) {
        break missingId;
      }

      id = R.id.txtAiNoticeName;
      TextView txtAiNoticeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAiNoticeName == null) {
        break missingId;
      }

      id = R.id.txtAiNoticeService;
      TextView txtAiNoticeService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAiNoticeService == null) {
        break missingId;
      }

      return new ZmAiCompanionNoticeItemBinding((LinearLayout) rootView, imgAiIcon, imgOpenUrl,
          panelAiNotice, txtAiNoticeName, txtAiNoticeService);
    }
    // For example, if imgOpenUrl were missing, imgAiIcon would be found and the second lookup
    // would break with id equal to R.id.imgOpenUrl. Its resource name would then end the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
