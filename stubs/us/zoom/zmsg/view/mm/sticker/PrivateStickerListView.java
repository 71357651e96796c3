package us.zoom.zmsg.view.mm.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.StickerEvent;

/**
 * Stand-in for the meeting SDK's PrivateStickerListView (not in this tree): a plain ListView of the user's private
 * stickers (each row its id), so that its layouts inflate; a tapped row is handed to the click listener.
 */
public class PrivateStickerListView extends ListView {

  /** Told which sticker was tapped. */
  public interface OnStickerClickListener {
    void onStickerClick(StickerEvent sticker);
  }

  private List<StickerEvent> stickers = new ArrayList<>();

  public PrivateStickerListView(Context context) {
    super(context);
  }

  public PrivateStickerListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows [stickers], the stickers of [messengerInst]'s user. */
  public void setData(@Nullable MessengerInstance messengerInst, List<StickerEvent> stickers) {
    this.stickers = new ArrayList<>(stickers);
    List<String> ids = new ArrayList<>();
    for (StickerEvent sticker : this.stickers) ids.add(sticker.getId());
    setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, ids));
  }

  public void setOnStickerClickListener(@Nullable OnStickerClickListener listener) {
    setOnItemClickListener(listener == null ? null
        : (parent, view, position, id) -> listener.onStickerClick(stickers.get(position)));
  }
}
