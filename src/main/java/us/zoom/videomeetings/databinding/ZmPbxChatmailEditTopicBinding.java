/*
 * Binds the zm_pbx_chatmail_edit_topic layout to typed fields: a LinearLayout root holding a top
 * bar, a settings category and a topic edit field. inflate builds the tree, and bind looks up the
 * three children in order, returning a binding only when all of them exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmPbxChatmailEditTopicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMSettingsCategory catTopics;

  public final ZMPrismEditText etTopic;

  public final ZMPrismDefaultTopBar topBar;

  private ZmPbxChatmailEditTopicBinding(LinearLayout rootView,
      ZMSettingsCategory catTopics, ZMPrismEditText etTopic,
      ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.catTopics = catTopics;
    this.etTopic = etTopic;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmPbxChatmailEditTopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPbxChatmailEditTopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout params; attaching happens below, so the view
    // passed to bind is always the layout's root.
    View root = inflater.inflate(R.layout.zm_pbx_chatmail_edit_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmPbxChatmailEditTopicBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run catTopics, then etTopic, then topBar. A layout lacking both etTopic and topBar
    // reports etTopic, because it is checked first.
    missingId: {
      id = R.id.catTopics;
      ZMSettingsCategory catTopics = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (catTopics == null) {
        break missingId;
      }

      id = R.id.etTopic;
      ZMPrismEditText etTopic = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ZmPbxChatmailEditTopicBinding((LinearLayout) rootView, catTopics, etTopic, topBar);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
