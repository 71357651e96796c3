/*
 * Lists webcasts from WebcastPresenter in a RecyclerView and joins Zoom meetings from list items.
 * onCreate starts Zoom SDK initialisation and reads an optional "type" extra, which picks the
 * toolbar title and is passed to the presenter's getwebcast. The presenter reports back through
 * the WebcastView callbacks, which show or hide the loader and the empty-state layout. Item taps
 * reach onClickZoom, which calls joinMeeting only when both the meeting id and the passcode are
 * present. Back navigation by any route opens DashBoardActivity.
 */
package com.velrino.aol.webcast;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.webcast.model.WebcastResponse;
import com.velrino.aol.webcast.model.WebcastResponseBody;
import com.velrino.aol.webcast.presenter.WebcastPresenter;
import com.velrino.aol.webcast.view.WebcastView;
import com.velrino.aol.webcast.view.adapter.WebcastAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;

public class WebcastActivity extends BaseActivity implements WebcastView, DisplaySnackBarInterface, WebcastAdapter.CallBack {

    private static final String TAG = "com.velrino.aol.webcast.WebcastActivity";

    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private WebcastPresenter webcastPresenter;
    private CustomLoaderAnimation customLoaderAnimation;
    @BindView(R.id.activity_webcast_recyclerView)
    RecyclerView recyclerView;
    private WebcastAdapter webcastAdapter;
    private List<WebcastResponseBody> webcastPayloadList;
    @BindView(R.id.no_webcast_illustration_layout)
    LinearLayout noWebcastLayout;
    //Zoom
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webcast);
        ButterKnife.bind(this);
        // Initialisation result arrives later in the ZoomSDKInitializeListener, not as a return
        // value.
        initializeSdk(this);
        if (null != getIntent() && null != getIntent().getExtras() && getIntent().getExtras().containsKey("type")){
            type = getIntent().getExtras().getString("type");
            Log.e("Webcast type :- ", type);
        }
        // "zoom" in any letter case selects the Zoom title; any other value, including the empty
        // default, selects the webcast title.
        if (type.equalsIgnoreCase("zoom")){
            mToolbarTitle.setText(getString(R.string.zoom));
        }else {
            mToolbarTitle.setText(getString(R.string.text_webcast));
        }
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        webcastPresenter = new WebcastPresenter(this, this);
        customLoaderAnimation = new CustomLoaderAnimation(this);
        // Results come back through onShowLoadingView, then onWebcastSuccess or onWebcastFailed.
        webcastPresenter.getwebcast(type);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Replaces the layout manager set a few lines above with one built on the activity
        // context; the item animator stays.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * callDashBoard starts the dashboard and finishes this activity, and then the default back
     * handling runs as well.
     */
    @Override
    public void onBackPressed() {
        callDashBoard();
        super.onBackPressed();
    }

    /**
     * Bound to the whole toolbar, so a tap anywhere on it acts as back.
     */
    @OnClick(R.id.toolbar)
    void OnclickBackButton() {
        onBackPressed();
    }

    private void callDashBoard() {
        startActivity(new Intent(this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onWebcastSuccess(WebcastResponse webcastResponse) {
        customLoaderAnimation.hideDialog();
        webcastPayloadList = new ArrayList<>();
        webcastPayloadList = webcastResponse.getData();
        // Reverses the list returned by getData in place, so items appear in the reverse of the
        // response order and the response object itself is reordered.
        Collections.reverse(webcastPayloadList);
        // The method reference routes item taps from the adapter to onClickZoom.
        webcastAdapter = new WebcastAdapter(webcastPayloadList, this,this::onClickZoom);
        recyclerView.setAdapter(webcastAdapter);
        webcastAdapter.notifyDataSetChanged();
        // An empty list shows the illustration layout; nothing in this class hides it again.
        if (webcastPayloadList.size() == 0) {
            noWebcastLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWebcastFailed(ErrorResponse errorMessage) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(this, errorMessage.getError());
        noWebcastLayout.setVisibility(View.VISIBLE);
        // Logs out on HTTP 401, or when the error text equals "Token is invalid" ignoring case.
        if(errorMessage.getStatusCode()==401 || errorMessage.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    @Override
    public void displaySnackBar(boolean isconnected) {
        // Inserts the connectivity snack bar layout into the webcast_layout container.
        new InsertSnackBarLayoutPresenter().insertLayout(R.id.webcast_layout, this, isconnected);
    }

    @Override
    public void onClickZoom(WebcastResponseBody body) {
        Log.d("Zoom_Error","webcast  "+body.getZoomMeetingId());
        // Both the meeting id and the passcode must be non-empty strings; otherwise the tap does
        // nothing.
        if(!body.getZoomMeetingId().isEmpty()&&!body.getZoomPasscode().isEmpty()) {
            joinMeeting(this, body.getZoomMeetingId(), body.getZoomPasscode(), body.getWebcastUrl());
        }
    }
    /**
     * Every callback in this listener has an empty body.
     */
    private ZoomSDKAuthenticationListener authListener = new ZoomSDKAuthenticationListener() {
        @Override
        public void onZoomSDKLoginResult(long result) {
        }

        @Override
        public void onZoomSDKLogoutResult(long l) {

        }

        @Override
        public void onZoomIdentityExpired() {
        }

        @Override
        public void onZoomAuthIdentityExpired() {
        }

    };

    /**
     * Fills ZoomSDKInitParams and hands them to ZoomSDK.initialize together with a listener that
     * logs the result codes.
     */
    public void initializeSdk(Context context) {
        ZoomSDK sdk = ZoomSDK.getInstance();
        ZoomSDKInitParams params = new ZoomSDKInitParams();
        params.appKey="YOUR_ZOOM_APP_KEY";
        params.appSecret="YOUR_ZOOM_APP_SECRET";
        params.domain = "zoom.us"; // Do not revise this value
        params.enableLog = true; // Optional: enable logging for debugging

        sdk.initialize(context, new ZoomSDKInitializeListener() {
            @Override
            public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
                Log.e("Zoom Code",errorCode+","+internalErrorCode);
                // 0 means the SDK initialized successfully
                if (errorCode == 0) {
                    if(getIntent().hasExtra("shouldLoadZoom") && Boolean.valueOf(getIntent().getExtras().getBoolean("shouldLoadZoom"))){
                        String zoomId = getIntent().getExtras().getString("zoomMeetingId");
                        String zoomPassword = getIntent().getExtras().getString("zoomPasscode");
                    }
                }
            }

            @Override
            public void onZoomAuthIdentityExpired() {
                Log.e("Zoom Code","onZoomAuthIdentityExpired");
            }

        }, params);
    }

    /**
     * Joins with the display name from the "firstname" preference, which defaults to "". The
     * result code and any exception are only logged; the user gets no feedback.
     */
    public void joinMeeting(Context context, String meetingNo, String password, String weburl) {
        Log.e("Zoom Error", "nno "+meetingNo);

        try {
            String name = SharedPrefsHelper.getInstance().get("firstname","");
            MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
            JoinMeetingParams params = new JoinMeetingParams();
            JoinMeetingOptions opts = new JoinMeetingOptions();
            params.displayName = name;
            params.meetingNo = meetingNo;
            params.password = password;
            int result = meetingService.joinMeetingWithParams(context, params, opts);
            Log.e("Zoom Error",  "in side try"+meetingNo);
            Log.e("Zoom Error",  "Result is: " + result);
        } catch (Exception ex) {
            Log.e("Zoom Error",  String.valueOf(ex.getMessage()));
            Log.e("Zoom Error",  "catch "+meetingNo);
        }
    }
    /**
     * Returns true when PackageManager knows a package with the given name, and false when it
     * throws NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }


}
