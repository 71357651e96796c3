/*
 * Shows the signed-in user's custom emojis in a five-column grid and lets the user add new ones
 * and delete their own. Searches and deletions go through a manager chosen by whether custom emoji
 * is enabled. Each call returns a request id, and results arrive later through a shared sticker
 * callback listener that lives from onCreate to onDestroy. Results page through a cursor held in
 * searchAfter: a null cursor means a first page that replaces the grid, and binding the last emoji
 * cell asks for the next page. An upload event resets the cursor and reloads after a short delay.
 */
package us.zoom.zmsg.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.bridge.WaitingDialogHelper;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.BaseContextMenuAdapter;
import us.zoom.proguard.ChatAppInfo2;
import util.CollectionUtils;
import us.zoom.proguard.ContextMenuClickListener;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.EmojiSearchSource;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.EventTaskManager;
import us.zoom.proguard.ImageLoader2;
import us.zoom.proguard.ImagePickerHelper;
import us.zoom.proguard.LocaleHelper;
import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ToastUtils;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.SimpleContextMenuDialog;

public abstract class CustomEmojiSettingFragment extends ZMDialogFragment {
    /**
     * Request code passed to the image picker; onActivityResult acts only on results that carry
     * it.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    /**
     * Request code for the storage permission check; onRequestPermissionsResult opens the picker
     * only for this code.
     */
    private static final int REQUEST_CODE_PERMISSION = 10000;
    /**
     * Columns in the grid, and also the item count, add cell included, at or below which the
     * layout manager adds no accessibility collection info.
     */
    private static final int SPAN_COUNT = 5;
    // Delay before refreshing the emoji list after an upload
    private static final long REFRESH_DELAY_MS = 600L;
    private RecyclerView recyclerView;
    private View loadingView;
    private ViewGroup emptyLayout;
    private View emptyListTipsText;
    private Button deleteButton;

    /**
     * Paging cursor from the last successful search; null means the next result is treated as a
     * first page and replaces the list.
     */
    private String searchAfter;

    /**
     * Load states held in EmojiAdapter.loadState. searchEmojis sets STATE_HAS_MORE, every matching
     * result sets STATE_NO_MORE, and a result with an empty cursor then sets STATE_LOADING.
     * onBindViewHolder fetches only in STATE_NO_MORE, so no second request starts while one is
     * outstanding and none starts after the final page.
     */
    private static final int STATE_INITIAL = 0;
    private static final int STATE_HAS_MORE = 1;
    private static final int STATE_NO_MORE = 2;
    private static final int STATE_LOADING = 3;

    /**
     * Id of the most recent search request; onSearchResult drops responses whose id differs, so
     * only the latest search applies.
     */
    private String searchRequestId;
    /**
     * View type of the leading add cell; emoji cells use 2, and onCreateViewHolder builds an add
     * holder for every type other than 2.
     */
    private static final int VIEW_TYPE_PLACEHOLDER = 10;
    // 自定义表情 Adapter
    private final EmojiAdapter emojiAdapter = new EmojiAdapter();

    // 记录正在删除的表情
    private final Map<String, String> pendingDeletions = new HashMap<>();

    /**
     * Own user id up to the first "@", set in onViewCreated; while it is null no emoji cell can be
     * selected.
     */
    private String myJid = null;

