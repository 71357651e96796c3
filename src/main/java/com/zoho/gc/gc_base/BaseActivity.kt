package com.zoho.gc.gc_base

import android.os.Bundle

/**
 * * user need not worry my opening bidi support [use layout and text direction card for bidi
 * supported language ]
 */
open class BaseActivity : androidx.appcompat.app.AppCompatActivity() {


    /**
     * Applies layout and text direction to the root content view after the base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZDUtil.setLayoutAndTextDirection(findViewById(android.R.id.content))
    }

}
