/*
 * Shows the free-trial screen, which offers two choices: go on to the dashboard or open the
 * subscription plan screen.
 */
package com.velrino.aol.welcome_module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.R;
import com.velrino.aol.core.PlanScreenRedirection;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.subscription_plan.subscriptionPlan.view.activity.SubscriptionPlanActivity;

public class FreeTrailActivity extends AppCompatActivity {
/**
 * Both buttons are looked up in onCreate and must exist in activity_free_trail_new; otherwise
 * findViewById returns null and setting their listeners fails.
 */
Button upgradeNow,upgradeLater;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_trail_new);
        upgradeNow=findViewById(R.id.upgradeNow);
        upgradeLater=findViewById(R.id.upgradeLater);
        // Upgrade later goes straight to the dashboard, and finish drops this screen so Back does
        // not return to it.
        upgradeLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreeTrailActivity.this, DashBoardActivity.class);
                startActivity(intent);
                finish();
            }
        });
        upgradeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores this screen's name in PlanScreenRedirection before the plan screen
                // starts; finish then drops this screen from the back stack here as well.
                PlanScreenRedirection.setScreenName("FreeTrailActivity");
                Intent intent = new Intent(FreeTrailActivity.this, SubscriptionPlanActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
