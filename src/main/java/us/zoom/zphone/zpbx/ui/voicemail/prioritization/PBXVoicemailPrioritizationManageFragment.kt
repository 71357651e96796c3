/*
 * Shows the user's voicemail prioritization topics and lets them open, add or turn off the
 * feature, either as a full screen on phones or inside a dialog container on tablets. The static
 * entry points choose the host. The view model's topic list then sets which of the list and the
 * add button are visible, the count title and the adapter data. Tapping a row opens the edit
 * screen for that topic, while done, back, cancel and turn-off all close through dismissFragment.
 * The topic limit is read from the server provider once, when the fragment is constructed, so
 * later changes to it are not picked up.
 */
package us.zoom.zphone.zpbx.ui.voicemail.prioritization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.VoicemailTopicAdapter
import us.zoom.proguard.VoicemailTopicsViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider

/**
 * Implements OnClickListener itself, so the done, add and turn-off buttons share the single
 * onClick handler.
 */
open class PBXVoicemailPrioritizationManageFragment : ZMDialogFragment(), View.OnClickListener {
    private var btnBack: Button? = null
    private var btnDone: Button? = null
    private var txtTopicTitle: TextView? = null
    private var listTopics: RecyclerView? = null
    private var btnAddTopic: Button? = null
    private var btnTurnOff: Button? = null

    /**
     * Created in onViewCreated; each list emitted by the view model is passed to it.
     */
    private var topicAdapter: VoicemailTopicAdapter? = null
    /**
     * Scoped to this fragment through viewModels(), so it is kept across configuration changes for
     * as long as the fragment lives.
     */
    private val viewModel: VoicemailTopicsViewModel by viewModels()

    // Max number of topics the user can create
    private var maxTopicCount: Int = ZPhoneServerProvider.getMaxTopicCount()

    companion object {
        private const val TAG = "PBXVoicemailPrioritizationManageFragment"

        @JvmStatic
        fun showFromFragment(fragment: Fragment) {
            SimpleActivity.show(
                fragment,
                PBXVoicemailPrioritizationManageFragment::class.java.name,
                Bundle(),
                0,
                3,
                false,
                0
            )
        }

        @JvmStatic
        fun showFromActivity(activity: ZMActivity) {
            SimpleActivity.show(
                activity,
                PBXVoicemailPrioritizationManageFragment::class.java.name,
                null,
                0
            )
        }

        @JvmStatic
        fun showIfEnabled(fragment: Fragment?) {
            // A null fragment or an unsupported feature shows nothing; when the feature has never
            // been configured, it is switched on before the screen opens.
            if (fragment != null && PbxFeatureUtils.isPrioritizationSupported()) {
                if (!PbxFeatureUtils.isPrioritizationConfigured()) {
                    ZPhoneServerProvider.setPrioritizationEnabled(true)
                }
                // Tablets get a dialog on the caller's parent fragment manager, phones a separate
                // SimpleActivity screen.
                if (ZmDeviceUtils.isTabletNew()) {
                    PBXVoicemailPrioritizationManageDialogFragment.show(fragment.parentFragmentManager)
                } else {
                    showFromFragment(fragment)
                }
            }
        }
    }

    /**
     * Maps a tapped row position back to its topic through the adapter and opens the edit screen
     * from the fragment's activity.
     */
    private class TopicItemClickListener(
        private val mAdapter: VoicemailTopicAdapter,
        private val mFragment: PBXVoicemailPrioritizationManageFragment
    ) : SimpleRecyclerAdapter.OnRecyclerViewListener {

        override fun onItemClick(view: View?, position: Int) {
            // A position with no item ends the tap without opening anything.
            val topic = mAdapter.getItem(position) ?: return
            val activity = mFragment.activity
            // Nothing opens unless the hosting activity is a ZMActivity.
            if (activity is ZMActivity) {
                if (!ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
                    PBXVoicemailPrioritizationEditFragment.show(activity, topic)
                } else {
                    PBXVoicemailPrioritizationEditFragment.showInContainer(
                        mFragment.getFragmentManagerByType(1), topic
                    )
                }
            }
        }

        override fun onItemLongClick(view: View?, position: Int): Boolean {
            // Returning false leaves long presses unconsumed.
            return false
        }
    }

