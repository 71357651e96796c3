/*
 * Binds a status-note view model to a team chat screen. initStatusNote observes the model's
 * LiveData under the host fragment's view lifecycle and signals the model once that view is
 * resumed. The first visibility update inflates the note from a ViewStub, and later ones toggle
 * it. Text, content description and a post-layout line count flow through the inflated TextView,
 * and menu picks and more-button taps go back to the model.
 */
package us.zoom.zimmsg.teamchat.biz

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.BaseTeamChatFragment
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ContextMenuClickListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.StatusNoteViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmImTeamChatBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.view.SimpleContextMenuDialog

class BizStatusNote(
    private val statusNoteViewModel: StatusNoteViewModel
) : BaseTeamChatFragment() {
    /**
     * Set only by inflatePersonalNote, so these stay null until the note is first shown, and every
     * setter below does nothing before then.
     */
    private var personalNoteView: View? = null
    private var noteTextView: TextView? = null
    private var moreButton: ImageFilterButton? = null

    /**
     * Supplies each menu item's picture for the context dialog through the messenger instance.
     */
    class ChatAppMenuAdapter(activity: ZMActivity) : BaseContextMenuAdapter<ChatAppInfo2>(activity) {
        override fun getChatAppPicture(item: ChatAppInfo2?): String {
            return AvatarParamsFactory.getChatAppShortCutPicture(MessengerModule.getMessengerInst(), item)
        }
    }

    fun initStatusNote(fragment: Fragment, binding: ZmImTeamChatBinding?) {
        val containerBinding = binding
        if (containerBinding == null) {
            Logger4.error(TAG, "binding is null")
            return
        }
        // Observers bound to the view lifecycle are removed when the fragment's view is destroyed,
        // so re-calling this after view recreation does not stack them.
        val viewLifecycleOwner = fragment.getViewLifecycleOwner()
        statusNoteViewModel.getContextMenuItems().observe(viewLifecycleOwner) {
            onMenuListChanged(it)
        }
        statusNoteViewModel.getShowCustomStatus().observe(viewLifecycleOwner) {
            openCustomStatus(fragment, it)
        }
        statusNoteViewModel.getNoteVisible().observe(viewLifecycleOwner) {
            onNoteVisibilityChanged(containerBinding, it)
        }
        statusNoteViewModel.getNoteTextForMeasure().observe(viewLifecycleOwner) {
            postLineCountUpdate(it)
        }
        statusNoteViewModel.getNoteText().observe(viewLifecycleOwner) {
            setNoteText(it)
        }
        statusNoteViewModel.getNoteContentDescription().observe(viewLifecycleOwner) {
            setContentDescription(it)
        }
        // withResumed runs the block once the view reaches RESUMED; launching in the view's
        // lifecycleScope cancels the wait if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.withResumed {
                statusNoteViewModel.onViewResumed()
            }
        }
    }

    private fun onMenuListChanged(menuList: List<ChatAppInfo2>) {
        showContextMenu(menuList, ContextMenuClickListener { v, position -> selectStatusPosition(v, position) })
    }

    /**
     * Only the position reaches the model; the clicked view is ignored.
     */
    private fun selectStatusPosition(v: View, position: Int) {
        statusNoteViewModel.onMenuItemSelected(position)
    }

    /**
     * The Unit value only marks the event; its content is unused.
     */
    private fun openCustomStatus(fragment: Fragment, Unit: Unit) {
        ServiceLocator.getInstance().getChatUiService().showCustomStatusFragment(fragment, getHostFragmentManager(), 0)
    }

    private fun onNoteVisibilityChanged(binding: ZmImTeamChatBinding, visible: Boolean) {
        if (visible) {
            inflatePersonalNote(binding.personalNoteViewStub)
        } else {
            hidePersonalNote()
        }
    }

    // The line count is only known once the text view has been laid out.
    private fun postLineCountUpdate(noteText: CharSequence) {
        // Before the note is inflated there is no view to measure, so the request is dropped.
        noteTextView?.let { view -> view.post { onLineCountChanged(view) } }
    }

    private fun onLineCountChanged(v: TextView) {
        statusNoteViewModel.updateLineCount(v.lineCount)
    }

    private fun inflatePersonalNote(noteViewStub: ViewStub) {
        // A ViewStub can be inflated only once, so after the first show this just makes the
        // existing view visible again.
        personalNoteView?.let {
            it.visibility = View.VISIBLE
            return
        }
        val v = noteViewStub.inflate()
        noteTextView = v.findViewById(R.id.tv_personalNote)
        moreButton = v.findViewById(R.id.btn_more)
        moreButton?.setOnClickListener { onMoreClick(it) }
        v.visibility = View.VISIBLE
        personalNoteView = v
    }

    private fun onNoteClick(v: View) {
        statusNoteViewModel.onMoreButtonClicked()
    }

    private fun showContextMenu(data: List<ChatAppInfo2>, lsn: ContextMenuClickListener) {
        val activity = getZmActivity() ?: return
        // No dialog is shown without an activity or for an empty list; both cases return silently.
        if (data.isEmpty()) return
        val adapter = ChatAppMenuAdapter(activity)
        adapter.addAll(data)
        SimpleContextMenuDialog.builder(activity)
            .setAdapter(adapter, lsn)
            .build().show(getHostFragmentManager())
    }

    private fun setNoteText(noteText: CharSequence?) {
        noteTextView?.let { it.text = noteText }
    }

    private fun setContentDescription(noteText: CharSequence?) {
        noteTextView?.let { it.contentDescription = noteText }
    }

    private fun onMoreClick(v: View) {
        onNoteClick(v)
    }

    /**
     * Hides instead of removing, so the next show reuses the inflated view and its click listener.
     */
    private fun hidePersonalNote() {
        personalNoteView?.let { it.visibility = View.GONE }
    }

    companion object {
        private const val TAG = "BizStatusNote"
    }
}
