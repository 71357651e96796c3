/*
 * Shows the downloaded e-books in a list and opens a chosen one in the EPUB reader. onCreateView
 * sets up the RecyclerView and starts the ShowAllDownloadBooks task. While the fragment is
 * started, book lists posted on EventBus reach onMessageEvent, which rebuilds ReadAdapter and
 * toggles the empty-state layout. A book click stores the book's details in fields and asks
 * PageOpenOperation for the last page read. getRecentPageOpen then launches the reader from those
 * fields, so the click must come before the page callback.
 */
package com.velrino.aol.download.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.download.adapter.ReadAdapter;
import com.velrino.aol.epub.view.activity.EpubLauncherActivity;
import com.velrino.aol.roomdb.ebook.book_download.DownloadBookOperation;
import com.velrino.aol.roomdb.ebook.book_download.EBook;
import com.velrino.aol.roomdb.ebook.book_download.ShowAllDownloadBooks;
import com.velrino.aol.roomdb.ebook.open_reecnt_page.PageOpenOperation;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadReadFragment extends Fragment implements ReadAdapter.BookOnItemClick, ReadAdapter.OnDownloadViewMenuClickListener, PageOpenOperation.CurrentPageOpenData {
    private LinearLayout llNoDownloadAvailable;
    private ReadAdapter adapter;
    private List<EBook> eBookList;
    private RecyclerView recyclerView;
    private ShowAllDownloadBooks showAllDownloadBooks;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = "DownloadReadFragment";
    private List<EBook> downloadedBookList;
    /**
     * languageName, bookPath, bookId, fontSize and title hold the last clicked book between
     * onObjectClick and getRecentPageOpen; bookId and fontSize start at 0.
     */
    private String languageName, bookPath;
    private int fontSize = 0;private int bookId = 0;private String title;
    private PageOpenOperation pageOpenOperation;private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_read__fragment, container, false);
        llNoDownloadAvailable = (LinearLayout) view.findViewById(R.id.no_read_downloads_illustration_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.download_read_fragment_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // PageOpenOperation answers through the CurrentPageOpenData callback that this fragment
        // implements.
        pageOpenOperation = new PageOpenOperation(getActivity());
        showAllDownloadBooks = new ShowAllDownloadBooks(this);
        showAllDownloadBooks.execute();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return view;
    }

    @Override
    public void onObjectClick(String langugaeName, String bookFilePath, int bookId, int fontSize, String title) {
        this.languageName = langugaeName;
        this.bookPath = bookFilePath;
        this.bookId=bookId;
        this.fontSize=fontSize;
        this.title=title;
        // The page number comes back through getRecentPageOpen, which reads the fields set above
        // instead of taking them as arguments, so they must be assigned before this call.
        pageOpenOperation.getCurrentBookPageNoFrmDownLoad(bookId, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop, so lists posted while the fragment
        // is stopped never reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics on every resume, using TAG as both the screen
        // name and the class name.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }

    @Subscribe
    public void onMessageEvent(List<EBook> readBook) {


        // An empty list is applied only when no adapter exists yet. The first empty result shows
        // the empty-state layout, but a later empty result leaves the current list and layout as
        // they are.
        if (readBook.size() != 0 || adapter == null) {
            if (readBook.isEmpty()) {
                llNoDownloadAvailable.setVisibility(View.VISIBLE);
            } else {
                llNoDownloadAvailable.setVisibility(View.GONE);
            }

            this.eBookList = readBook;
            // Because of type erasure, EventBus delivers any posted List here, so a list whose
            // first element is not an EBook stops before reaching the adapter. eBookList and the
            // empty-state visibility have already been updated by that point.
            if (readBook.size() > 0 && !(readBook.get(0) instanceof EBook)) {
                return;
            }
            // A new adapter is built for each accepted list rather than updating the old one.
            adapter = new ReadAdapter(readBook, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnShareClick(EBook eBook, int position) {
        Utilites.ShareDetails(eBook.getBookFront(), eBook.getBookTitle(), "Book", getActivity());
    }

    @Override
    public void OnDeleteClick(int bookId, String bookName) {
        DownloadBookOperation downloadBookOperation = new DownloadBookOperation(getActivity());
        downloadBookOperation.downloadBookDelete(bookId, bookName);
        // Empties the shared BookListIdIsInQues collection held on AOLApplication once the delete
        // has been requested.
        AOLApplication.BookListIdIsInQues.clear();
        // The empty-state layout follows the adapter's item count at this moment.
        if (adapter.getItemCount() > 0) {
            llNoDownloadAvailable.setVisibility(View.GONE);
        } else {
            llNoDownloadAvailable.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getRecentPageOpen(int pageOpen) {
        // Every extra is sent as a string, so bookId, the page number and fontSize are converted;
        // for example, bookId 12 and page 5 become "12" and "5".
        Intent intent = new Intent(getActivity(), EpubLauncherActivity.class);
        intent.putExtra("download_book_path",bookPath);
        intent.putExtra("book_langugae_code",languageName);
        intent.putExtra("request_type_book","DownloadBook");
        intent.putExtra("book_id", String.valueOf(bookId));
        intent.putExtra("book_title_data_object", title);
        intent.putExtra("book_last page_open", String.valueOf(pageOpen));
        intent.putExtra("custom_font_size", String.valueOf(fontSize));
        startActivity(intent);
        // Finishes the hosting activity after starting the reader.
        getActivity().finish();
    }


}
