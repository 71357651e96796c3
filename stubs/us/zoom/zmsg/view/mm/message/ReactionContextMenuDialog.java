package us.zoom.zmsg.view.mm.message;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import us.zoom.proguard.ActionSheetCallbacks;
import us.zoom.proguard.BaseContextMenuAdapter;
import us.zoom.proguard.BottomSheetDialog;
import us.zoom.proguard.ChatAppInfo2;
import us.zoom.proguard.ChatSessionPropertiesStore;
import us.zoom.proguard.ContextMenuClickListener;
import us.zoom.proguard.MessageItem;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;
import us.zoom.zmsg.view.mm.ReactionEmojiContextMenuHeaderView;

/**
 * Stand-in for the SDK's reaction context menu (not in this tree): a bottom sheet over a message with the reaction
 * emoji panel (which a subclass puts into its stub in {@link #bindContent}) above the message's menu rows. The rows
 * come from the adapter, less those {@link #filterItems} drops; a tapped row goes to the click listener and closes
 * the menu unless it has sub-items. The header is laid out at {@code maxTop} on the screen when that is set.
 */
public abstract class ReactionContextMenuDialog extends DialogFragment
        implements ActionSheetCallbacks, View.OnClickListener, ContextMenuClickListener {

    /**
     * What a menu is built from: its context, the message it is for, the header and anchor it is laid out by, and its
     * switches. {@link #setMenuConfig} hands it to the menu.
     */
    public static class Builder {
        @NonNull final Context context;
        public int state;
        @Nullable public ReactionEmojiContextMenuHeaderView headerView;
        @Nullable public FrameLayout extraInfoSlot;
        @Nullable public LinearLayout reactionHeaderLayout;
        @Nullable public MessageItem messageItem;
        public boolean replyMode;
        public int anchorX;
        public int anchorY;
        public int right;
        public int height;
        public int anchorRight;
        public int menuLayoutType;
        public boolean dismissOnClick = true;
        public boolean showHeader = true;
        public boolean showSample = true;
        @Nullable public ChatSessionPropertiesStore chatSessionPropertiesStore;

        public Builder(@NonNull Context context) {
            this.context = context;
        }
    }

    /** Where the header is: its parent's top on the screen and its height. */
    public static class ReactionInfo {
        public final int offset;
        public final int height;

        public ReactionInfo(int offset, int height) {
            this.offset = offset;
            this.height = height;
        }
    }

    /**
     * Hears the menu: by how far the header had to move up from the message to fit above it (its position, or the
     * overflow, 0 again when the menu goes), a tap on the previewed message and a chosen reaction.
     */
    public interface ReactionPositionListener {
        void onPositionChanged(int delta);

        void onOverflowChanged(int offset);

        void onMessageItemClick(@Nullable View view, @Nullable MessageItem messageItem);

        void onReactionSelected(@Nullable View view, int position, @Nullable CharSequence emoji, @Nullable String fileId,
                                @Nullable MessageItem messageItem);
    }

    @Nullable protected Context mContext;
    @Nullable protected BaseContextMenuAdapter<? extends ChatAppInfo2> adapter;
    @Nullable protected ZMRecyclerView recyclerView;
    @Nullable protected ContextMenuClickListener clickListener;
    @Nullable protected CommonIEmojiPanelView emojiPanelView;
    @Nullable protected View headerContainer;
    @Nullable protected View anchorView;
    @Nullable protected MessageItem mMessageItem;
    protected boolean dismissOnClick = true;
    protected boolean shouldAnimate = true;
    /** The header's wanted top on the screen; negative for none. */
    protected int maxTop = -1;

    public void setMenuConfig(@NonNull Builder config) {
        mContext = config.context;
        mMessageItem = config.messageItem;
        dismissOnClick = config.dismissOnClick;
    }

    public int getMenuLayoutType() {
        return 0;
    }

    /** Puts the emoji panel into its stub; the base menu has none. */
    public void bindContent(@NonNull View view) {
    }

    /** Drops rows from the menu before it shows; the base keeps them all. */
    @SuppressWarnings("unused")
    public void filterItems(@NonNull ArrayList<ChatAppInfo2> items) {
    }

    /** Lays the header out at {@code maxTop}, less its parent's offset; without {@code maxTop} it stays put. */
    public void onLayoutInfo(@NonNull ReactionInfo info) {
        View container = headerContainer;
        if (container == null || maxTop < 0
                || !(container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        params.topMargin = maxTop - info.offset;
        container.setLayoutParams(params);
    }

    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_reaction_context_menu_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View cancel = view.findViewById(R.id.btnCancel);
        if (cancel != null) {
            cancel.setOnClickListener(this);
        }
        bindContent(view);
        if (adapter != null) {
            filterRows(adapter);
            adapter.setOnItemClickListener(this);
        }
        recyclerView = view.findViewById(R.id.menu_list);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(adapter);
        }
        headerContainer = view.findViewById(R.id.reaction_header_layout);
        if (headerContainer != null) {
            headerContainer.post(() -> {
                View header = headerContainer;
                if (header == null || !(header.getParent() instanceof View)) {
                    return;
                }
                int[] location = new int[2];
                ((View) header.getParent()).getLocationOnScreen(location);
                onLayoutInfo(new ReactionInfo(location[1], header.getHeight()));
            });
        }
    }

    private <T extends ChatAppInfo2> void filterRows(@NonNull BaseContextMenuAdapter<T> menu) {
        ArrayList<ChatAppInfo2> items = new ArrayList<>(menu.getData());
        filterItems(items);
        ArrayList<T> kept = new ArrayList<>();
        for (T item : menu.getData()) {
            if (items.contains(item)) {
                kept.add(item);
            }
        }
        menu.setData(kept);
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(@Nullable View view, int position) {
        if (clickListener != null) {
            clickListener.onItemClick(view, position);
        }
        ChatAppInfo2 item = adapter != null ? adapter.getItem(position) : null;
        if (dismissOnClick && (item == null || item.getSubItems() == null || item.getSubItems().isEmpty())) {
            dismiss();
        }
    }
}
