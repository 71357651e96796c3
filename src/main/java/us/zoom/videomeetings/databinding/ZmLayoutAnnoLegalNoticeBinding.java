/*
 * Binds a LinearLayout-rooted layout holding an ImageView and a TextView. inflate creates the tree
 * from the layout resource without attaching, optionally adds it to parent, and calls bind. bind
 * looks up btnClose and then tvLegalNoticeQuestion and throws a NullPointerException naming the
 * first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmLayoutAnnoLegalNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the layout must declare an ImageView or a subclass under this id for
   * the cast in bind to pass.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvLegalNoticeQuestion;

  private ZmLayoutAnnoLegalNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvLegalNoticeQuestion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvLegalNoticeQuestion = tvLegalNoticeQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutAnnoLegalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutAnnoLegalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is what bind receives; attachToParent true requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.zm_layout_anno_legal_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutAnnoLegalNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvLegalNoticeQuestion;
      TextView tvLegalNoticeQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLegalNoticeQuestion == null) {
        break missingId;
      }

      return new ZmLayoutAnnoLegalNoticeBinding((LinearLayout) rootView, btnClose,
          tvLegalNoticeQuestion);
    }
    // If btnClose is absent the second lookup never runs, so the message names btnClose even when
    // both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
