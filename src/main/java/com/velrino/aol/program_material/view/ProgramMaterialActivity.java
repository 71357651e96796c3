/*
 * Screen that loads the user's course details and shows them as a one-row list. onCreate binds the
 * views, hides the search and notification icons and starts DetailsCoursePresenter. The presenter
 * calls onShowLoadingView at once and later either onDetailsCourseSuccess or
 * onDetailsCourseFailed, and both of those hide the loader. On success the group_content_id is
 * saved to shared preferences, where ProgramMaterialPresenter reads it for the materials request.
 * The toolbar's navigation button and the system back button both lead to the dashboard.
 */
package com.velrino.aol.program_material.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.program_material.adapter.ProgramMaterialAdapter;
import com.velrino.aol.program_material.model.CourseDetailsModel;
import com.velrino.aol.program_material.model.CourseDetailsResponse;
import com.velrino.aol.program_material.presenter.DetailsCoursePresenter;
import com.velrino.aol.program_material.view.interfaces.DetailsCourseView;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class ProgramMaterialActivity extends BaseActivity implements DisplaySnackBarInterface, DetailsCourseView {

    private static final String TAG = "ProgramMaterialActivity";
    private CustomLoaderAnimation customLoaderAnimation;
    private DetailsCoursePresenter presenter;
    @BindView(R.id.activity_program_material_recyclerView)
    RecyclerView recyclerView;
    private ProgramMaterialAdapter adapter;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_material);
        // Binding must follow setContentView, because the bound fields are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);
        mToolbarTitle.setText(getString(R.string.txt_title_program_material));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        // The loader must exist before getCourseDetails runs, since the presenter calls
        // onShowLoadingView synchronously and that uses customLoaderAnimation.
        customLoaderAnimation = new CustomLoaderAnimation(ProgramMaterialActivity.this);
        mToolbar.setNavigationOnClickListener(view -> callDashBoard());
        presenter = new DetailsCoursePresenter(this);
        // The result comes back through the main-thread scheduler, so the success callback runs
        // after onCreate returns and the recycler view already has its layout manager.
        presenter.getCourseDetails();
        recyclerView.setLayoutManager(new LinearLayoutManager(ProgramMaterialActivity.this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(ProgramMaterialActivity.this));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onBackPressed() {
        // Back always routes to the dashboard, not to whatever screen is below in the stack.
        callDashBoard();
        super.onBackPressed();
    }

    /**
     * Starts DashBoardActivity with a slide-right transition and finishes this screen, so it is
     * not kept on the back stack.
     */
    private void callDashBoard() {
        Intent intent = new Intent(ProgramMaterialActivity.this, DashBoardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void displaySnackBar(boolean is_connected) {
        InsertSnackBarLayoutPresenter presenter;
        presenter = new InsertSnackBarLayoutPresenter();
        presenter.insertLayout(R.id.program_material_layout, ProgramMaterialActivity.this, is_connected);
    }

    @Override
    public void onDetailsCourseSuccess(CourseDetailsResponse courseDetailsResponse) {
        customLoaderAnimation.hideDialog();
        // The group id is stored as text, for example 42 becomes "42"; ProgramMaterialPresenter
        // casts the stored value back to String.
        SharedPrefsHelper.getInstance().save("group_content_id", String.valueOf(courseDetailsResponse.getData().getGroup_content_id()));
        List<CourseDetailsModel> programMaterial = new ArrayList<>();
        // The response holds a single CourseDetailsModel, so the adapter receives a one-element
        // list.
        programMaterial.add(courseDetailsResponse.getData());
        // A new adapter is built on each success rather than updating an existing one.
        adapter = new ProgramMaterialAdapter(programMaterial, ProgramMaterialActivity.this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailsCourseFailed(ErrorResponse errorResponse) {
        // Only the loader is hidden; the error is not shown and the list stays empty.
        customLoaderAnimation.hideDialog();
    }

    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics on each resume, using TAG as both the screen
        // name and the class name.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
