/*
 * Holds ready-made references to one row's views, a ConstraintLayout root, three TextViews and an
 * ImageView, with no lookup or inflation of its own; getRoot() hands back that root to meet the
 * ViewBinding contract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BookmarkItemBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView chapterText;

  public final TextView itemText;

  public final TextView progressionText;

  public final ImageView timestampImage;

  /**
   * Stores each argument unchecked, pairing names by position, so bookmarkChapter becomes
   * chapterText.
   */
  public BookmarkItemBinding(ConstraintLayout rootView, TextView bookmarkChapter,
      TextView bookmarkItem, TextView bookmarkProgression,
      ImageView bookmarkTimestamp) {
    this.rootView = rootView;
    this.chapterText = bookmarkChapter;
    this.itemText = bookmarkItem;
    this.progressionText = bookmarkProgression;
    this.timestampImage = bookmarkTimestamp;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
