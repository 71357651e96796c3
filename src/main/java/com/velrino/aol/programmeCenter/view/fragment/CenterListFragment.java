/*
 * Shows a list of centres in a RecyclerView, fetched through CenterPresenter, which reports back
 * through onCenterSuccess or onCenterFailure. A fetch can be started from several places:
 * onResume, scroll paging, updatefrag, geocode results posted on EventBus, and search-value
 * events. Each of these calls getAllCentersByCity when searchCity is set and getAllCenters
 * otherwise. searchCity is the shared state that switches between the two, and once a search event
 * sets it to a non-null value, every later fetch is city-based. EventBus registration follows
 * onStart and onStop, so events reach the fragment only while it is started.
 */
package com.velrino.aol.programmeCenter.view.fragment;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.programmeCenter.CenterInterface;
import com.velrino.aol.programmeCenter.UpdateFrag;
import com.velrino.aol.programmeCenter.model.CenterList;
import com.velrino.aol.programmeCenter.model.CentersModelResponse;
import com.velrino.aol.programmeCenter.model.SearchHandlingCenterModel;
import com.velrino.aol.programmeCenter.presenter.CenterPresenter;
import com.velrino.aol.programmeCenter.view.activity.EnquiryFormActivity;
import com.velrino.aol.programmeCenter.view.adapter.CenterListAdapter;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.geocode.GeoModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CenterListFragment extends Fragment implements CenterListAdapter.OnClickListener, CenterInterface, LocationListener, UpdateFrag {
    /**
     * Used as the log tag and as both the screen name and the class name sent to analytics.
     */
    private final String TAG = ProgramlistFragment.class.getSimpleName();
    /**
     * Null until a SearchHandlingCenterModel event arrives; a non-null value routes every fetch
     * path to the city query.
     */
    String searchCity;

    @BindView(R.id.fragement_center_list_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_center_list_text)
    TextView tv_no_program_list_text;

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L;
    private static final long MIN_TIME_BW_UPDATES = 60000L;
    private static final int PAGE_START = 1;
    private CenterPresenter centerPresenter;
    private LinearLayoutManager linearLayoutManager;
    private CenterListAdapter adapter;
    Location loc;
    private LocationManager locationManager;
    private double mLatitude,mLongitude;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Location mCurrentLocation;
    boolean checkGPS = false;
    boolean checkNetwork = false;
    boolean canGetLocation = false;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Page count that getTotalPageCount reports to PaginationScrollListener.
     */
    private int TOTAL_PAGES = 9;
    private int currentPage = PAGE_START;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_center_list, container, false);
        // Must run before recyclerView or tv_no_program_list_text is touched, since the generated
        // binding assigns those fields.
        ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // The fragment passes itself as CenterInterface, so the presenter's results arrive in
        // onCenterSuccess and onCenterFailure.
        centerPresenter = new CenterPresenter(getActivity(), this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets this fragment as its OnClickListener, which routes item taps to
        // OnEnquiry, OnPhoneCall and OnclickOfMap.
        adapter = new CenterListAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // When the listener asks for more items, the page counter moves forward and the same
        // city-or-all choice as in onResume is made.
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // This flag is what the listener reads back through isLoading().
                isLoading = true;
                currentPage += 1;
                if (searchCity != null)
                    callCenterByCityApi(centerPresenter, currentPage, searchCity);
                else
                    callCenterApi(centerPresenter, currentPage);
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
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
        // Fetches on every resume, so returning to the fragment reloads the list with the current
        // search state.
        if (searchCity != null)
            callCenterByCityApi(centerPresenter, currentPage, searchCity);
        else
            callCenterApi(centerPresenter, currentPage);

    }

    /**
     * Asks the presenter for all centres; the list contents change only when onCenterSuccess runs,
     * so the notify here just redraws what is already there.
     */
    private void callCenterApi(CenterPresenter presenter, int currentPage) {
            presenter.getAllCenters();

        adapter.notifyDataSetChanged();
    }

    /**
     * Same as callCenterApi, but the presenter is asked for the centres of the given city.
     */
    private void callCenterByCityApi(CenterPresenter presenter, int currentPage, String city) {
        presenter.getAllCentersByCity(city);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void OnEnquiry(CenterList centerList, int poisition) {
        // The centre name travels under the program_center_title extra for EnquiryFormActivity to
        // read.
        Intent in = new Intent(getActivity(), EnquiryFormActivity.class);
        in.putExtra("program_center_title", centerList.getCenterName());
        startActivity(in);
    }

    @Override
    public void OnPhoneCall(CenterList centerList, int poisition) {

    }

    @Override
    public void OnclickOfMap(CenterList centerList, int position) {
        // The query is latitude then longitude, so 12.97 and 77.59 give q=12.97,77.59; the VIEW
        // intent lets any app that handles the URL open it.
        String geostr = "http://maps.google.co.in/maps?q=" + centerList.getLatitude() + ","
                + centerList.getLongitude();
        Intent mapintent = new Intent(Intent.ACTION_VIEW, Uri.parse(geostr));
        startActivity(mapintent);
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
    public void onLocationChanged(Location location) {
        // Only records the coordinates; no fetch starts here.
        mLongitude = location.getLongitude();
        mLatitude = location.getLatitude();
    }

    @Override
    public void updatefrag(Double lat, Double lng) {
        Tracer.debug(TAG, "Im here");
        mLatitude = lat;
        mLongitude = lng;

        // A new presenter bound to this fragment is created before the refetch.
        centerPresenter = new CenterPresenter(getActivity(), this);

        if (searchCity != null) {
            callCenterByCityApi(centerPresenter, currentPage, searchCity);
        } else {
            callCenterApi(centerPresenter, currentPage);
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

   @Override
   public void onShowLoadingView() {
   }

    @Subscribe  // Called in the same thread (default) geolocation API search
    public void onMessageEvent( List<GeoModel> locationResultses) {
        // Only the first GeoModel is read, so an empty list throws IndexOutOfBoundsException at
        // get(0).
        Tracer.debug(TAG,String.valueOf(locationResultses.get(0).getLat()));
        mLatitude=locationResultses.get(0).getLat();
        mLongitude=locationResultses.get(0).getLng();

        if (searchCity != null) {
            callCenterByCityApi(centerPresenter, currentPage, searchCity);
        } else {
            callCenterApi(centerPresenter, currentPage);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Paired with the unregister in onStop, so both @Subscribe methods receive events only
        // between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void OnSearchVal(SearchHandlingCenterModel searchHandlingCenterModel) {
        // Stores the searched city and fetches by city at once; from then on resume, paging and
        // location updates also use this city.
        Tracer.debug(TAG, "here all values of search->" + searchHandlingCenterModel.getSearchVal());
        searchCity = searchHandlingCenterModel.getSearchVal();
        callCenterByCityApi(centerPresenter, currentPage, searchCity);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCenterSuccess(CentersModelResponse centersModelResponse) {
        // Clearing first means each response replaces the list instead of adding to it.
        adapter.clear();
        // An empty data list hides the RecyclerView and shows the empty-state text.
        if (centersModelResponse.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            tv_no_program_list_text.setVisibility(View.VISIBLE);
        } else {
            adapter.getItemCount();
            recyclerView.setVisibility(View.VISIBLE);
            tv_no_program_list_text.setVisibility(View.GONE);
            adapter.addAll(centersModelResponse.getData());
            adapter.notifyDataSetChanged();
        }
    }

   @Override
    public void onCenterFailure(ErrorResponse errorResponse) {
        // A failure shows the same empty-state text as an empty result, with no error detail.
        recyclerView.setVisibility(View.GONE);
        tv_no_program_list_text.setVisibility(View.VISIBLE);
    }
}
