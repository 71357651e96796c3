/*
 * Shows a remote image as a preview and lets the user download it or apply it as the home, lock or
 * both-screen wallpaper. onCreate reads the "image_url" extra, loads it into the preview ImageView
 * with Glide, and turns the toolbar's search icon into a download button. Tapping "set wallpaper"
 * reveals three target options. Each one stores its choice under the "State" key in
 * SharedPrefsHelper and opens a confirmation dialog, whose Yes button reads that key back to pick
 * one of the three set methods. Those methods take the bitmap straight from the displayed
 * drawable, so they rely on Glide having already filled img.
 */
package com.velrino.aol.wallpaper.view.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.R;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.DownloadWallpaperService;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

public class WallpaperPreviewActivity extends AppCompatActivity {

    /**
     * Used both as the log tag and as the screen name and class name reported to Firebase
     * Analytics in onResume.
     */
    private final String TAG = WallpaperPreviewActivity.class.getSimpleName();

    //toolbarDefaultView
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    /**
     * The toolbar search icon is reused as the download button: onCreate swaps its image for the
     * download icon and gives it a click listener.
     */
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Row holding the home, lock and both-screen options; it stays hidden until
     * OnSetWallpaperClick makes it visible.
     */
    @BindView(R.id.wallpaper_ll_setWallpaper)
    LinearLayout linearLayout;

    @BindView(R.id.wallpaper_preview_tv_set_wallpaper)
    TextView mTvSetWallpaper;
    @BindView(R.id.wallpaper_preview_tv_set_homescreen)
    TextView mTvHomeScreenWallpaper;
    @BindView(R.id.wallpaper_preview_tv_set_lockscreen)
    TextView mTvLockScreenWallpaper;
    @BindView(R.id.wallpaper_preview_tv_set_bothscreen)
    TextView mTvBothScreenWallpaper;

