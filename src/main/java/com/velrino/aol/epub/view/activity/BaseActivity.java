package com.velrino.aol.epub.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.epub.utils.launch_manager.ActivityLaunchManager;

/**
 * The e-book screens' base: each has the launcher that opens the reader, its settings and its
 * bookmarks, and finds its views and sets its listeners in its own two steps.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected ActivityLaunchManager mActivityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityManager = new ActivityLaunchManager(this);
    }

    protected abstract void findView();

    protected abstract void setListeners();

    public ActivityLaunchManager getActivityManager() {
        return mActivityManager;
    }
}
