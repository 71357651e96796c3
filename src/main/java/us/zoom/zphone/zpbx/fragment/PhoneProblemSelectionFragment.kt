/*
 * Lists the problems a user can pick for the bean held in the PhoneProblemViewModel, and routes
 * the choice to the next screen. onViewCreated wires the views, builds the list from
 * ProblemFixProvider.getProblems and starts watching the finish event. A tap on a row writes the
 * chosen id, title and description into that bean, then opens either PhoneProblemReportFragment or
 * PhoneProblemFixFragment. The next screen reads the bean, so these writes happen before
 * navigation.
 */
package us.zoom.zphone.zpbx.fragment

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.SimpleActivity
import kotlin.jvm.JvmStatic
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismScrollView
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ViewModelOwnerHolder
import us.zoom.proguard.ProblemFixProvider
import us.zoom.proguard.Logger4
import us.zoom.proguard.ProblemSelectionAdapter
import us.zoom.proguard.ProblemItem
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.PhoneProblemViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentReportProblemSelectionBinding
import us.zoom.zphone.zpbx.diagnostics.bean.CallBeanFrom

class PhoneProblemSelectionFragment : ZMDialogFragment(), View.OnClickListener {

    private var topBar: ZMPrismDefaultTopBar? = null
    private var scrollView: ZMPrismScrollView? = null
    private var illustration: ZMPrismImageView? = null
    private var titleView: ZMPrismTextView? = null
    private var descriptionView: ZMPrismTextView? = null
    private var recyclerView: ZMPrismRecyclerView? = null
    private var adapter: ProblemSelectionAdapter? = null

    private lateinit var binding: ZmFragmentReportProblemSelectionBinding

    /**
     * Obtained during construction from the owner given by ViewModelOwnerHolder, the same way
     * PhoneProblemFixFragment obtains its view model.
     */
    private val viewModel: PhoneProblemViewModel =
        ViewModelProvider(ViewModelOwnerHolder.getOwner())[PhoneProblemViewModel::class.java]

    companion object {
        private const val TAG = "PhoneProblemSelectionFragment"

        @JvmStatic
        fun launch(fromFragment: Fragment) {
            val screenName: String = PhoneProblemSelectionFragment::class.java.name
            // Uses the same screen name and launch arguments as the activity overload below.
            SimpleActivity.show(fromFragment, screenName, Bundle(), 0, 3, false, 0)
        }

        @JvmStatic
        fun launch(fromActivity: ZMActivity?) {
            val screenName: String = PhoneProblemSelectionFragment::class.java.name
            val args = Bundle()
            // A null activity makes this a no-op, so no screen opens.
            if (fromActivity != null) {
                SimpleActivity.show(fromActivity, screenName, args, 0, 3, false, 0)
            }
        }
    }

    private fun applyProblem(item: ProblemItem) {
        // If the bean is null the tap is dropped: nothing is written and no screen opens.
        val callProblemBean = viewModel.problemBeanLiveData().value
        callProblemBean?.let {
            it.setProblemId(item.getProblemId())
            // Without a context, null is stored as both the title and the description.
            it.setTitle(context?.getString(item.getTitleRes()))
            it.setDescription(context?.getString(item.getDescriptionRes()))

            // During a call, the report screen opens directly whatever problem was picked.
            if (it.getCallFrom() == CallBeanFrom.DURING_CALL)  {
                PhoneProblemReportFragment.show(this)
            } else {
                val problemId = it.getProblemId()
                // Outside a call, ids 4, 5 and 6 also go straight to the report. Any other id, for
                // example 2, opens the quick fix screen, which reads the bean just updated.
                if (problemId == 5 || problemId == 6 || problemId == 4){
                    PhoneProblemReportFragment.show(this)
                } else {
                    PhoneProblemFixFragment.launch(this)
                }

            }



        }
    }

    private fun observeViewModel() {
        viewModel.finishEvent().observe(this) { shouldFinish ->
            if (shouldFinish) finishFragment(Activity.RESULT_OK)
        }
    }

    private fun bindViews() {
        topBar = binding.topBar
        topBar?.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
            // Top bar cancel also closes with RESULT_OK, the same result code as the finish event.
            override fun onCancel() {
                finishFragment(Activity.RESULT_OK)
            }
        }

        scrollView = binding.scrollView
        illustration = binding.ivIllustration
        titleView = binding.tvTitle
        descriptionView = binding.tvDescription
        recyclerView = binding.recyclerViewProblemList
        recyclerView?.layoutManager = LinearLayoutManager(context)
        context?.let {
            val itemDecor = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
            val defaultDrawable: Drawable? = it.resources.getDrawable(R.drawable.zm_divider_line_decoration, null)
            // The divider is added only when the drawable loads; otherwise rows are shown without
            // separators.
            if (defaultDrawable != null) {
                itemDecor.setDrawable(defaultDrawable)
                recyclerView?.addItemDecoration(itemDecor)
            }
        }

    }

    private fun showProblems() {
        val callProblemBean = viewModel.problemBeanLiveData().value
        // If the bean is null, no adapter is set and the list is empty. The log line below still
        // runs and prints the null.
        if (callProblemBean != null) {
            val problems = ProblemFixProvider.getProblems(callProblemBean)
            // Each row tap passes its item to applyProblem, which updates the bean and navigates.
            adapter = ProblemSelectionAdapter(problems) { item -> applyProblem(item) }
            recyclerView?.adapter = adapter
        }

        Logger4.log(TAG, "setData problem bean: " + viewModel.problemBeanLiveData().value)
    }

    override fun onClick(v: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentResultHelper.register(this, getFragmentResultTargetId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ZmFragmentReportProblemSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must come before showProblems, because it creates the recycler and its layout
        // manager that showProblems attaches the adapter to.
        bindViews()
        showProblems()
        observeViewModel()
    }
}
