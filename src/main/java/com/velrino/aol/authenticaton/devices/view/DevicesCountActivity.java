/*
 * Lists the devices signed in to the account and lets the user remove one. On start it fetches
 * user details, and their device list fills the RecyclerView. The delete button on a row asks
 * DeleteDevicePresenter to remove that device. A successful delete triggers a second fetch, and
 * isDeviceRemoved makes that result move on: to the dashboard if content language setup is done,
 * otherwise to the content language screen. A failed delete sends the user to login and signup.
 */
package com.velrino.aol.authenticaton.devices.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.authenticaton.devices.DeleteDeviceView;
import com.velrino.aol.authenticaton.devices.adapter.DeviceListAdapter;
import com.velrino.aol.authenticaton.devices.model.DeleteDeviceResponse;
import com.velrino.aol.authenticaton.devices.model.DeviceListModel;
import com.velrino.aol.authenticaton.devices.presenter.DeleteDevicePresenter;
import com.velrino.aol.authenticaton.getUserdetails.UserDetailsInterface;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.getUserdetails.presenter.UserDetailsPresenter;
import com.velrino.aol.authenticaton.login2.aol_login_signup.activity.LoginAndSignupActivity;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.language.view.ui.ContentLanguageActivity;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;

import java.util.ArrayList;
import java.util.List;

public class DevicesCountActivity extends AppCompatActivity implements DisplaySnackBarInterface, UserDetailsInterface, DeleteDeviceView {

    private UserDetailsPresenter userDetailsPresenter;
    private DeleteDevicePresenter deletePresenter;
    private RecyclerView deviceList;
    private LinearLayoutManager layoutManager;
    private DeviceListAdapter adapter;
    private List<DeviceListModel> dataList;
    /**
     * Set only after a successful delete; it switches onGetDetailsSuccess from refreshing the list
     * to navigating away.
     */
    private boolean isDeviceRemoved = false;
    private CustomLoaderAnimation customLoaderAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_devices_count);

        deviceList = findViewById(R.id.device_list);
        layoutManager = new LinearLayoutManager(DevicesCountActivity.this);

        dataList = new ArrayList<>();

        userDetailsPresenter = new UserDetailsPresenter(this, this);
        deletePresenter = new DeleteDevicePresenter(this);
        customLoaderAnimation = new CustomLoaderAnimation(DevicesCountActivity.this);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        deviceList.setLayoutManager(layoutManager);

        // Starts the first fetch; its result arrives in onGetDetailsSuccess or onGetDetailsFailed.
        userDetailsPresenter.userStatusCheck();

        // Reset to false on each creation; it becomes true only after a delete has succeeded and
        // the details have reloaded.
        SharedPrefsHelper.getInstance().save("device_deleted", false);
    }

    @Override
    public void onGetDetailsSuccess(UserDetailsResponse successResponse) {

        customLoaderAnimation.hideDialog();

        // True only on the reload that follows a successful delete in this activity.
        if (isDeviceRemoved) {

            SharedPrefsHelper.getInstance().save("device_deleted", true);

            //Check if the user had completed Content Language Section
            boolean contentLang = successResponse.getData().getUser().isContent_language_completed();
            if (contentLang) {
                Intent intent = new Intent(DevicesCountActivity.this, DashBoardActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();

            } else {

                Intent intent = new Intent(DevicesCountActivity.this, ContentLanguageActivity.class);
                intent.putExtra("action_type", "LoginAndSignupActivity");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                finish();
            }

        } else {

            //update list of current devices
            dataList = successResponse.getData().getDevice().getDeviceList();
            // Builds a new adapter on every list refresh, with this activity as the listener that
            // receives delete taps.
            adapter = new DeviceListAdapter(DevicesCountActivity.this, this, dataList);

            deviceList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetDetailsFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        Utilites.showMessageInApp(DevicesCountActivity.this, errorResponse.getError());
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    @Override
    public void displaySnackBar(boolean isNetConnected) {
        //Show the connectivity status bar
        InsertSnackBarLayoutPresenter snackBarLayoutPresenter = new InsertSnackBarLayoutPresenter();
        // Inserts the connectivity bar into the device_login_status container to match
        // isNetConnected.
        snackBarLayoutPresenter.insertLayout(R.id.device_login_status, this, isNetConnected);
    }

    @Override
    public void onDeleteDeviceSuccess(DeleteDeviceResponse successResponse) {

        customLoaderAnimation.hideDialog();

        Utilites.showMessageInApp(DevicesCountActivity.this, successResponse.getMessage());

        // Must be set before the reload so that its result navigates instead of listing the
        // devices again.
        isDeviceRemoved = true;

        userDetailsPresenter.userStatusCheck();
    }

    @Override
    public void onDeleteDeviceFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();

        // Any delete failure, whether a server error or the generic one, leads to the login screen
        // rather than staying on the list.
        startActivity(new Intent(DevicesCountActivity.this, LoginAndSignupActivity.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onDeleteDeviceSelect(String id) {
        // Hides the loader first; the presenter then shows it again through onShowLoadingView
        // before sending the request.
        customLoaderAnimation.hideDialog();
        deletePresenter.deleteExistDevice(id);
    }
}
