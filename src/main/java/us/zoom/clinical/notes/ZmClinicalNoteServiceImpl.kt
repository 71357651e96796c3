/*
 * Clinical notes service found by route: it supplies the module, the patient list fragment and a
 * route bundle, and it passes clinical note push events on to a listener. registerZPNSListener
 * stores the listener and registers this object with the main service for push events.
 * onPushNotifyClinicalNoteEvent logs each event and forwards it. unregisterZPNSListener clears the
 * listener and unregisters. Only one listener is held, so a second registration replaces the
 * first.
 */
package us.zoom.clinical.notes

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrozo.videobox.conference.helper.ConfBundleHelper
import com.belrozo.videobox.mainboard.module.MultisetCopyFunction
import us.zoom.annotation.ZmRoute
import us.zoom.clinical.notes.patient.CNotePtListFragment
import us.zoom.core.model.ZmMainboardType
import us.zoom.module.api.IMainService
import us.zoom.module.api.clinicalnotes.IZClinicalNoteService
import us.zoom.proguard.ClinicalNoteModule
import us.zoom.proguard.ConfDocsModule
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageEvent
import us.zoom.proguard.PushEventListener
import us.zoom.proguard.ServiceLocator3

@ZmRoute(
    group = "clinicalnote",
    name = "IZClinicalNoteService",
    path = "/clinicalnotes/ZClinicalNoteService")
class ZmClinicalNoteServiceImpl: IZClinicalNoteService, PushEventListener {

    /**
     * Callback that receives each pushed clinical note event as a note name and a file status.
     */
    interface ZPNSListener : IListener2 {
        fun onPushNotifyClinicalNoteEvent(
            note_name: String,
            file_status: Int
        )
    }

    /**
     * Set by registerZPNSListener and cleared by unregisterZPNSListener; while null, push events
     * are only logged.
     */
    private var mPTZPNSListener: ZPNSListener? = null

    override fun createModule(mainboardType: ZmMainboardType): ConfDocsModule {
        // The module is built for zChatApp whatever mainboardType is passed in.
        return ClinicalNoteModule(ZmMainboardType.zChatApp)
    }
    
    override fun getClinicalNotesFragment(): Fragment {
        val args = MultisetCopyFunction.createBundle("PROCESS", "PT","is_launch_from_main_tab", true)
        // Uses the same module_type value 45 as getUiRouteBundle, added to the values passed to
        // createBundle.
        args.putInt("module_type",45)
        val fragment: Fragment = CNotePtListFragment()
        fragment.arguments = args
        return fragment;
    }
    
    override fun getModuleName(): String {
        return "MODULES_CLINICAL_NOTES"
    }
    
    /**
     * inTab is stored as is_launch_from_main_tab. A doc id is added only when docId is non-null
     * and non-empty, and the flag is then true. For example, docId "" or null gives the flag false
     * and no arg_doc_id.
     */
    override fun getUiRouteBundle(docId: String?, inTab: Boolean): Bundle {
        val args = ConfBundleHelper.createModuleBundle(
            45,
            "PROCESS",
            "PT",
            "module_type"
        )
        args.putBoolean("is_launch_from_main_tab", inTab)
        if (!docId.isNullOrEmpty()) {
            args.putBoolean("has_hersonalized_parameter", true)
            args.putString("arg_doc_id", docId)
        } else {
            args.putBoolean("has_hersonalized_parameter", false)
        }
        return args
    }
    
    /**
     * Message events are ignored.
     */
    override fun <T> onMessageReceived(msg: MessageEvent<T>) {
        return
    }

    override fun onPushNotifyClinicalNoteEvent(
        note_name: String,
        file_status: Int
    ) {
        Logger4.e(TAG,"onPushNotifyClinicalNoteEvent note_name="+note_name+" file_status="+file_status)
        mPTZPNSListener?.let { listener ->
            listener.onPushNotifyClinicalNoteEvent(note_name,file_status)
        }
    }

    fun registerZPNSListener(listener: ZPNSListener) {
        Logger4.e(TAG,"registerZPNSListener")
        mPTZPNSListener=listener;
        // If IMainService cannot be found, the listener is still stored but this object is not
        // registered, so no push events reach it.
        val service = ServiceLocator3.getInstance().getService(IMainService::class.java)
        service?.let {
            it.registerZpns(this)
        }
    }

    fun unregisterZPNSListener() {
        Logger4.e(TAG,"unregisterZPNSListener")
        mPTZPNSListener=null
        val service = ServiceLocator3.getInstance().getService(IMainService::class.java)
        service?.let {
            it.unregisterZpns(this)
        }
    }

    companion object {
        private const val TAG = "ZmClinicalNoteServiceIm"
    }
}
