package us.zoom.zphone.zpbx.ui.livetranscript;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import com.belrozo.videobox.view.ZMSearchBar;
import us.zoom.videomeetings.databinding.ZmPbxLiveTranscriptSearchBarBinding;

/**
 * Stand-in for the meeting SDK's PBXLiveTranscriptSearchBar (not in this tree), on the tree's
 * zm_pbx_live_transcript_search_bar layout: a search field, up and down arrows shown while there are results, which
 * step through them (1-based, wrapping round), and Cancel. It holds the selected match's line for copying.
 */
public class PBXLiveTranscriptSearchBar extends FrameLayout {

  /** What the transcript hears: Cancel, and the selected result's 1-based index (0 for none). */
  public interface SearchOperateListener {
    void onCancel();

    void onSelectedIndexChanged(int index, boolean triggeredByClick);
  }

  private final ZmPbxLiveTranscriptSearchBarBinding binding;
  private SearchOperateListener operateListener;
  private int resultCount;
  private int selectedIndex;
  private String selectedText;

  public PBXLiveTranscriptSearchBar(Context context) {
    this(context, null);
  }

  public PBXLiveTranscriptSearchBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = ZmPbxLiveTranscriptSearchBarBinding.inflate(LayoutInflater.from(context), this, true);
    showArrows(false);
    binding.tvCancel.setVisibility(View.GONE);
    binding.ivUp.setOnClickListener(v -> select(selectedIndex <= 1 ? resultCount : selectedIndex - 1, true));
    binding.ivDown.setOnClickListener(v -> select(selectedIndex >= resultCount ? 1 : selectedIndex + 1, true));
    binding.tvCancel.setOnClickListener(v -> {
      if (operateListener != null) operateListener.onCancel();
    });
  }

  public void setOnSearchBarListener(ZMSearchBar.OnSearchBarListener listener) {
    binding.searchBar.setOnSearchBarListener(listener);
  }

  public void setSearchOperateListener(SearchOperateListener listener) {
    operateListener = listener;
  }

  @Nullable
  public EditText getEditText() {
    return binding.searchBar.getEditText();
  }

  public String getText() {
    return binding.searchBar.getText();
  }

  /** Shows Cancel while searching. */
  public void enterSearchMode() {
    binding.tvCancel.setVisibility(View.VISIBLE);
  }

  /** Leaves search: empties the field and forgets the results. */
  public void reset() {
    binding.searchBar.setText("");
    binding.tvCancel.setVisibility(View.GONE);
    clearSearchResult();
  }

  public void clearSearchResult() {
    resultCount = 0;
    selectedIndex = 0;
    selectedText = null;
    showArrows(false);
  }

  /** Takes a new result count and selects the first result, if any. */
  public void setResultCount(int count) {
    resultCount = count;
    showArrows(count > 0);
    select(count > 0 ? 1 : 0, false);
  }

  public void setSelectedText(@Nullable String text) {
    selectedText = text;
  }

  private void showArrows(boolean show) {
    binding.ivUp.setVisibility(show ? View.VISIBLE : View.GONE);
    binding.ivDown.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  private void select(int index, boolean byClick) {
    if (resultCount == 0) index = 0;
    selectedIndex = index;
    if (operateListener != null) operateListener.onSelectedIndexChanged(index, byClick);
  }
}
