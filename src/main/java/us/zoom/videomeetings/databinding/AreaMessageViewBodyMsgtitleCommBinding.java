/*
 * Binds a layout whose root is itself a CommMsgMetaInfoView, with no child views to look up.
 * inflate creates the view and passes it to bind, which checks for null, casts it, and stores the
 * same object as both the root and msgTitle.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

/**
 * A view binding class for the area_message_view_body_msgtitle_comm layout.
 */
public final class AreaMessageViewBodyMsgtitleCommBinding implements ViewBinding {
  @NonNull
  private final CommMsgMetaInfoView rootView;

  /**
   * The same object as the private root, because the layout's only bound view is its root.
   */
  @NonNull
  public final CommMsgMetaInfoView msgTitle;

  private AreaMessageViewBodyMsgtitleCommBinding(@NonNull CommMsgMetaInfoView rootView,
      @NonNull CommMsgMetaInfoView msgTitle) {
    this.rootView = rootView;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public CommMsgMetaInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaMessageViewBodyMsgtitleCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaMessageViewBodyMsgtitleCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root and not the parent, which it would get if
    // attachment were done here.
    View root = inflater.inflate(R.layout.area_message_view_body_msgtitle_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaMessageViewBodyMsgtitleCommBinding bind(@NonNull View rootView) {
    // Makes a null argument fail here with the message "rootView", instead of producing a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is a different view type.
    CommMsgMetaInfoView msgTitle = (CommMsgMetaInfoView) rootView;

    return new AreaMessageViewBodyMsgtitleCommBinding((CommMsgMetaInfoView) rootView, msgTitle);
  }
}
