/*
 * Shows one audio or video attachment of a chat message as a carousel page, with play, seek and
 * elapsed-time controls and a radio button or checkbox to select it. onCreate reads the message,
 * layouts, page text, type and clickability from arguments. onActivityCreated then binds views,
 * parses the layout's JSON content and plays media only when a file named by the layout id exists
 * under the chat's app id folder. Seek bar, chronometer and VideoView positions are kept in step
 * in whole seconds. Selection goes through ChatMessageLayouts.updateMediaSelection, and a
 * background message load refreshes the checkbox from the view model.
 */
package com.zoho.desk.conversation.carousel

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.common.primitives.ChatMessageLayouts
import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.view.ChatViewModelFactory
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZDThemeUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Hashtable

class VideoCarouselFragment : Fragment() {

    internal var videoView: VideoView? = null
    private var loaderView: ProgressBar? = null
    internal var radioButton: RadioButton? = null
    internal var checkBox: CheckBox? = null
    private var pageText: TextView? = null
    private var descriptionText: TextView? = null
    internal var startTimeText: TextView? = null
    internal var endTimeText: TextView? = null
    internal var playIcon: ImageView? = null
    internal var timer: Chronometer? = null
    internal var progressBar: SeekBar? = null
    /**
     * Page label shown in pageText, for example the page's place in the carousel.
     */
    private var position: String? = null
    /**
     * Controls whether the radio button or checkbox can be enabled and tapped.
     */
    private var isClickable: Boolean = false
    internal var pos: Int = 0
    internal var message: Message? = null
    internal var layout: Layout? = null
    internal var chatLayout: ChatLayout? = null
    internal var controllerLayout: ConstraintLayout? = null
    /**
     * These three are built in a chain on first use of viewModel; requireContext means that first
     * use must come while the fragment is attached.
     */
    private val chatDataStore by lazy { NewChatDataStoreFactory.Companion.create(requireContext()) }
    private val viewModelFactory by lazy { ChatViewModelFactory(chatDataStore) }
    internal val viewModel by lazy {
        // Scoped to this fragment's own ViewModelStore, so each page gets its own
        // CarouselViewModel.
        ViewModelProvider(this, viewModelFactory)[CarouselViewModel::class.java]
    }

