/*
 * Concrete binding for a large player layout, holding only the cardView reference from its base
 * plus a table of 45 view ids. Its lifecycle is the same short cycle as the other concrete
 * bindings here: invalidateAll sets the single dirty bit and asks for a rebind, hasPendingBindings
 * reads that bit under the object's monitor, and executeBindings clears it without touching any
 * view. No variables or observable fields exist, so setVariable and onFieldChange change nothing.
 * Callers wanting the other mapped views must look them up themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class PlayerBinding2 extends BasePlayerCollapsedBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Assigns slot indexes 1 through 45, one per view id and with no gaps, for a mapBindings call;
    // slot 0 stays free. A new id added here needs the next unused index, and any array sized from
    // this table must grow to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.playerCollapsed, 2);
    sViewsWithIds.put(R.id.closePlayer, 3);
    sViewsWithIds.put(R.id.constraint, 4);
    sViewsWithIds.put(R.id.playerThumbnail, 5);
    sViewsWithIds.put(R.id.playerTitle, 6);
    sViewsWithIds.put(R.id.playerDes, 7);
    sViewsWithIds.put(R.id.seeMoreLessButton, 8);
    sViewsWithIds.put(R.id.contentView, 9);
    sViewsWithIds.put(R.id.subscribeNow, 10);
    sViewsWithIds.put(R.id.subscribeNowButton, 11);
    sViewsWithIds.put(R.id.controlButtons, 12);
    sViewsWithIds.put(R.id.likeImage, 13);
    sViewsWithIds.put(R.id.tvLikes, 14);
    sViewsWithIds.put(R.id.viewImage, 15);
    sViewsWithIds.put(R.id.tvViews, 16);
    sViewsWithIds.put(R.id.addPlaylist, 17);
    sViewsWithIds.put(R.id.downloadImageViewProgress, 18);
    sViewsWithIds.put(R.id.downloadButton, 19);
    sViewsWithIds.put(R.id.share, 20);
    sViewsWithIds.put(R.id.bottomActions, 21);
    sViewsWithIds.put(R.id.recommendations, 22);
    sViewsWithIds.put(R.id.llSeasonSelector, 23);
    sViewsWithIds.put(R.id.season, 24);
    sViewsWithIds.put(R.id.episode, 25);
    sViewsWithIds.put(R.id.seasonView, 26);
    sViewsWithIds.put(R.id.seeAll, 27);
    sViewsWithIds.put(R.id.flContentList, 28);
    sViewsWithIds.put(R.id.displayCategoryRecyclerview, 29);
    sViewsWithIds.put(R.id.noRecordFound, 30);
    sViewsWithIds.put(R.id.customController, 31);
    sViewsWithIds.put(R.id.tvCurrentDuration, 32);
    sViewsWithIds.put(R.id.tvTotalDuration, 33);
    sViewsWithIds.put(R.id.exo_progress, 34);
    sViewsWithIds.put(R.id.ivForwardBack, 35);
    sViewsWithIds.put(R.id.btnPrev, 36);
    sViewsWithIds.put(R.id.btnPlays, 37);
    sViewsWithIds.put(R.id.replayButton, 38);
    sViewsWithIds.put(R.id.contentProgress, 39);
    sViewsWithIds.put(R.id.btnNext, 40);
    sViewsWithIds.put(R.id.ivForward, 41);

    sViewsWithIds.put(R.id.speedSelector, 42);
    sViewsWithIds.put(R.id.layoutSpeedSettings, 43);
    sViewsWithIds.put(R.id.contentTitle, 44);
    sViewsWithIds.put(R.id.actionSpeedRecyclerView, 45);
  }

  /**
   * 0x1 marks a full rebind pending; 0 means up to date.
   */
  public long mDirtyFlags;

  /**
   * Only cardView is kept; none of the 45 views in the id table are stored as fields.
   */
  public PlayerBinding2(@NonNull DataBindingComponent bindable, @NonNull View root,
      View cardView) {
    super(bindable, root, cardView);
  }

  /**
   * Only bit 0x1 is set, then requestRebind schedules executeBindings for the next frame.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Read under the same monitor that invalidateAll and executeBindings use.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Without observable fields, no notification ever marks this binding dirty.
    return false;
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; views keep whatever state other code
            // gave them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
