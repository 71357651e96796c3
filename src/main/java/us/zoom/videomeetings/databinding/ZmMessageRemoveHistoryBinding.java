/*
 * Binds the zm_message_remove_history layout, a RelativeLayout root holding an ImageView and a
 * TextView. inflate() creates the layout detached and optionally attaches it. bind() then looks up
 * timeChatPop and txtMessage in that order and exposes the root twice, as getRoot() and as vsBody.
 * A missing child stops bind() with a NullPointerException naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMessageRemoveHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView timeChatPop;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final RelativeLayout vsBody;

  private ZmMessageRemoveHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView timeChatPop, @NonNull TextView txtMessage,
      @NonNull RelativeLayout vsBody) {
    this.rootView = rootView;
    this.timeChatPop = timeChatPop;
    this.txtMessage = txtMessage;
    this.vsBody = vsBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageRemoveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageRemoveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. The addView below
    // does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_message_remove_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageRemoveHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.timeChatPop;
      ImageView timeChatPop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeChatPop == null) {
        break missingId;
      }

      // Checked second, so if both children are absent the error names timeChatPop, because the
      // first break leaves id at R.id.timeChatPop.
      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root itself serves as vsBody, so the two fields point at one object and no lookup is
      // needed for it.
      RelativeLayout vsBody = (RelativeLayout) rootView;

      return new ZmMessageRemoveHistoryBinding((RelativeLayout) rootView, timeChatPop, txtMessage,
          vsBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
