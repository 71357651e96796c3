/*
 * Screen that loads program materials and shows them in three tabs: listen, watch and read.
 * onCreate binds the views, starts ProgramMaterialPresenter and links the TabLayout to the
 * ViewPager. On success, the audio, video and book lists from the response each feed one fragment
 * through the nested ViewPagerAdapter. On failure only the loader is hidden. The request depends
 * on the group_content_id that ProgramMaterialActivity stored after a successful course-details
 * load.
 */
package com.velrino.aol.program_material.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.NetworkConnectionStatus.BaseActivity;
import com.velrino.aol.NetworkConnectionStatus.DisplaySnackBarInterface;
import com.velrino.aol.NetworkConnectionStatus.InsertSnackBarLayoutPresenter;
import com.velrino.aol.R;
import com.velrino.aol.program_material.fragment.ProgramMaterialListenFragment;
import com.velrino.aol.program_material.fragment.ProgramMaterialReadFragment;
import com.velrino.aol.program_material.fragment.ProgramMaterialWatchFragment;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialData;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialResponse;
import com.velrino.aol.program_material.presenter.ProgramMaterialPresenter;
import com.velrino.aol.program_material.view.interfaces.ProgramMaterialView;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class ProgramMaterialContentActivity extends BaseActivity implements DisplaySnackBarInterface, ProgramMaterialView {

    private static final String TAG = "ProgramMaterialContentActivity";
    private ViewPager viewPager;
    private TabLayout tabLayout;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private CustomLoaderAnimation customLoaderAnimation;
    private ProgramMaterialPresenter programMaterialPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_material_content);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // ButterKnife fills only the four annotated fields; viewPager and tabLayout are not
        // annotated, so they are looked up with findViewById.
        ButterKnife.bind(this);
        viewPager = findViewById(R.id.viewpager_program_material);
        // The loader is created before the presenter call, because getProgramMaterial calls
        // onShowLoadingView synchronously.
        customLoaderAnimation = new CustomLoaderAnimation(ProgramMaterialContentActivity.this);
        programMaterialPresenter = new ProgramMaterialPresenter(this);
        // The response is delivered through the main-thread scheduler, so the tab setup below
        // finishes before onProgramMaterialSuccess runs.
        programMaterialPresenter.getProgramMaterial();
        tabLayout = findViewById(R.id.program_material_tablayout);
        mToolbarTitle = findViewById(R.id.tv_toolbartitle);
        mNotification = findViewById(R.id.iv_notification);
        mSearch = findViewById(R.id.iv_serach);
        // The TabLayout is linked while the pager has no adapter yet; its tabs appear once addTabs
        // sets one.
        tabLayout.setupWithViewPager(viewPager);
        mToolbarTitle.setText(getString(R.string.txt_title_program_material));
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);
        // Toolbar navigation reuses onBackPressed, so it gets the same slide animation as the
        // system back button.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * The order of addFrag calls sets the tab order: position 0 is listen (audio), 1 is watch
     * (video) and 2 is read (books). A new adapter replaces any earlier one on the pager.
     */
    private void addTabs(ViewPager vpg, ProgramMaterialData programMaterialData) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new ProgramMaterialListenFragment(programMaterialData.getAudioList()), getString(R.string.text_download_listen));
        adapter.addFrag(new ProgramMaterialWatchFragment(programMaterialData.getVideoList()), getString(R.string.text_download_watch));
        adapter.addFrag(new ProgramMaterialReadFragment(programMaterialData.getBookList()), getString(R.string.text_download_read));
        vpg.setAdapter(adapter);
    }

    @Override
    public void onProgramMaterialSuccess(ProgramMaterialResponse programMaterialResponse) {
        customLoaderAnimation.hideDialog();
        // getData supplies all three lists at once, so the tabs are built only after a successful
        // response.
        addTabs(viewPager, programMaterialResponse.getData());
    }

    @Override
    public void onProgramMaterialFailed(ErrorResponse errorResponse) {
        // The error response is not shown; with no adapter set, the pager stays empty.
        customLoaderAnimation.hideDialog();
    }

    @Override
    public void onShowLoadingView() {
        customLoaderAnimation.showDialog();
    }

    public void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position. addFrag appends
     * to both together, so getPageTitle(i) always names getItem(i). For example, after three calls
     * getCount returns 3 and position 2 gives the third fragment and its title. All pages must be
     * added before the adapter is given to the pager, since the pager reads getCount from these
     * lists.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide transition applies to this screen closing.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void displaySnackBar(boolean is_connected) {
        InsertSnackBarLayoutPresenter presenter;
        presenter = new InsertSnackBarLayoutPresenter();
        presenter.insertLayout(R.id.program_material_content, ProgramMaterialContentActivity.this, is_connected);
    }
}
