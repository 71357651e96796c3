/*
 * Shows a paged list of programs fetched through a presenter, using the latest known coordinates.
 * onResume resets paging and requests the first page, and the scroll listener asks for each next
 * page. onProgramCenterSuccess or onProgramCenterFailure then adjusts the shared currentPage,
 * isLoading and isLastPage state and the adapter's loading footer. Coordinates come from the
 * LocationListener callback, the updatefrag callback or an EventBus list of GeoModel; the last two
 * refetch the current page at once. Item taps from the adapter open an enquiry form, a maps search
 * or a confirm-then-call dialog.
 */
package com.velrino.aol.programmeCenter.view.fragment;

import android.Manifest;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.programmeCenter.ProgramCenterInterface;
import com.velrino.aol.programmeCenter.UpdateFrag;
import com.velrino.aol.programmeCenter.model.ProgramCenterResponse;
import com.velrino.aol.programmeCenter.model.ProgramData;
import com.velrino.aol.programmeCenter.model.ProgramPayload;
import com.velrino.aol.programmeCenter.presenter.ProgramCenterPresenter;
import com.velrino.aol.programmeCenter.view.activity.EnquiryFormActivity;
import com.velrino.aol.programmeCenter.view.adapter.ProgramCenterAdapter;
import com.velrino.aol.utilities.PaginationScrollListener;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.utilities.geocode.GeoModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProgramlistFragment extends Fragment implements ProgramCenterAdapter.OnClickListener, ProgramCenterInterface, LocationListener, UpdateFrag {

    private final String TAG = ProgramlistFragment.class.getSimpleName();
    @BindView(R.id.fragement_programlist_recycler_view)
    RecyclerView recyclerView;
    private ProgramCenterAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.no_program_list_text)
    TextView tv_no_program_list_text;

    private FirebaseAnalytics mFirebaseAnalytics;
    private ProgramCenterPresenter programCenterPresenter;

    private LocationManager locationManager;
    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute

    // flag for GPS status
    boolean checkGPS = false;

    // flag for network status
    boolean checkNetwork = false;

    // flag for location availability
    boolean canGetLocation = false;

    private Location mCurrentLocation;

    /**
     * Coordinates sent with every request; they stay 0.0 until a location callback sets them, so a
     * request made before that sends "0.0" for both.
     */
    private double mLatitude;
    private double mLongitude;
    Location loc;

    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Highest page the list asks for; when a later page equal to it succeeds, the list is marked
     * finished.
     */
    private int TOTAL_PAGES = 9;
    /**
     * Page of the most recent request, shared by the scroll listener and both result callbacks,
     * which read it to choose between replacing and appending.
     */
    private int currentPage = PAGE_START;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_programlist, container, false);
        ButterKnife.bind(this, rootView);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The presenter gets this fragment as its ProgramCenterInterface, so results come back to
        // onProgramCenterSuccess or onProgramCenterFailure here.
        programCenterPresenter = new ProgramCenterPresenter(getActivity(), this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This first adapter starts empty; the first successful page swaps in a new one.
        adapter = new ProgramCenterAdapter(this);
        recyclerView.setAdapter(adapter);

        // loadMoreItems sets isLoading before advancing the page, so the listener does not ask
        // again while the request is pending. isLoading is set back to false when a later page
        // succeeds, when a request fails, and on resume.
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 1;
                callProgramcenterApi(programCenterPresenter, currentPage);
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

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so onMessageEvent receives location lists between
        // onResume and onPause.
        EventBus.getDefault().register(this);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);

        // Coming back starts again from PAGE_START, and the first page replaces the list shown.
        currentPage = PAGE_START;
        isLoading = false;
        isLastPage = false;
        callProgramcenterApi(programCenterPresenter, currentPage);

    }

    /**
     * Builds a type-1 payload from the stored coordinates and passes the page number to the
     * presenter as a string.
     */
    private void callProgramcenterApi(ProgramCenterPresenter programCenterPresenter, int currentPage) {
        ProgramPayload payload = new ProgramPayload();
        payload.setType(1);
        payload.setLatitude(String.valueOf(mLatitude));
        payload.setLongitude(String.valueOf(mLongitude));
        programCenterPresenter.GetAllProgramCenter(payload, String.valueOf(currentPage));
    }

    /**
     * Asks before dialing; with setCancelable(false), back and outside taps do nothing, so only
     * Yes, which calls MakePhoneCall, or No closes it.
     */
    private void callDialogForCall(String name, String num) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // set title
        alertDialogBuilder.setTitle("CALL - " + num + " (" + name + ")");
        // set dialog icon
        alertDialogBuilder.setIcon(R.drawable.app_icon);
        // set dialog message
        alertDialogBuilder
                .setMessage("Do you want to make a call regarding the program?")
                .setCancelable(false)
                .setPositiveButton(getString(R.string.logout_yes), (dialog, id) -> MakePhoneCall(num))
                .setNegativeButton(getString(R.string.logout_no), (dialog, id) -> dialog.cancel());

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    /**
     * Places a direct call only when CALL_PHONE is already granted; otherwise it requests the
     * permission with request code 0 and returns without calling, so the user must tap again after
     * granting.
     */
    public void MakePhoneCall(String mPhone) {

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 0);
        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.fromParts("tel", mPhone, null));
            // The call starts only if some activity can handle ACTION_CALL; otherwise nothing
            // happens.
            if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(callIntent);
            }
        }
    }

    @Override
    public void OnEnquiry(ProgramData programData, int poisition) {
        // The form receives the program's id, title and date under these extra keys.
        Intent enquiry = new Intent(getActivity(), EnquiryFormActivity.class);
        enquiry.putExtra("enquiryid", programData.getId());
        enquiry.putExtra("program_center_title", programData.getTitle());
        enquiry.putExtra("program_center_date", programData.getDate());
        startActivity(enquiry);
    }

    @Override
    public void OnclickOfMap(ProgramData programData, int poisition) {
        // Builds a maps search query from the URL-encoded venue text and opens it with
        // ACTION_VIEW.
        String strUri = "http://maps.google.co.in/maps?q=" + Uri.encode(programData.getVenue());
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(strUri));
        startActivity(intent);
    }

    @Override
    public void OnPhoneCall(ProgramData programData, int poisition) {
        callDialogForCall(programData.getContact_name(), programData.getContact_mobile());
    }

    @Override
    public void onProgramCenterSuccess(ProgramCenterResponse programCenterResponse) {

        // An empty first page hides the list and shows the no-programs text.
        if (programCenterResponse.getData().getLength() == 0 && currentPage == PAGE_START) {
            recyclerView.setVisibility(View.GONE);
            tv_no_program_list_text.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The first page replaces the adapter, so items from an earlier visit are dropped;
            // later pages remove the footer and append.
            if (currentPage == PAGE_START) {
                adapter = new ProgramCenterAdapter(this);
                recyclerView.setAdapter(adapter);
                adapter.addAll(programCenterResponse.getData().getData());
                // With PAGE_START at 1 and TOTAL_PAGES at 9, this check holds on the first page,
                // so a loading footer follows it.
                if (currentPage <= TOTAL_PAGES)
                    adapter.addLoadingFooter();
                else {
                    isLastPage = true;
                }
            } else {
                adapter.removeLoadingFooter();
                // Clearing isLoading lets the scroll listener request the next page.
                isLoading = false;
                adapter.addAll(programCenterResponse.getData().getData());
                // Example: page 4 with items adds a footer so page 5 can be asked for; page 9, or
                // any later page with zero items, sets isLastPage and the listener stops asking.
                if (currentPage != TOTAL_PAGES && programCenterResponse.getData().getLength() != 0)
                    adapter.addLoadingFooter();
                else
                    isLastPage = true;
            }
        }

    }

    @Override
    public void onShowLoadingView() {

    }

    @Override
    public void onProgramCenterFailure(ErrorResponse errorResponse) {
        // Stepping back one page makes the next loadMoreItems ask for the failed page again: a
        // failed page 3 leaves currentPage at 2, and the next scroll requests 3.
        isLoading = false;
        if (currentPage > PAGE_START)
            currentPage -= 1;
        // The failure may arrive after the fragment has left its activity; this helper then drops
        // the message instead of throwing.
        Utilites.showMessageInApp(getActivity(), "Could not load programs. Please try again.");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only stores the coordinates; they are used by the next request rather than starting one.
        mLongitude = location.getLongitude();
        mLatitude = location.getLatitude();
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
    public void updatefrag(Double lat, Double lng) {
        Tracer.debug(TAG, "Im here");
        mLatitude = lat;
        mLongitude = lng;
        // Builds a fresh presenter and refetches currentPage with the new coordinates; the page is
        // not reset, so after scrolling this asks for that page and its success appends rather
        // than replaces.
        programCenterPresenter = new ProgramCenterPresenter(getActivity(), this);
        callProgramcenterApi(programCenterPresenter, currentPage);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives a GeoModel list posted to the default EventBus while resumed; only the first
     * element's lat and lng are read, then the current page is refetched.
     */
    @Subscribe
    public void onMessageEvent(List<GeoModel> friendsdata) {
        Tracer.debug(TAG, String.valueOf(friendsdata.get(0).getLat()));
        mLatitude = friendsdata.get(0).getLat();
        mLongitude = friendsdata.get(0).getLng();
        callProgramcenterApi(programCenterPresenter, currentPage);
    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
