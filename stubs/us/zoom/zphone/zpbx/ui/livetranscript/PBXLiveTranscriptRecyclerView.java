/*
 * Lines given to setTranscriptData replace the whole list, and the view jumps to the last line
 * only while the scroll listener last found it at the bottom; that listener reports each change of
 * the bottom state. Each row shows a SearchableTranscript's original text, and its translation
 * only while the options enable translation and that text is non-null. Rows for any other object
 * are left blank.
 */
package us.zoom.zphone.zpbx.ui.livetranscript;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.belrozo.videobox.ptapp.PhoneProtos;
import java.util.ArrayList;
import java.util.List;
import us.zoom.proguard.SearchMatch;
import us.zoom.proguard.SearchableTranscript;
import us.zoom.videomeetings.databinding.ZmPbxLiveTranscriptionItemBinding;

/**
 * Stand-in for the meeting SDK's PBXLiveTranscriptRecyclerView (not in this tree): the transcript's lines, one
 * zm_pbx_live_transcription_item each (a line's original text, and its translation when the options show it); it
 * follows new lines while at the bottom, tells whether it is at the bottom, scrolls to a selected search match and
 * tells of a touch going down.
 */
public class PBXLiveTranscriptRecyclerView extends RecyclerView {

  public interface OnScrollBottomChangedListener {
    void onScrollBottomChanged(boolean isAtBottom);
  }

  private final List<Object> data = new ArrayList<>();
  private Runnable downListener;
  private OnScrollBottomChangedListener bottomListener;
  private boolean atBottom = true;
  private boolean showTranslation;

  public PBXLiveTranscriptRecyclerView(Context context) {
    this(context, null);
  }

  public PBXLiveTranscriptRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
    setAdapter(new LineAdapter());
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        boolean bottom = !canScrollVertically(1);
        if (bottom != atBottom) {
          atBottom = bottom;
          if (bottomListener != null) bottomListener.onScrollBottomChanged(bottom);
        }
      }
    });
  }

  public void setOnDownEventListener(@Nullable Runnable listener) {
    downListener = listener;
  }

  public void setOnScrollBottomChangedListener(@Nullable OnScrollBottomChangedListener listener) {
    bottomListener = listener;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && downListener != null) downListener.run();
    return super.dispatchTouchEvent(ev);
  }

  /** The lines shown, in order. */
  public List<Object> getData() {
    return data;
  }

  public void setTranscriptData(@Nullable List<?> lines) {
    data.clear();
    if (lines != null) data.addAll(lines);
    getAdapter().notifyDataSetChanged();
    if (atBottom) scrollToBottom();
  }

  public void scrollToBottom() {
    if (!data.isEmpty()) scrollToPosition(data.size() - 1);
  }

  /** Whether translations are shown under the original lines. */
  public void setTranscriptOption(@Nullable PhoneProtos.LiveTranscriptOptionProto option) {
    showTranslation = option != null && option.getEnableTranslation();
    getAdapter().notifyDataSetChanged();
  }

  public void setSearchSelected(@Nullable SearchMatch match) {
    if (match != null) scrollToPosition(match.getItemIndex());
  }

  public void showSearchResult(boolean show) {
    getAdapter().notifyDataSetChanged();
  }

  public void setInSearchMode(boolean inSearchMode) {
    if (!inSearchMode) scrollToBottom();
  }

  private class LineAdapter extends Adapter<ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      ZmPbxLiveTranscriptionItemBinding row =
          ZmPbxLiveTranscriptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new ViewHolder(row.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      ZmPbxLiveTranscriptionItemBinding row = ZmPbxLiveTranscriptionItemBinding.bind(holder.itemView);
      Object line = data.get(position);
      SearchableTranscript text = line instanceof SearchableTranscript ? (SearchableTranscript) line : null;
      row.tvTranscriptionMsg.setText(text != null ? text.getOriginalText() : null);
      String translated = text != null ? text.getTranslatedText() : null;
      row.tvTranscriptionTranslated.setText(translated);
      row.tvTranscriptionTranslated.setVisibility(showTranslation && translated != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
      return data.size();
    }
  }
}
