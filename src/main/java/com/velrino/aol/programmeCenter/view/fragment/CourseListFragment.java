/*
 * Lists courses near a coordinate pair: CoursePresenter is called with mLatitude and mLongitude,
 * and results come back to onCourseSuccess or onCourseFailure. The coordinates are first set from
 * the last known GPS fix in onCreateView. They are then replaced by GPS updates, updatefrag,
 * EventBus geocode results, or the first feature MapPresenter returns for a searched city. A
 * non-empty search string goes to MapPresenter first, and its onMapSuccess then starts the course
 * fetch; an empty one falls back to the stored device location. Item taps open an enquiry form, a
 * dial dialog, a map view or the course's registration link.
 */
package com.velrino.aol.programmeCenter.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.programmeCenter.CourseInterface;
import com.velrino.aol.programmeCenter.MapInterface;
import com.velrino.aol.programmeCenter.UpdateFrag;
import com.velrino.aol.programmeCenter.model.CourseList;
import com.velrino.aol.programmeCenter.model.CourseModelResponse;
import com.velrino.aol.programmeCenter.model.MapList;
import com.velrino.aol.programmeCenter.model.MapModelResponse;
import com.velrino.aol.programmeCenter.model.SearchHandlingProgramModel;
import com.velrino.aol.programmeCenter.presenter.CoursePresenter;
import com.velrino.aol.programmeCenter.presenter.MapPresenter;
import com.velrino.aol.programmeCenter.view.adapter.CourseListAdapter;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.geocode.GeoModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseListFragment extends Fragment implements CourseListAdapter.OnClickListener, CourseInterface, LocationListener, UpdateFrag, MapInterface {
    /**
     * Used as the log tag and as the analytics screen name and class name.
     */
    private final String TAG = CourseListFragment.class.getSimpleName();

    @BindView(R.id.fragement_course_list_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_center_list_text)
    TextView tv_no_program_list_text;

    @BindView(R.id.progressBar2)
    ProgressBar progressBar;

    /**
     * Last search string from a SearchHandlingProgramModel event; empty means use the device
     * location.
     */
    private String searchProgramCity;

    /**
     * Together with the next line, these are the minimum distance in metres and the minimum time
     * in milliseconds (60000 ms is one minute) between the GPS updates requested in getLocation.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L;
    private static final long MIN_TIME_BW_UPDATES = 60000L;
    private static final int PAGE_START = 1;
    private CoursePresenter coursePresenter;
    MapPresenter mapPresenter;
    private LinearLayoutManager linearLayoutManager;
    private CourseListAdapter adapter;
    Location loc;
    private LocationManager locationManager;
    /**
     * Sent with every course request; both stay 0.0 until some location source sets them.
     */
    private double mLatitude, mLongitude;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Last known GPS fix captured at view creation, used to restore the coordinates when an empty
     * search arrives; null if no fix was available.
     */
    private Location mCurrentLocation;
    boolean checkGPS = false;
    boolean checkNetwork = false;
    boolean canGetLocation = false;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 9;
    private int currentPage = PAGE_START;
    CustomLoaderAnimation customLoaderAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_list, container, false);
        ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        //getting locations
        mCurrentLocation = getLocation();

        coursePresenter = new CoursePresenter(getActivity(), this);
        // MapPresenter reports to this fragment's MapInterface methods and turns a searched city
        // into coordinates.
        mapPresenter = new MapPresenter(getActivity(), this);

        customLoaderAnimation = new CustomLoaderAnimation(getActivity());
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CourseListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The progress bar stays hidden; loading is shown through customLoaderAnimation instead.
        progressBar.setVisibility(View.GONE);

        // Scrolling to the end advances currentPage and calls callProgramcenterApi again with the
        // current coordinates.
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 1;
                callProgramcenterApi(coursePresenter, currentPage);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so search and geocode events reach the fragment
        // only while it is resumed.
        EventBus.getDefault().register(this);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
        // Every resume requests courses again for the stored coordinates.
        callProgramcenterApi(coursePresenter, currentPage);
    }

    /**
     * Returns the loc field, which is set only from the GPS provider's last known fix. It stays
     * null when no provider is enabled, GPS is off, no fix exists, or an exception such as a
     * SecurityException is caught and printed.
     */
    private Location getLocation() {
        try {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // Only GPS is used for updates and the last fix; the network provider is checked only
            // so that having neither provider enabled shows a toast.
            checkGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            checkNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!checkGPS && !checkNetwork) {
                Toast.makeText(getActivity(), "No Service Provider is available", Toast.LENGTH_SHORT).show();
            } else {
                this.canGetLocation = true;
                if (checkGPS) {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                    // Registers this fragment as the listener, so onLocationChanged keeps updating
                    // the coordinates until onDestroyView removes it.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    //getting lattitude and longitude from gps
                    if (locationManager != null) {
                        loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (loc != null) {
                            mLatitude = loc.getLatitude();
                            mLongitude = loc.getLongitude();

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loc;
    }

    private void callProgramcenterApi(CoursePresenter presenter, int currentPage) {
        // The list is emptied before the request and refilled later through onCourseSuccess.
        adapter.clear();
        try {
            presenter.getAllCourses(mLatitude, mLongitude);
        } catch (Exception e) {
            // If the request throws, it is retried with 0.0, 0.0 as the coordinates.
            presenter.getAllCourses(0.0, 0.0);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a dialog from custom_layout_country_state. Tapping its OK view opens the dialler with
     * the number filled in and closes the dialog; ACTION_DIAL only fills the number and does not
     * place the call.
     */
    private void showCallDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.custom_layout_country_state);
        dialog.setCancelable(true);
        TextView button = dialog.findViewById(R.id.custom_dialog_ok);
        TextView subtextdialog = dialog.findViewById(R.id.dialogTitle);
        subtextdialog.setText("CALL +15550100000");
        TextView subtextmsg = dialog.findViewById(R.id.dialogTitle_message);
        subtextmsg.setText("Do you want to make a call regarding this program from Example Foundation?");

        button.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15550100000"));
            startActivity(intent);
            dialog.dismiss();

        });

        dialog.show();
    }


    @Override
    public void OnEnquiry(CourseList courseList, int poisition) {
      // With no connection a message is shown and no browser intent is sent.
      if (!Utilites.isConnected()) {
            Utilites.showMessageInApp(getActivity(), "Check your internet connection!");
        } else {
          //Uri to open Enquiry form
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/forms/d/e/FORM_ID/viewform"));
            startActivity(intent);
        }
    }

    @Override
    public void OnclickOfMap(CourseList courseList, int position) {
        // geoLocations hold longitude at index 0 and latitude at index 1, so [77.59, 12.97] gives
        // q=12.97,77.59; a list with fewer than two entries throws.
        String geostr = "http://maps.google.co.in/maps?q=" + String.valueOf(courseList.getGeoLocations().get(1)) + ","
                + String.valueOf(courseList.getGeoLocations().get(0));

        Intent mapintent = new Intent(Intent.ACTION_VIEW, Uri.parse(geostr));
        startActivity(mapintent);
    }

    @Override
    public void OnPhoneCall(CourseList courseList, int poisition) {
        // The course is not used, so every course shows the same call dialog.
        showCallDialog();
    }

    @Override
    public void OnRegister(CourseList courseList, int poisition)
    {
        // Opens the course's own registration URL in whichever app handles a VIEW intent for it.
        String uri = courseList.getRegister_url();
        Intent registerintent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(registerintent);
    }


    @Override
    public void onLocationChanged(Location location) {
        // Only updates the coordinates; the next fetch from resume, search or paging uses them.
        mLongitude = location.getLongitude();
        mLatitude = location.getLatitude();
    }

    @Override
    public void updatefrag(Double lat, Double lng) {
        Tracer.debug(TAG, "Im here");
        mLatitude = lat;
        mLongitude = lng;

        // A new presenter bound to this fragment is created before the fetch with the new
        // coordinates.
        coursePresenter = new CoursePresenter(getActivity(), this);
        callProgramcenterApi(coursePresenter, currentPage);

    }

    @Override
    public void onDestroyView() {
        // Stops the GPS updates started in getLocation, so the listener does not outlive the view.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {

        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

   @Override
   public void onShowLoadingView() {
        // Both the list and the empty-state text are hidden while the loader dialog shows; the
        // result callbacks hide the dialog again.
        customLoaderAnimation.showDialog();
        recyclerView.setVisibility(View.GONE);
        tv_no_program_list_text.setVisibility(View.GONE);
   }

    @Subscribe  // Called in the same thread (default) geolocation API search
    public void onMessageEvent( List<GeoModel> locationResultses) {
        // Only the first geocode result is used; an empty list throws at get(0).
        Tracer.debug(TAG,String.valueOf(locationResultses.get(0).getLat()));
        mLatitude=locationResultses.get(0).getLat();
        mLongitude=locationResultses.get(0).getLng();

        callProgramcenterApi(coursePresenter, currentPage);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


    @Override
    public void onPause() {
        super.onPause();
         EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCourseSuccess(CourseModelResponse courseModelResponse) {

        // Empty data shows the empty-state text; otherwise the list is cleared and replaced with
        // the new data. The loader dialog is hidden in both branches.
        if (courseModelResponse.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            tv_no_program_list_text.setVisibility(View.VISIBLE);
            customLoaderAnimation.hideDialog();
        } else {
            adapter.clear();
            recyclerView.setVisibility(View.VISIBLE);
            tv_no_program_list_text.setVisibility(View.GONE);
            customLoaderAnimation.hideDialog();
            adapter.addAll(courseModelResponse.getData());
            adapter.notifyDataSetChanged();
        }
    }

   @Override
    public void onCourseFailure(ErrorResponse errorResponse) {
        // Hides the loader and shows the empty-state text; the error content itself is not
        // displayed.
        errorResponse.getError();
        recyclerView.setVisibility(View.GONE);
        tv_no_program_list_text.setVisibility(View.VISIBLE);
        customLoaderAnimation.hideDialog();

    }

    @Override
    public void onMapSuccess(MapModelResponse mapModelResponse) {
        adapter.notifyDataSetChanged();
        // The first feature gives the search location in the same longitude-then-latitude order
        // that OnclickOfMap reads, and those coordinates start a new course fetch. With no
        // features the search is reported as invalid and the empty-state text is shown.
        if (mapModelResponse.getFeatures().size() != 0) {
            MapList gtc = (MapList) mapModelResponse.getFeatures().get(0);
            mLongitude = (Double) gtc.getGeoLocations().get(0);
            mLatitude = (Double) gtc.getGeoLocations().get(1);

            callProgramcenterApi(coursePresenter, currentPage);
        } else {

            recyclerView.setVisibility(View.GONE);
            tv_no_program_list_text.setVisibility(View.VISIBLE);
            customLoaderAnimation.hideDialog();
            Toast.makeText(getActivity(), "Invalid search", Toast.LENGTH_SHORT).show();
        }
        // Runs in both branches, so the keyboard used for the search closes once the lookup
        // returns.
        Utilites.hideKeyboard(getActivity()); // hides the keyboard
    }

    @Override
    public void onMapFailure(ErrorResponse errorResponse) {
        // Only hides the loader; list and empty-state visibility are left as they were.
        customLoaderAnimation.hideDialog();

    }

    @Subscribe
    public void OnSearchVaLl(SearchHandlingProgramModel searchHandlingModel) {
        Tracer.debug(TAG, "here all values of search->" + searchHandlingModel.getSearchVal());
        searchProgramCity = searchHandlingModel.getSearchVal();
        if(searchProgramCity.isEmpty())
        {
            // without a known location the previous coordinates are kept
            if (mCurrentLocation != null) {
                mLongitude = mCurrentLocation.getLongitude();
                mLatitude = mCurrentLocation.getLatitude();
            }
            callProgramcenterApi(coursePresenter, currentPage);
        }
        else {
            mapPresenter.getLocation(searchProgramCity);
        }
    }


}
