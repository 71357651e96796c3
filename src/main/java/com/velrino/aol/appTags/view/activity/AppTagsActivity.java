/*
 * Lets the user pick tags grouped by category, one pager page per category, and saves the picked
 * ids. onCreate fetches the tags, and the first success fills the static list, categories and
 * selectedIds and builds the adapter, whose fragments are given it as their SelectedItem. Done, or
 * Yes in the back dialog, sends the ids; a successful save sets firebaseTopicsUpdated and fetches
 * again, and that second success opens ProfileActivity2. Static fields are the state shared
 * between the activity, its static nested adapter and the page listener.
 */
package com.velrino.aol.appTags.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.appTags.SelectedItem;
import com.velrino.aol.appTags.TagsView;
import com.velrino.aol.appTags.model.TagsPayload;
import com.velrino.aol.appTags.model.TagsPayloadResponse;
import com.velrino.aol.appTags.model.TagsResponse;
import com.velrino.aol.appTags.model.TagsResponseBody;
import com.velrino.aol.appTags.presenter.TagsPresenter;
import com.velrino.aol.appTags.view.fragments.FirstFragment;
import com.velrino.aol.profile.view.activity.ProfileActivity2;
import com.velrino.aol.utilities.CustomLoaderAnimation;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppTagsActivity extends AppCompatActivity implements TagsView {

    private static final String TAG = "AppTagsActivity";

    /**
     * Named like its type: in expressions Java resolves ViewPager to this field before the class,
     * so calls such as ViewPager.setCurrentItem act on this pager.
     */
    ViewPager ViewPager;
    private TextView[] dots;
    /**
     * Buttons, counter text and title are static so the static nested MyPagerAdapter can update
     * them.
     */
    static Button mDonebutton;
    static Button nextBtn;
    private LinearLayout dotsLayout;
    public static TextView mSelectedItems;

    public static TextView title;
    /**
     * Index of the page on screen, set by the page listener and read by the adapter callbacks to
     * decide whether Done belongs on screen.
     */
    private static int screenPosition;

    public static int count;
    TagsPresenter presenter;
    private String intentFrom;
    MyPagerAdapter myViewPagerAdapter;
    /**
     * False until a save succeeds; it decides whether the next tag fetch builds the pager or
     * leaves the screen.
     */
    private boolean firebaseTopicsUpdated = false;

    public static List<TagsResponseBody> list;
    CustomLoaderAnimation customLoaderAnimation;

    /**
     * Distinct category names in the order first seen in list, and below the same names keyed by
     * page index from 0.
     */
    public static Set<String> categoryNames;
    public static Map<Integer, String> categories;

    /**
     * Ids currently picked; insertion order fixes the order of ids sent, and a repeated id is
     * stored once.
     */
    public static Set<Integer> selectedIds;

    private ImageView mNotifation;
    private ImageView mSearch;
    private TextView mToolbarTitle;
    @BindView(R.id.toolbar_layout)
    Toolbar mToolbar;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_tags);

        ViewPager = (ViewPager) findViewById(R.id.view_pager_conent_pref);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        mDonebutton = (Button) findViewById(R.id.content_pref_activity_btn_done);
        nextBtn = (Button) findViewById(R.id.btn_next);
        // Binds mToolbar, the only @BindView field; the other views are looked up by hand above
        // and below.
        ButterKnife.bind(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mToolbarTitle = (TextView) findViewById(R.id.tv_toolbartitle);
        mSelectedItems = (TextView) findViewById(R.id.textView2);
        mNotifation = (ImageView) findViewById(R.id.iv_notification);
        mSearch = (ImageView) findViewById(R.id.iv_serach);
        title = (TextView) findViewById(R.id.content_title);


        mToolbarTitle.setText(R.string.content_preference);

        mNotifation.setVisibility(View.GONE);
        mSearch.setVisibility(View.GONE);

        // Toolbar navigation goes through onBackPressed, so it also shows the save dialog.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        customLoaderAnimation = new CustomLoaderAnimation(this);

        mDonebutton.setEnabled(true);

        presenter = new TagsPresenter(this, this);
        list = new ArrayList<>();

        intentFrom = getIntent().getStringExtra("action_type");

        // Reset on every create because the set is static and would otherwise keep ids from an
        // earlier instance.
        selectedIds = new LinkedHashSet<>();
        screenPosition = 0;

        // The pager, dots and counter stay empty until this fetch answers in onGetTagsSuccess.
        presenter.getTags();

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Index of the following page; on the last page it equals NUM_ITEMS, so the click
                // does nothing.
                int next = getItem(+1);
                if (next < MyPagerAdapter.NUM_ITEMS) {
                    // move to next screen
                    ViewPager.setCurrentItem(next);
                }

            }
        });


        mDonebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends every picked id as a JSON array in selection order; the answer arrives in
                // onUpdateTagsSuccess or onUpdateTagsFailed.
                TagsPayload payload = new TagsPayload();
                JsonArray jsonArray = new JsonArray();
                for (Integer id : selectedIds) {
                    jsonArray.add(id);
                }
                payload.setTags(jsonArray);
                presenter.updateTags(payload);

            }
        });


    }

    @Override
    public void onGetTagsSuccess(TagsResponse responseBook) {

        // The first fetch builds the screen; a fetch after a successful save takes the else branch
        // and leaves for ProfileActivity2.
        if (!firebaseTopicsUpdated) {

            list = responseBook.getData();
            categoryNames = new LinkedHashSet<>();
            categories = new HashMap<>();
            // Ids the server reports as selected start out picked.
            for (TagsResponseBody tag : list) {
                if (tag.isSelected()) {
                    count++;
                    selectedIds.add(tag.getId());
                }
                categoryNames.add(tag.getmCategory());
            }
            int i = 0;
            // Numbers categories in first-seen order; for example, tags in categories A, B, A, C
            // give 0 to A, 1 to B, 2 to C, and the adapter groups pages in the same order, so page
            // i shows the tags of categories.get(i).
            for (String tag : categoryNames) {
                categories.put(i, tag);
                i++;
            }

            // If this is the first use of MyPagerAdapter, its static initializer runs here and
            // reads categories.size(), so categories must be filled before it. On the last page
            // Done shows; elsewhere Done replaces Next only from 10 picks on, e.g. 7 picks give "7
            // of 10 selected" with Next.
            if (screenPosition == MyPagerAdapter.NUM_ITEMS - 1) {
                nextBtn.setVisibility(View.INVISIBLE);
                mDonebutton.setVisibility(View.VISIBLE);
                if (selectedIds.size() < 10) {
                    mSelectedItems.setText(selectedIds.size() + " of 10 selected");
                } else {
                    mSelectedItems.setText(selectedIds.size() + " selected");
                }
            } else {

                if (selectedIds.size() < 10) {
                    mSelectedItems.setText(selectedIds.size() + " of 10 selected");
                    mDonebutton.setVisibility(View.INVISIBLE);
                    nextBtn.setVisibility(View.VISIBLE);
                } else {
                    mSelectedItems.setText(selectedIds.size() + " selected");
                    nextBtn.setVisibility(View.INVISIBLE);
                    mDonebutton.setVisibility(View.VISIBLE);
                }
            }

            title.setText(categories.get(0));
            // The static initializer runs only once per class load, so the page count is reset
            // from this response each time.
            MyPagerAdapter.NUM_ITEMS = categories.size();

            // The constructor reads the static list, so list must be assigned before this line.
            myViewPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), categories);

            ViewPager.setAdapter(myViewPagerAdapter);
            ViewPager.addOnPageChangeListener(viewPagerPageChangeListener);
            ViewPager.setOffscreenPageLimit(0);

            // Highlights the first dot, matching the adapter's start page.
            addBottomDots(0);
            customLoaderAnimation.hideDialog();
        } else {

            list = responseBook.getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    list.get(i).getmTitle().replace(" ", "_");
                } else {
                    list.get(i).getmTitle().replace(" ", "_");
                }
            }
            try {

                // Leaves for the profile screen with a slide and finishes, so back does not return
                // here.
                Intent returnIntent = new Intent(this, ProfileActivity2.class);
                startActivity(returnIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();

            } catch (NullPointerException exception) {
                Tracer.debug("TAG", exception.getMessage());
            }

        }
    }

    @Override
    public void onGetTagsFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();
        // A 401 status or the message "Token is invalid" in any letter case logs the user out;
        // other failures only hide the loader.
        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onUpdateTagsSuccess(TagsPayloadResponse response) {
        customLoaderAnimation.hideDialog();
        // Set before re-fetching, so that fetch's success takes the branch that opens
        // ProfileActivity2 instead of rebuilding the pager.
        firebaseTopicsUpdated = true;
        presenter.getTags();
    }

    @Override
    public void onUpdateTagsFailed(ErrorResponse errorResponse) {
        customLoaderAnimation.hideDialog();

        if (errorResponse.getStatusCode() == 401 || errorResponse.getError().equalsIgnoreCase("Token is invalid")) {
            Utilites.callLogoutFromApp(this);
        }
    }

    @Override
    public void onShowLoadingView() {
        // The presenter calls this before each request; the failure callbacks, the save success
        // and the first fetch success hide it.
        customLoaderAnimation.showDialog();
    }

    /**
     * Builds one FirstFragment per category from the static list and is handed to each as its
     * SelectedItem, so picks update selectedIds, the counter and the buttons.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter implements SelectedItem, TagsView {
        /**
         * Read once when the class is first used, so categories must be non-null by then.
         */
        private static int NUM_ITEMS = categories.size();
        Map<Integer, String> map;
        List<TagsResponseBody> list1;
        List<Fragment> fragmentList;

        public MyPagerAdapter(FragmentManager fragmentManager, Map<Integer, String> categories) {
            super(fragmentManager);
            this.map = categories;
            fragmentList = new ArrayList<>();
            Map<String, ArrayList<TagsResponseBody>> tagsMap = new LinkedHashMap<>();

            // Groups tags by category in a LinkedHashMap, so pages follow the order categories
            // first appear in list, the same order as the outer categories map.
            for (int i = 0; i < list.size(); i++) {
                TagsResponseBody tag = list.get(i);
                if (tagsMap.containsKey(tag.getmCategory())) {

                    ArrayList<TagsResponseBody> arrayList = tagsMap.get(tag.getmCategory());
                    arrayList.add(tag);
                    tagsMap.put(tag.getmCategory(), arrayList);
                } else {
                    ArrayList<TagsResponseBody> arrayList = new ArrayList<>();
                    arrayList.add(tag);
                    tagsMap.put(tag.getmCategory(), arrayList);
                }
            }

            for (String s : tagsMap.keySet()) {
                // Each fragment gets its category name, this adapter as its SelectedItem, and that
                // category's tags.
                fragmentList.add(FirstFragment.newInstance(s, this, tagsMap.get(s)));
            }

        }

        // Returns total number of pages
        @Override
        public int getCount() {
            // Equals the number of distinct categories, the same count NUM_ITEMS is set to.
            return fragmentList.size();
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            // Zero-based placeholder text; the visible category name is set on title by the page
            // listener instead.
            return "Page " + position;
        }


        @Override
        public void onSelectedItemAdded(int id) {
            // The counter text counts selectedIds, so re-adding an id already present does not
            // change it.
            count++;
            selectedIds.add(id);
            // Same button rule as onGetTagsSuccess: Done on the last page, elsewhere only from 10
            // picks on.
            if (screenPosition == NUM_ITEMS - 1) {
                nextBtn.setVisibility(View.INVISIBLE);
                mDonebutton.setVisibility(View.VISIBLE);
                if (selectedIds.size() < 10) {
                    mSelectedItems.setText(selectedIds.size() + " of 10 selected");
                } else {
                    mSelectedItems.setText(selectedIds.size() + " selected");
                }
            } else {

                if (selectedIds.size() < 10) {
                    mSelectedItems.setText(selectedIds.size() + " of 10 selected");
                    mDonebutton.setVisibility(View.INVISIBLE);
                    nextBtn.setVisibility(View.VISIBLE);
                } else {
                    mSelectedItems.setText(selectedIds.size() + " selected");
                    nextBtn.setVisibility(View.INVISIBLE);
                    mDonebutton.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onSelectedItemRemoved(int id) {
            count--;
            // Set.remove takes an Object, so id is boxed and removed by value, not by position.
            selectedIds.remove(id);
            if (screenPosition == NUM_ITEMS - 1) {
                nextBtn.setVisibility(View.INVISIBLE);
                mDonebutton.setVisibility(View.VISIBLE);
                if (selectedIds.size() < 10) {
                    mSelectedItems.setText(selectedIds.size() + " of 10 selected");
                } else {
                    mSelectedItems.setText(selectedIds.size() + " selected");
                }
            } else {

                if (selectedIds.size() < 10) {
                    mSelectedItems.setText(selectedIds.size() + " of 10 selected");
                    mDonebutton.setVisibility(View.INVISIBLE);
                    nextBtn.setVisibility(View.VISIBLE);
                } else {
                    mSelectedItems.setText(selectedIds.size() + " selected");
                    nextBtn.setVisibility(View.INVISIBLE);
                    mDonebutton.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onGetTagsSuccess(TagsResponse responseBook) {

            list = new ArrayList<>();
            list = responseBook.getData();
        }

        @Override
        public void onGetTagsFailed(ErrorResponse errorResponse) {

        }

        @Override
        public void onShowLoadingView() {

        }


        @Override
        public void onUpdateTagsSuccess(TagsPayloadResponse response) {

        }


        @Override
        public void onUpdateTagsFailed(ErrorResponse errorResponse) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics under TAG each time it comes to the front.
        mFirebaseAnalytics.setCurrentScreen(this, TAG, TAG);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending fetch before teardown; a running save is not cancelled and may still
        // call back.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Redraws one bullet per page in light grey and colours currentPage; e.g. 3 pages with
     * currentPage 1 give three dots, the middle one cerulean.
     */
    private void addBottomDots(int currentPage) {

        dots = new TextView[MyPagerAdapter.NUM_ITEMS];

        dotsLayout.removeAllViews();
        for (int i = 0; i < MyPagerAdapter.NUM_ITEMS; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(20);
            dots[i].setTextColor(getResources().getColor(R.color.light_grey));
            dotsLayout.addView(dots[i]);
        }

        // Guards zero pages, where indexing dots[currentPage] would throw.
        if (dots.length > 0) {
            dots[currentPage].setTextColor(getResources().getColor(R.color.cerulean));
        }
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            // Stored so the adapter's pick callbacks know whether this is the last page.
            screenPosition = position;

            if (position == MyPagerAdapter.NUM_ITEMS - 1) {
                nextBtn.setVisibility(View.INVISIBLE);
                mDonebutton.setVisibility(View.VISIBLE);
                if (selectedIds.size() < 10) {
                    mSelectedItems.setText(selectedIds.size() + " of 10 selected");
                } else {
                    mSelectedItems.setText(selectedIds.size() + " selected");
                }
            } else {

                if (selectedIds.size() < 10) {
                    mSelectedItems.setText(selectedIds.size() + " of 10 selected");
                    mDonebutton.setVisibility(View.INVISIBLE);
                    nextBtn.setVisibility(View.VISIBLE);
                } else {
                    mSelectedItems.setText(selectedIds.size() + " selected");
                    nextBtn.setVisibility(View.INVISIBLE);
                    mDonebutton.setVisibility(View.VISIBLE);
                }
            }
            // The page index keys categories, so the title follows the same order as the pages.
            title.setText(categories.get(position));
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    private int getItem(int i) {
        // Current page plus the offset; nextBtn passes +1.
        return ViewPager.getCurrentItem() + i;
    }


    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always asks whether to save the tags.
        showTagsDialog();
    }

    private void showTagsDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.currency_upgrade_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        TextView mNo = view.findViewById(R.id.custom_dialog_no);
        TextView mYes = view.findViewById(R.id.custom_dialog_yes);
        TextView message = view.findViewById(R.id.custom_dialog_txt_message);

        mNo.setText(getString(R.string.logout_no));
        mYes.setText(getString(R.string.logout_yes));
        message.setText(getString(R.string.do_you_want_save_tags));
        AlertDialog dialog = builder.create();

        // Yes saves like Done; leaving then waits for the save and the re-fetch to succeed.
        mYes.setOnClickListener(view1 -> {

            TagsPayload payload = new TagsPayload();
            JsonArray jsonArray = new JsonArray();
            for (Integer id : selectedIds) {
                jsonArray.add(id);
            }
            payload.setTags(jsonArray);
            presenter.updateTags(payload);
            dialog.dismiss();
        });

        // No leaves without saving, using the opposite slide to the exit after a save.
        mNo.setOnClickListener(view12 -> {
            Intent returnIntent = new Intent(AppTagsActivity.this, ProfileActivity2.class);
            startActivity(returnIntent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
            dialog.dismiss();
        });
        dialog.show();

    }


}
