package us.zoom.proguard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.unite.logic.UniteFragmentLogic
import us.zoom.zapp.protos.ZappProtos

/**
 * Stand-in for the meeting SDK's zapp unite logic (not in this tree): a unite page whose content is an app the
 * apps engine opens in its web view. The app opens in the context the engine hands out (none without the engine,
 * so nothing opens); the engine's open result comes back to [onOpenAppResult]; each request carries the headers
 * of the page's header provider.
 */
abstract class ZappUniteLogic<F : Fragment>(fragment: F, ui: UniteUi) : UniteFragmentLogic<F>(fragment, ui) {
    private val headerProvider: IHeaderProvider by lazy { createHeaderProvider() }

    /** The engine's open context for this page's app (its organisation): none without the engine. */
    open fun getOpenContext(): String? = null

    open fun onOpenAppResult(result: ZappProtos.OpenAppResult) {
        Logger4.info(getUniteName(), "onOpenAppResult success=${result.bSuccess} code=${result.errorCode}")
    }

    /** The page's app opens through the engine (its subclass asks), not by loading an address. */
    override fun executeBusinessForNavigate() {
        Logger4.info(getTag(), "executeBusinessForNavigate")
    }

    /** The page's UI always makes its view. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        checkNotNull(super.onCreateView(inflater, container, savedInstanceState))

    open fun getTag(): String = getUniteName()

    open fun createHeaderProvider(): IHeaderProvider = BaseHeaderProvider(this)

    /** The extra headers the page's requests carry. */
    fun getExtraRequestHeaders(): Map<String, String>? = headerProvider.getExtraRequestHeaders()

    /** Adds no header of its own. */
    open class BaseHeaderProvider(protected val logic: ZappUniteLogic<*>) : IHeaderProvider {
        override fun getExtraRequestHeaders(): Map<String, String>? = null
    }
}
