/*
 * Renders a display-card chat message: the message text, an optional HTML description, an article
 * list, a rounded image and a list of action buttons. bind builds a fresh ArticlesAdapter and
 * ActionsAdapter for each card. ActionsAdapter reads and rewrites the static
 * ClientActionRegistry.entries list, where each element is a Hashtable that maps a message id to a
 * ClientActionEntry. While a matching entry has no loader, its row shows a spinner. Once the entry
 * carries a loader value, as onFinish sets on timeout, the next bind shows the outcome and drops
 * the entry.
 */
package app.chat.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClientActionEntry;
import session.ChatSessionState;
import images.ImageLoader;
import app.json.JsonUtils;
import app.livechat.tasks.ThemeUtils;
import app.registry.ClientActionRegistry;
import app.widgets.WidgetController;

import com.google.gson.JsonObject;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.listeners.LoaderTimerListener;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public final class DisplayCardViewHolder extends MessageViewHolder {
    public LinearLayout actionsParent;
    public ImageView cardImage;
    public TextView messageText;
    public TextView descriptionText;
    public LinearLayout articleParent;
    public TextView articlesLabel;
    public RecyclerView articlesRecyclerView;
    /**
     * Holds the action rows, laid out by linearLayoutManager; articles go in articlesRecyclerView
     * with articleLayoutManager.
     */
    public RecyclerView recyclerView;
    public LinearLayoutManager articleLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public WidgetController widgetController;
    /**
     * Replaced on each bind that has actions, so onFinish always notifies whichever adapter is
     * stored here at that moment.
     */
    public ActionsAdapter actionsAdapter;
    public TextView timeText;

    /**
     * Binds one row per card action: url actions get a link listener, and client actions show
     * their label, a spinner or an outcome taken from the shared registry. As a
     * LoaderTimerListener it learns of timer expiry through onFinish.
     */
    public final class ActionsAdapter extends RecyclerView.Adapter implements LoaderTimerListener {
        public final List<Message.Meta.Action> actionList;
        public final Message msg;

        // Replaces (or, when remove is set, drops) the stored entry matching this action of the message
        public static void replaceActionEntry(Hashtable hashtable, Message message, String name, String label, String actionName, boolean remove) {
            ArrayList<Hashtable> arrayList = ClientActionRegistry.entries;
            // Stops at the first element whose entry for this message id matches on client action
            // name, label and name. The match is removed and, unless remove is set, the
            // replacement is appended at the end, so its position changes. With no match the list
            // is left as it was, and hashtable is ignored when remove is true.
            for (int i = 0; i < arrayList.size(); i++) {
                Hashtable hashtable2 = arrayList.get(i);
                if (hashtable2 != null) {
                    ClientActionEntry clientActionEntry = (ClientActionEntry) hashtable2.get(message.getId());
                    if (clientActionEntry != null && clientActionEntry.clientActionName.equals(actionName) && clientActionEntry.label.equals(label) && clientActionEntry.name.equals(name)) {
                        arrayList.remove(i);
                        if (!remove) {
                            arrayList.add(hashtable);
                        }
                        break;
                    }
                }
            }
            // The same list object is written back, because the edits above were made in place.
            ClientActionRegistry.entries = arrayList;
        }

        public ActionsAdapter(List<Message.Meta.Action> actionsList, Message message) {
            this.actionList = actionsList;
            this.msg = message;
        }

        @Override
        public final int getItemCount() {
            List<Message.Meta.Action> list = this.actionList;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
            ActionViewHolder holder = (ActionViewHolder) viewHolder;
            try {
                Message.Meta.Action action = this.actionList.get(position);
                String label = action.getLabel();
                String name = action.getName();
                TextView tv = holder.labelText;
                View lineDiv = holder.divider;
                View actionParent = holder.actionsParent;
                View progressbar = holder.progressBar;
                // Each bind first resets the row to the accent-coloured label with the spinner
                // hidden, since a recycled row may still show an earlier outcome or spinner.
                tv.setText(label);
                tv.setVisibility(0);
                tv.setTextColor(ThemeUtils.resolveColor(androidx.appcompat.R.attr.colorAccent, tv.getContext()));
                progressbar.setVisibility(8);
                // url rows get a CardActionClickListener built with 0. Types other than url and
                // client_action get no click listener at all.
                if ("url".equalsIgnoreCase(action.getType())) {
                    actionParent.setOnClickListener(new CardActionClickListener(action, 0));
                } else if (action.getType().equalsIgnoreCase("client_action")) {
                    String client_action_name = action.getClientActionName();
                    ArrayList<Hashtable> client_action_list = ClientActionRegistry.entries;
                    // Scans for the registry entry for this message whose client action name,
                    // label and name all match this row; only the first match is used.
                    if (client_action_list != null && client_action_list.size() > 0) {
                        int client_action_index = 0;
                        while (true) {
                            if (client_action_index < client_action_list.size()) {
                                Hashtable hashtable = client_action_list.get(client_action_index);
                                if (hashtable != null) {
                                    ClientActionEntry clientActionEntry = (ClientActionEntry) hashtable.get(this.msg.getId());
                                    if (clientActionEntry != null && clientActionEntry.clientActionName.equals(client_action_name) && clientActionEntry.label.equals(label) && clientActionEntry.name.equals(name)) {
                                        // A non-null loader means the action has ended. The label
                                        // shows the state text, with "Timeout" in any case swapped
                                        // for the localized timed-out string, and is coloured one
                                        // way for success and another for failure or timeout. A
                                        // null state keeps the action label.
                                        if (clientActionEntry.loader != null) {
                                            tv.setVisibility(0);
                                            String state = clientActionEntry.state;
                                            if (state != null) {
                                                if (state.equalsIgnoreCase("Timeout")) {
                                                    tv.setText(tv.getContext().getResources().getString(R.string.livechat_message_timedout));
                                                } else {
                                                    tv.setText(clientActionEntry.state);
                                                }
                                                if (clientActionEntry.loader.equalsIgnoreCase("success")) {
                                                    tv.setTextColor(-16711936);
                                                } else if (clientActionEntry.loader.equalsIgnoreCase("failure") || clientActionEntry.loader.equalsIgnoreCase("timeout")) {
                                                    tv.setTextColor(-65536);
                                                }
                                            }
                                            // The outcome is shown only once. The entry is removed
                                            // right away (remove is true, so this placeholder is
                                            // never stored), and a later bind finds no entry and
                                            // shows the plain label.
                                            ClientActionEntry clientActionEntry2 = new ClientActionEntry(this.msg.getId(), this.msg.getId(), name, label, client_action_name, null, null, null);
                                            Hashtable<String, ClientActionEntry> hashtable2 = new Hashtable<>();
                                            hashtable2.put(this.msg.getId(), clientActionEntry2);
                                            replaceActionEntry(hashtable2, this.msg, name, label, client_action_name, true);
                                        } else {
                                            // A matching entry with a null loader is still
                                            // pending, so the spinner replaces the label.
                                            progressbar.setVisibility(0);
                                            tv.setVisibility(8);
                                        }
                                        break;
                                    } else {
                                        // Entries that don't match only hide the spinner again,
                                        // which the reset above has already hidden.
                                        progressbar.setVisibility(8);
                                    }
                                }
                                client_action_index++;
                            } else {
                                break;
                            }
                        }
                    }
                    // Every client action row gets a click listener that receives this adapter,
                    // whether or not a registry entry was found.
                    actionParent.setOnClickListener(new ClientActionClickListener(this, client_action_name, label, name));
                }
                // Only the last row loses its divider; with 3 actions, position 2 has none and
                // positions 0 and 1 keep theirs.
                if (position == getItemCount() - 1) {
                    lineDiv.setVisibility(8);
                } else {
                    lineDiv.setVisibility(0);
                }
            } catch (Exception e) {
                LiveChatUtil.log(e);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the action row and caches its four child views on the holder, so
            // onBindViewHolder needs no view lookups.
            ActionViewHolder actionHolder = new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_widget_actions_item, parent, false));
            actionHolder.actionsParent = (LinearLayout) actionHolder.itemView.findViewById(R.id.siq_chat_card_actions_parent);
            actionHolder.labelText = (TextView) actionHolder.itemView.findViewById(R.id.siq_chat_card_action_label);
            actionHolder.labelText.setTypeface(ChatSessionState.getFonts().mediumTypeface);
            actionHolder.divider = actionHolder.itemView.findViewById(R.id.siq_chat_card_actions_divider);
            actionHolder.progressBar = (ProgressBar) actionHolder.itemView.findViewById(R.id.siq_chat_card_action_progressbar);
            return actionHolder;
        }

        @Override
        public final void onFinish(ClientActionEntry action) {
            action.loader = "timeout";
            action.state = "Timeout";
            Hashtable<String, ClientActionEntry> hashtable = new Hashtable<>();
            String str = action.id;
            hashtable.put(str, action);
            ArrayList<Hashtable> arrayList = ClientActionRegistry.entries;
            if (arrayList != null) {
                // This is the same match, remove and append as replaceActionEntry with remove
                // false, except that the lookup key goes through LiveChatUtil.getString. With no
                // match, or a null list, nothing is stored.
                int i = 0;
                while (true) {
                    if (i >= arrayList.size()) {
                        break;
                    }
                    ClientActionEntry clientActionEntry = null;
                    Hashtable hashtable2 = arrayList.get(i);
                    if (hashtable2 != null) {
                        clientActionEntry = (ClientActionEntry) hashtable2.get(LiveChatUtil.getString(str));
                    }
                    if (clientActionEntry != null && clientActionEntry.clientActionName.equals(action.clientActionName) && clientActionEntry.label.equals(action.label) && clientActionEntry.name.equals(action.name)) {
                        arrayList.remove(i);
                        arrayList.add(hashtable);
                        break;
                    }
                    i++;
                }
            }
            ClientActionRegistry.entries = arrayList;
            // Refreshes the holder's current actions adapter, which is not necessarily this one,
            // and only if one exists.
            RecyclerView.Adapter adapter = DisplayCardViewHolder.this.actionsAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public final void onTick(int secondsLeft) {
        }

        public final class ActionViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout actionsParent;
            public View divider;
            public TextView labelText;
            public ProgressBar progressBar;

            public ActionViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Lists help articles in one of two payload shapes: OldObject holds raw JsonObjects and
     * NewObject holds typed Article entries. Any other shape, or a null list, counts as zero rows.
     */
    public static final class ArticlesAdapter extends RecyclerView.Adapter {
        public final Message.Meta.DisplayCard.Articles articles;

        public ArticlesAdapter(Message.Meta.DisplayCard.Articles articles) {
            this.articles = articles;
        }

        @Override
        public final int getItemCount() {
            Message.Meta.DisplayCard.Articles articles = this.articles;
            if (articles instanceof Message.Meta.DisplayCard.Articles.OldObject) {
                if (((Message.Meta.DisplayCard.Articles.OldObject) articles).getList() != null) {
                    return ((Message.Meta.DisplayCard.Articles.OldObject) articles).getList().size();
                }
                return 0;
            }
            if (articles instanceof Message.Meta.DisplayCard.Articles.NewObject
                    && ((Message.Meta.DisplayCard.Articles.NewObject) articles).getList() != null) {
                return ((Message.Meta.DisplayCard.Articles.NewObject) articles).getList().size();
            }
            return 0;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
            Message.Meta.DisplayCard.Articles articles = this.articles;
            if (articles != null) {
                if (articles instanceof Message.Meta.DisplayCard.Articles.OldObject) {
                    List<JsonObject> olist = ((Message.Meta.DisplayCard.Articles.OldObject) articles).getList();
                    // Every key of the object is visited, and each one overwrites the text and
                    // listener, so the last key in iteration order wins;
                    // {"a":"First","b":"Second"} shows Second with key b.
                    if (olist != null && !olist.isEmpty()) {
                        JsonObject o = olist.get(position);
                        for (String key : o.keySet()) {
                            holder.nameText.setText(JsonUtils.getString(o.get(key)));
                            holder.itemParent.setOnClickListener(new ArticleLinkClickListener(holder, key, o));
                        }
                    }
                } else if (articles instanceof Message.Meta.DisplayCard.Articles.NewObject) {
                    List<Message.Meta.DisplayCard.Articles.NewObject.Article> list = ((Message.Meta.DisplayCard.Articles.NewObject) articles).getList();
                    // NewObject rows show the article text and open it through
                    // ArticleClickListener.
                    if (!(list == null || list.isEmpty())) {
                        Message.Meta.DisplayCard.Articles.NewObject.Article article = list.get(position);
                        holder.nameText.setText(article.getText());
                        holder.itemParent.setOnClickListener(new ArticleClickListener(holder, article));
                    }
                }
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ArticleViewHolder holder = new ArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_widget_articles_item, parent, false));
            holder.itemParent = (RelativeLayout) holder.itemView.findViewById(R.id.siq_chat_card_article_item_parent);
            holder.nameText = (TextView) holder.itemView.findViewById(R.id.siq_chat_card_article_name);
            // The typeface and accent colour are set once, when the row is created, rather than on
            // every bind.
            holder.nameText.setTypeface(ChatSessionState.getFonts().regularTypeface);
            holder.nameText.setTextColor(ThemeUtils.resolveColor(androidx.appcompat.R.attr.colorAccent, holder.nameText.getContext()));
            return holder;
        }

        public final class ArticleViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout itemParent;
            public TextView nameText;

            public ArticleViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    @Override
    public final void bind(SalesIQChat salesIQChat, final Message message) {
        RecyclerView recyclerView2 = this.recyclerView;
        LinearLayoutManager layoutManager = this.articleLayoutManager;
        TextView textView = this.descriptionText;
        LinearLayout linearLayout = this.actionsParent;
        ImageView imageView = this.cardImage;
        RecyclerView recyclerView3 = this.articlesRecyclerView;
        TextView textView2 = this.articlesLabel;
        LinearLayout linearLayout2 = this.articleParent;
        super.bind(salesIQChat, message);
        MessagesAdapter.setText(this.messageText, message.getContent(), message, isLeftAligned());
        Message.Meta meta = message.getMeta();
        Message.Meta.DisplayCard displayCard = meta != null ? meta.getDisplayCard() : null;
        if (meta != null && displayCard != null) {
            String description = displayCard.getDescription();
            if (description != null) {
                textView.setVisibility(0);
                // The description is HTML-unescaped before it is rendered into descriptionText.
                MessagesAdapter.z0.f(this.descriptionText, LiveChatUtil.unescapeHtml(description), message, true, false, true);
            } else {
                textView.setVisibility(8);
            }
            Message.Meta.DisplayCard.Articles articles = displayCard.getArticles();
            if (articles != null) {
                // Both payload shapes show the section and get a new ArticlesAdapter, even for an
                // empty list, which ArticlesAdapter counts as zero rows. The label is hidden only
                // for Boolean.TRUE; a null or false isHideLabel shows it.
                if (articles instanceof Message.Meta.DisplayCard.Articles.NewObject) {
                    ((Message.Meta.DisplayCard.Articles.NewObject) articles).getList();
                    linearLayout2.setVisibility(0);
                    if (Boolean.TRUE.equals(displayCard.isHideLabel())) {
                        textView2.setVisibility(8);
                    } else {
                        textView2.setVisibility(0);
                    }
                    recyclerView3.setLayoutManager(layoutManager);
                    recyclerView3.setAdapter(new ArticlesAdapter(articles));
                } else if (articles instanceof Message.Meta.DisplayCard.Articles.OldObject) {
                    ((Message.Meta.DisplayCard.Articles.OldObject) articles).getList();
                    linearLayout2.setVisibility(0);
                    if (Boolean.TRUE.equals(displayCard.isHideLabel())) {
                        textView2.setVisibility(8);
                    } else {
                        textView2.setVisibility(0);
                    }
                    recyclerView3.setLayoutManager(layoutManager);
                    recyclerView3.setAdapter(new ArticlesAdapter(articles));
                } else {
                    linearLayout2.setVisibility(8);
                }
            } else {
                linearLayout2.setVisibility(8);
            }
            if (displayCard.getImage() != null) {
                imageView.setVisibility(0);
                // Drawn with a corner radius of 10; taps are handled by the CardImageClickListener
                // set below.
                ImageLoader.loadRoundedImage(imageView, displayCard.getImage(), 10.0f);
            } else {
                imageView.setVisibility(8);
            }
            if (displayCard.getActions() != null) {
                List<Message.Meta.Action> alist = displayCard.getActions();
                // Drop client actions that have no registered handler
                for (int i = alist.size() - 1; i >= 0; i--) {
                    Message.Meta.Action action = alist.get(i);
                    if (action != null && "client_action".equalsIgnoreCase(LiveChatUtil.getString(action.getType())) && !ZohoLiveChat.a_2.a.contains(LiveChatUtil.getString(action.getClientActionName()))) {
                        alist.remove(i);
                    }
                }
                // If filtering removes every action, the section is hidden just as when the card
                // has none.
                if (!alist.isEmpty()) {
                    linearLayout.setVisibility(0);
                    recyclerView2.setLayoutManager(this.linearLayoutManager);
                    // A fresh adapter is made on each bind and kept in the field so that onFinish
                    // can refresh it.
                    this.actionsAdapter = new ActionsAdapter(alist, message);
                    recyclerView2.setAdapter(this.actionsAdapter);
                } else {
                    linearLayout.setVisibility(8);
                }
            } else {
                linearLayout.setVisibility(8);
            }
            // The time and image click listener are set only when a card is present.
            this.timeText.setText(message.getFormattedClientTime());
            imageView.setOnClickListener(new CardImageClickListener(this, message));
        }
    }

    public DisplayCardViewHolder(View itemView) {
        super(itemView);
    }
}
