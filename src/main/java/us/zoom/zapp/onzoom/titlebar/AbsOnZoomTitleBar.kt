/*
 * Serves as the base for title bars whose clicks and actions run against a host fragment.
 * attachFragment must be called before any action, because dispatchAction only runs while that
 * fragment is set. On each dispatch, createActions is called, and subclasses can supply it through
 * getViewModel, which reads from the fragment's ViewModelStore once the fragment is added. The
 * base routes only chevron, resize-event and QR actions, and detach clears the fragment so this
 * base dispatch then skips every action.
 */
package us.zoom.zapp.onzoom.titlebar

import android.view.View
import androidx.fragment.app.Fragment
import app.launcher.ViewModelFactories
import com.belrozo.videobox.billing.webview.SubscriptionWebviewUtils
import us.zoom.proguard.TitleBarActions

abstract class AbsOnZoomTitleBar : View.OnClickListener {
    /**
     * Set by attachFragment and cleared by detach; the dispatch path checks it for null first.
     */
    protected var fragment: Fragment? = null

    /**
     * Only UPDATE_CHEVRON, RESIZE_EVENT and SCAN_QR are routed by the base dispatchAction; the
     * others are ignored there.
     */
    enum class Action {
        UPDATE_CHEVRON,
        UPDATE_RESIZE_UI,
        RESIZE_EVENT,
        SCAN_QR,
        MODIFY_TITLE,
        MODIFY_SUBTITLE,
        MENU_STATUS
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : TitleBarActions> getViewModel(fragment: Fragment, modelClass: Class<T>): T {
        if (!fragment.isAdded) {
            // Not attached yet: build the actions directly instead of through the ViewModel store
            return try {
                // Reflective no-arg construction; when it throws either caught exception, a plain
                // TitleBarActions is returned in its place.
                modelClass.newInstance()
            } catch (e: IllegalAccessException) {
                TitleBarActions() as T
            } catch (e: InstantiationException) {
                TitleBarActions() as T
            }
        }
        val viewModelStore = fragment.viewModelStore
        val extrasDefaults = fragment.defaultViewModelProviderFactory
        val defaultFactory = SubscriptionWebviewUtils.getViewModelExtras(
            fragment,
            viewModelStore,
            "store",
            extrasDefaults,
            "factory"
        )
        val viewModelProvider = ViewModelFactories.createViewModelProvider(
            defaultFactory,
            "defaultCreationExtras",
            viewModelStore,
            extrasDefaults,
            defaultFactory
        )
        val viewModelClass = modelClass.kotlin
        viewModelClass.qualifiedName?.let { name ->
            return viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", viewModelClass]
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    /**
     * Always passes null data, so an action that reads a payload gets none through this path.
     */
    fun performAction(action: Action) = dispatchAction<Any>(action, null)

    abstract fun createView(): View?

    fun attachFragment(zEventListHostFragment: Fragment): AbsOnZoomTitleBar {
        this.fragment = zEventListHostFragment
        return this
    }

    open fun <T> dispatchAction(action: Action, data: T?) {
        fragment?.let {
            // Actions are fetched anew on every dispatch rather than cached in a field.
            val actions = createActions(it)
            when(action){
                Action.UPDATE_CHEVRON -> {actions.updateChevron(it)}
                Action.RESIZE_EVENT -> {actions.resizeEvent(it)}
                Action.SCAN_QR -> {actions.scanQr(it)}
                else -> {}
            }
        }
    }

    /**
     * Subclasses that override this should call super last, so listeners are bound after they
     * change button visibility.
     */
    open fun onUpdate() = bindClickListeners()

    fun detach() {
        fragment = null
    }

    abstract fun createActions(fragment: Fragment): TitleBarActions

    abstract fun reset()

    abstract fun bindClickListeners()
}
