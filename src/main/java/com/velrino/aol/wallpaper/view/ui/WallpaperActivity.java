/*
 * Runs the wallpaper grid screen: it asks for storage permission, has the presenter fetch the
 * wallpapers, and builds the adapter once they arrive. A tap opens the preview screen, or toggles
 * the item while a selection exists; a long press starts or extends the selection. Any selection
 * shows a toolbar download button, which starts one download service per selected wallpaper and
 * then clears the selection. The selection list is shared with the adapter by reference, so
 * refreshAdapter reassigns it before each redraw. A broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, reports finished downloads.
 */
package com.velrino.aol.wallpaper.view.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.utilities.AnalyticsEventsAol;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.DirectoryHelper;
import com.velrino.aol.utilities.DownloadWallpaperService;
import com.velrino.aol.utilities.RecyclerItemClickListener;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.wallpaper.adapter.MultiselectWallpaperAdapter;
import com.velrino.aol.wallpaper.model.Wallpaper;
import com.velrino.aol.wallpaper.model.WallpaperResponse;
import com.velrino.aol.wallpaper.presenter.WallpaperPresenter;
import com.velrino.aol.wallpaper.view.WallpaperView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class WallpaperActivity extends BaseActivity implements WallpaperView, DisplaySnackBarInterface {
    /**
     * Tags the storage permission request so that onRequestPermissionsResult can tell its result
     * apart.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 200;

    @BindView(R.id.iv_notification)
    ImageView mNotification;

    @BindView(R.id.iv_serach)
    ImageView mSearch;

    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.wallpaper_rv)
    RecyclerView recyclerView;

    private WallpaperPresenter wallpaperPresenter;
    List<Wallpaper> wallpaperList;
    private CustomLoaderAnimation customLoaderAnimation;
    MultiselectWallpaperAdapter multiSelectAdapter;
    /**
     * The adapter is handed this same list object; if it is replaced here, the adapter sees the
     * new list only after refreshAdapter runs.
     */
    List<Wallpaper> multiSelectionWallpaperList = new ArrayList<>();
    /**
     * Set on the first long press and never cleared, so only an empty selection sends taps back to
     * the preview screen.
     */
    boolean isMultiSelect = false;
    private static final String TAG = "WallpaperActivity";
    private static final String TAG1 = WallpaperPreviewActivity.class.getSimpleName();
    private FirebaseAnalytics mFirebaseAnalytics;
    private DownloadManager mDManager;
    /**
     * Hold the path and title of the last wallpaper handled by the download loop.
     */
    String url;
    String imageName;
    //Deep link that opened this screen, if any
    private Uri link = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        ButterKnife.bind(this);
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Asks for storage access on every creation; the directory is created here and again once
        // the permission is granted.
        checkpermission();
        DirectoryHelper.createDirectory(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mDManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        mToolbarTitle.setText(getString(R.string.text_wallpaper_screen));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        wallpaperPresenter = new WallpaperPresenter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The deep link is only stored here; it is acted on in onWallpaperSuccess, once the list
        // it searches exists.
        link = getIntent().getData();

        wallpaperPresenter.getWallpaperImages();

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // After back or a download empties the selection, isMultiSelect stays true, so the
                // size check is what lets taps open the preview again.
                if (isMultiSelect && multiSelectionWallpaperList.size() != 0) {
                    multi_select(position);
                } else {
                    Intent intent = new Intent(WallpaperActivity.this, WallpaperPreviewActivity.class);
                    // The preview gets only the image path; the id and title go to the analytics
                    // view event.
                    intent.putExtra("image_url", wallpaperList.get(position).getAol_wallpaper_path());

                    String imgId = String.valueOf(wallpaperList.get(position).getAol_wallpaper_id());
                    String imgName = wallpaperList.get(position).getAol_wallpaper_title();
                    Log.d(TAG1, "Image Id: "+imgId);

                    AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.view_content),
                            imgId, imgName, "Wallpaper", "free");

                    startActivity(intent);
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {
                // Only the first long press starts a fresh list; later ones add to or remove from
                // the current selection.
                if (!isMultiSelect) {
                    multiSelectionWallpaperList = new ArrayList<>();
                    isMultiSelect = true;
                }

                multi_select(position);
            }
        }));

        // Replaces the listener set above, so the toolbar arrow goes straight to the dashboard,
        // while the back key first clears any selection.
        mToolbar.setNavigationOnClickListener(view -> callDashBoard());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // make sure to unregister your receiver after finishing of this activity
        unregisterReceiver(onDownloadComplete);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics, using TAG as both the screen name and the class
        // override.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void onBackPressed() {
        // With items selected, back only clears them and hides the download button; otherwise it
        // leaves for the dashboard.
        if (multiSelectionWallpaperList.size() != 0) {
            multiSelectionWallpaperList.clear();
            refreshAdapter();
        }else {
            callDashBoard();
        }
    }

    //Dashboard back navigation with animation
    private void callDashBoard() {
        startActivity(new Intent(this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // Finishing removes this screen from the back stack.
        finish();
    }
    /**
     * Toggles the tapped wallpaper in or out of the selection; because Wallpaper uses identity
     * equals, contains matches only the same object from wallpaperList.
     */
    private void multi_select(int position) {
        if (multiSelectionWallpaperList.contains(wallpaperList.get(position)))
            multiSelectionWallpaperList.remove(wallpaperList.get(position));
        else
            multiSelectionWallpaperList.add(wallpaperList.get(position));

        refreshAdapter();

    }
    private void refreshAdapter() {
        // The shared lists are reassigned first because a long press may have replaced
        // multiSelectionWallpaperList with a new object the adapter does not yet hold.
        multiSelectAdapter.selected_usersList = multiSelectionWallpaperList;
        multiSelectAdapter.wallpaperList = wallpaperList;
        multiSelectAdapter.notifyDataSetChanged();
        // Any selection shows the download icon in the search slot; the click listener is set
        // again on each refresh and reads the adapter's list when clicked.
        if (multiSelectAdapter.selected_usersList.size() >= 1) {
            mSearch.setVisibility(View.VISIBLE);
            mSearch.setImageResource(R.drawable.ic_file_download);
            mSearch.setOnClickListener(view -> {

                // Example: with two wallpapers selected and permission granted, two download
                // services start, each given a path and the DownloadManager/ folder string.
                // Without permission none start, but the selection is still cleared.
                for (int i = 0; i <= multiSelectAdapter.selected_usersList.size() - 1; i++) {

                    Wallpaper wallpaper = multiSelectAdapter.selected_usersList.get(i);
                    url = multiSelectAdapter.selected_usersList.get(i).getAol_wallpaper_path();
                    imageName = wallpaper.getAol_wallpaper_title();
                    if (checkPermission()) {
                        mSearch.setVisibility(View.INVISIBLE);
                        startService(DownloadWallpaperService.getDownloadService(this, url, "DownloadManager".concat("/")));
                        multiSelectAdapter.notifyDataSetChanged();
                        refreshAdapter();
                    }
                }
                // This is the activity's own selection object, so clearing it empties the
                // selection, and the refresh then hides the button.
                multiSelectAdapter.selected_usersList.clear();
                refreshAdapter();
            });
        } else {
            mSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWallpaperSuccess(WallpaperResponse wallpaperResponse) {
        customLoaderAnimation.hideDialog();
        wallpaperList = new ArrayList<>();
        wallpaperList = wallpaperResponse.getData();
        // The adapter is built only once data arrives, and from the start it shares this selection
        // list object.
        multiSelectAdapter = new MultiselectWallpaperAdapter(wallpaperList, multiSelectionWallpaperList, this);
        recyclerView.setAdapter(multiSelectAdapter);

        // Open the wallpaper requested by a deep link
        if(link != null) {
            navigateToPreviewFromDeeplink();
        }
    }

    private void navigateToPreviewFromDeeplink() {
        // A missing or non-numeric id makes parseInt throw, and then nothing opens. If no
        // wallpaper has the resulting id, nothing opens.
        String param = link.getQueryParameter("id");
        // A link ending in ?id=42 gives 42, which is then looked up in the loaded list.
        int image_Id;
        try {
            image_Id = Integer.parseInt(param);
        }catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        String imgId;
        String imgName;
        Intent intent = new Intent(WallpaperActivity.this, WallpaperPreviewActivity.class);
        Wallpaper wallpaper = getWallpaperById(image_Id);

        if(wallpaper == null) {
            return;
        }

        intent.putExtra("image_url", wallpaper.getAol_wallpaper_path());
            imgId = String.valueOf(wallpaper.getAol_wallpaper_id());
            imgName = wallpaper.getAol_wallpaper_title();

            // Logs the same view event as a tap on the grid.
            AnalyticsEventsAol.addFireBaseAnalyticsMediaEvents(mFirebaseAnalytics, getString(R.string.view_content),
                    imgId, imgName, "Wallpaper", "free");

        startActivity(intent);
    }

    /**
     * Scans the loaded list in order and returns the first wallpaper with the id, or null when
     * none matches.
     */
    private Wallpaper getWallpaperById(int id) {

        for(int i=0;i<wallpaperList.size();i++) {

            Wallpaper wallpaper = wallpaperList.get(i);
            if(wallpaper.getAol_wallpaper_id() == id) {
                return wallpaper;
            }
        }
        return null;
    }

    @Override
    public void onWallpaperFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        // The message text is whatever ErrorResponse's string form gives, not only its error
        // field.
        Utilites.showMessageInApp(WallpaperActivity.this, "" + errorMessage);

        // A 401 status, or the error text "Token is invalid" in any letter case, logs the user out
        // after the message is shown.
        if (errorMessage.getStatusCode() == 401
                || errorMessage.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    /**
     * Requests the permission unconditionally on API 23 and up; checkPermission below only reads
     * the current grant.
     */
    private void checkpermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty result array, which a cancelled request can give, counts as denied.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                DirectoryHelper.createDirectory(this);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // After a permanent denial the rationale check is false, so no dialog appears and
                // the download loop starts nothing.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showMessageOKCancel("You need to allow access to the permissions to download",
                            (dialog, which) -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                                }
                            });
                }
            }
        }
    }

    /**
     * The dialog offers only an OK button, which runs the given listener.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .create()
                .show();
    }


    /**
     * Shows a message when the DownloadManager reports that the wallpaper download has completed
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        // Only a broadcast whose id equals the download service's static downloadItemID shows the
        // message; a broadcast with no id reads as -1.
        @Override
        public void onReceive(Context context, Intent intent) {
            //Fetching the download id received with the broadcast
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //Checking if the received broadcast is for our enqueued download by matching download id
            if (DownloadWallpaperService.downloadItemID == id) {
                Tracer.debug(TAG, String.valueOf(DownloadWallpaperService.downloadItemID));
                Utilites.showMessageInApp(WallpaperActivity.this, "Download Completed");
            }
        }
    };

    @Override
    public void displaySnackBar(boolean isConnected) {
        // Inserts the connectivity snack bar into the wallpaper_layout container according to
        // isConnected.
        InsertSnackBarLayoutPresenter insertSnackBarLayoutPresenter = new InsertSnackBarLayoutPresenter();
        insertSnackBarLayoutPresenter.insertLayout(R.id.wallpaper_layout, this, isConnected);
    }
}