    /**
     * Needs layout and message from the arguments; its !! calls throw if either is missing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<View>(R.id.carousel_bg)?.setBackgroundColor(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

        videoView = view?.findViewById(R.id.video_preview)
        timer = view?.findViewById(R.id.timmer)
        progressBar = view?.findViewById(R.id.progress)
        startTimeText = view?.findViewById(R.id.start_time)
        endTimeText = view?.findViewById(R.id.end_time)
        controllerLayout = view?.findViewById(R.id.controller)
        controllerLayout?.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

        startTimeText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        endTimeText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        playIcon = view?.findViewById(R.id.play_icon)
        val imageTypeView: ImageView? = view?.findViewById(
            R.id.image_type)
        loaderView = view?.findViewById(R.id.loader)
        descriptionText = view?.findViewById(R.id.description)
        radioButton = view?.findViewById(R.id.radio_button)
        checkBox = view?.findViewById(R.id.checkbox)
        pageText = view?.findViewById(R.id.page)
        pageText?.text = position

        pageText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        descriptionText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        // Content keys read below are "value" for the description, "action" for the selection mode
        // and "referenceId" for matching layouts from the view model.
        val jsonObject: Hashtable<*, *> = gson.fromJson(layout!!.content, Hashtable::class.java)
        // Local copies shadow the fields; the selection listeners below use these values, not
        // later changes to the fields.
        val message = this.message
        val layout = this.layout
        this.message = message
        this.layout = layout

        // The type check is case-sensitive; audio gets a plain background and an audio icon
        // instead of a video frame.
        if (type?.contains("AUDIO") == true) {
            videoView!!.setBackgroundColor(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
            playIcon!!.setImageResource(R.drawable.zd_attachment_audio_type)
        }

        // With no message nothing is loaded, and the loader and play icon stay as inflated.
        if (message != null) {
            // The media file is stored under the chat's app id, named after the layout id
            val chatPath = File(requireContext().filesDir.absolutePath, message.chat.appId)
            val layoutFile = File(chatPath.absolutePath, layout!!.id)
            if (layoutFile.exists()) {
                val absolutePath = layoutFile.absolutePath
                if (absolutePath.isNotEmpty()) {
                    val uri = Uri.parse(absolutePath)
                    // Starting, seeking to 1 ms and then pausing leaves the player on its first
                    // frame without playing it.
                    videoView!!.setVideoURI(uri)
                    videoView!!.start()
                    videoView!!.seekTo(1)
                    videoView!!.pause()

                    // When playing, it pauses and shows the play icon. Otherwise it clears the
                    // icon, resumes and sets the chronometer base to now minus the seek bar
                    // position in seconds; progress 12 sets the base 12,000 ms back, so it reads
                    // 00:12.
                    playIcon!!.setOnClickListener {
                        if (videoView!!.isPlaying) {
                            (it as ImageView).setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
                            videoView!!.pause()
                            timer!!.stop()
                        } else {
                            (it as ImageView).setImageResource(0)
                            videoView!!.start()
                            timer!!.base = SystemClock.elapsedRealtime() -
                                    (progressBar!!.progress * 1000L)
                            timer!!.start()
                        }
                    }

                    // On completion it rewinds to the start, and the chronometer and seek bar are
                    // reset to zero so the next play begins at 00:00.
                    videoView!!.setOnCompletionListener {
                        videoView!!.seekTo(0)
                        playIcon?.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
                        timer!!.stop()
                        timer!!.base = SystemClock.elapsedRealtime()
                        progressBar!!.progress = 0
                    }

                    progressBar!!.progress = 0
                    progressBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int,
                                                       fromUser: Boolean) {
                            // Only user drags act; setting progress in code, as the completion
                            // listener does, would otherwise seek and restart playback.
                            if (!fromUser) return
                            // Progress is in seconds: 30 moves the chronometer base 30,000 ms back
                            // and seeks to 30,000 ms, then playback starts even if it was paused.
                            timer!!.base = SystemClock.elapsedRealtime() - (progress * 1000L)
                            videoView!!.seekTo(progress * 1000)
                            videoView!!.start()
                        }

                        // The chronometer is held while dragging so it does not run past the
                        // chosen position.
                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                            if (videoView!!.isPlaying) {
                                videoView!!.start()
                                timer!!.stop()
                            }
                        }

                        // After the drag the chronometer restarts from the released position, but
                        // only if the video is playing.
                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            if (videoView!!.isPlaying) {
                                timer!!.base = SystemClock.elapsedRealtime() -
                                        (progressBar!!.progress * 1000L)
                                timer!!.start()
                            }
                        }
                    })

                    // A tap hides the visible controls, or shows them through showControls, which
                    // hides them again later.
                    videoView!!.setOnClickListener {
                        if (controllerLayout?.visibility == View.VISIBLE) {
                            controllerLayout?.visibility = View.GONE
                            playIcon?.visibility = View.GONE
                        } else {
                            showControls(it)
                        }
                    }

                    // The surrounding container toggles the controls too, so taps outside the
                    // video surface also work.
                    view?.findViewById<View>(R.id.detail_preview)?.setOnClickListener {
                        if (controllerLayout?.visibility == View.VISIBLE) {
                            controllerLayout?.visibility = View.GONE
                            playIcon?.visibility = View.GONE
                        } else {
                            showControls(it)
                        }
                    }
                }
                // Reached whenever the file exists; the play icon here replaces the audio icon set
                // earlier.
                loaderView!!.visibility = View.GONE
                playIcon!!.visibility = View.VISIBLE
                playIcon!!.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
            } else {
                // The file is not there yet, so the loader stays visible and the icon only shows
                // the media type.
                playIcon!!.visibility = View.VISIBLE
                if (type?.contains("AUDIO") == true) {
                    playIcon!!.setImageResource(R.drawable.zd_attachment_audio_type)
                } else if (type?.contains("VIDEO") == true) {
                    playIcon!!.setImageResource(R.drawable.zd_attachment_video_type)
                }
                loaderView!!.visibility = View.VISIBLE
            }
        }

        // A missing "value" gives null and clears the description.
        descriptionText?.text = jsonObject["value"] as String?

        if ((jsonObject["action"] as String?).equals("REPLY", false)) {
            // Action must be exactly "REPLY" or "SELECT", case-sensitive; a missing action matches
            // neither and leaves both controls as inflated. REPLY shows a single-choice radio
            // button, and enabled and clickable both follow isClickable.
            radioButton?.visibility = View.VISIBLE
            radioButton?.isEnabled = isClickable
            radioButton?.isClickable = isClickable
            radioButton?.isChecked = chatLayout?.isSelected == true
            checkBox?.visibility = View.GONE
        } else if ((jsonObject["action"] as String?).equals("SELECT", false)) {
            // SELECT shows a checkbox and hides the radio button.
            checkBox?.visibility = View.VISIBLE
            checkBox?.isChecked = chatLayout?.isSelected == true
            checkBox?.isEnabled = isClickable
            checkBox?.isClickable = isClickable
            radioButton?.visibility = View.GONE
        }

        // Each tap flips the selection, so tapping a checked radio button unchecks it; the new
        // state is passed to ChatMessageLayouts.updateMediaSelection.
        radioButton?.setOnClickListener {
            chatLayout!!.isSelected = !chatLayout!!.isSelected
            val message1 = message!!
            val layout1 = layout!!
            val viewModel1 = viewModel
            ChatMessageLayouts.updateMediaSelection(message1, layout1, viewModel1,
                chatLayout!!.isSelected)
        }

        checkBox?.setOnCheckedChangeListener { _, isChecked ->
            chatLayout!!.isSelected = isChecked
            // The listener is attached after the first isChecked is set, so restoring state does
            // not report a change. Checked changes made by the layouts observer below do call
            // updateMediaSelection.
            val message = message!!
            val layout = layout!!
            val viewModel = viewModel
            ChatMessageLayouts.updateMediaSelection(message, layout, viewModel,
                chatLayout!!.isSelected)
        }

        // Requires a message; its id selects what the view model loads.
        val messageId = this.message!!.chat.messageId
        // Runs on the IO dispatcher in viewModelScope, so the load belongs to the view model
        // rather than to this view.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = MessageLoadAction(viewModel, messageId))
        // Observed with the view's lifecycle. A null result counts as empty. Only the layout whose
        // id equals the content's referenceId sets the checkbox; the radio button is not refreshed
        // here.
        viewModel.layoutsLiveData.observe(viewLifecycleOwner, { chatLayouts ->
            for (chatLayout in chatLayouts?.chatLayouts.orEmpty()) {
                if (chatLayout.id == jsonObject["referenceId"]) {
                    checkBox?.isChecked = chatLayout.isSelected
                }
            }
        })
    }

    /**
     * Each call posts its own hide after 3000 ms, and earlier posts are not cancelled, so a hide
     * from an earlier tap can close the controls sooner after a later tap.
     */
    fun showControls(view: View) {
        controllerLayout!!.visibility = View.VISIBLE
        playIcon!!.visibility = View.VISIBLE

        // Hide the controls again after three seconds
        view.postDelayed({
            controllerLayout?.visibility = View.GONE
            playIcon?.visibility = View.GONE
        }, 3000L)
    }

    /**
     * Argument keys must match what the carousel puts in the bundle. With no arguments every field
     * keeps its default and onActivityCreated fails on layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            layout = requireArguments().getParcelable("layout")
            chatLayout = requireArguments().getParcelable("chatLayout")
            position = requireArguments().getString("position")
            message = requireArguments().getParcelable("message")
            isClickable = requireArguments().getBoolean("isClickable")
            pos = requireArguments().getInt("pos")
            type = requireArguments().getString("type")
        }
    }

    /**
     * The inflated layout must contain every view id looked up in onActivityCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.zd_fragment_video_carousel_viewer, container, false)
    }

    /**
     * Views must already be bound; the icon is reset to play so it matches the paused state on
     * return.
     */
    override fun onPause() {
        playIcon!!.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
        videoView!!.pause()
        timer!!.stop()
        super.onPause()
    }

    override fun onStop() {
        videoView!!.stopPlayback()
        super.onStop()
    }

    /**
     * Property initializers run during construction, so gson is ready before onActivityCreated
     * even though it is declared last.
     */
    private val gson = Gson()
    /**
     * Media type from arguments, matched by substring against "AUDIO" and "VIDEO".
     */
    private var type: String? = null
}
