/*
 * Dialog-styled settings screen for the epub reader, offering font size up and down, a night mode
 * switch, font and background color pickers, a reset to defaults and a bookmark entry. On creation
 * it asks BookMarkOperation for the bookmarks of ReaderActivity.bookId, and onBookMarkData stores
 * their count, which the font size buttons check to decide whether to confirm first. Choices leave
 * this screen through EventBus posts (NightMode, DefaultMode, BookMarkModel) or the FONT_SIZE
 * broadcast held in mIntent, and most actions then finish the activity. The "night_mode" shared
 * preference picks the status bar color and which of the light or dark palettes the controls get.
 */
package com.velrino.aol.epub.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.velrino.aol.R;
import com.velrino.aol.epub.model.BookMarkModel;
import com.velrino.aol.epub.model.DefaultMode;
import com.velrino.aol.epub.model.NightMode;
import com.velrino.aol.roomdb.ebook.bookmark.BookMarkOperation;
import com.velrino.aol.roomdb.ebook.bookmark.EBookmark;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EpubSettingsActivity extends BaseDialogActivity implements View.OnClickListener, BookMarkOperation.BookMarkList {

    private final String TAG = EpubSettingsActivity.class.getSimpleName();
    private ImageView mIncreaseButton, mDecreaseButton, mBookMark;
    /**
     * Both font buttons share this intent; each tap overwrites its "msg" extra with "plus" or
     * "minus", so the confirmation dialog later sends whichever direction was set last.
     */
    private Intent mIntent = new Intent("android.intent.action.FONT_SIZE");
    /**
     * Both flags are read from the same "night_mode" key, isNighModeOn in onCreate for the status
     * bar and isNightModeEnable in findView for the controls.
     */
    private boolean isNightModeEnable = false, isNighModeOn = false;
    /**
     * Stays 0 until onBookMarkData runs; while it is 0 a font size tap is broadcast straight away
     * without the confirmation dialog.
     */
    private int previousBookmarkCount = 0;
    private TextView mSelectFontColor, mSelectBackGround, mSetDefaultColor,
            mTextAddBookMark, mTextFontSize, mTextNightMode, mTextFontColor, mTextBackGround;
    private Switch mSwitchNightMode;
    private TableLayout tableLayout;
    private TableRow tableRowBookMark;
    private FirebaseAnalytics mFirebaseAnalytics;
    private BookMarkOperation bookMarkOperation;
    private Window window;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epub_controller_activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        bookMarkOperation=new BookMarkOperation(this);
        // This activity is passed as the BookMarkList callback, so the result arrives in
        // onBookMarkData.
        bookMarkOperation.getBookMarkList(ReaderActivity.bookId,this);

        window=getWindow();
        // Clearing the translucent flag and enabling system bar background drawing lets the
        // setStatusBarColor calls below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        try {
            // If get returns null, unboxing it to boolean throws NullPointerException, which is
            // caught below and treated as day mode.
            isNighModeOn = (boolean) SharedPrefsHelper.getInstance().get("night_mode");
        }catch (NullPointerException e){
            Tracer.debug(TAG, e.getMessage());
            isNighModeOn=false;
        }
        if (isNighModeOn){
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_black));
        }else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.color_white));
        }

        // findView must run before setListeners, since setListeners uses the buttons that findView
        // assigns; in the other order it would throw NullPointerException.
        findView();

        setListeners();



    }

    @Override
    protected void onPostResume() {
        super.onPostResume();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports this screen to Firebase Analytics, using TAG as both the screen name and the
        // class override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);



    }


    @Override
    protected void findView() {
        mIncreaseButton = findViewById(R.id.increase_button);
        mDecreaseButton = findViewById(R.id.decrease_button);
        mBookMark = findViewById(R.id.img_bookmark);
        mBookMark.setOnClickListener(this);
        mSwitchNightMode = findViewById(R.id.switch_night_mode);

        mSelectBackGround = findViewById(R.id.btn_background_select);
        mSelectBackGround.setOnClickListener(this);
        mSelectFontColor = findViewById(R.id.btn_font_color_select);
        mSelectFontColor.setOnClickListener(this);
        mSetDefaultColor = findViewById(R.id.text_user_color_default);
        mSetDefaultColor.setOnClickListener(this);

        tableLayout = findViewById(R.id.epub_controller_tl);
        mTextAddBookMark = findViewById(R.id.text_add_bookmark);
        mTextFontSize = findViewById(R.id.font_size_label);
        mTextNightMode = findViewById(R.id.text_night_mode);
        mTextFontColor = findViewById(R.id.text_user_font);
        mTextBackGround = findViewById(R.id.text_background_color);

        tableRowBookMark = findViewById(R.id.epub_controller_bookmark);
        tableRowBookMark.setOnClickListener(this);

        try {
            // The switch is set here before its listener is attached below, so this setChecked
            // does not trigger the post-and-finish in that listener.
            isNightModeEnable = (boolean) SharedPrefsHelper.getInstance().get("night_mode");
            if (isNightModeEnable) {
                mSwitchNightMode.setChecked(true);
                blackView();
            } else {
                mSwitchNightMode.setChecked(false);
                whiteView();
            }
        } catch (NullPointerException e) {
            Log.e(TAG, e.getMessage());
            whiteView();
        }

        // A toggle applies the matching palette, posts a NightMode carrying the new state and
        // closes the screen; it does not write the preference itself.
        mSwitchNightMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                blackView();
                NightMode nightMode = new NightMode();
                nightMode.setNight(true);
                EventBus.getDefault().post(nightMode);
                finish();
            } else {
                whiteView();
                NightMode nightMode1 = new NightMode();
                nightMode1.setNight(false);
                EventBus.getDefault().post(nightMode1);
                finish();
            }
        });
    }

    @Override
    protected void setListeners() {
        mIncreaseButton.setOnClickListener(mOnIncreaseBtn);
        mDecreaseButton.setOnClickListener(mOnDecreaseBtn);
    }

    /**
     * Font size buttons: ask before changing when bookmarks exist, otherwise broadcast the change
     */
    View.OnClickListener mOnIncreaseBtn = v -> {
        // With bookmarks present the direction is only stored and the broadcast waits for Yes in
        // the dialog; for example a count of 3 plus a tap on plus opens the dialog, while a count
        // of 0 sends "plus" at once.
        if (previousBookmarkCount>0){
            mIntent.putExtra("msg", "plus");
            showNotificationCustomDialog();
        }else {
            mIntent.putExtra("msg", "plus");
            getBaseContext().sendBroadcast(mIntent);
        }

    };


    /**
     * Same flow as the increase button, with "minus" as the direction.
     */
    View.OnClickListener mOnDecreaseBtn = v -> {
        if (previousBookmarkCount>0){
            mIntent.putExtra("msg", "minus");
            showNotificationCustomDialog();
        } else {
            mIntent.putExtra("msg", "minus");
            getBaseContext().sendBroadcast(mIntent);
        }
    };

    @Override
    public void onClick(View v) {
        // Every listed case closes this screen after acting; views with other ids fall through and
        // nothing happens.
        switch (v.getId()) {
            case R.id.btn_background_select:
                // Background selection starts ColorPickerActivity with no extra; the font case
                // below differs only by the "fontColor" extra set to "font".
                Intent mIntentBackground = new Intent(this, ColorPickerActivity.class);
                startActivity(mIntentBackground);
                finish();
                break;
            case R.id.btn_font_color_select:
                Intent mIntentFont = new Intent(this, ColorPickerActivity.class);
                mIntentFont.putExtra("fontColor", "font");
                startActivity(mIntentFont);
                finish();
                break;
            case R.id.epub_controller_bookmark:
                BookMarkModel bookMarkModel=new BookMarkModel();
                // Posts an empty BookMarkModel as a signal; subscribers decide what it triggers.
                EventBus.getDefault().post(bookMarkModel);
                finish();
                break;
            case R.id.text_user_color_default:
                // Writing false before posting DefaultMode means the next read of "night_mode",
                // here or in the adapters, gets day mode.
                SharedPrefsHelper.getInstance().save("night_mode",false);
                DefaultMode defaultMode=new DefaultMode();
                EventBus.getDefault().post(defaultMode);
                finish();
                break;

        }
    }


    /**
     * Day mode white view on epub
     */
    private void whiteView() {
        // Day palette: white table, dark gray labels, with the three link texts in butter_scotch
        // as in blackView.
        tableLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        mTextAddBookMark.setTextColor(Color.parseColor("#222222"));
        mTextFontSize.setTextColor(Color.parseColor("#222222"));
        mTextNightMode.setTextColor(Color.parseColor("#222222"));
        mTextFontColor.setTextColor(Color.parseColor("#222222"));
        mTextBackGround.setTextColor(Color.parseColor("#222222"));
        mSelectBackGround.setTextColor(ContextCompat.getColor(this, R.color.butter_scotch));
        mSelectFontColor.setTextColor(ContextCompat.getColor(this, R.color.butter_scotch));
        mSetDefaultColor.setTextColor(ContextCompat.getColor(this, R.color.butter_scotch));
        // The increase button gets its drawable via setBackground while the other two use
        // setImageDrawable; blackView sets the same properties, so switching modes replaces them
        // one for one.
        mIncreaseButton.setBackground(getDrawable(R.drawable.font_increase));
        mDecreaseButton.setImageDrawable(getDrawable(R.drawable.font_decrease));
        mBookMark.setImageDrawable(getDrawable(R.drawable.bookmark_icon));


    }

    /**
     * Night mode black view on epub
     */
    private void blackView() {
        // Night palette: dark gray table and white labels, with night variants of the three icons.
        tableLayout.setBackgroundColor(Color.parseColor("#555555"));
        mTextAddBookMark.setTextColor(Color.parseColor("#ffffff"));
        mTextFontSize.setTextColor(Color.parseColor("#ffffff"));
        mTextNightMode.setTextColor(Color.parseColor("#ffffff"));
        mTextFontColor.setTextColor(Color.parseColor("#ffffff"));
        mTextBackGround.setTextColor(Color.parseColor("#ffffff"));
        mSelectBackGround.setTextColor(ContextCompat.getColor(this, R.color.butter_scotch));
        mSelectFontColor.setTextColor(ContextCompat.getColor(this, R.color.butter_scotch));
        mSetDefaultColor.setTextColor(ContextCompat.getColor(this, R.color.butter_scotch));
        mIncreaseButton.setBackground(getDrawable(R.drawable.font_increase_night));
        mDecreaseButton.setImageDrawable(getDrawable(R.drawable.font_decrease_night));
        mBookMark.setImageDrawable(getDrawable(R.drawable.bookmark_icon_night));
    }

    /**
     * Display notification dialog
     */
    private void showNotificationCustomDialog() {
        // The layout is inflated without a parent because the AlertDialog attaches it through
        // setView; its message view is reused for the font size warning.
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.logout_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        TextView mShareActivityYesTxt = inflate.findViewById(R.id.custom_dialog_Yes);
        TextView mShareActivityNoTxt = inflate.findViewById(R.id.custom_dialog_No);
        TextView mMessageTxtView=inflate.findViewById(R.id.logout_custom_dialog_txt_message);

        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("ALERT");
        mMessageTxtView.setText("Changing the font size will remove all bookmarks. Would you like to proceed?");


        mShareActivityYesTxt.setOnClickListener(v -> {
            // Yes deletes every bookmark of the current ReaderActivity.bookId, sends the pending
            // font size change and then closes this screen.
            BookMarkOperation.deleteBookmarkBookWise(ReaderActivity.bookId);
            getBaseContext().sendBroadcast(mIntent);
            alertDialog.dismiss();
            this.finish();

        });

        // No only dismisses, so bookmarks stay and nothing is broadcast; mIntent keeps its extra
        // until the next button tap overwrites it.
        mShareActivityNoTxt.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();

    }

    /**
     * Stores the number of bookmarks of the current book
     * @param bookmarksList bookmarks of the current book
     */
    @Override
    public void onBookMarkData(List<EBookmark> bookmarksList) {
        Tracer.debug(TAG,"Bookmark count in list->"+bookmarksList.size());
        // Each callback replaces the stored count rather than adding to it; the font size buttons
        // read this value.
        previousBookmarkCount=bookmarksList.size();

    }
}
