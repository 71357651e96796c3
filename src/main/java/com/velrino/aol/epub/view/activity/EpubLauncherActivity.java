/*
 * Passes a downloaded book from the incoming intent on to the reader. onCreate sets the theme,
 * layout and toolbar, copies the intent extras into fields, then calls showEpubView. If a file
 * exists at "download_book_path", that method hands it, together with the other extras, to the
 * launch manager's launchReaderActivity. If there is no file, nothing is launched and this screen
 * stays open.
 */
package com.velrino.aol.epub.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.velrino.aol.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public class EpubLauncherActivity extends BaseActivity {

    private static final String TAG = EpubLauncherActivity.class.getSimpleName();
    private String bookPath = null;
    private String requesType = null, languageCode = null, bookId, currentPage, fontSize;
    private String title;
    private FirebaseAnalytics mFirebaseAnalytics;

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(R.style.AppThemeWhite);
        setContentView(R.layout.activity_main);
        findView();
        setListeners();
        // The extras must be read before showEpubView, which passes these fields on.
        final Intent intent = getIntent();
        bookPath = intent.getStringExtra("download_book_path");
        requesType = intent.getStringExtra("request_type_book");
        languageCode = intent.getStringExtra("book_langugae_code");
        bookId = intent.getStringExtra("book_id");
        currentPage = getIntent().getStringExtra("book_last page_open");
        fontSize = getIntent().getStringExtra("custom_font_size");
        title = getIntent().getStringExtra("book_title_data_object");
        setSupportActionBar(mToolbar);
        showEpubView();
        // Analytics must be set up before onResume, which uses it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }


    private void showEpubView() {
        // bookPath must be set, because new File(null) throws NullPointerException.
        File presentFile = new File(bookPath);
        if (presentFile.exists()) {
            getActivityManager().launchReaderActivity(
                    presentFile,
                    languageCode, requesType, bookId, currentPage, fontSize, title
            );
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void findView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected void setListeners() {


    }

}
