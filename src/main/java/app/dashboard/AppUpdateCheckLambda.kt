/*
 * Reads the main JSON config and, on the main thread, acts only when applicationUpdate.isAllow is
 * 1. If forceUpdate is 1 and updateVersion is at least 3001093, it shows a non-cancelable dialog
 * whose message, button texts and visibility come from a second read of the updateType section.
 * Otherwise it asks the activity's sessionManager for update info and attaches a success listener.
 * The update button gets a DialogHelper that holds an ActivityRef.
 */
package app.dashboard

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.camera.camera2.internal.p1_2
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBaseBinding
import app.update.DialogCloseListener
import app.update.DialogHelper
import app.update.DialogUpdateListener
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.utils.AppUtils
import com.zoho.answerbot.chat.database.m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUpdateCheckLambda(val activity: DashboardActivity)  {

    suspend operator fun invoke() {

        // The config is read in the caller's coroutine context, and only the view work below
        // switches to Dispatchers.Main.
        val response = AppUtils.getMainJson(activity)

     withContext(Dispatchers.Main) {

         // A null value or any value other than 1, such as 0, skips every branch and shows
         // nothing.
         if(response.others?.applicationUpdate?.isAllow != null && response.others.applicationUpdate.isAllow == 1){

             // Any forceUpdate other than 1, including null, takes the else branch below. A
             // forceUpdate of 1 with a version under 3001093 shows nothing at all.
             if(response.others.applicationUpdate.updateType?.forceUpdate != null&& response.others.applicationUpdate.updateType.forceUpdate == 1) {

                 // the forced update dialog is shown only for an update version of at least 3001093
                 if (response.others.applicationUpdate.updateType.updateVersion!! >= 3001093) {

                     val dialogHelper = DialogHelper()
                     dialogHelper.activityRef = ActivityRef(activity)

                     val layoutId = R.layout.alert_force_update_dialog
                     val binding = DataBindingUtil.inflate<DialogBaseBinding>(
                         activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                         layoutId,
                         null,
                         false
                     )
                     val titleView = binding.titleText
                     val closeView = binding.closeButton

                     val builder = AlertDialog.Builder(activity)
                     val alertView = binding.root

                     builder.setView(alertView)
                     builder.setCancelable(false)
                     val dialog = builder.create()
                     dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                     dialog.show()

                     val response1 = AppUtils.getMainJson(activity)

                     // If any link of the chain is null, the text is set to null rather than left
                     // unchanged.
                     binding.cancelButton.text = response1.others?.applicationUpdate?.updateType?.updateMsg?.toString()

                     // closeView carries the updateButton text and stays visible only when its
                     // isAllow is 1. Otherwise it is removed from the layout with GONE.
                     if ((response1.others?.applicationUpdate?.updateType?.updateButton?.isAllow != null) && (response1.others.applicationUpdate.updateType.updateButton.isAllow == 1)) {
                         closeView.text = response1.others.applicationUpdate.updateType.updateButton.text.toString()
                         closeView.visibility = View.VISIBLE
                     }
                     else{
                         closeView.visibility = View.GONE
                     }
                     // titleView shows the closeButton text under the same isAllow rule.
                     if(response1.others?.applicationUpdate?.updateType?.closeButton?.isAllow != null && response1.others.applicationUpdate.updateType.closeButton.isAllow ==1 ){
                         titleView.text =response1.others.applicationUpdate.updateType.closeButton.text.toString()
                         titleView.visibility = View.VISIBLE
                     }
                     else{
                         titleView.visibility = View.GONE
                     }


                     // Each view's listener matches the section its text came from: titleView
                     // (closeButton text) gets DialogCloseListener with the dialog, and closeView
                     // (updateButton text) gets DialogUpdateListener.
                     titleView.setOnClickListener(DialogCloseListener(dialog, 0))
                     closeView.setOnClickListener(DialogUpdateListener(dialogHelper))

                 }
             }
             else {
                 val appUpdateManager = activity.sessionManager

                 val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

                 val sessionQuery = m_2(activity, 5)

                 // Only a success listener is attached to the info task, built from the query
                 // bound to the activity.
                 appUpdateInfoTask.addOnSuccessListener(p1_2(sessionQuery))

             }
            }

        }
    }

    class ActivityRef(val activity: DashboardActivity )
}
