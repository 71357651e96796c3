/*
 * Shows the recommendation preface screen. Its start button opens the content language screen with
 * the action_type extra "LoginAndSignupActivity" and slides it in from the right. It then finishes
 * this activity, so going back does not return here.
 */
package com.velrino.aol.authenticaton;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.R;
import com.velrino.aol.language.view.ui.ContentLanguageActivity;

public class PrefaceRecommendationActivity extends AppCompatActivity {

    Button mStartBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommendation_preface_layout);

        mStartBtn = findViewById(R.id.start_btn);

        mStartBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, ContentLanguageActivity.class);
            intent.putExtra("action_type", "LoginAndSignupActivity");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            finish();
        });
    }
}
