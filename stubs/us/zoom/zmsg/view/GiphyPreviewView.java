package us.zoom.zmsg.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.MessengerInstance;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.ZmGiphyPreviewBinding;
import us.zoom.videomeetings.databinding.ZmMmGiphyPreviewItemBinding;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Stand-in for the team chat's GIF preview panel (in no file; its layout {@code zm_giphy_preview} and cell
 * {@code zm_mm_giphy_preview_item} are the tree's): a search bar, a grid of GIFs, and a line for the loading and
 * empty states. The SDK build's shrunk member names are kept as its callers write them. The GIFs come from the
 * messaging engine, which is not here, so without it a search or a trending request is not sent and the grid stays
 * empty.
 */
public class GiphyPreviewView extends LinearLayout {
    /** {@link #b(int)}'s states. */
    public static final int STATE_LIST = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;
    private static final int MAX_COUNT = 30;
    private static final float CELL_WIDTH_DP = 120f;

    /** Hears the tapped GIF. */
    public interface ItemClickListener {
        void onItemClick(@NonNull GiphyPreviewItem item);
    }

    /** Hears each search the bar sends. */
    public interface SearchListener {
        void onSearch(@NonNull String text);
    }

    /** A GIF as the previews list it: the engine's record of it, the session and search text it was found for. */
    public static class GiphyPreviewItem {
        @NonNull private final MessengerInstance messengerInst;
        @Nullable private String sessionId;
        @Nullable private String giphyStr;
        @Nullable private IMProtos.GiphyMsgInfo giphyInfo;

        public GiphyPreviewItem(@NonNull MessengerInstance messengerInst) {
            this.messengerInst = messengerInst;
        }

        @NonNull public MessengerInstance getMessengerInst() { return messengerInst; }
        @Nullable public String getSessionId() { return sessionId; }
        public void setSessionId(@Nullable String sessionId) { this.sessionId = sessionId; }
        @Nullable public String getGiphyStr() { return giphyStr; }
        public void setGiphyStr(@Nullable String giphyStr) { this.giphyStr = giphyStr; }
        @Nullable public IMProtos.GiphyMsgInfo getGiphyInfo() { return giphyInfo; }
        public void setGiphyInfo(@Nullable IMProtos.GiphyMsgInfo giphyInfo) { this.giphyInfo = giphyInfo; }

        /** The engine's record of the GIF, as last set or updated. */
        @Nullable public IMProtos.GiphyMsgInfo resolveInfo() { return giphyInfo; }

        /** Takes the engine's newer record of the GIF (after a download). */
        public void updateInfo(@NonNull IMProtos.GiphyMsgInfo info) { giphyInfo = info; }

        /** Asks the engine to download the GIF's picture. */
        public void requestDownload() {
            ZoomMessenger messenger = messengerInst.getZoomMessenger();
            if (messenger != null && giphyInfo != null) {
                messenger.checkGiphyAutoDownloadBigPic(null, sessionId, giphyInfo.getId(), true);
            }
        }
    }

    @NonNull private final ZmGiphyPreviewBinding binding;
    @NonNull private final MessengerInstance messengerInst;
    @NonNull private final List<GiphyPreviewItem> items = new ArrayList<>();
    @NonNull private final GridLayoutManager layoutManager;
    @Nullable private String sessionId;
    @Nullable private ItemClickListener itemClickListener;
    @Nullable private SearchListener searchListener;

