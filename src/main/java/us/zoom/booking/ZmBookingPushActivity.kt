/*
 * Shows a booking page in its own activity by hosting a ZmBookingFragment. createIntent packs the
 * URL, transition type and hidden-navigation flag as string extras. onCreate hands only the URL to
 * the fragment, under the argument key "booking_jump_url".
 */
package us.zoom.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import androidx.appcompat.app.AppCompatActivity

import us.zoom.proguard.startSafeTransaction
import us.zoom.videomeetings.R

class ZmBookingPushActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zm_booking_activity_push)

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string.
            val bookingJumpUrl = intent.getStringExtra(EXTRA_URL).orEmpty()
            val fragment = ZmBookingFragment().apply {
                arguments = bundleOf(
                    "booking_jump_url" to bookingJumpUrl
                )
            }
            supportFragmentManager.startSafeTransaction {
                setAddToBackStack(false)
                setReorderingAllowed(true)
                add(R.id.zm_booking_fragment_container, fragment, null)
            }
        }
    }

    companion object {
        private const val EXTRA_URL = "zm_booking_extra_url"
        private const val EXTRA_TRANSITION_TYPE = "zm_booking_extra_transition_type"
        private const val EXTRA_IS_HIDDEN_NAVIGATION = "zm_booking_extra_is_hidden_navigation"

        /**
         * The extras use the private keys above, so callers build the intent here instead of
         * filling in extras themselves.
         */
        fun createIntent(
            context: Context,
            url: String,
            transitionType: String,
            isHiddenNavigation: String
        ): Intent {
            return Intent(context, ZmBookingPushActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TRANSITION_TYPE, transitionType)
                putExtra(EXTRA_IS_HIDDEN_NAVIGATION, isHiddenNavigation)
            }
        }
    }
}
