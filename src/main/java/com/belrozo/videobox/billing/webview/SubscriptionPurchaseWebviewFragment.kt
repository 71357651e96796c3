/*
 * Hosts the subscription purchase page as a lazily loaded dialog fragment. It forwards lifecycle,
 * permission and result callbacks to a SubscriptionPurchaseLogic, and receives purchase outcomes
 * through PurchaseSuccessCallback. onCreate reads the upgrade flag and gives the logic a
 * PageController before any data loads. A success callback is queued on the event task manager.
 * When that task runs against this fragment, it shows a non-cancelable dialog whose text depends
 * on the upgrade flag and whose button depends on the callback's value.
 */
package com.belrozo.videobox.billing.webview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.billing.SubscriptionActivity
import us.zoom.module.api.IMainService
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.proguard.ExportablePage
import us.zoom.proguard.PageController
import us.zoom.proguard.PurchaseSuccessCallback
import us.zoom.proguard.ServiceLocator3
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment
import us.zoom.videomeetings.R

class SubscriptionPurchaseWebviewFragment : ZMLazyLoadDialogFragment(), ExportablePage, PurchaseSuccessCallback {

    companion object {
        private const val TAG = "SubscriptionPurchaseWebviewFragment"
        const val URL_KEY = "KEY_URL"

        @JvmStatic
        fun showActivity(activity: ZMActivity, arguments: Bundle, url: String?) {
            // Mutates the caller's bundle with the URL and module_type before opening the page
            // through SimpleActivity.
            arguments.putString(URL_KEY, url)
            arguments.putInt("module_type", 33)
            SimpleActivity.show(
                activity,
                SubscriptionPurchaseWebviewFragment::class.java.name,
                arguments,
                0
            )
        }

    }

    /**
     * The fragment serves as both of the first two arguments. The location is read when the
     * fragment is constructed; 41 applies only when arguments is null, since Bundle.getInt returns
     * 0 for a key missing from an existing bundle.
     */
    private val logic = SubscriptionPurchaseLogic(
        this,
        this,
        arguments?.getInt("FROM_LOCATION_KEY") ?: 41
    )

    /**
     * Set in onCreate from the arguments; stays false when there are no arguments or the key is
     * absent.
     */
    private var upgrade = false

    override fun dismiss() {
        finishFragment(true)
    }

    override fun onSubscriptionSuccess(success: Boolean) {
        val eventTaskManager = getNonNullEventTaskManagerOrThrowException()
        // The dialog is deferred as an event task under this name, so it appears when the task
        // manager runs the task against a UI target, not inside this callback.
        eventTaskManager.push(
            "sinkBillingSubscriptionSuccess",
            object : EventTask("sinkBillingSubscriptionSuccess") {
                override fun run(ui: EventTarget) {
                    // The ui argument only decides between showing and reporting; the dialog
                    // itself is always shown on this fragment instance.
                    if (ui is SubscriptionPurchaseWebviewFragment) {
                        this@SubscriptionPurchaseWebviewFragment.showSuccessDialog(success)
                    } else {
                        ErrorReporter.report("onBillingSubscriptionExpired")
                    }
                }
            }
        )
    }

    override fun lazyLoadData() {
        logic.executeBusinessForNavigate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logic.onCreate(savedInstanceState)
        // Read after the logic's onCreate, so the logic's own onCreate runs before upgrade is set.
        upgrade = arguments?.getBoolean(SubscriptionActivity.getUpgradeKey()) ?: false
        // Without a context the controller stays null.
        logic.controller = context?.let { ctx ->
            PageController(ctx)
        }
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
        // The logic tears down before the base call, while the view still exists.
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

    override fun onbackpressed(): Boolean {
        return logic.onbackpressed()
    }

    private fun showSuccessDialog(showOnboarding: Boolean) {
        // A detached fragment has no context, so the result is dropped with no dialog.
        val ctx = context ?: return
        val builder = ZmAlertDialog.Builder(ctx)
        // The upgrade path ignores showOnboarding and always offers an OK button that closes the
        // page.
        if (upgrade) {
            builder.setTitle(R.string.zm_inapp_subscription_upgrade_success_title_287870)
            builder.setMessage(R.string.zm_inapp_subscription_upgrade_success_desc_287870)
            builder.setCenterContent(true)
            builder.applyDefaultStyle()
            // Not cancelable, so the button is the only way out, and each button in this method
            // ends with dismiss().
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.zm_btn_ok) { _, _ -> dismiss() }
            builder.create().show()
            return
        }
        builder.setTitle(R.string.zm_subscription_success_dialog_title_287238)
        builder.setMessage(R.string.zm_subscription_success_dialog_message_287238)
        builder.setCenterContent(true)
        builder.applyDefaultStyle()
        builder.setCancelable(false)
        // showOnboarding carries the success value from onSubscriptionSuccess: true replaces the
        // OK button with one that first opens the phone tab onboarding.
        if (showOnboarding) {
            builder.setPositiveButton(R.string.zm_subscription_upgrade_title_1194732) { _, _ ->
                // Open the phone tab onboarding before closing this page.
                activity?.let { act ->
                    ServiceLocator3.getInstance().getService(IMainService::class.java)
                        ?.showPhoneTabOnboardingFragment(act)
                }
                // Runs even when there is no activity or no main service, so the page closes
                // whether or not onboarding opened.
                dismiss()
            }
        } else {
            builder.setPositiveButton(R.string.zm_btn_ok) { _, _ -> dismiss() }
        }
        builder.create().show()
    }

}
