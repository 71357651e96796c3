/*
 * Binds the message-tip layout, whose root is a ScrollView. inflate creates the tree detached,
 * optionally attaches it to parent, and calls bind. bind looks up five required children in a
 * fixed order and builds the binding. The root also fills the scrollView1 field, so rootView and
 * scrollView1 hold the same object. The first child that cannot be found makes bind throw with
 * that child's resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMessageTipBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ZMPrismAvatarView avatarView;

  public final LinearLayout content;

  public final LinearLayout linearLayout1;

  public final ScrollView scrollView1;

  public final ZMCommonTextView txtMessage;

  public final ZMCommonTextView txtTitle;

  public static ZmMessageTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMessageTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps root as the layout's own ScrollView. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_message_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private ZmMessageTipBinding(ScrollView rootView,
      ZMPrismAvatarView avatarView, LinearLayout content,
      LinearLayout linearLayout1, ScrollView scrollView1,
      ZMCommonTextView txtMessage, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.content = content;
    this.linearLayout1 = linearLayout1;
    this.scrollView1 = scrollView1;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  public static ZmMessageTipBinding bind(View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // Each lookup assigns id before searching, so a break always leaves id naming the view just
    // missed. Checks run in declaration order: if both content and txtTitle were absent, the error
    // would name content.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // scrollView1 is the root itself, so it needs no lookup or null check. The cast requires the
      // inflated root to be a ScrollView.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView again here and stored in rootView, alongside the same
      // object in scrollView1.
      return new ZmMessageTipBinding((ScrollView) rootView, avatarView, content, linearLayout1,
          scrollView1, txtMessage, txtTitle);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
