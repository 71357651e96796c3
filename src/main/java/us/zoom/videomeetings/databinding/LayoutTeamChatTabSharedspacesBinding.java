/*
 * Binds the shared-spaces team chat tab layout, a LinearLayout root with one included top bar.
 * bind finds the view with id top_bar and wraps it in a nested LayoutZmCommTopbarBinding. The top
 * bar's own buttons are therefore reached through topBar rather than as fields of this class.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class LayoutTeamChatTabSharedspacesBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LayoutZmCommTopbarBinding topBar;

  public static LayoutTeamChatTabSharedspacesBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutTeamChatTabSharedspacesBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_team_chat_tab_sharedspaces;
    View view = layoutInflater.inflate(layoutId, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutTeamChatTabSharedspacesBinding(LinearLayout rootView,
      LayoutZmCommTopbarBinding topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  public static LayoutTeamChatTabSharedspacesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      // Fetched as a plain View; its type is checked only by the nested bind, which casts it to
      // ZMPrismDefaultTopBar. A button missing inside the bar makes that nested bind throw, naming
      // the button's id instead of top_bar.
      View top_bar = ViewBindings.findChildViewById(rootView, id);
      if (top_bar == null) {
        break missingId;
      }
      LayoutZmCommTopbarBinding topBar = LayoutZmCommTopbarBinding.bind(top_bar);

      return new LayoutTeamChatTabSharedspacesBinding((LinearLayout) rootView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
