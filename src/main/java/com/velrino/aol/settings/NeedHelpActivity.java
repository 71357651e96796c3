/*
 * Runs the support screen. After the layout is set and the views are bound, it titles the toolbar,
 * hides the search and notification icons and shows the app version. Each support row has a click
 * handler that does one of three things: it opens another in-app screen, hands off to an external
 * app through an implicit intent, or shows a dialog before dialling. FAQ and about-us finish this
 * screen, while feedback leaves it on the back stack. Toolbar navigation and the back key both
 * return to the dashboard.
 */
package com.velrino.aol.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.view.QuestionsBotherationsActivity;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.settings.faq.view.FaqActivity;
import com.velrino.aol.utilities.Utilites;

public class NeedHelpActivity extends AppCompatActivity {

    @BindView(R.id.activity_setting_feedback_layout)
    LinearLayout mLtFeedback;
    @BindView(R.id.activity_setting_faq_layout)
    LinearLayout mLtFaq;
    @BindView(R.id.activity_setting_phone_layout)
    LinearLayout mPhone;
    @BindView(R.id.activity_setting_email_layout)
    LinearLayout mEmail;
    @BindView(R.id.activity_setting_fab_help_layout)
    LinearLayout fabHelp;
    @BindView(R.id.activity_setting_about_us_layout)
    LinearLayout aboutUs;

    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_version_name)
    TextView tvVersionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_help);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout, and every bound field stays null until this call.
        ButterKnife.bind(this);


        mToolbarTitle.setText(R.string.app_support);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        // Navigation shares callDashboard with the back key, so both exits start the dashboard and
        // finish this screen instead of returning to whatever preceded it.
        mToolbar.setNavigationOnClickListener(view -> callDashboard());

        tvVersionName.setText(Utilites.getAppVersionName());
    }

    @OnClick(R.id.activity_setting_faq_layout)
    void faq() {
        Intent intent = new Intent(this, FaqActivity.class);
        intent.putExtra("action_type", "SettingActivity");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing after starting removes this screen from the back stack, so backing out of the
        // FAQ does not come back here.
        finish();
    }



    @OnClick(R.id.activity_setting_fab_help_layout)
    void fabHelp() {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_VIEW);
        String url = "https://api.whatsapp.com/send?phone=15550100000&text=";

        intent.setData(Uri.parse(url));

        // Restricting the intent to one package keeps the link from opening in a browser.
        // startActivity throws ActivityNotFoundException when nothing resolves, hence the install
        // check before it.
        intent.setPackage("com.whatsapp");

        if (checkWhatsAppInstalled()) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "Whatsapp not installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reports presence by whether the package lookup succeeds: returned info means installed,
     * NameNotFoundException means not. The info itself is discarded.
     */
    private boolean checkWhatsAppInstalled() {
        PackageManager package_manager = getPackageManager();
        try {
            package_manager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @OnClick(R.id.activity_setting_about_us_layout)
    void aboutUs() {
        startActivity(new Intent(this, AboutUsActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @OnClick(R.id.activity_setting_feedback_layout)
    void feedback() {
        startActivity(new Intent(this,QuestionsBotherationsActivity.class));
        // Unlike faq and aboutUs, this handler does not call finish, so backing out of the
        // feedback screen returns here.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }



    @OnClick(R.id.activity_setting_phone_layout)
    void makeCall() {
        showCallDialog();
    }


    @OnClick(R.id.activity_setting_email_layout)
    void sendEmail() {
        goToEmail();
    }

    @Override
    public void onBackPressed() {
        callDashboard();
        super.onBackPressed();

    }

    private void callDashboard() {
        startActivity(new Intent(this, DashBoardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    private void showCallDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_layout_country_state);
        dialog.setCancelable(true);
        // These lookups search the dialog's own content view, so they only work after
        // setContentView and depend on that layout containing these three ids.
        TextView okButton = dialog.findViewById(R.id.custom_dialog_ok);
        TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
        TextView dialogMessage = dialog.findViewById(R.id.dialogTitle_message);
        dialogTitle.setText(getString(R.string.call_with_number, "+15550100000"));
        dialogMessage.setText(R.string.call_for_support);
        okButton.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed and the user still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+15550100000")));
            dialog.dismiss();
        });
        dialog.show();
    }

    private void goToEmail() {
        // ACTION_SENDTO with a mailto URI matches only apps that handle mail addresses. If none is
        // installed, startActivity throws, and the catch below shows a toast instead.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + "support@helpdesk.example"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No email app installed", Toast.LENGTH_SHORT).show();
        }
    }


}