    public GiphyPreviewView(@NonNull Context context, @NonNull MessengerInstance messengerInst) {
        super(context);
        this.messengerInst = messengerInst;
        setOrientation(VERTICAL);
        binding = ZmGiphyPreviewBinding.inflate(LayoutInflater.from(context), this, true);
        layoutManager = new GridLayoutManager(context, 2);
        binding.giphyPreviewGridView.setLayoutManager(layoutManager);
        binding.giphyPreviewGridView.setAdapter(new Adapter());
        binding.btnClear.setOnClickListener(v -> binding.giphyPreviewSearchBar.setText(""));
        binding.giphyPreviewSearchBar.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(v.getText().toString().trim());
            return true;
        });
    }

    public void setDismissButtonClickListener(@Nullable View.OnClickListener listener) {
        binding.cancelBtn.setOnClickListener(listener);
    }

    public void setSendButtonClickListener(@Nullable View.OnClickListener listener) {
        binding.btnSend.setOnClickListener(listener);
    }

    public void setOnSearchListener(@Nullable SearchListener listener) {
        searchListener = listener;
    }

    public void setmGiphyPreviewItemClickListener(@Nullable ItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows or hides the search bar and the grid. */
    public void setPreviewVisible(int visibility) {
        binding.titleLayout.setVisibility(visibility);
        binding.giphyPreviewGridView.setVisibility(visibility);
    }

    /** Fits the grid's columns to the panel's width: one a 120 dp cell, at least two. */
    public void a(int width) {
        layoutManager.setSpanCount(Math.max(2, width / Math.max(1, DisplayUtils.dpToPx(getContext(), CELL_WIDTH_DP))));
    }

    /** The panel closed: the search and the GIFs found are cleared. */
    @SuppressLint("NotifyDataSetChanged")
    public void a() {
        binding.giphyPreviewSearchBar.setText("");
        items.clear();
        notifyChanged();
    }

    /** Shows the GIFs the engine found for [sessionId] and the search text [text] (empty: the trending ones). */
    public void a(@NonNull MessengerInstance messengerInst, @Nullable String sessionId, @Nullable String text,
            @NonNull List<IMProtos.GiphyMsgInfo> infos) {
        this.sessionId = sessionId;
        items.clear();
        for (IMProtos.GiphyMsgInfo info : infos) {
            GiphyPreviewItem item = new GiphyPreviewItem(messengerInst);
            item.setSessionId(sessionId);
            item.setGiphyStr(text);
            item.setGiphyInfo(info);
            items.add(item);
        }
        b(STATE_LIST);
        notifyChanged();
        post(() -> a(this));
    }

    /** Shows the list, the loading line, or the failure line. */
    public void b(int state) {
        binding.giphyPreviewProgress.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        binding.giphyPreviewGridView.setVisibility(state == STATE_LIST ? VISIBLE : GONE);
        binding.giphyPreviewText.setVisibility(state == STATE_LIST && !items.isEmpty() ? GONE : VISIBLE);
        binding.giphyPreviewText.setText(state == STATE_FAILED ? R.string.zm_giphy_preview_failed
                : state == STATE_LOADING ? R.string.zm_giphy_preview_loading : R.string.zm_giphy_preview_empty);
    }

    /** Whether any GIF is shown. */
    public boolean b() {
        return !items.isEmpty();
    }

    /** Shows again the GIFs whose pictures may have arrived. */
    public void d() {
        notifyChanged();
    }

    /** The configuration changed: the columns fit the new width. */
    public void e() {
        a(getResources().getDisplayMetrics().widthPixels);
    }

    /** Asks the engine for the trending GIFs, or shows those it has cached. */
    public void f() {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        List<String> cached = messenger == null ? null : messenger.checkIfNeedUpdateHotGiphyInfo();
        if (messenger != null && cached != null && !cached.isEmpty()) {
            a(messengerInst, sessionId, "", infosOf(messenger, cached));
        } else {
            b(messenger != null && messenger.getHotGiphyInfo(sessionId, MAX_COUNT) != null ? STATE_LOADING : STATE_LIST);
        }
    }

    /** A GIF's download ended: on success its cell shows the picture. */
    public void a(int result, @Nullable String sessionId, @Nullable String giphyId) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (result != 0 || messenger == null || giphyId == null) return;
        IMProtos.GiphyMsgInfo info = messenger.getGiphyInfo(giphyId);
        for (int i = 0; i < items.size(); i++) {
            IMProtos.GiphyMsgInfo old = items.get(i).resolveInfo();
            if (info != null && old != null && giphyId.equals(old.getId())) {
                items.get(i).updateInfo(info);
                binding.giphyPreviewGridView.getAdapter().notifyItemChanged(i);
            }
        }
    }

    /** After new results the grid starts again at its first row. */
    public static void a(@NonNull GiphyPreviewView view) {
        view.binding.giphyPreviewGridView.scrollToPosition(0);
    }

    private void search(@NonNull String text) {
        if (searchListener != null) searchListener.onSearch(text);
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (TextUtils.isEmpty(text)) {
            f();
        } else {
            b(messenger != null && messenger.getGiphyInfoByStr(text, sessionId, MAX_COUNT) != null
                    ? STATE_LOADING : STATE_LIST);
        }
    }

    @NonNull
    private static List<IMProtos.GiphyMsgInfo> infosOf(@NonNull ZoomMessenger messenger, @NonNull List<String> ids) {
        List<IMProtos.GiphyMsgInfo> infos = new ArrayList<>();
        for (String id : ids) {
            IMProtos.GiphyMsgInfo info = TextUtils.isEmpty(id) ? null : messenger.getGiphyInfo(id);
            if (info != null) infos.add(info);
        }
        return infos;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void notifyChanged() {
        RecyclerView.Adapter<?> adapter = binding.giphyPreviewGridView.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ZmMmGiphyPreviewItemBinding cell =
                    ZmMmGiphyPreviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(cell.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ZmMmGiphyPreviewItemBinding cell = ZmMmGiphyPreviewItemBinding.bind(holder.itemView);
            GiphyPreviewItem item = items.get(position);
            IMProtos.GiphyMsgInfo info = item.resolveInfo();
            String path = info == null ? "" : !info.getBigPicPath().isEmpty() ? info.getBigPicPath() : info.getLocalPath();
            if (path.isEmpty() || !new java.io.File(path).exists()) {
                cell.giphyPreviewItemGifView.setImageResource(R.color.zm_gray_2);
                cell.progressBarDownload.setVisibility(VISIBLE);
                item.requestDownload();
            } else {
                cell.giphyPreviewItemGifView.setGifResourse(path);
                cell.progressBarDownload.setVisibility(GONE);
            }
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(item);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