    /**
     * Reloads the list only while the fragment is still attached; it is posted with a delay after
     * an upload and cancelled in onDestroy.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAdded()) {
                searchEmojis();
            }
        }
    };

    /**
     * Listener on the shared sticker callback, which reports events from every requester, so each
     * handler decides for itself whether an event applies here.
     */
    private final PrivateStickerUICallBack.IZoomPrivateStickerUIListener uiListener = new PrivateStickerUICallBack.SimpleZoomPrivateStickerUIListener() {
        @Override
        public void OnMyCustomEmojiDeleted(String requestId, int resultCode, String stickerId) {
            super.OnMyCustomEmojiDeleted(requestId, resultCode, stickerId);
            // 判断请求的requestId是不是当前fragment发起的, 如果是则进行处理，否则不处理
            if (!pendingDeletions.containsKey(requestId)) {
                return;
            }

            // The waiting dialog from deleteSelectedEmoji is closed and the pending entry dropped
            // for any result code, before the outcome is examined.
            dismissWaitingDialog();
            pendingDeletions.remove(requestId);

            // On success the cell with the returned file id leaves the grid; other codes keep the
            // cell, and only the no-access code shows a toast.
            if (resultCode == 0) {
                if (!StringUtils.isEmptyOrNull(stickerId)) {
                    removeEmojiFromList(stickerId);
                }
            } else if (resultCode == 40090) {
                // 无权限
                ToastUtils.showToast(R.string.zm_custom_emoji_edit_with_no_access_v2);
            }
        }

        @Override
        public void OnNewCustomEmojiUploaded(String requestId, int resultCode) {
            super.OnNewCustomEmojiUploaded(requestId, resultCode);
            // Every upload event resets the cursor, with no request id check, so the next result
            // replaces the whole grid and includes the new emoji.
            searchAfter = null;
            if (recyclerView != null) {
                // Removing the pending runnable first means a burst of upload events yields one
                // reload, 600 ms after the last event.
                recyclerView.removeCallbacks(refreshRunnable);
                recyclerView.postDelayed(refreshRunnable, REFRESH_DELAY_MS);
            } else {
                // With no grid view yet there is nothing to post on, so the reload runs at once.
                searchEmojis();
            }
        }

        @Override
        public void OnSearchCustomEmojis(String requestId, int resultCode,
                                         String searchAfter,
                                         IMProtos.StickerInfoList stickerInfoList) {
            super.OnSearchCustomEmojis(requestId, resultCode, searchAfter, stickerInfoList);
            // Forwarded so onSearchResult can check attachment and the request id before touching
            // the grid.
            onSearchResult(requestId, resultCode, searchAfter, stickerInfoList);
        }
    };

    /**
     * Supplies the messenger whose managers serve every search and deletion in this fragment.
     */
    public abstract MessengerInstance getMessengerInst();
    public abstract EmojiSearchSource getEmojiSearchSource();
    /**
     * Receives the image Uri chosen in the picker; the list reflects a finished upload through
     * OnNewCustomEmojiUploaded.
     */
    public abstract void handleImageUri(@NonNull Uri imageUri);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, cancelled picks and results without data or a Uri are ignored.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                handleImageUri(selectedImageUri);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onCreateView, so results keep arriving across view
        // recreation; paired with removal in onDestroy.
        PrivateStickerUICallBack.getInstance().addListener(uiListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_fragment_custom_emoji_setting, container, false);

