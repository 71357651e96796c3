/*
 * Bridges two callbacks to the host activity. Window insets go to ZDViewAllActivity's top spacer
 * sizing, and fragment results carry a Locator that moves the reader. Each callback casts the
 * activity, so an instance works only for the callback matching its host type and otherwise throws
 * ClassCastException.
 */
package com.zoho.desk.conversation.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderActivity
import org.readium.r2.shared.publication.Locator

// Sizes the status bar spacer of ZDViewAllActivity and handles the outline result
// of ReaderActivity.
class InsetsAndResultListener(val activity: AppCompatActivity) :
    OnApplyWindowInsetsListener, FragmentResultListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return (activity as ZDViewAllActivity).applyTopSpaceInsets(v, insets)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val readerActivity = activity as ReaderActivity
        // A missing locator entry throws IllegalArgumentException before navigation, and the
        // request key is not checked.
        val locator = requireNotNull(result.getParcelable<Parcelable>("locator")) as Locator
        readerActivity.readerFragment.goToLocator(locator)
        readerActivity.supportFragmentManager.popBackStack()
    }
}
