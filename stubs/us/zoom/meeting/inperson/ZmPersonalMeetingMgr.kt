package us.zoom.meeting.inperson

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ConfContextApi
import us.zoom.proguard.InPersonMeetingController
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost

/**
 * Stand-in for the personal-meeting manager (not in this tree), as its built callers reach it: the
 * running meeting's API ([InPersonMeetingController]), work run in a page's scope, and what is done
 * when the conference is not ready. **Engine stand-in**: the meeting API is the engine's meeting,
 * which is not here, so there is none and every caller takes its "no meeting" path.
 */
object ZmPersonalMeetingMgr {
    private const val TAG = "ZmPersonalMeetingMgr"

    @JvmStatic
    fun getMeetingApi(): InPersonMeetingController? = null

    /** The personal meeting's controller, as the conference's listeners reach it: its event sink. */
    @JvmStatic
    val controller = Controller()

    class Controller {
        fun getEventSink(): ZmPersonalMeetingEventSink = ZmPersonalMeetingEventSink
    }

    /** The running personal meeting's speaking languages, as the language sheet reads them: with no engine, none. */
    interface Impl {
        val meetingSpeakingLanguage: Int
        val avaliableSpeakingLanguages: List<ChatAppInfo2>
        fun updateSpeakingLanguage(languageId: Int)
    }

    @JvmStatic
    fun getImpl(): Impl? = null

    /** The engine's report that another meeting of this user runs and is to be closed first: with no engine, never. */
    @JvmStatic
    val otherMeetingToClose: StateFlow<Boolean> = MutableStateFlow(false)

    /** The engine's conference context: with no engine, no conference instance is ever ready. */
    private val noConference = object : ConfContextApi {
        override fun isConfInstReady(confInstType: Int): Boolean = false
    }

    /** Shows the personal-meeting page, with its controller, in the page host [host]. */
    @Composable
    @JvmStatic
    fun createPage(host: ZmPageHost) {
        val context = LocalContext.current.applicationContext
        val page = remember(host) { ZmPersonalMeetingPage(ZmPersonalMeetingPageController(context, noConference), host) }
        page.MainPage()
    }

    /** Runs [block] in [scope], so it ends when that scope does. */
    @JvmStatic
    fun runInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = block)
    }

    /** The conference reported ready while its instance is not: logged; with no engine there is nothing to wait for. */
    @JvmStatic
    fun handleConfNotReady() {
        Logger4.w(TAG, "handleConfNotReady: the conference instance is not ready")
    }
}
