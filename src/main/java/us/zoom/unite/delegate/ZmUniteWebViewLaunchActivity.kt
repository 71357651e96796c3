/*
 * Shows ZmUniteWebViewDialog from any Context. showWebViewDialog puts the web view id and dialog
 * parameters into an intent for this activity, and onCreate reads them back and shows the dialog
 * on its own fragment manager. The dialog finishes this activity when it is dismissed.
 */
package us.zoom.unite.delegate

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unify.webview.UnifyWebViewData.UnifyWebViewDialogParam

private const val TAG = "ZmUniteWebViewLaunchActivity"
private const val KEY_WEBVIEW_ID = "key_webview_id"
private const val KEY_DIALOG_PARAM = "key_dialog_param"

internal class ZmUniteWebViewLaunchActivity : ZMActivity() {

    companion object {
        @JvmStatic
        fun showWebViewDialog(
            context: Context,
            webViewId: String,
            dialogParam: UnifyWebViewDialogParam
        ) {
            val intent = Intent(context, ZmUniteWebViewLaunchActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context, and NO_ANIMATION keeps the
                // launch transition from showing.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra(KEY_WEBVIEW_ID, webViewId)
                putExtra(KEY_DIALOG_PARAM, dialogParam)
            }
            ActivityLauncher2.startActivity(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webViewId = intent?.getStringExtra(KEY_WEBVIEW_ID)
        // API 33 and later read through DialogParamIntentReader, older releases through
        // getSerializableExtra; either can yield null.
        val dialogParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DialogParamIntentReader.getDialogParamFromIntent(intent!!) as UnifyWebViewDialogParam?
        } else {
            intent!!.getSerializableExtra(KEY_DIALOG_PARAM) as UnifyWebViewDialogParam?
        }

        // A missing id or missing parameters end the activity at once, since there would be
        // nothing to show.
        if (webViewId.isNullOrEmpty()) {
            Logger4.error(TAG, "the webViewId is null, finish")
            finish()
            return
        }
        if (dialogParam == null) {
            Logger4.error(TAG, "the dialogParam is null, finish")
            finish()
            return
        }
        ZmUniteWebViewDialog.show(supportFragmentManager, webViewId, dialogParam)

    }
}
