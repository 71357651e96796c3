package us.zoom.proguard

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.json.JSONObject
import java.util.Locale
import us.zoom.hybrid.protos.ZmHybridProtos

/**
 * Stand-in for the unite page's view model (not in this tree): what the engine and the page's logic
 * ask the page to do - navigate, with or without allowed domains, refresh, show or hide its error
 * page, run a script or dispatch a page event - held as events that the page's view-model wrapper
 * observes and carries out on the web view.
 */
class UniteViewModel : ViewModel() {

    /** An error page to show, with what its retry runs (the page's reload when none). */
    class ShowErrorPageData(val param: ZmHybridProtos.ShowErrorPageParam, val retryCallback: Runnable?)

    /** One kind of request; an observer gets the latest one, and is handed back to be removed. */
    class Event<T : Any> {
        private val data = MutableLiveData<T>()

        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
        }

        fun observe(owner: LifecycleOwner, block: (T) -> Unit): ObservableLiveData<T> =
            ObservableLiveData(block).also { data.observe(owner, it) }

        fun removeObserver(observer: ObservableLiveData<T>) {
            data.removeObserver(observer)
        }
    }

    val navigateEvent = Event<ZmHybridProtos.NavigateParam>()
    val navigateWithDomainsEvent = Event<ZmHybridProtos.NavigateParamWithDomains>()
    val refreshEvent = Event<Any>()
    val showErrorPageEvent = Event<ShowErrorPageData>()
    val hideErrorPageEvent = Event<Any>()
    val executeJsLiveData = MutableLiveData<String>()

    fun navigate(param: ZmHybridProtos.NavigateParam) = navigateEvent.post(param)

    fun navigateWithDomains(param: ZmHybridProtos.NavigateParamWithDomains) = navigateWithDomainsEvent.post(param)

    fun refresh() = refreshEvent.post(Unit)

    fun showErrorPage(param: ZmHybridProtos.ShowErrorPageParam) = showErrorPageEvent.post(ShowErrorPageData(param, null))

    fun showErrorPage(param: ZmHybridProtos.ShowErrorPageParam, retry: Runnable) =
        showErrorPageEvent.post(ShowErrorPageData(param, retry))

    fun hideErrorPage() = hideErrorPageEvent.post(Unit)

    fun executeJs(js: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) executeJsLiveData.value = js else executeJsLiveData.postValue(js)
    }

    /** Dispatches a DOM event of the given name in the page. */
    fun dispatchEvent(eventName: String) {
        executeJs("window.dispatchEvent(new Event(${JSONObject.quote(eventName)}));")
    }

    companion object {
        /** The headers every request of a unite page carries: the user's language. */
        @JvmStatic
        fun buildCommonRequestHeaders(): ZmHybridProtos.HttpsHeaders =
            ZmHybridProtos.HttpsHeaders.newBuilder()
                .putHeaders("Accept-Language", Locale.getDefault().toLanguageTag())
                .build()
    }
}
