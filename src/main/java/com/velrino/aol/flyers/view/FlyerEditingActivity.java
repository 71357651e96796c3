/*
 * Edits the six text lines of a flyer before previewing it. On start it shows the six labels saved
 * in shared preferences. It fills the inputs either from extras passed back with the intent or
 * from earlier values saved in preferences. Save trims the inputs, passes them to
 * FlyerPreviewActivity and closes this screen. Both the toolbar back arrow and the system back key
 * instead open HappinessProgramActivity with a slide animation and close this screen.
 */
package com.velrino.aol.flyers.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrino.aol.R;
import com.velrino.aol.flyers.adapter.FlyersEditingAdapter;
import com.velrino.aol.flyers.model.FlyerBasedCategoryFields;
import com.velrino.aol.utilities.SharedPrefsHelper;

public class FlyerEditingActivity extends AppCompatActivity implements FlyersEditingAdapter.onClickItem
{
    private static final String TAG = "FlyerEditingActivity";
    @BindView(R.id.editflyer_input_line1)
    EditText etLineOne;
    @BindView(R.id.editflyer_input_line2)
    EditText etLineTwo;
    @BindView(R.id.editflyer_input_line3)
    EditText etLinethree;
    @BindView(R.id.editflyer_input_line4)
    EditText etLinefour;
    @BindView(R.id.editflyer_input_line5)
    EditText etLinefive;
    @BindView(R.id.editflyer_input_line6)
    EditText etLineSix;
    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.textView_flyerEditingActivity)
    TextView mFlyerEditMsg;
    @BindView(R.id.editflyer_btn_save)
    Button mPreviewButton;

    @BindView(R.id.tv_label1)
    TextView textLabel_one;
    @BindView(R.id.tv_label2)
    TextView textLabel_two;
    @BindView(R.id.tv_label3)
    TextView textLabel_three;
    @BindView(R.id.tv_label4)
    TextView textLabel_four;
    @BindView(R.id.tv_label5)
    TextView textLabel_five;
    @BindView(R.id.tv_label6)
    TextView textLabel_six;

    //traditional fetch data
    private String lineOne, lineTwo, lineThree, linefour, lineFive, linesix;
    private FlyersEditingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyer_editing);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates; every bound field is null until then.
        ButterKnife.bind(this);

        mToolbarTitle.setText(R.string.edit_flyer_details);
        mFlyerEditMsg.setText(getString(R.string.enter_your_flyer_details));
        // The shared toolbar's search and notification icons are not used on this screen.
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        //Add Back Click event
        mToolbar.setNavigationOnClickListener((View v) ->
        {
            // Inside a lambda, super refers to the activity's superclass, so this skips the
            // overridden onBackPressed and callBackButton runs once, not twice.
            callBackButton();
            super.onBackPressed();
        });

        //Traditional prefs
        String oldValue1 = (String) SharedPrefsHelper.getInstance().get("etline1");
        String oldValue2 = (String) SharedPrefsHelper.getInstance().get("etline2");
        String oldValue3 = (String) SharedPrefsHelper.getInstance().get("etline3");
        String oldValue4 = (String) SharedPrefsHelper.getInstance().get("etline4");
        String oldValue5 = (String) SharedPrefsHelper.getInstance().get("etline5");
        String oldValue6 = (String) SharedPrefsHelper.getInstance().get("etline6");

        String str_val1 = (String) SharedPrefsHelper.getInstance().get("label1");
        String str_val2 = (String) SharedPrefsHelper.getInstance().get("label2");
        String str_val3 = (String) SharedPrefsHelper.getInstance().get("label3");
        String str_val4 = (String) SharedPrefsHelper.getInstance().get("label4");
        String str_val5 = (String) SharedPrefsHelper.getInstance().get("label5");
        String str_val6 = (String) SharedPrefsHelper.getInstance().get("label6");

        //Preview fetch data
        Intent intent = getIntent();
        // Incoming extras use the keys line1 to line6, which differ from the line_one to line_six
        // keys this screen sends to the preview.
        String line1 = intent.getStringExtra("line1");
        String line2 = intent.getStringExtra("line2");
        String line3 = intent.getStringExtra("line3");
        String line4 = intent.getStringExtra("line4");
        String line5 = intent.getStringExtra("line5");
        String line6 = intent.getStringExtra("line6");

        if(line1 != null)
        {
            etLineOne.setText(line1);
        }

        if(line2 != null)
        {
            etLineTwo.setText(line2);
        }

        if(line3 != null)
        {
            etLinethree.setText(line3);
        }

        if(line4 != null)
        {
            etLinefour.setText(line4);
        }

        if(line5 != null)
        {
            etLinefive.setText(line5);
        }

        // Only line6 decides the fallback. When it is absent, all six inputs are overwritten with
        // the saved values, even those just set from extras. For example, extras with line1 to
        // line5 but no line6 end up showing the six saved preference values.
        if(line6 != null)
        {
            etLineSix.setText(line6);
        }else
        {
            etLineOne.setText(oldValue1);
            etLineTwo.setText(oldValue2);
            etLinethree.setText(oldValue3);
            etLinefour.setText(oldValue4);
            etLinefive.setText(oldValue5);
            etLineSix.setText(oldValue6);
        }

        // Labels always come from preferences, whatever the intent carries.
        textLabel_one.setText(str_val1);
        textLabel_two.setText(str_val2);
        textLabel_three.setText(str_val3);
        textLabel_four.setText(str_val4);
        textLabel_five.setText(str_val5);
        textLabel_six.setText(str_val6);
    }

    @OnClick(R.id.editflyer_btn_save)
    void btnPreview()
    {
        // Values are trimmed, so surrounding spaces never reach the preview; empty inputs are
        // still passed on as empty strings.
        lineOne = etLineOne.getText().toString().trim();
        lineTwo = etLineTwo.getText().toString().trim();
        lineThree = etLinethree.getText().toString().trim();
        linefour = etLinefour.getText().toString().trim();
        lineFive = etLinefive.getText().toString().trim();
        linesix = etLineSix.getText().toString().trim();

        Intent intent = new Intent(FlyerEditingActivity.this, FlyerPreviewActivity.class);
        intent.putExtra("line_one", lineOne);
        intent.putExtra("line_two", lineTwo);
        intent.putExtra("line_three", lineThree);
        intent.putExtra("line_four", linefour);
        intent.putExtra("line_five", lineFive);
        intent.putExtra("line_six", linesix);

        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving the preview does not
        // return here.
        finish();
    }

    @Override
    public void onClickfield(FlyerBasedCategoryFields flyerBasedCategoryFields, int position)
    {

    }

    @Override
    public void onBackPressed()
    {
        // The program screen is started before the default back handling runs, so back leads there
        // rather than to whatever was below this screen.
        callBackButton();
        super.onBackPressed();
    }

    private void callBackButton()
    {
        // The transition override must follow startActivity to apply to that switch. The program
        // screen is opened explicitly rather than reached through the back stack.
        startActivity(new Intent(this, HappinessProgramActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

}
