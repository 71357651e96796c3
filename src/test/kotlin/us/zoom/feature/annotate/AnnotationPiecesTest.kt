/*
 * Drives several annotation UI pieces under Robolectric, putting fakes into AnnoCallbackRegistry
 * where a piece calls out to the meeting. The registry's fields are global, so the After hook puts
 * them back after each test. Dialog and fragment tests build a FragmentActivity with an AppCompat
 * theme. They idle the main looper wherever a piece posts work, such as auto-close timers, flow
 * collection and sink events. Views built without an activity use a context wrapped in a
 * MaterialComponents theme.
 */
package us.zoom.feature.annotate

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config
import us.zoom.component.sdk.annotatedef.def.AnnoBizType
import us.zoom.component.sdk.annotatedef.def.AnnoDrawType
import us.zoom.component.sdk.annotatedef.def.AnnoSaveResultType
import us.zoom.component.sdk.annotatedef.def.AnnoSaveRequestType
import us.zoom.feature.annotate.containerview.usecase.AnnoContainerSinkUseCaseImpl
import us.zoom.feature.annotate.containerview.wb.pagemanager.AnnoMultiPageFragment
import us.zoom.feature.annotate.savedialog.AnnoSaveInteruptDialog
import us.zoom.feature.annotate.savedialog.AnnoSavePageResultDialog
import us.zoom.feature.annotate.legal.ShareScreenLegalNoticePanelView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.BasePopupView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.ShapePopupChildView
import us.zoom.feature.annotate.toolbar.uistate.base.AnnoBaseUiStateMgr
import us.zoom.proguard.AnnoBizApi
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoLegalNoticeStrings
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.ContainerViewNotify
import us.zoom.proguard.WbPageChangedEvent
import us.zoom.proguard.ScopeId
import us.zoom.proguard.ToolbarPopupItem
import us.zoom.videomeetings.R