        View btnClose = view.findViewById(R.id.btnClose);
        if (btnClose != null) {
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing always finishes with RESULT_OK, whether or not anything was added or
                    // deleted.
                    finishFragment(Activity.RESULT_OK);
                }
            });
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(emojiAdapter);
        // The grid withholds accessibility info while every item fits in one row; e.g. the add
        // cell plus four emojis makes five items, so none is added.
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), SPAN_COUNT)  {
            @Override
            public void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler,
                                                          RecyclerView.State state,
                                                          AccessibilityNodeInfoCompat info) {
                if (emojiAdapter.getItemCount() <= SPAN_COUNT) {
                    // 只有一行时不添加无障碍信息
                    return;
                }
                super.onInitializeAccessibilityNodeInfo(recycler, state, info);
            }

            @Override
            public void onInitializeAccessibilityNodeInfoForItem(RecyclerView.Recycler recycler,
                                                                 RecyclerView.State state,
                                                                 View host, AccessibilityNodeInfoCompat info) {
                if (emojiAdapter.getItemCount() <= SPAN_COUNT) {
                    // 只有一行时不添加无障碍信息
                    return;
                }
                super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info);
            }
        });
        // 5 dp gaps between rows and between columns; GridSpacingDecoration drops them on the
        // first row and last column.
        recyclerView.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dip2px(5.0F),
                DisplayUtils.dip2px(5.0F)));

        loadingView = view.findViewById(R.id.loadingView);
        emptyLayout = view.findViewById(R.id.emptyLayout);

        View addButton = view.findViewById(R.id.addButton);
        if (addButton != null) {
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens at once only when permission is already held; otherwise it
                    // opens from onRequestPermissionsResult once permission is granted.
                    if (ZmPermissionUIUtils.checkStoragePermission(CustomEmojiSettingFragment.this, REQUEST_CODE_PERMISSION)) {
                        openImagePicker();
                    }
                }
            });
        }

        emptyListTipsText = view.findViewById(R.id.emptyListTipsText);
        deleteButton = view.findViewById(R.id.deleteButton);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete button does not delete directly; it opens a one-item menu whose
                    // entry triggers the deletion.
                    showItemContextMenu();
                }
            });
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops callbacks reaching a destroyed fragment, and dropping the pending
        // refresh keeps a search from starting afterwards.
        PrivateStickerUICallBack.getInstance().removeListener(uiListener);
        if (recyclerView != null) {
            recyclerView.removeCallbacks(refreshRunnable);
        }
    }

    private void openImagePicker() {
        // The chosen image comes back through onActivityResult under REQUEST_CODE_PICK_IMAGE.
        ImagePickerHelper.selectImage(this, R.string.zm_select_a_image, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            boolean isGranted = true;
            // Every returned permission must be granted; an empty result array counts as granted.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (!isGranted) {
                return;
            }
            // 权限已授予，执行具体操作
            EventTaskManager eventTaskManager = getEventTaskManager();
            // The picker is launched from a task posted under this fragment's name, and runs only
            // when the target handed back is a CustomEmojiSettingFragment.
            if (eventTaskManager != null) {
                eventTaskManager.postTask("CustomEmojiSettingFragment", new EventTask("takePicture") {
                    @Override
                    public void run(EventTarget target) {
                        if (target instanceof CustomEmojiSettingFragment) {
                            openImagePicker();
                        }
                    }
                });
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        // If the messenger or own user is missing, myJid stays null and no emoji can be selected.
        if (zoomMessenger != null) {
            ZoomBuddy myself = zoomMessenger.getMyself();
            if (myself != null) {
                String jid = myself.getJid();
                if (jid != null) {
                    // Keeps the part before the first "@": "abc@host" gives "abc"; with no "@", or
                    // one at index 0, the whole id is kept, so "@x" stays "@x".
                    int pos = jid.indexOf("@");
                    myJid = jid.substring(0, pos > 0 ? pos : jid.length());
                }
            }
        }
        // The first search runs with searchAfter null, so its result fills the grid as a first
        // page.
        searchEmojis();
    }

    private void onSearchResult(@NonNull String requestId, int result,
                                String searchAfter, IMProtos.StickerInfoList stickerInfoList) {
        if (!isAdded()) {
            return;
        }

        // Responses to older or foreign searches are dropped here.
        if (!StringUtils.isSameString(this.searchRequestId, requestId)) {
            return;
        }

        // Read before this.searchAfter is updated below, since that assignment would make a first
        // page look like a follow-up page.
        boolean isLoadFirstPage = this.searchAfter == null;

        // Any matching response sets STATE_NO_MORE, which lets binding the last cell fetch again;
        // an empty cursor then switches to STATE_LOADING so paging stops. A failed response
        // changes this state too but keeps the cursor and the list.
        emojiAdapter.setLoadingState(false);

        if (StringUtils.isEmptyOrNull(searchAfter)) {
            emojiAdapter.setEndState();
        }

        if (result == 0) {
            this.searchAfter = searchAfter;
            // A missing list is treated as an empty page.
            List<IMProtos.StickerInfo> stickers =
                    stickerInfoList != null && stickerInfoList.getStickersList() != null ?
                            stickerInfoList.getStickersList() : Collections.emptyList();

            boolean isEmpty = CollectionUtils.isEmpty(stickers);

            // A first page replaces the items, hides the spinner, and shows either the empty
            // layout or the grid with its tips text; a failed first page leaves the loading view
            // as it was.
            if (isLoadFirstPage) {
                emojiAdapter.setStickers(stickers);
                setViewVisibility(loadingView, View.GONE);
                setViewVisibility(emptyLayout, isEmpty ? View.VISIBLE : View.GONE);
                setViewVisibility(recyclerView, isEmpty ? View.GONE : View.VISIBLE);
                setViewVisibility(emptyListTipsText, isEmpty ? View.GONE : View.VISIBLE);
            } else {
                // add more
                emojiAdapter.addStickers(stickers);
            }
        }
    }


    /**
     * Removes only the first cell whose file id matches, skipping the add cell, which has no
     * sticker; the selection is cleared afterwards whether or not a match was found.
     */
    private void removeEmojiFromList(String stickerId) {
        if (emojiAdapter.items.isEmpty()) {
            return;
        }
        Iterator<EmojiItem> iterator = emojiAdapter.items.iterator();
        while (iterator.hasNext()) {
            EmojiItem item = iterator.next();
            IMProtos.StickerInfo stickerInfo = item.stickerInfo;
            if (stickerInfo == null || !StringUtils.isSameString(stickerId, stickerInfo.getFileId())) {
                continue;
            }
            iterator.remove();
            break;
        }
        emojiAdapter.notifyDataSetChanged();
        emojiAdapter.selectedStickers.clear();
        updateDeleteButton();
    }

    /**
     * delete the selected emoji
     */
    private void deleteSelectedEmoji() {
        // The selection never holds more than one sticker, because a click in bindEmojiItem clears
        // it before adding, so only the first entry is deleted.
        List<IMProtos.StickerInfo> stickers = emojiAdapter.selectedStickers;
        if (CollectionUtils.isEmpty(stickers)) {
            return;
        }
        IMProtos.StickerInfo stickerInfo = stickers.get(0);
        MessengerInstance messengerInstance = getMessengerInst();
        // Same manager choice as searchEmojis; the returned request id is mapped to the file id so
        // OnMyCustomEmojiDeleted can tell its own requests apart.
        if (messengerInstance.getEmojiConfig().isCustomEmojiEnabled()) {
            CustomEmojiMgr customEmojiMgr = messengerInstance.getCustomEmojiMgr();
            if (customEmojiMgr != null) {
                String requestId = customEmojiMgr.deleteCustomEmojiByUser(stickerInfo.getFileId());
                pendingDeletions.put(requestId, stickerInfo.getFileId());
            }
        } else {
            MMPrivateStickerMgr privateStickerMgr = messengerInstance.getPrivateStickerMgr();
            if (privateStickerMgr != null) {
                String requestId = privateStickerMgr.deleteCustomEmoji(stickerInfo);
                pendingDeletions.put(requestId, stickerInfo.getFileId());
            }
        }

        // Closed again by OnMyCustomEmojiDeleted when the result for a pending request arrives.
        showWaitingDialog();
    }


    /**
     * Ignores null views, so callers can pass any looked-up view without checking it.
     */
    private void setViewVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * Builds a menu with a single red, centered Delete entry under a text header; a click on any
     * position deletes the selection.
     */
    private void showItemContextMenu() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        View contextMenuHeaderView = View.inflate(context, R.layout.zm_text_dialog_header, null);
        BaseContextMenuAdapter<ChatAppInfo2> adapter = new BaseContextMenuAdapter<ChatAppInfo2>(context) {

            @Nullable
            @Override
            public String getItemKey(Object obj) {
                return null;
            }
        };
        ChatAppInfo2 item = new ChatAppInfo2(getString(R.string.zm_btn_delete), null);
        item.setTextColor(ContextCompat.getColor(context, R.color.zm_v2_btn_red_text_color));
        item.setTextGravity(Gravity.CENTER);
        adapter.add(item);

        SimpleContextMenuDialog dialog = new SimpleContextMenuDialog
                .Builder(context)
                .setHeaderView(contextMenuHeaderView)
                .setMenuAdapter(adapter, new ContextMenuClickListener() {
                    @Override
                    public void onContextMenuItemClick(View view, int pos) {
                        // only one
                        deleteSelectedEmoji();
                    }
                })
                .build();
        // Picks one display style value on tablets and another on other devices.
        dialog.setDisplayStyle(ZmDeviceUtils.isTabletNew(context) ? 2 : 0);

        // The child fragment manager ties the dialog to this fragment's lifecycle.
        dialog.showDialog(getChildFragmentManager());
    }

    /**
     * Sets STATE_HAS_MORE before the request, so binding the last cell cannot start another search
     * while this one is in flight.
     */
    private void searchEmojis() {
        emojiAdapter.setLoadingState(true);
        MessengerInstance messengerInstance = getMessengerInst();
        if (messengerInstance == null) {
            return;
        }
        // Asks for pages of up to 100 emojis, continuing from the stored cursor.
        ZMsgProtos.CustomEmojiSearchAttribute attr = ZMsgProtos.CustomEmojiSearchAttribute.newBuilder()
                .setType(3)
                .setValue("")
                .build();
        ZMsgProtos.CustomEmojiSearchFilter filter = ZMsgProtos.CustomEmojiSearchFilter.newBuilder()
                .addSearchAtrributes(attr)
                .setPageSize(100)
                .setSearchAfter(StringUtils.safeString(searchAfter))
                .build();

        // The new request id replaces any earlier one, so responses to older searches are ignored.
        if (messengerInstance.getEmojiConfig().isCustomEmojiEnabled()) {
            CustomEmojiMgr customEmojiMgr = messengerInstance.getCustomEmojiMgr();
            if (customEmojiMgr != null) {
                searchRequestId = customEmojiMgr.searchCustomEmojiFromWeb(filter);
            }
        } else {
            MMPrivateStickerMgr privateStickerMgr = messengerInstance.getPrivateStickerMgr();
            if (privateStickerMgr != null) {
                searchRequestId = privateStickerMgr.searchCustomEmojiFromWeb(filter);
            }
        }
    }

    /**
     * Backs the grid: after setStickers, items is a leading add cell followed by one cell per
     * sticker; selectedStickers holds the user's current selection.
     */
    public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts as an immutable empty list; setStickers swaps in a mutable one, and addStickers
         * is reached only after a first page has loaded.
         */
        private List<EmojiItem> items = Collections.emptyList();
        private final List<IMProtos.StickerInfo> selectedStickers = new ArrayList<>();

        private int loadState = STATE_INITIAL;

        /**
         * Appends a later page without touching the selection or the add cell.
         */
        public void addStickers(@NonNull List<IMProtos.StickerInfo> stickerInfos) {
            if (CollectionUtils.isEmpty(stickerInfos)) {
                return;
            }
            for (IMProtos.StickerInfo stickerInfo : stickerInfos) {
                items.add(new EmojiItem(stickerInfo));
            }
            notifyDataSetChanged();
        }

        /**
         * Rebuilds the list with the add cell at position 0; e.g. three stickers give four items
         * in a list sized for four. The selection is kept and the delete button refreshed.
         */
        public void setStickers(@NonNull List<IMProtos.StickerInfo> stickerInfos) {
            items.clear();
            items = new ArrayList<>(stickerInfos.size() + 1);
            EmojiItem emojiItem = new EmojiItem(null);
            emojiItem.viewType = VIEW_TYPE_PLACEHOLDER;
            items.add(emojiItem);
            for (IMProtos.StickerInfo stickerInfo : stickerInfos) {
                items.add(new EmojiItem(stickerInfo));
            }
            notifyDataSetChanged();
            updateDeleteButton();
        }

        /**
         * true gives STATE_HAS_MORE and false STATE_NO_MORE; onBindViewHolder fetches the next
         * page only in the latter.
         */
        public void setLoadingState(boolean hasMore) {
            this.loadState = hasMore ? STATE_HAS_MORE : STATE_NO_MORE;
        }

        /**
         * Sets STATE_LOADING, which stops paging because onBindViewHolder fetches only in
         * STATE_NO_MORE.
         */
        public void setEndState() {
            this.loadState = STATE_LOADING;
        }

        private LayoutInflater inflater;

        /**
         * The inflater is created from the first parent seen and reused for every later holder.
         */
        public LayoutInflater getInflater(@NonNull ViewGroup parent) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            return inflater;
        }

        private void bindEmojiItem(@NonNull EmojiViewHolder holder, IMProtos.StickerInfo item) {
            ImageLoader2.loadEmoji(getMessengerInst(), holder.emojiImage, item.getFileId());
            // Selection is matched by StickerInfo equality; the background, the overlay and the
            // spoken description all follow it.
            boolean isSelected = selectedStickers.contains(item);
            if (isSelected) {
                holder.itemView.setContentDescription(getString(R.string.zm_custom_emoji_delete_emoji_selected_accessibility_506846,
                        StringUtils.safeString(item.getEmojiName())));
                holder.selectBackground.setBackgroundResource(R.drawable.zm_v2_light_bg);
            } else {
                holder.itemView.setContentDescription(getString(R.string.zm_custom_emoji_delete_emoji_not_selected_accessibility_506846,
                        StringUtils.safeString(item.getEmojiName())));
                holder.selectBackground.setBackground(null);
            }
            holder.selectForeground.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // A click toggles selection only for the user's own emojis: the owner id, lowercased
            // with the app locale, must equal myJid exactly. Selecting one clears any other, so at
            // most one sticker is selected.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myJid == null) {
                        return;
                    }
                    if (StringUtils.isEmptyOrNull(item.getOwnerId())) {
                        return;
                    }
                    if (!StringUtils.isSameString(myJid, item.getOwnerId().toLowerCase(LocaleHelper.getLocale()))) {
                        return;
                    }
                    if (selectedStickers.contains(item)) {
                        selectedStickers.remove(item);
                    } else {
                        if (!selectedStickers.isEmpty()) {
                            selectedStickers.clear();
                        }
                        selectedStickers.add(item);
                    }
                    // The whole grid is redrawn because the previously selected cell must also
                    // lose its highlight.
                    notifyDataSetChanged();
                    updateDeleteButton();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            EmojiItem item = items.get(position);
            if (item != null) {
                return item.viewType;
            }
            return VIEW_TYPE_PLACEHOLDER;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binding the last cell, when it is an emoji and the state is STATE_NO_MORE, requests
            // the next page; e.g. with 101 items, binding position 100 fetches more. With only the
            // add cell there is no paging.
            if (holder instanceof EmojiViewHolder
                    && position == items.size() - 1
                    && this.loadState == STATE_NO_MORE) {
                searchEmojis();
            }
            EmojiItem item = items.get(position);
            if (holder instanceof EmojiViewHolder) {
                EmojiViewHolder emojiHolder = (EmojiViewHolder) holder;
                IMProtos.StickerInfo stickerInfo = item.stickerInfo;
                if (stickerInfo == null) {
                    return;
                }
                bindEmojiItem(emojiHolder, stickerInfo);
            } else if (holder instanceof AddItemViewHolder) {
                AddItemViewHolder addItemViewHolder = (AddItemViewHolder) holder;
                // The add cell opens the picker like addButton, behind the same permission check.
                addItemViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ZmPermissionUIUtils.checkStoragePermission(CustomEmojiSettingFragment.this, REQUEST_CODE_PERMISSION)) {
                            openImagePicker();
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 2 is EmojiItem's default; any other type, VIEW_TYPE_PLACEHOLDER included, gets
            // the add layout.
            if (viewType == 2) {
                View itemView = getInflater(parent).inflate(R.layout.zm_custom_emoji_setting_item, parent, false);
                return new EmojiViewHolder(itemView);
            } else {
                View addItemView = getInflater(parent).inflate(R.layout.zm_custom_emoji_setting_add_item, parent, false);
                return new AddItemViewHolder(addItemView);
            }
        }
    }

    public static class EmojiViewHolder extends RecyclerView.ViewHolder {
        private final ImageView emojiImage;
        private final View selectBackground;
        private final View selectForeground;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            emojiImage = itemView.findViewById(R.id.image);
            selectBackground = itemView.findViewById(R.id.selectBGView);
            selectForeground = itemView.findViewById(R.id.selectFGView);
        }
    }

    public static class AddItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public AddItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    /**
     * One grid entry; a null stickerInfo marks the add cell.
     */
    public static class EmojiItem {
        private final IMProtos.StickerInfo stickerInfo;
        private int viewType = 2;

        public EmojiItem(IMProtos.StickerInfo stickerInfo) {
            this.stickerInfo = stickerInfo;
        }
    }

    /**
     * Adds gaps above and to the right of each grid cell, except above the first row and right of
     * the last column.
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int topSpacing;
        private final int rightSpacing;

        public GridSpacingDecoration(int topSpacing, int rightSpacing) {
            this.topSpacing = topSpacing;
            this.rightSpacing = rightSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                int spanCount = gridLayoutManager.getSpanCount();
                // With spanCount 5, position 7 is row 1, column 2 and gets both gaps; position 4
                // is row 0, column 4 and gets neither.
                int position = parent.getChildAdapterPosition(view);
                int row = position / spanCount;
                int column = position % spanCount;

                // Apply top and right spacing
                outRect.set(0, topSpacing, rightSpacing, 0);

                // Top: No spacing for the first row
                if (row == 0) {
                    outRect.top = 0;
                }

                // Right: No spacing for the last column
                if (column == spanCount - 1) {
                    outRect.right = 0;
                }
            }
        }
    }

    /**
     * Shows the tips text when nothing is selected; otherwise shows the delete button, labeled
     * with the selected count through a plural resource.
     */
    private void updateDeleteButton() {
        int selectedCount = emojiAdapter.selectedStickers.size();
        if (selectedCount == 0) {
            setViewVisibility(emptyListTipsText, View.VISIBLE);
            setViewVisibility(deleteButton, View.GONE);
        } else {
            setViewVisibility(emptyListTipsText, View.GONE);
            setViewVisibility(deleteButton, View.VISIBLE);
            if (deleteButton != null) {
                String text = getResources().getQuantityString(R.plurals.zm_custom_emoji_edit_selected_tips_506846,
                        selectedCount, selectedCount);
                deleteButton.setText(text);
            }
        }

    }


    private void showWaitingDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // The tag must match the one dismissWaitingDialog looks up.
        WaitingDialogHelper.showWaitingDialog(fragmentManager,
                R.string.zm_msg_waiting, "WaitingDialog", true);
    }

    private void dismissWaitingDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Finds the dialog by the tag used in showWaitingDialog; allowing state loss lets a
            // late result close it even after state is saved.
            Fragment frag = fragmentManager.findFragmentByTag("WaitingDialog");
            if (frag instanceof ZMDialogFragment) {
                ((ZMDialogFragment) frag).dismissAllowingStateLoss();
            }
        }
    }
}
