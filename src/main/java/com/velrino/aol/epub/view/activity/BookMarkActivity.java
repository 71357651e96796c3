/*
 * Shows one book's bookmarks as a list on a dialog-style screen. onCreate asks BookMarkOperation
 * for the bookmarks of the "book_id" extra, and the answer arrives in onBookMarkData; only a
 * non-empty answer builds the adapter and attaches swipe-to-remove. Tapping a row closes the
 * screen and posts a ShowBookMarkPage with that page number on the default EventBus. A delete
 * click asks BookMarkOperation to delete by book id and page, and the outcome returns through
 * onBookmarkDeletePage. Colours follow the "night_mode" shared preference.
 */
package com.velrino.aol.epub.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.epub.model.ShowBookMarkPage;
import com.velrino.aol.epub.view.adapter.BookMarkListAdapter;
import com.velrino.aol.epub.view.adapter.SwipeToDeleteCallback;
import com.velrino.aol.roomdb.ebook.bookmark.BookMarkOperation;
import com.velrino.aol.roomdb.ebook.bookmark.EBookmark;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookMarkActivity extends BaseDialogActivity implements BookMarkListAdapter.OnClickItemsData, BookMarkOperation.BookMarkList, BookMarkListAdapter.OnClickDeleteBookmark, BookMarkOperation.DeleteBookMarkPage {
    private static final String TAG = BookMarkActivity.class.getSimpleName();
    private BookMarkOperation bookMarkOperation;
    private RecyclerView recyclerView;
    private CoordinatorLayout coordinatorLayout;
    private BookMarkListAdapter mAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private List<EBookmark> eBookmarksList;
    private CardView linearLayoutBookMark;
    private boolean isNightModeEnable = false;
    boolean isNighModeOn = false;
    private Window window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_mark);
        window = getWindow();
        // Clearing translucent status and letting the window draw system bar backgrounds are
        // needed for the setStatusBarColor calls in setListeners to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        bookMarkOperation = new BookMarkOperation(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String bookId = getIntent().getStringExtra("book_id");
        Tracer.debug(TAG, "Book Id get here->" + bookId);
        bookMarkOperation.getBookMarkList(bookId, this);
        findView();
        setListeners();
    }

    @Override
    protected void findView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_bookmark);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        linearLayoutBookMark = (CardView) findViewById(R.id.linear_layout_activity_bookmark);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setListeners() {
        // If the stored preference is null, unboxing it into a boolean throws
        // NullPointerException; catching it falls back to day colours.
        try {
            isNighModeOn = (Boolean) SharedPrefsHelper.getInstance().get("night_mode");
        } catch (NullPointerException mex) {
            Tracer.debug(TAG + "This error->", mex.getMessage());
            isNighModeOn = false;
        }

        // Night mode uses a black status bar and a dark grey card, and day mode uses white for
        // both.
        if (isNighModeOn) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_black));
            linearLayoutBookMark.setBackgroundColor(Color.parseColor("#555555"));

        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));
            linearLayoutBookMark.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs this screen to analytics under the class name each time it returns to the
        // foreground.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    private void populateRecyclerView() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                // The position is captured before removal, so UNDO can put the same item back at
                // the same index.
                final int position = viewHolder.getAdapterPosition();
                final EBookmark item = mAdapter.getData().get(position);

                // A failed removal is only logged, and the snackbar is still shown.
                try {
                    mAdapter.removeItem(position);
                } catch (IndexOutOfBoundsException exception) {
                    Tracer.debug(TAG, exception.getMessage());
                }


                Snackbar snackbar = Snackbar
                        .make(coordinatorLayout, "Bookmark remove.", Snackbar.LENGTH_LONG);
                // UNDO reinserts the item at its old position and scrolls there so the restored
                // row is visible.
                snackbar.setAction("UNDO", view -> {
                    mAdapter.restoreItem(item, position);
                    recyclerView.scrollToPosition(position);
                });

                snackbar.setActionTextColor(Color.parseColor("#f37338"));
                snackbar.show();

                // The screen closes once eBookmarksList, the list handed to the adapter in
                // onBookMarkData, is empty.
                if (eBookmarksList.isEmpty()) {
                    finish();
                }

            }
        };
        // The swipe handler only works after it is attached to the RecyclerView, and this happens
        // each time a non-empty list arrives.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(recyclerView);
    }


    @Override
    public void onClickBookMark(int PageNumber) {
        ShowBookMarkPage showBookMarkPage = new ShowBookMarkPage();
        showBookMarkPage.setPageNumber(PageNumber);
        // finish() only schedules the close, so the event below is still posted before the screen
        // goes away.
        finish();
        EventBus.getDefault().post(showBookMarkPage);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBookMarkData(List<EBookmark> value) {
        // An empty result sets no adapter, so mAdapter stays null and swiping is never enabled.
        if (value.size() > 0) {
            eBookmarksList = new ArrayList<>();
            if (eBookmarksList.size() > 0) {
                eBookmarksList.clear();
            }
            // The adapter is built on the list received from BookMarkOperation.
            eBookmarksList = value;
            mAdapter = new BookMarkListAdapter(eBookmarksList, this);
            recyclerView.setAdapter(mAdapter);
            populateRecyclerView();
        }
    }

    @Override
    public void onClickBookMarkDelete(EBookmark value) {
        // The bookmark to delete is identified by its book id and page number together.
        bookMarkOperation.deleteBookmark(value.getBookId(), value.getPageNumber(), this);
    }

    @Override
    public void onBookmarkDeletePage(int isDelte) {
        // The raw status value from the delete is shown to the user as an in-app message.
        Utilites.showMessageInApp(this, "Book mark status->" + isDelte);
    }
}