/**
 * The share-screen legal notice reports its close to the meeting's annotation API with the screen
 * share's draw type and hides, and its question gives way to the tip; the annotation UI-state
 * manager gives a view the state its scope (its share, whatever the view's type) was last updated
 * to, until it is cleared; the save-result dialog says which result came and closes itself; the
 * save-before-stop dialog takes only its own share's annotation instance and, confirmed, asks the
 * container to save that one; the whiteboard page manager follows the page count the annotation
 * sink hands on for its own whiteboard, offering edit only while more than one page is left; the
 * toolbar's shape popup takes a picked entry as its selection and tells its listener, unless the entry
 * is disabled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnotationPiecesTest {
    /**
     * The themed wrapper lets views that read theme attributes be inflated from the application
     * context.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @After fun unregister() {
        // Clearing the business API and setting a plain ContainerViewNotify keeps one test's fakes
        // from receiving the next test's calls.
        AnnoCallbackRegistry.annoBizApi = null
        AnnoCallbackRegistry.containerViewNotify = ContainerViewNotify()
    }

    @Test fun shareScreenLegalNoticeReportsCloseAndShowsTip() {
        val closed = mutableListOf<AnnoDrawType>()
        // The fake API supplies the notice's two strings and records each reported close.
        AnnoCallbackRegistry.annoBizApi = object : AnnoBizApi {
            override fun getLegalNoticeStrings() = object : AnnoLegalNoticeStrings {
                // The question and tip take whatever resources the fake returns; the text checks
                // below depend on these two strings.
                override fun questionRes() = R.string.zm_unite_btn_refresh_text
                override fun tipRes() = R.string.zm_video_effects_mirror_my_video_210764
            }
            override fun onLegalNoticeClosed(drawType: AnnoDrawType) { closed += drawType }
        }
        val panel = ShareScreenLegalNoticePanelView(context)
        val question = panel.findViewById<View>(R.id.tvLegalNoticeQuestion)
        val tip = panel.findViewById<android.widget.TextView>(R.id.tvLegalNoticeTip)
        // The question carries "Refresh, button" as its content description, and the tip starts
        // hidden.
        assertEquals("Refresh, button", question.contentDescription)
        assertEquals("Mirror my video", tip.text.toString())
        assertEquals(View.GONE, tip.visibility)

        // Clicking the question hides it and shows the tip.
        question.performClick()
        assertEquals(View.GONE, question.visibility)
        assertEquals(View.VISIBLE, tip.visibility)

        // The panel is made visible first, so that hiding it on close can be seen.
        panel.visibility = View.VISIBLE
        panel.findViewById<View>(R.id.btnClose).performClick()
        // The close is reported exactly once, with the screen share's draw type.
        assertEquals(listOf(AnnoDrawType.SHAER_SCREEN), closed)
        assertEquals(View.GONE, panel.visibility)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test fun uiStateIsKeptPerScopeUntilCleared() = runBlocking {
        // The scope key is built from the session and frame IDs only, so the biz type does not
        // split scopes. The second lambda gives the starting state, 0.
        val manager = AnnoBaseUiStateMgr<Int>({ ScopeId(it.sessionId, it.frameId) }, { 0 })
        val info = AnnoViewInstInfo(1, 7L, AnnoBizType.SHARE_SCREEN)
        // This has the same session 1 and frame 7 as info, but a different biz type, so it maps to
        // the same scope.
        val sameShareOtherType = AnnoViewInstInfo(1, 7L, AnnoBizType.NORMAL_SHARE_OUT)

        // Updated while unobserved, the scope keeps the state for the next observer of it.
        manager.updateState(info) { it + 5 }
        // first() takes the scope's current state: 0 plus 5 from the earlier update gives 5, even
        // though no one observed that update.
        assertEquals(5, manager.observeState(MutableStateFlow(sameShareOtherType)).first())

        manager.clear()
        // After clear, the same scope starts again from 0.
        assertEquals(0, manager.observeState(MutableStateFlow(info)).first())
    }

    @Test fun saveResultDialogSaysTheResultAndClosesItself() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val fm = activity.supportFragmentManager
        // Each save result type must give its own title.
        for ((type, text) in listOf(
            AnnoSaveResultType.ERROR_FULL to "Not enough storage to save",
            AnnoSaveResultType.SAVE_SUCCESS to "Saved to album",
            AnnoSaveResultType.SAVE_FAIL to "Could not save to album",
        )) {
            val dialog = AnnoSavePageResultDialog.show(fm, type)!!
            val title = dialog.requireView().findViewById<android.widget.TextView>(R.id.id_wb_dialog_title)
            assertEquals(text, title.text.toString())
            // Moves the main looper's clock 2 seconds on, enough for the dialog's own close to
            // run. After that, nothing is found under its tag.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
            assertEquals(null, fm.findFragmentByTag("AnnoSavePageResultDialog"))
        }
    }

    @Test fun saveResultDialogClosesItselfInTheBackground() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        AnnoSavePageResultDialog.show(activity.supportFragmentManager, AnnoSaveResultType.SAVE_SUCCESS)!!
        // The app goes to the background before the dialog's own close is due.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // The dialog must still be removed even though the activity is stopped.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("AnnoSavePageResultDialog"))
    }

    @Test fun interruptDialogSavesItsOwnShareOnConfirm() {
        val actions = mutableListOf<AnnoActionEvent<ContainerViewNotify.ActionParams>>()
        // Records every annotation action the dialog sends to the container.
        AnnoCallbackRegistry.containerViewNotify = object : ContainerViewNotify() {
            override fun onAnnoAction(event: AnnoActionEvent<ContainerViewNotify.ActionParams>) { actions += event }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        AnnoSaveInteruptDialog.show(activity, true, AnnoViewInstInfo(1, 7L, AnnoBizType.NORMAL_SHARE_OUT))
        val dialog = activity.supportFragmentManager.findFragmentByTag("AnnoSaveInteruptDialog") as AnnoSaveInteruptDialog
        val alert = dialog.dialog as androidx.appcompat.app.AlertDialog
        // The message shows a countdown of 0 seconds.
        assertEquals("Whiteboard sharing stops in 0 seconds. Save your whiteboard?",
            alert.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())

        // Another share's instance is not taken; the dialog's own share's is.
        assertEquals(false, dialog.handleAnnoInstConfig(AnnoInstConfig(1, 8L, 3L)))
        // This config's first two values match the info's 1 and 7. Its third value, 9, is what the
        // save action must carry.
        assertEquals(true, dialog.handleAnnoInstConfig(AnnoInstConfig(1, 7L, 9L)))
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the confirm click posted, before the action list is read.
        ShadowLooper.idleMainLooper()
        // Exactly one action is sent: the interrupt save request, with 0, for the taken instance.
        assertEquals(listOf(AnnoActionEvent(AnnoInstConfig(1, 7L, 9L),
            ContainerViewNotify.ActionParams(AnnoSaveRequestType.SAVE_INTERUPT_ANNOTATE, 0))), actions)
    }

    @Test fun pageManagerFollowsItsWhiteboardsPageCount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val info = AnnoViewInstInfo(1, 7L, AnnoBizType.NORMAL_SHARE_OUT)
        // The page manager opens for whiteboard 7 with 2 pages.
        val pages = AnnoMultiPageFragment.show(activity.supportFragmentManager, info, 2, false)!!
        val edit = pages.requireView().findViewById<View>(R.id.zm_btn_edit_whiteboards)
        // Idling lets the fragment apply its starting count of 2, so edit shows.
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, edit.visibility)

        // This new sink is never handed to the fragment, yet its events still reach it.
        val sink = AnnoContainerSinkUseCaseImpl(kotlinx.coroutines.MainScope())
        // The event is for whiteboard 8, not this fragment's 7, so edit stays visible. The last
        // value, 1, is the page count.
        sink.onAnnotationPageChanged(WbPageChangedEvent(AnnoInstConfig(1, 8L, 3L), 0, 1))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, edit.visibility)
        // The same count for whiteboard 7 leaves one page, which hides edit.
        sink.onAnnotationPageChanged(WbPageChangedEvent(AnnoInstConfig(1, 7L, 3L), 0, 1))
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, edit.visibility)
    }

    @Test fun pageManagerStaysInViewModeWhenOnePageIsLeft() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val info = AnnoViewInstInfo(1, 7L, AnnoBizType.NORMAL_SHARE_OUT)
        val pages = AnnoMultiPageFragment.show(activity.supportFragmentManager, info, 2, false)!!
        val edit = pages.requireView().findViewById<android.widget.TextView>(R.id.zm_btn_edit_whiteboards)
        ShadowLooper.idleMainLooper()

        val sink = AnnoContainerSinkUseCaseImpl(kotlinx.coroutines.MainScope())
        sink.onAnnotationPageChanged(WbPageChangedEvent(AnnoInstConfig(1, 7L, 3L), 0, 1))
        ShadowLooper.idleMainLooper()
        // Going from one page back to two shows edit again, still labelled "Edit".
        sink.onAnnotationPageChanged(WbPageChangedEvent(AnnoInstConfig(1, 7L, 3L), 0, 2))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, edit.visibility)
        assertEquals("Edit", edit.text.toString())
    }

    @Test fun shapePopupPicksOnlyEnabledEntries() {
        val popup = ShapePopupChildView(context)
        val picked = mutableListOf<Int>()
        popup.setListener(object : BasePopupView.Listener {
            override fun onItemSelected(value: Int, iconRes: Int, descriptionRes: Int) { picked += value }
        })
        // Both entries share one description, so only value and enabled state differ.
        val description = R.string.zm_anno_shape_ax_expanded_401903
        popup.setList(listOf(ToolbarPopupItem(3, R.drawable.icon_anno_save_success, description),
            ToolbarPopupItem(5, R.drawable.icon_anno_save_fail, description, isDisabled = true)))
        // Measuring and laying out at 800 by 800 makes the RecyclerView bind its rows. Without
        // this, findViewHolderForAdapterPosition returns null.
        popup.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        popup.layout(0, 0, 800, 800)
        val grid = popup.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvShapes)

        // The disabled entry at position 1 neither tells the listener nor becomes the selection.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(emptyList<Int>(), picked)
        assertEquals(null, popup.getCurrentData())
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(3), picked)
        // The enabled entry, value 3, is both reported and kept as the current selection.
        assertEquals(3, popup.getCurrentData()?.value)
    }
}
