/*
 * Wraps a layout whose root is itself a TemplateMsgMetaInfoView, and exposes that single view
 * through both getRoot and msgTitle. The inflate overloads build the view tree and hand its root
 * to bind, which only null-checks and casts it before building the holder.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.TemplateMsgMetaInfoView;

public final class AreaMessageViewBodyMsgtitleTemplateBinding implements ViewBinding {
  private final TemplateMsgMetaInfoView rootView;

  public final TemplateMsgMetaInfoView msgTitle;

  private AreaMessageViewBodyMsgtitleTemplateBinding(
      TemplateMsgMetaInfoView rootView, TemplateMsgMetaInfoView msgTitle) {
    this.rootView = rootView;
    this.msgTitle = msgTitle;
  }

  @Override
  public TemplateMsgMetaInfoView getRoot() {
    return rootView;
  }

  public static AreaMessageViewBodyMsgtitleTemplateBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewBodyMsgtitleTemplateBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so layout parameters come from the parent,
    // then attaches by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.area_message_view_body_msgtitle_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewBodyMsgtitleTemplateBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // msgTitle and rootView are the same object, and a root of any other class throws
    // ClassCastException here.
    TemplateMsgMetaInfoView msgTitle = (TemplateMsgMetaInfoView) rootView;

    return new AreaMessageViewBodyMsgtitleTemplateBinding((TemplateMsgMetaInfoView) rootView, msgTitle);
  }
}
