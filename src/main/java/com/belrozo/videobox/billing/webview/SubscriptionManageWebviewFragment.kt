/*
 * Hosts the subscription management page as a lazily loaded dialog fragment that hands nearly all
 * work to a SubscriptionManageLogic instance. The companion entry points write the URL into the
 * caller's bundle and open the fragment through SimpleActivity. Each lifecycle callback forwards
 * to the logic after the base call, except view teardown, which runs the logic first. Data loading
 * waits for lazyLoadData, and view creation is reported straight to SubscriptionManager and
 * SubscriptionTracker rather than to the logic.
 */
package com.belrozo.videobox.billing.webview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.billing.SubscriptionManager
import us.zoom.proguard.ExportablePage
import us.zoom.proguard.SubscriptionTracker
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment

class SubscriptionManageWebviewFragment : ZMLazyLoadDialogFragment(), ExportablePage {

    companion object {
        const val URL_KEY = "KEY_URL"

        @JvmStatic
        fun showFragment(fragment: Fragment, arguments: Bundle, url: String?) {
            // Writes into the caller's bundle, so that same Bundle instance afterwards carries
            // URL_KEY and module_type; a null url is stored as null.
            arguments.putString(URL_KEY, url)
            arguments.putInt("module_type", 33)
            SimpleActivity.show(
                fragment,
                SubscriptionManageWebviewFragment::class.java.name,
                arguments,
                0,
                3,
                false,
                1,
            )
        }

        @JvmStatic
        fun showActivity(activity: ZMActivity, arguments: Bundle, url: String?) {
            // Same bundle writes as showFragment, but the page opens from an activity through the
            // shorter SimpleActivity.show overload.
            arguments.putString(URL_KEY, url)
            arguments.putInt("module_type", 33)
            SimpleActivity.show(
                activity,
                SubscriptionManageWebviewFragment::class.java.name,
                arguments,
                0,
            )
        }

    }

    /**
     * Built by the field initializer with this fragment, so it exists before any lifecycle
     * callback reaches it.
     */
    private val logic = SubscriptionManageLogic(this)

    override fun dismiss() {
        // Dismissal goes through finishFragment(true) instead of the base implementation.
        finishFragment(true)
    }

    override fun lazyLoadData() {
        // Navigation work starts here rather than in onCreate, so it runs only when the lazy-load
        // base calls for data.
        logic.executeBusinessForNavigate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logic.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return logic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        logic.onDestroy()
    }

    override fun onDestroyView() {
        // The logic tears down before the base call, while the fragment's view still exists.
        logic.onDestroyView()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logic.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        logic.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        logic.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both notifications fire on every view creation, so a recreated view reports the page as
        // shown again.
        SubscriptionManager.onManagePageShown()
        SubscriptionTracker.trackPageShown()
    }

    override fun onbackpressed(): Boolean {
        // The logic's answer is returned unchanged as the back-press result.
        return logic.onBackPressed()
    }
}
