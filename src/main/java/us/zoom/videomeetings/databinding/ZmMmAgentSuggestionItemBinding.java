/*
 * Gives typed access to the title and message text views of the agent suggestion item layout. Both
 * inflate methods end in bind, which finds the two TextViews under the root and either returns a
 * binding holding them or throws, naming the missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmAgentSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentSuggestionMessage;

  @NonNull
  public final TextView agentSuggestionTitle;

  private ZmMmAgentSuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentSuggestionMessage, @NonNull TextView agentSuggestionTitle) {
    this.rootView = rootView;
    this.agentSuggestionMessage = agentSuggestionMessage;
    this.agentSuggestionTitle = agentSuggestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmAgentSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmAgentSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Attaching happens in the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_agent_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmAgentSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.agent_suggestion_message;
      TextView agentSuggestionMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentSuggestionMessage == null) {
        break missingId;
      }

      id = R.id.agent_suggestion_title;
      TextView agentSuggestionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentSuggestionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top-level view type throws
      // ClassCastException.
      return new ZmMmAgentSuggestionItemBinding((LinearLayout) rootView, agentSuggestionMessage,
          agentSuggestionTitle);
    }
    // For example, if agent_suggestion_message is missing, the first check breaks and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
