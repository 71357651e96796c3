/*
 * Holds a threads event stream, written only inside this class and read through threads, plus two
 * calls through the messenger instance: a check on whether files may be deleted, and a delete
 * through the file content manager.
 */
package us.zoom.component.features.chat.UI.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import us.zoom.proguard.Event
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.ObservableValue
import us.zoom.zmsg.ptapp.jnibean.ZoomFile

class MMThreadsFragmentViewModel(
    private val instance: MessengerInstance,
    private val navigator: NavContext2
) : ViewModel() {
    private val threadsLiveData: MutableLiveData<Event<String>> = MutableLiveData()
    val openState: ObservableValue<Boolean> = ObservableValue()
    var opened: Boolean = false

    val threads: LiveData<Event<String>> get() = threadsLiveData

    init {
        // setValue must run on the main thread, so this view model has to be built there;
        // observers that attach early receive this first value at once.
        threadsLiveData.value = Event("")
    }

    /** Whether a message's file may be deleted with it, as the messenger's engine allows. */
    fun canDeleteFile(): Boolean = instance.zoomMessenger?.canDeleteFile() == true

    /** Has the messenger's file manager delete a message's file from the session. */
    fun deleteFile(sessionId: String, file: ZoomFile?) {
        // The arguments go in as file then sessionId, the reverse of this method's order; a null
        // manager makes the call do nothing.
        instance.getMMFileContentMgr()?.deleteFile(file, sessionId)
    }

    companion object {
        private const val TAG: String = "MMThreadsFragmentViewModel"
        const val STATUS_ONE: Int = 1
        const val STATUS_TWO: Int = 2

        @Retention(AnnotationRetention.SOURCE)
        annotation class EnvRestrict
    }
}
