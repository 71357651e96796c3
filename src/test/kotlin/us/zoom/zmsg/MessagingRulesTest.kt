/*
 * Each test builds one messaging component under Robolectric and drives it through public calls,
 * fake callbacks or simulated touches and clicks. Each then checks one observable outcome. Where
 * work is posted to the main thread, the main looper is idled before asserting. That is where
 * views, LiveData values and fragment transactions land. One test reads a private callback field
 * by reflection. Another swaps a static filter and clears it in a finally block, so no later test
 * sees it.
 */
package us.zoom.zmsg

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PTAppProtos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.NavContextImpl
import us.zoom.proguard.ChatListItem
import org.robolectric.annotation.GraphicsMode
import us.zoom.proguard.ChatRequest
import us.zoom.proguard.ChatResult
import us.zoom.proguard.DraftAttachment
import us.zoom.proguard.DraftsRepository
import us.zoom.proguard.RequestEmitter
import us.zoom.proguard.RequestInterceptor
import us.zoom.proguard.ScheduledMessageRepository
import us.zoom.proguard.SendTask
import us.zoom.proguard.SharedSpacesRepository
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.sharedspaces.ChannelsListAdapter
import us.zoom.zimmsg.sharedspaces.SharedSpaceChannelsFragment
import us.zoom.zimmsg.teamchat.drafts.viewmodel.IMDraftsViewModel
import us.zoom.zimmsg.teamchat.drafts.viewmodel.IMScheduleViewModel
import us.zoom.zimmsg.teamchat.sharedspaces.ChatsListAdapter
import us.zoom.zimmsg.viewmodel.ExternalRequestsFragmentViewModel
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmeetingmsg.view.mm.MeetingMemoryImagePreviewFragment
import us.zoom.zmsg.fragment.DeleteMessageConfirmDialog
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.imageeditor.impl.PhotoEditorMarkupEngine
import us.zoom.zmsg.imageeditor.markup.PhotoEditorView
import us.zoom.zmsg.message.send.processor.DraftItemProcessor
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.richtext.NumberListTagHandler
import us.zoom.zmsg.sessionaction.SessionCommunicateAction
import us.zoom.zmsg.view.mm.message.bridge.DecorationController
import us.zoom.zmsg.view.mm.message.bridge.ViewDecoration
import us.zoom.zmsg.view.action.SessionCommunicationLCenter
import us.zoom.zmsg.view.mm.message.DateTimeTextView
import us.zoom.zmsg.view.mm.message.LimitLengthTextView
import us.zoom.zphone.zpbx.ui.speeddial.SpeedDialAdapter
import us.zoom.zphone.zpsi.ui.mitel.MitelSelectVoicemailContextMenuDialog
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView
import us.zoom.videomeetings.R

