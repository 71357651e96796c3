package actions

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity

/**
 * The subscription screen's back press: back through its own pages first, then the screen closes.
 */
class MyNotesRefreshAction(private val activity: SubscriptionActivity, private val kind: Int) :
    (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_subs_fragment) as? NavHostFragment
        if (navHost?.navController?.popBackStack() != true) activity.finish()
    }
}