    /**
     * Loader shown while a wallpaper is being applied and hidden once the set method has finished.
     */
    private CustomLoaderAnimation customLoaderAnimation;
    private WallpaperManager wallpaperManager;
    /**
     * Looked up with findViewById rather than ButterKnife; the wallpaper bitmap is read from
     * whatever this view currently displays.
     */
    ImageView img;
    /**
     * Stays null when the activity starts without extras, and the download button passes it on as
     * it is.
     */
    String imageUrl;
    String timeStamp;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_preview);
        ButterKnife.bind(this);

        mToolbarTitle.setText(getString(R.string.text_set_wallpaper));
        mNotification.setVisibility(View.GONE);
        mSearch.setImageResource(R.drawable.ic_file_download);

        img = (ImageView) findViewById(R.id.wallpaper_preview_iv_image);
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        customLoaderAnimation = new CustomLoaderAnimation(this);
        // The image is only loaded when extras exist; otherwise img keeps what the layout gives
        // it.
        if (null != getIntent().getExtras()) {
            imageUrl = getIntent().getExtras().getString("image_url");
            Log.d(TAG, "image url: " + imageUrl);
            Glide.with(this)
                    .load(imageUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.wp_default))
                    .into(img);
        }
        // Starts the download service with the image URL and a folder name built as
        // "DownloadManager" plus "/".
        mSearch.setOnClickListener(view ->
                startService(DownloadWallpaperService.getDownloadService(WallpaperPreviewActivity.this, imageUrl, "DownloadManager".concat("/"))));
        // finish() does not go through onBackPressed, so leaving by the navigation icon skips the
        // slide transition.
        mToolbar.setNavigationOnClickListener(view -> finish());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    /**
     * Called through the debounced listener set up in the view binding. It hides its own trigger
     * and shows the option row, then registers one listener per option; a later call would replace
     * those listeners.
     */
    @OnClick(R.id.wallpaper_preview_tv_set_wallpaper)
    void OnSetWallpaperClick() {
        linearLayout.setVisibility(View.VISIBLE);
        mTvSetWallpaper.setVisibility(View.GONE);

        //Home Screen Wallpaper.
        mTvHomeScreenWallpaper.setOnClickListener(view -> {
            // The choice goes to shared preferences rather than a field; showWallpaperCustomDialog
            // reads it back when Yes is tapped.
            SharedPrefsHelper.getInstance().save("State", "Home");
            showWallpaperCustomDialog();
        });

        //Lock Screen Wallpaper.
        mTvLockScreenWallpaper.setOnClickListener(view -> {
            SharedPrefsHelper.getInstance().save("State", "Lock");
            showWallpaperCustomDialog();
        });

        //Both Screen Wallpaper.
        mTvBothScreenWallpaper.setOnClickListener(view -> {
            SharedPrefsHelper.getInstance().save("State", "Both");
            showWallpaperCustomDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics each time the activity returns to the foreground.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    /**
     * On API 24 and later, FLAG_LOCK targets only the lock screen, with a null crop hint (the
     * whole bitmap) and backup allowed. Older APIs have no lock-only call, so setBitmap(bitmap)
     * changes the system wallpaper instead.
     */
    private void setLockScreenWallPaper() {
        customLoaderAnimation.showDialog();
        // The cast assumes the ImageView currently holds a BitmapDrawable; any other drawable type
        // throws ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } catch (IOException e) {
                // Failures are logged and shown to the user. The activity still closes below.
                Tracer.debug(TAG, e.getMessage());
                Toast.makeText(this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                wallpaperManager.setBitmap(bitmap);
            } catch (IOException e) {
                Tracer.debug(TAG, e.getMessage());
                Toast.makeText(this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
            }
        }

        // Runs whether or not setBitmap succeeded. The loader is hidden only after onBackPressed
        // returns, and all of this happens on the calling thread.
        onBackPressed();
        customLoaderAnimation.hideDialog();
    }

    /**
     * Same flow as setLockScreenWallPaper, but FLAG_SYSTEM limits the change to the home screen;
     * the pre-N fallback is identical.
     */
    private void setHomeScreenWallPaper() {
        customLoaderAnimation.showDialog();
        Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } catch (IOException e) {
                Tracer.debug(TAG, e.getMessage());
                Toast.makeText(this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                wallpaperManager.setBitmap(bitmap);
            } catch (IOException e) {
                Tracer.debug(TAG, e.getMessage());
                Toast.makeText(this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
            }
        }

        onBackPressed();
        customLoaderAnimation.hideDialog();
    }

    /**
     * OR-ing FLAG_LOCK and FLAG_SYSTEM updates both screens in a single setBitmap call.
     */
    private void setBothScreenWallPaper() {
        customLoaderAnimation.showDialog();
        Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK | WallpaperManager.FLAG_SYSTEM);
            } catch (IOException e) {
                Tracer.debug(TAG, e.getMessage());
                Toast.makeText(this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                wallpaperManager.setBitmap(bitmap);
            } catch (IOException e) {
                Tracer.debug(TAG, e.getMessage());
                Toast.makeText(this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
            }
        }

        onBackPressed();
        customLoaderAnimation.hideDialog();
    }

    /**
     * Adds a slide transition to the default back behaviour; the three set methods also leave
     * through here after applying a wallpaper.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The layout is inflated with no parent and attached through setView. The dialog is created
     * before the listeners so both lambdas can capture it and dismiss it.
     */
    private void showWallpaperCustomDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.wallpaper_dailog_layout, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        TextView playlistYes = (TextView) dialogView.findViewById(R.id.custom_dialog_Yes);
        TextView playlistNo = (TextView) dialogView.findViewById(R.id.custom_dialog_No);
        TextView txtMsg = (TextView) dialogView.findViewById(R.id.delete_playlist_custom_dialog_txt_message);
        AlertDialog dialog = builder.create();
        txtMsg.setText("Do you want to set this image as your screen wallpaper?");
        playlistYes.setOnClickListener(v -> {
            // Any stored value other than "Home" or "Lock" (compared case-insensitively) falls
            // through to the both-screens branch.
            String status = (String) SharedPrefsHelper.getInstance().get("State");
            if (status.equalsIgnoreCase("Home")) {
                setHomeScreenWallPaper();
            } else if (status.equalsIgnoreCase("Lock")) {
                setLockScreenWallPaper();
            } else {
                setBothScreenWallPaper();
            }
            // The set method has already called onBackPressed by this point, so the dialog is
            // dismissed while the activity is closing.
            dialog.dismiss();
        });
        playlistNo.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }


}