    /**
     * Chooses how to close. On a tablet inside a container dialog, it pops one screen from the
     * container's stack, or closes the whole container when the stack is empty. On a tablet
     * without a container, only this dialog closes. On a phone, the fragment finishes.
     */
    private fun dismissFragment() {
        if (ZmDeviceUtils.isTabletNew(this.context)) {
            val parent = this.parentFragment
            if (parent is ZmContainerDialogFragment) {
                val fm = getFragmentManagerByType(1)
                if (fm != null && fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                } else {
                    parent.dismissAllowingStateLoss()
                }
            } else {
                this.dismissAllowingStateLoss()
            }
        } else {
            this.finishFragment(true)
        }
    }

    private fun openAddTopic() {
        val activity = this.activity
        if (activity != null && activity is ZMActivity) {
            if (ZmDeviceUtils.isTabletNew(activity)) {
                PBXVoicemailPrioritizationAddDialogFragment.show(activity.supportFragmentManager)
            } else {
                PBXVoicemailPrioritizationAddFragment.show(this)
            }
        }
    }

    private fun turnOffAndDismiss() {
        // The flag is cleared before closing, so it is already off whichever close path
        // dismissFragment takes.
        ZPhoneServerProvider.setPrioritizationEnabled(false)
        dismissFragment()
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through and does nothing.
        when (v?.id) {
            R.id.btnDone -> dismissFragment()
            R.id.btnAddTopic -> openAddTopic()
            R.id.btnTurnOff -> turnOffAndDismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.zm_fragment_pbx_voicemail_topics_manage,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top bar may be missing from the layout. When it is present, back and cancel close
        // the screen the same way as done.
        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)
        if (topBar != null) {
            if (ZmDeviceUtils.isTabletNew(view.context)) {
                topBar.setNavigationAction(2)
            }
            topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    this@PBXVoicemailPrioritizationManageFragment.dismissFragment()
                }

                override fun onCancel() {
                    this@PBXVoicemailPrioritizationManageFragment.dismissFragment()
                }
            })
        }

        val done = view.findViewById<Button>(R.id.btnDone)
        done.setOnClickListener(this)
        this.btnDone = done

        this.txtTopicTitle = view.findViewById(R.id.txtTopicTitle)
        this.listTopics = view.findViewById(R.id.listTopics)

        val addTopic = view.findViewById<Button>(R.id.btnAddTopic)
        addTopic.setOnClickListener(this)
        this.btnAddTopic = addTopic

        val turnOff = view.findViewById<Button>(R.id.btnTurnOff)
        turnOff.setOnClickListener(this)
        this.btnTurnOff = turnOff

        // The row click listener is attached before the adapter is set on the list, so rows
        // respond from the first bind.
        val topicAdapter = VoicemailTopicAdapter(view.context)
        topicAdapter.setOnRecyclerViewListener(
            TopicItemClickListener(topicAdapter, this)
        )
        this.topicAdapter = topicAdapter

        val rv = this.listTopics
        rv?.adapter = topicAdapter
        // A LinearLayoutManager with no orientation given stacks the topics vertically.
        rv?.layoutManager = LinearLayoutManager(this.activity)

        // Bound to the view lifecycle, so updates stop once the view is destroyed and the cached
        // views are not touched afterwards.
        this.viewModel.topics.observe(this.viewLifecycleOwner) { topics ->
            // The add button is hidden once the topic limit is reached
            if (topics.isEmpty()) {
                this@PBXVoicemailPrioritizationManageFragment.listTopics?.visibility = View.GONE
                this@PBXVoicemailPrioritizationManageFragment.btnAddTopic?.visibility = View.VISIBLE
            } else if (topics.size >= this.maxTopicCount) {
                // At or above the limit, for example 5 topics with a limit of 5, the list stays
                // visible.
                this@PBXVoicemailPrioritizationManageFragment.listTopics?.visibility = View.VISIBLE
                this@PBXVoicemailPrioritizationManageFragment.btnAddTopic?.visibility = View.GONE
            } else {
                this@PBXVoicemailPrioritizationManageFragment.listTopics?.visibility = View.VISIBLE
                this@PBXVoicemailPrioritizationManageFragment.btnAddTopic?.visibility = View.VISIBLE
            }

            // The count and the limit are passed to the title as strings, for example "3" and "5"
            // for three topics under a limit of five.
            this@PBXVoicemailPrioritizationManageFragment.txtTopicTitle?.text = view.context.getString(
                R.string.zm_pbx_voicemail_prioritization_manage_title_612094,
                topics.size.toString(),
                this@PBXVoicemailPrioritizationManageFragment.maxTopicCount.toString()
            )
            // The adapter receives the same list after visibility has been set.
            this@PBXVoicemailPrioritizationManageFragment.topicAdapter?.setData(topics)
        }
    }
}
