/*
 * Binds the book details screen's views into the activity's fields and wires the
 * expand-description click, in the form of ButterKnife's generated bindings. The constructor looks
 * up each required view by id and assigns it, and unbind later clears those fields and the click
 * listener. Until unbind runs, the binding holds the activity and the clickable view, so unbind
 * must be called exactly once when the screen is torn down.
 */
package com.velrino.aol.dashboard.read.bookDetails.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.velrino.aol.utilities.showmore_textview.ShowMoreTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class BookDetailsActivityNew_ViewBinding implements Unbinder {
  private BookDetailsActivityNew target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View expandDescView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set before this
   * runs or the lookups fail.
   */
  public BookDetailsActivityNew_ViewBinding(BookDetailsActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailsActivityNew_ViewBinding(final BookDetailsActivityNew target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent from the layout, and
    // the quoted string names the field in that message. A view of the wrong type also fails,
    // during the cast.
    target.mBookCoverImage = Utils.findRequiredViewAsType(source, R.id.book_details_image, "field 'mBookCoverImage'", ImageView.class);
    target.tvPercentageCounter = Utils.findRequiredViewAsType(source, R.id.tvPercentCounter, "field 'tvPercentageCounter'", TextView.class);
    target.rlViewLoader = Utils.findRequiredViewAsType(source, R.id.activity_book_relative_rl, "field 'rlViewLoader'", RelativeLayout.class);
    View view;
    // Fetched as a plain View first because it serves both as a field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_expand_book_details, "field 'mExpandDesc' and method 'expandBookDescClick'");
    target.mExpandDesc = Utils.castView(view, R.id.iv_expand_book_details, "field 'mExpandDesc'", ImageView.class);
    expandDescView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap calls expandBookDescClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandBookDescClick();
      }
    });
    target.mDownloadBook = Utils.findRequiredViewAsType(source, R.id.book_details_download_iv, "field 'mDownloadBook'", ImageView.class);
    target.mLikeBook = Utils.findRequiredViewAsType(source, R.id.book_details_like_iv, "field 'mLikeBook'", ImageView.class);
    target.mShareBook = Utils.findRequiredViewAsType(source, R.id.book_details_share_iv, "field 'mShareBook'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_details_title, "field 'mBookTitle'", TextView.class);
    target.mNumberOfLikes = Utils.findRequiredViewAsType(source, R.id.book_details_number_of_likes, "field 'mNumberOfLikes'", TextView.class);
    target.mNumberOfVIews = Utils.findRequiredViewAsType(source, R.id.book_details_number_of_views, "field 'mNumberOfVIews'", TextView.class);
    target.mNumberOfShares = Utils.findRequiredViewAsType(source, R.id.book_details_number_of_shares, "field 'mNumberOfShares'", TextView.class);
    target.mBookHeader = Utils.findRequiredViewAsType(source, R.id.book_details_tv_header, "field 'mBookHeader'", TextView.class);
    target.mBookDesc = Utils.findRequiredViewAsType(source, R.id.book_details_tv_desc, "field 'mBookDesc'", TextView.class);
    target.mMoreBooksTitle = Utils.findRequiredViewAsType(source, R.id.book_details_tv_more_books, "field 'mMoreBooksTitle'", TextView.class);
    target.mRvMoreBooks = Utils.findRequiredViewAsType(source, R.id.book_details_rv_more_books, "field 'mRvMoreBooks'", RecyclerView.class);
    target.btnRead = Utils.findRequiredViewAsType(source, R.id.btn_read_arrow, "field 'btnRead'", Button.class);
    target.mBookAutherName = Utils.findRequiredViewAsType(source, R.id.book_details_author_name, "field 'mBookAutherName'", TextView.class);
    // The lookup casts to the custom ShowMoreTextView, so the layout must use that type at this
    // id.
    target.mBookShortDes = Utils.findRequiredViewAsType(source, R.id.book_details_short_description, "field 'mBookShortDes'", ShowMoreTextView.class);
    target.mBorder = Utils.findRequiredViewAsType(source, R.id.tvborder, "field 'mBorder'", TextView.class);
    target.mDescriptionExpandLayout = Utils.findRequiredViewAsType(source, R.id.books_details_desc_layout, "field 'mDescriptionExpandLayout'", LinearLayout.class);
    target.mShimmerLayoutMoreBooks = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerLayoutMoreBooks'", ShimmerFrameLayout.class);
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.progressBarDownload, "field 'progressDialog'", ProgressBar.class);
  }

  /**
   * This can run only once: a second call finds target null and throws. Nulling each field lets
   * the activity drop its references to the views.
   */
  @Override
  public void unbind() {
    BookDetailsActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookCoverImage = null;
    target.tvPercentageCounter = null;
    target.rlViewLoader = null;
    target.mExpandDesc = null;
    target.mDownloadBook = null;
    target.mLikeBook = null;
    target.mShareBook = null;
    target.mBookTitle = null;
    target.mNumberOfLikes = null;
    target.mNumberOfVIews = null;
    target.mNumberOfShares = null;
    target.mBookHeader = null;
    target.mBookDesc = null;
    target.mMoreBooksTitle = null;
    target.mRvMoreBooks = null;
    target.btnRead = null;
    target.mBookAutherName = null;
    target.mBookShortDes = null;
    target.mBorder = null;
    target.mDescriptionExpandLayout = null;
    target.mShimmerLayoutMoreBooks = null;
    target.progressDialog = null;

    // Removes the anonymous listener, which holds the activity, so the view no longer keeps the
    // activity reachable.
    expandDescView.setOnClickListener(null);
    expandDescView = null;
  }
}
