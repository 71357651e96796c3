package com.velrino.aol.epub.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.epub.utils.launch_manager.ActivityLaunchManager;

/** The e-book screens' base: each has the launcher that opens the reader, its settings and its bookmarks. */
public class BaseActivity extends AppCompatActivity {
    protected ActivityLaunchManager mActivityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityManager = new ActivityLaunchManager(this);
    }

    public ActivityLaunchManager getActivityManager() {
        return mActivityManager;
    }
}
