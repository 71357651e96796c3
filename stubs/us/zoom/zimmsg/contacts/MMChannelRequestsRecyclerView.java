/*
 * Holds sent channel invitations in a list, skipping null entries, and shows each as a padded text
 * row with its jid or email. Removing drops every row with that jid or email; updating replaces
 * the first match or appends. Each change redraws the whole list and, only when an empty view is
 * set, shows that view and hides the list while it is empty.
 */
package us.zoom.zimmsg.contacts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the meeting SDK's MMChannelRequestsRecyclerView (not in this tree): the list of sent channel
 * invitations, one row each showing the invitee's jid or email. A removed invitation is matched by that jid or email,
 * an updated one replaces the row with the same jid or email (or is added). The empty view, when given, is shown while
 * the list is empty and the list is hidden.
 */
public class MMChannelRequestsRecyclerView extends RecyclerView {
  private final List<IMProtos.SentInvitation> invitations = new ArrayList<>();
  @Nullable private View emptyView;

  public MMChannelRequestsRecyclerView(Context context) {
    super(context);
    init(context);
  }

  public MMChannelRequestsRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    setLayoutManager(new LinearLayoutManager(context));
    setAdapter(new InvitationAdapter());
  }

  public void setEmptyView(@Nullable View emptyView) {
    this.emptyView = emptyView;
    refresh();
  }

  public void setSentInvitations(@Nullable IMProtos.SentInvitationList list) {
    List<IMProtos.SentInvitation> items = list == null ? null : list.getInvitationListList();
    setSentInvitations(items);
  }

  public void setSentInvitations(@Nullable List<IMProtos.SentInvitation> list) {
    invitations.clear();
    if (list != null) {
      for (IMProtos.SentInvitation invitation : list) {
        if (invitation != null) {
          invitations.add(invitation);
        }
      }
    }
    refresh();
  }

  public void removeInvitation(@Nullable String userJidOrEmail) {
    if (userJidOrEmail == null) {
      return;
    }
    for (int i = invitations.size() - 1; i >= 0; i--) {
      if (userJidOrEmail.equals(invitations.get(i).getUserJidOrEmail())) {
        invitations.remove(i);
      }
    }
    refresh();
  }

  public void updateInvitation(@Nullable IMProtos.SentInvitation invitation) {
    if (invitation == null) {
      return;
    }
    int index = indexOf(invitation.getUserJidOrEmail());
    if (index >= 0) {
      invitations.set(index, invitation);
    } else {
      invitations.add(invitation);
    }
    refresh();
  }

  private int indexOf(String userJidOrEmail) {
    for (int i = 0; i < invitations.size(); i++) {
      if (invitations.get(i).getUserJidOrEmail().equals(userJidOrEmail)) {
        return i;
      }
    }
    return -1;
  }

  private void refresh() {
    Adapter<?> adapter = getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    boolean empty = invitations.isEmpty();
    if (emptyView != null) {
      emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
      setVisibility(empty ? View.GONE : View.VISIBLE);
    }
  }

  private final class InvitationAdapter extends Adapter<ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      TextView row = new TextView(parent.getContext());
      row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
      row.setPadding(padding, padding / 2, padding, padding / 2);
      return new ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      ((TextView) holder.itemView).setText(invitations.get(position).getUserJidOrEmail());
    }

    @Override
    public int getItemCount() {
      return invitations.size();
    }
  }
}
