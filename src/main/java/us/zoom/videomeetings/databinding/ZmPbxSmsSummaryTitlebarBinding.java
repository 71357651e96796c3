/*
 * Binds the summary title bar layout, a RelativeLayout root holding an icon, a pull bar inside its
 * container and a title text. The inflate overloads load the layout and pass its root to bind.
 * bind looks up four child ids in order and throws on the first one that is absent.
 * rlSmartSummaryContainer is the root itself, so it and getRoot return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;


import us.zoom.videomeetings.R;

public final class ZmPbxSmsSummaryTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView pullBar;

  @NonNull
  public final LinearLayoutCompat pullBarContainer;

  /**
   * Holds the same RelativeLayout as rootView, because bind assigns the root here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rlSmartSummaryContainer;

  @NonNull
  public final AppCompatTextView tvSummaryTitle;

  private ZmPbxSmsSummaryTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView pullBar,
      @NonNull LinearLayoutCompat pullBarContainer,
      @NonNull RelativeLayout rlSmartSummaryContainer,
      @NonNull AppCompatTextView tvSummaryTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pullBar = pullBar;
    this.pullBarContainer = pullBarContainer;
    this.rlSmartSummaryContainer = rlSmartSummaryContainer;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsSummaryTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsSummaryTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. When attachToParent is true, addView attaches the root,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.zm_pbx_sms_summary_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsSummaryTitlebarBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view just searched for. If pullBar
      // and tvSummaryTitle are both missing, the error names pullBar, which comes first in the
      // order.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pullBar;
      ImageView pullBar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pullBar);
      if (pullBar == null) {
        break missingId;
      }

      id = R.id.pull_bar_container;
      LinearLayoutCompat pullBarContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.pull_bar_container);
      if (pullBarContainer == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no change to id, so this step never breaks out. The
      // cast throws ClassCastException here if the root is not a RelativeLayout.
      RelativeLayout rlSmartSummaryContainer = (RelativeLayout) rootView;

      id = R.id.tvSummaryTitle;
      AppCompatTextView tvSummaryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSummaryTitle);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded. The root is passed both as rootView and
      // as rlSmartSummaryContainer.
      return new ZmPbxSmsSummaryTitlebarBinding((RelativeLayout) rootView, ivIcon, pullBar,
          pullBarContainer, rlSmartSummaryContainer, tvSummaryTitle);
    }
    // The id's full resource name goes into the message. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
