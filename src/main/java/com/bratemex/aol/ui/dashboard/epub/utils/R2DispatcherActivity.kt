/*
 * Without showing any UI, takes a Uri from the incoming intent, forwards it to MainEbookActivity
 * and finishes at once, whether or not a Uri was found.
 */
package com.bratemex.aol.ui.dashboard.epub.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bratemex.aol.ui.dashboard.epub.MainEbookActivity
import timber.log.Timber

/**
 * Receives a shared or viewed link and opens it in [MainEbookActivity].
 */
class R2DispatcherActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A text/plain share is parsed from its text, other shares use the stream extra, and any
        // other action uses the intent data.
        val url: Uri? = when {
            intent.action == Intent.ACTION_SEND -> {
                if ("text/plain" == intent.type) {
                    intent.getStringExtra(Intent.EXTRA_TEXT)?.let { Uri.parse(it) }
                } else {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM)
                }

            }
            else -> intent.data
        }

        if (url == null) {
            Timber.d("Got an empty intent.")
        } else {
            val intent1 = Intent(this, MainEbookActivity::class.java)
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent1.data = url
            startActivity(intent1)
        }

        // Runs on both paths, so this activity never stays on the back stack.
        finish()
    }

}
