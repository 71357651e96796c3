/*
 * Shows a playlist's items in a one-column list where the user can search, speak a query, toggle
 * items in or out of the playlist and drag rows into a new order. Setup in onViewReady reads the
 * playlist arguments. Only when a playlist id is given does it load the list through the view
 * model and wire the adapter, drag helper and observers. Typing posts search requests, clearing
 * the field reloads the playlist, and voice results are written into the same field. During a
 * drag, screenOrder, dragFromPosition, dragToPosition and dragItemIndex are kept in step across
 * onMove calls, and clearView sends one order update when the drag ends.
 */
package com.bratemex.aol.ui.dashboard.mylist

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.dashboard.cards.SquareCardAdapter
import app.dashboard.coroutines.PlaylistOrderUpdater
import app.databinding.AddPlaylistBinding
import app.favourites.AddToPlaylistSubmit
import app.favourites.LoadStateObserver
import app.launcher.BaseFragment

import playlist.AddToPlayListView

import com.bratemex.aol.R
import com.bratemex.aol.R.id as ViewIds
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.AllAudioModel
import com.bratemex.aol.model.playlistUpdateOrder.ItemOrder
import com.bratemex.aol.model.playlistUpdateOrder.UpdateOrderRequest
import com.bratemex.aol.ui.dashboard.home.model.AddToPlayLIstViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils

