package com.velrino.aol.epub.view.activity;

import android.os.Bundle;

/** An e-book screen shown over the reader (its settings, its bookmarks): a tap outside closes it. */
public abstract class BaseDialogActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
    }
}