/**
 * The messaging part's rules that its built code rests on: rich-text list tags, the chat session channel and the
 * external requests tabs, the speed dial's reordering, the phone's context menus, the send pipeline's attachment
 * step, the shared space lists' title order and the channels screen's title, the delete confirmation's restore, the
 * drafts' and scheduled messages' loading state, the photo editor's undo steps and the memory preview's opening page,
 * the message card's date line and its shortened text, the message decoration's stacking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagingRulesTest {

    @Test fun numberedListTagsAreRenamedWhateverTheirCase() {
        // The opening and closing tags differ in case, so the rename has to ignore case; the start
        // attribute is kept as written.
        val html = NumberListTagHandler().replaceListTags("<OL start=\"3\"><li>a</li></Ol>")
        assertEquals("<number start=\"3\"><li>a</li></number>", html)
    }

    @Test fun sessionActionsDeliverOnlyTheirOwnKindOfData() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it can serve as the lifecycle owner for the
        // subscriptions.
        activity.supportFragmentManager.beginTransaction().add(fragment, "chat").commitNow()
        val opened = mutableListOf<Any>()
        val scrolled = mutableListOf<Any>()
        SessionCommunicationLCenter.subscribe(SessionCommunicateAction.OPEN_COMMENT, fragment) { opened += it.data }
        SessionCommunicationLCenter.subscribe(SessionCommunicateAction.SCROLL_BOTTOM, fragment) { scrolled += it.data }
        // Draining the looper lets any posted registration finish before the first trigger.
        shadowOf(Looper.getMainLooper()).idle()

        val comment = Intent("open_comment")
        SessionCommunicationLCenter.trigger(SessionCommunicateAction.OPEN_COMMENT, comment)
        // The Boolean for OPEN_COMMENT and the String for SCROLL_BOTTOM are the wrong data kind
        // and are expected to be dropped.
        SessionCommunicationLCenter.trigger(SessionCommunicateAction.OPEN_COMMENT, true)
        SessionCommunicationLCenter.trigger(SessionCommunicateAction.SCROLL_BOTTOM, true)
        SessionCommunicationLCenter.trigger(SessionCommunicateAction.SCROLL_BOTTOM, "bottom")
        shadowOf(Looper.getMainLooper()).idle()

        // Only the Intent reached the OPEN_COMMENT subscriber, and only the Boolean reached
        // SCROLL_BOTTOM.
        assertEquals(listOf<Any>(comment), opened)
        assertEquals(listOf<Any>(true), scrolled)
    }

    @Test fun speedDialDragMovesOneRowAndShiftsTheRowsBetween() {
        val adapter = SpeedDialAdapter()
        adapter.setItems(listOf("a", "b", "c", "d").map { PTAppProtos.UCSDialContactProto.newBuilder().setName(it).build() })
        // Moving a from 0 to 2 removes it and inserts it at 2: [a,b,c,d] becomes [b,c,a,d].
        adapter.moveItem(0, 2)
        assertEquals(listOf("b", "c", "a", "d"), adapter.getItemsCopy().map { it.name })
        // Moving d from 3 to 0 puts it first and shifts b, c and a down one: [d,b,c,a].
        adapter.moveItem(3, 0)
        assertEquals(listOf("d", "b", "c", "a"), adapter.getItemsCopy().map { it.name })
    }

    @Test fun externalRequestsWithTheEngineOptionsOffListOnlyTheContactRequestsTab() {
        val model = ExternalRequestsFragmentViewModel()
        // Tabs are built from the application's strings; with no engine option on, only the
        // contact request tab is expected.
        model.loadTabs(RuntimeEnvironment.getApplication())
        assertEquals(
            listOf(ExternalRequestsFragmentViewModel.TabType.CONTACT_REQUEST to "Contact requests"),
            model.tabs.value!!.map { it.tabType to it.title }
        )
    }

    @Test fun voicemailSelectionMenuHandsOnTheTappedRowsActionAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val actions = mutableListOf<Int>()
        val listener = object : MitelSelectVoicemailContextMenuDialog.OnVoicemailActionListener {
            override fun onAction(anchor: View, action: Int) { actions += action }
        }
        // newInstance both creates and shows the menu, so its view exists once the looper idles.
        val menu = MitelSelectVoicemailContextMenuDialog.newInstance(activity, activity.supportFragmentManager, listener)!!
        shadowOf(Looper.getMainLooper()).idle()
        val list = menu.requireView().findViewById<ZMRecyclerView>(R.id.menu_list)
        // A RecyclerView binds rows only during layout, so the list is measured and laid out at
        // 480 by 800 before a row can be looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        // the third row is "read", whose action is 3
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(3), actions)
        // The menu closed after the click, since no fragment remains under its tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ZmBasePopupContextMenuDialog"))
    }

    @Test fun draftStepSendsOneAttachmentThenHandsOnAnEmptiedRequestAndRefusesMixedSets() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val file = DraftAttachment("/tmp/a.txt", "a.txt", 3L)
        val image = DraftAttachment("/tmp/b.png", "b.png", 5L)
        val emitted = mutableListOf<ChatRequest>()
        val handedOn = mutableListOf<ChatRequest>()
        // Each run builds fresh fakes. The emitter holds the current request, update replaces it,
        // and emit records it. The chain records whatever is handed on, and both answer with state
        // 9.
        fun run(request: ChatRequest): ChatResult {
            val emitter = object : RequestEmitter {
                var current = request
                override fun request() = current
                override fun update(request: ChatRequest) { current = request }
                // The request is recorded as it stands at emit time, so a later update does not
                // alter what was recorded.
                override fun emit(task: SendTask): ChatResult { emitted += current; return ChatResult(current.sessionId, state = 9) }
            }
            val chain = object : RequestInterceptor.Chain {
                override fun task() = object : SendTask { override fun start() {} }
                override fun proceed(request: ChatRequest): ChatResult { handedOn += request; return ChatResult(request.sessionId, state = 9) }
                override fun onError(code: Int, error: Exception) {}
                override fun onResult(result: ChatResult) {}
            }
            return DraftItemProcessor(emitter).intercept(chain)
        }
        // A base request with no attachments; each run varies only the attachment lists through
        // copy.
        val base = ChatRequest("s1", "m1", 1, activity, "/tmp/s1", 1024L, false)

        // State 9 comes from the fakes and is passed back unchanged when the single file is
        // accepted.
        assertEquals(9, run(base.copy(files = listOf(file))).state)
        // Exactly one emission, carrying just the one file.
        assertEquals(listOf(listOf(file)), emitted.map { it.files })
        // The request handed on has its files, images and attachments all emptied, so the sent
        // file does not travel further.
        assertEquals(listOf(true), handedOn.map { it.files.isEmpty() && it.images.isEmpty() && it.attachments.isEmpty() })

        // a file with an image, or two files, is refused (state 2) and nothing is sent
        assertEquals(2, run(base.copy(files = listOf(file), images = listOf(image))).state)
        // Two files are refused the same way as a file with an image.
        assertEquals(2, run(base.copy(files = listOf(file, file))).state)
        // Still one emission: the refused runs emitted nothing.
        assertEquals(1, emitted.size)
    }

    @Test fun sharedSpaceListsSortedByTitlePutUntitledChatsFirst() {
        // A session that overrides only its id; the title is set afterwards, and a null title
        // leaves it unset.
        fun item(id: String, title: String?) = ChatListItem.create(object : ZoomChatSession(0L) {
            override fun getSessionId() = id
        }, null, null, true, null, null)!!.apply { if (title != null) setChannelName(title) }
        fun items() = arrayListOf(item("1", "b"), item("2", null), item("3", "A"))
        val channels = items()
        // sortType 2 is the title order under test, and sortChannels reorders the very list given
        // to the adapter, which the asserts then read.
        ChannelsListAdapter(channels).apply { sortType = 2 }.sortChannels()
        val chats = items()
        ChatsListAdapter(chats).apply { sortType = 2 }.sortChannels()

        // The untitled chat comes first, then "A", then "b", for both adapters.
        assertEquals(listOf("2", "3", "1"), channels.map { it.sessionId })
        assertEquals(listOf("2", "3", "1"), chats.map { it.sessionId })
    }

    @Test fun sharedSpaceChannelsTitleFollowsOnlyItsOwnSpacesRename() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SharedSpaceChannelsFragment().apply {
            // The space's id and its initial name, which is what the title shows first.
            arguments = bundleOf("SHARED_SPACE_ID_KEY" to "s1", "SHARED_SPACE_NAME_KEY" to "Design")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The private callback field is read after commitNow, once the fragment has been created
        // and its view built.
        val callback = SharedSpaceChannelsFragment::class.java.getDeclaredField("sharedSpacesCallback")
            .apply { isAccessible = true }.get(fragment) as SharedSpaceHelperUI.SharedSpacesUICallback
        fun renamed(id: String, name: String) = IMProtos.SharedSpacesResultInfo.newBuilder().setSharedSpaceID(id)
            .setPropertyInfo(IMProtos.PropertyInfoProto.newBuilder().setSharedSpacesName(name)).build()
        val title = fragment.requireView().findViewById<TextView>(R.id.txtTitle)
        // A rename of another space, s2, must leave this title alone.
        callback.NotifySharedSpacePropertyUpdate(0, renamed("s2", "Sales"))
        assertEquals("Design", title.text.toString())
        // A rename of s1, the fragment's own space, replaces the title.
        callback.NotifySharedSpacePropertyUpdate(0, renamed("s1", "Design team"))
        assertEquals("Design team", title.text.toString())
    }

    @Test fun deleteConfirmationRestoredWithTheActivityClosesInsteadOfCrashing() {
        // The controller is kept so that recreate() can rebuild the activity together with its
        // fragments.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = object : ActionSheetCallbacks {
            override fun getMessengerInst() = MeetingMessenger.getInstance()
            override fun getNavContext() = NavContextImpl.getInstance()
            override fun getChatOption() = ChatOptionImpl.getInstance()
        }
        DeleteMessageConfirmDialog.newInstance(host, "m1", "s1").show(controller.get().supportFragmentManager, "delete")
        shadowOf(Looper.getMainLooper()).idle()
        // The framework restores the dialog from saved state without the host given to
        // newInstance; the expectation is that it closes rather than stays.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("delete"))
    }

    @Test fun schedulingOrSendingNowADraftTheStoreNoLongerHoldsEndsTheLoading() {
        val messenger = MessengerModule.getInstance()
        val drafts = IMDraftsViewModel(DraftsRepository(), ChatInfoRepository(messenger), SharedSpacesRepository())
        val scheduled = IMScheduleViewModel(
            ScheduledMessageRepository(), DraftsRepository(), ChatInfoRepository(messenger), SharedSpacesRepository()
        )
        // "gone" is an id that neither store holds.
        drafts.scheduleMessage("gone")
        scheduled.sendNow("gone")
        shadowOf(Looper.getMainLooper()).idle()

        // Scheduling the unknown draft reports its id as invalid.
        assertEquals(listOf("gone"), drafts.invalidDraftIds.value)
        // Loading is false, not null, so it was set back after the failed lookup.
        assertEquals(false, drafts.loading.value)
        assertEquals(false, scheduled.loading.value)
    }

    @Test fun photoEditorDragIsOneUndoStepThatPutsTheOverlayBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val editor = PhotoEditorView(activity)
        val engine = PhotoEditorMarkupEngine(editor)
        engine.addText("hello", Color.WHITE, 26f)
        // The test takes the text overlay as child 1 of the content layer, and its border as the
        // overlay's first child, which receives the drag.
        val overlay = editor.contentLayer.getChildAt(1) as ViewGroup
        val startX = overlay.translationX
        val border = overlay.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        // Down at x 10, moves to 60 and 110, and up at 110 add up to 100 pixels, so translationX
        // ends at startX + 100. All four events share one timestamp.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_UP to 110f)) {
            border.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
        assertEquals(startX + 100f, overlay.translationX, 0.01f)

        // undo takes back the drag alone: the text stays, at its former place
        engine.undo()
        // Still two children: undo removed no view.
        assertEquals(2, editor.contentLayer.childCount)
        // The overlay is back at startX, so the drag alone was undone.
        assertEquals(startX, editor.contentLayer.getChildAt(1).translationX, 0.01f)
    }

    @Test fun memoryPreviewOpensOnTheChosenImageWhenEarlierItemsAreFilteredOut() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // The indices are hidden 0, a 1, b 2 and c 3.
        val items = listOf("hidden", "a", "b", "c").map {
            MeetingMemoryImagePreviewFragment.MemoryPreviewItem("s1", "m-$it", 0L, fileName = it)
        }
        // The static filter is set before showing and cleared in the finally block, even if
        // showing throws.
        MeetingMemoryImagePreviewFragment.itemFilter = MeetingMemoryImagePreviewFragment.ItemFilter { it.fileName != "hidden" }
        try {
            // "b" is chosen; "hidden" before it is left out of the pages
            MeetingMemoryImagePreviewFragment.showItems(activity.supportFragmentManager, ArrayList(items), 2)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            MeetingMemoryImagePreviewFragment.itemFilter = null
        }
        val preview = activity.supportFragmentManager.findFragmentByTag(MeetingMemoryImagePreviewFragment::class.java.name)!!
        // With hidden dropped, "b" is the second of three pages, shown one-based as "2/3".
        assertEquals("2/3", preview.requireView().findViewById<TextView>(R.id.memory_preview_index).text.toString())
    }

    /**
     * Native graphics gives real text measurement, so the narrow width genuinely matters when the
     * line is fitted.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun dateLineKeepsTextThatReplacedTheDateAndTime() {
        val view = DateTimeTextView(RuntimeEnvironment.getApplication())
        view.layoutParams = ViewGroup.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setDateTime("Wednesday, January 3, 2024", "10:00 AM")
        // Text set after setDateTime replaces the date and time, and measuring must not bring them
        // back.
        view.text = "Recurring meeting with no fixed time"
        // An exact width of 120 forces the narrow case; the height is left free.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals("Recurring meeting with no fixed time", view.text.toString())
    }

    @Test fun shortenedTextAddsViewMoreOnlyPastItsMaxLines() {
        val view = LimitLengthTextView(RuntimeEnvironment.getApplication())
        view.layoutParams = ViewGroup.LayoutParams(480, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.maxLines = 3
        // The text is short enough to fit well within three lines at 480 wide.
        view.text = "See you at ten"
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The view is laid out with its own measured height, as a parent would do.
        view.layout(0, 0, 480, view.measuredHeight)
        // This is the TextView's text Layout, not the layout call above; any "view more" suffix
        // would show up in its text.
        assertEquals("See you at ten", view.layout.text.toString())
    }

    @Test fun decorationStacksEachChildBelowTheOneBeforeItWhereverItIsAdded() {
        val decoration = object : ViewDecoration(RuntimeEnvironment.getApplication()) {}
        // the first child, added before enable(), and the last one carry no id
        val first = View(decoration.context).also { decoration.addView(it) }
        decoration.enable()
        val last = View(decoration.context).also { decoration.addView(it) }
        // Middle has an id of its own and is inserted at index 1, between the two children added
        // earlier.
        val middle = View(decoration.context).apply { id = View.generateViewId() }
        decoration.addView(middle, 1)

        // topToBottom holds the id of the view whose bottom this view's top is constrained to.
        fun above(view: View) = (view.layoutParams as ConstraintLayout.LayoutParams).topToBottom
        assertEquals(first.id, above(middle))
        // Inserting middle re-linked last to it, so the chain follows child order whatever index a
        // view is added at.
        assertEquals(middle.id, above(last))
    }

    @Test fun decorationAttachesAViewInsideABatch() {
        val layout = ConstraintLayout(RuntimeEnvironment.getApplication())
        val controller = DecorationController(layout)
        val view = View(layout.context).apply { id = View.generateViewId() }
        // attachView runs inside batchUpdate's block, and the view must still end up added to the
        // layout.
        controller.batchUpdate { controller.attachView(view) }
        assertEquals(layout, view.parent)
    }
}