import logging.AppLog

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddToPlayList : BaseFragment<AddPlaylistBinding, AddToPlayLIstViewModel>(), View.OnClickListener, TextWatcher,
    AddToPlayListView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_to_play_list
    }

    override fun getScreenName(): String {
        // Uses the host activity's class name; with no activity attached, the null result becomes
        // the string "null".
        return this.activity?.javaClass?.simpleName.toString()
    }

    override fun setViewModel(viewModel: AddToPlayLIstViewModel) {

        this.viewModel = viewModel
    }

    internal lateinit var viewModel: AddToPlayLIstViewModel

    var playlistId: String? = null

    override fun getViewModelClass(): Class<AddToPlayLIstViewModel> {

        return AddToPlayLIstViewModel::class.java
    }

    override fun setBinding(binding: AddPlaylistBinding) {

        this.binding = binding
    }

    override fun onViewReady() {
        // Registers this fragment with the view model before any request is posted.
        viewModel.setViewRef(this)
        prefManager = PrefManager(requireContext())
        binding.addPlaylistSearch.filterInput.addTextChangedListener(this)
        binding.addPlaylistSearch.toolbarAction.setOnClickListener(this)


        try {
            // getBoolean yields false when the key is absent, and the result is null only when the
            // fragment has no arguments at all.
            isPlaylist = arguments?.getBoolean("playlist")
            playlistId = arguments?.getString("playlist_id")
            // An absent or empty playlist id skips all list setup: nothing is loaded, no adapter
            // is attached and dragging is not enabled.
            if ( playlistId?.isNotEmpty() == true) {

                sharedData()
                // Each add-to-playlist result is handed to AddToPlaylistSubmit, observed with the
                // view's lifecycle so it stops when the view is destroyed.
                viewModel.addToPlaylistResultLiveData.observe(viewLifecycleOwner, Observer { isSuccess ->
                    lifecycleScope.launch { AddToPlaylistSubmit(this@AddToPlayList, isSuccess).submit() }
                })

                val layoutManager = GridLayoutManager(context, 1)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
                // Dragging runs up and down only; the swipe directions are 0, so the callback's
                // onSwiped is not reached.
                itemTouchHelper = ItemTouchHelper(dragSwipeCallback)
                itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
                adapter.dragEnabled = true
                // screenOrder only fits the data it was built against, so a full change or a
                // removal drops it. Moves reported while isDragging is true come from
                // notifyItemMoved in onMove, so they keep it.
                adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() = screenOrder.clear()
                    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = screenOrder.clear()
                    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                        if (!isDragging) screenOrder.clear()
                    }
                })
                (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                    false
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                try {
                    // Starts observing the adapter's load states in a coroutine bound to the
                    // fragment's lifecycle.
                    lifecycleScope.launch { LoadStateObserver(adapter, this@AddToPlayList).observeLoadStates() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Loads the playlist itself with no search text, using the playlist URL from
     * AppUtils.getAppMaster, the playlist id, the stored token and the isPlaylist flag.
     */
    private fun sharedData() {
        viewModel.postSelection(
            AllAudioModel(
                AppUtils.getAppMaster(requireContext()).result?.getPlaylistUidPid,
                playlistId,
                prefManager.getPrefData("token"),
                playList = isPlaylist,
            )
        )


    }


    /**
     * Created on first access because requireContext needs an attached fragment; ItemActionHandler
     * handles card actions and ListRef carries this fragment.
     */
    val adapter by lazy { SquareCardAdapter(requireContext(), ItemActionHandler(this), ListRef(this)) }

    internal lateinit var binding: AddPlaylistBinding
    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit; an empty field reloads the full playlist, so clearing a search
        // restores the list.
        if (s == null || !s.isNotEmpty())
            sharedData()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    lateinit var prefManager: PrefManager
    var itemTouchHelper: ItemTouchHelper? = null
    var isDragging = false
    var isDragFinished = false

    val speechRequestCode = 1

    /**
     * Stays null when the fragment has no arguments.
     */
    var isPlaylist: Boolean? = false

    /**
     * Row where the current drag started and the last row it reached; -1 means no drag has moved
     * yet.
     */
    var dragFromPosition = -1
    var dragToPosition = -1

    // Snapshot index shown at each on-screen row; empty while both orders agree.
    private val screenOrder = mutableListOf<Int>()
    /**
     * Snapshot index of the item being dragged, captured on the first onMove of a drag.
     */
    private var dragItemIndex = -1

    private val dragSwipeCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0
    ) {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPos = viewHolder.bindingAdapterPosition
            val toPos = target.bindingAdapterPosition

            if (fromPos != RecyclerView.NO_POSITION && toPos != RecyclerView.NO_POSITION) {

                if (dragFromPosition == -1) dragFromPosition = fromPos
                // Builds the identity mapping lazily: with 4 items and an empty list, it becomes
                // [0, 1, 2, 3].
                while (screenOrder.size < adapter.itemCount) screenOrder.add(screenOrder.size)
                // Only the first step records the item; later steps move the same item on from its
                // new row.
                if (dragItemIndex == -1) dragItemIndex = screenOrder[fromPos]
                // Mirrors the on-screen move: dragging row 1 to row 2 turns [0, 1, 2, 3] into [0,
                // 2, 1, 3], so in later drags row 2 maps to snapshot index 1.
                screenOrder.add(toPos, screenOrder.removeAt(fromPos))

                // Each step overwrites the target, so a drag from row 0 through row 1 to row 2
                // ends with from 0 and to 2.
                dragToPosition = toPos

                adapter.notifyItemMoved(fromPos, toPos)
                return true
            }
            // Rejects the move when either holder has no adapter position.
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Starting a drag resets isDragFinished so that clearView sends this drag's order.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                isDragging = true
                isDragFinished = false
                viewHolder?.itemView?.animate()?.scaleX(1.05f)?.scaleY(1.05f)?.setDuration(150)
                    ?.start()
            }
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(150).start()

            // Cleared before the guard, so adapter moves after the drag clear screenOrder again.
            isDragging = false

            // The new order is sent only once per drag
            if (isDragFinished) return
            isDragFinished = true

            // A pick-up and release with no onMove leaves both positions at -1, so nothing is
            // sent.
            if (dragFromPosition != -1 && dragToPosition != -1) {
                AppLog.tag("DRAG_API")
                val from = dragFromPosition
                val to = dragToPosition
                AppLog.debug("FROM: $from TO: $to")
                // The snapshot keeps its loaded order, so the dragged item is found by its
                // snapshot index.
                val currentList = adapter.snapshot().items
                // getOrNull gives null for an index outside the snapshot, and the id then falls
                // back to 0.
                val draggedItem = currentList.getOrNull(dragItemIndex)
                // Only the dragged item is sent, with a 1-based target: a drop on row 2 sends
                // position 3.
                val reorderList = listOf(
                    ItemOrder(
                        draggedItem?.id?.toIntOrNull() ?: 0,
                        dragToPosition + 1
                    )
                )
                // A playlist id that is not numeric is sent as 0.
                val requestBody =
                    UpdateOrderRequest(
                        playlistId?.toIntOrNull() ?: 0,
                        reorderList
                    )

                AppLog.tag("DRAG_API")
                AppLog.debug("body: $requestBody")

                // Launched in the view model's scope, so the request's lifetime follows the view
                // model rather than the fragment's view.
                viewModel.viewModelScope.launch { PlaylistOrderUpdater(requestBody).update() }
            }
            // Reset so the next drag records its own start on its first onMove.
            dragFromPosition = -1
            dragToPosition = -1
            dragItemIndex = -1

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the speech request are handled; the first transcript goes into the
        // search field, which fires the text watcher and its search.
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
            binding.addPlaylistSearch.filterInput.setText(results[0])
        }
    }

    override fun onClick(v: View?) {
        // Only the ivMic id is handled; any other clicked view is ignored.
        when (v?.id) {
            ViewIds.ivMic -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")

                // Without an activity that handles speech recognition, startActivityForResult
                // throws and the message is shown as a toast.
                try {
                    startActivityForResult(intent, speechRequestCode)
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), " " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Each change starts its own coroutine that waits one second, then searches only when the
        // text has three or more characters.
        lifecycleScope.launch {
            delay(1000)

            if (s != null) {
                if (s.isNotEmpty()) {
                    if (s.length >= 3)
                        // A search request passes the search URL from AppUtils.getAppMaster,
                        // "audio" and the typed text along with the playlist id and token.
                        viewModel.postSelection(
                            AllAudioModel(
                                AppUtils.getAppMaster(requireContext()).result?.search.toString(),
                                playlistId,
                                prefManager.getPrefData("token"),
                                "audio",
                                s.toString(), playList = isPlaylist
                            )
                        )
                }
            }
        }


    }

    /**
     * Flips the row's local isPlaylist flag and icon state without reloading the page, then shows
     * the message.
     */
    override fun onPlaylistToggled(position: Int, message: String) {
        dismissProgressDialog()
        // peek reads a loaded item without starting a page load; a null item changes nothing, but
        // the row still rebinds.
        val item = adapter.peek(position)
        // An item with 1 becomes 0 with the "remove" icon state; anything else, including 0,
        // becomes 1 with "add".
        if (item?.isPlaylist == 1) {
            item.isPlaylist = 0
            item.isIconChanged = "remove"
        } else {
            item?.isPlaylist = 1
            item?.isIconChanged = "add"
        }
        adapter.notifyItemChanged(position)
        ToastUtils.showCustomToast(requireActivity(), message, 1)
    }
}
