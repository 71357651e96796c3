/*
 * Shows quick fixes for the problem held in the PhoneProblemViewModel and offers the next step:
 * open the report screen, open diagnostics, or close. onCreateView inflates the binding, then
 * onViewCreated wires the views, fills the list from the problem bean and starts watching the
 * finish event, in that order. The bean is read once from its LiveData value and not observed, so
 * later changes to it do not refresh the list. The screen closes with RESULT_OK from the view
 * model's finish event, the top bar back action or the try-fix action.
 */
package us.zoom.zphone.zpbx.fragment

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import kotlin.jvm.JvmStatic
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.ProblemFixProvider
import us.zoom.proguard.QuickFixAdapter
import us.zoom.proguard.QuickFixItem
import us.zoom.proguard.PhoneProblemViewModel
import us.zoom.proguard.ViewModelOwnerHolder
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentReportIssueQuickFixBinding

class PhoneProblemFixFragment : ZMDialogFragment(), View.OnClickListener {
    private var topBar: ZMPrismDefaultTopBar? = null
    private var illustration: ZMPrismImageView? = null
    private var titleView: ZMPrismTextView? = null
    private var subtitleView: ZMPrismTextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: QuickFixAdapter? = null
    private var submitButton: ZMPrismButton? = null
    private var runDiagnosticsButton: ZMPrismButton? = null
    private var tryQuickFixView: ZMPrismTextView? = null
    private lateinit var binding: ZmFragmentReportIssueQuickFixBinding

    /**
     * Obtained while the fragment is being constructed, from the owner that ViewModelOwnerHolder
     * returns rather than from this fragment. The problem bean and finish event therefore live in
     * that owner's scope, which PhoneProblemSelectionFragment also uses.
     */
    private val viewModel: PhoneProblemViewModel =
        ViewModelProvider(ViewModelOwnerHolder.getOwner())[PhoneProblemViewModel::class.java]

    companion object {
        private const val TAG = "PhoneProblemReportFragment"

        @JvmStatic
        fun launch(fromFragment: Fragment) {
            val screenName: String = PhoneProblemFixFragment::class.java.name
            val args = Bundle()
            // Opens this screen through SimpleActivity by class name with an empty bundle; nothing
            // in this fragment reads its arguments.
            SimpleActivity.show(fromFragment, screenName, args, 0, 3, false, 0)
        }
    }

    private fun observeViewModel() {
        // Observed with the fragment as lifecycle owner. A false emission is ignored and a true
        // one closes the screen.
        viewModel.finishEvent().observe(this) { shouldFinish ->
            if (shouldFinish) {
                finishFragment(Activity.RESULT_OK)
            }
        }
    }

    private fun bindViews() {
        topBar = binding.topBar
        topBar?.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                finishFragment(Activity.RESULT_OK)
            }
        }
        illustration = binding.ivToolsIllustration
        titleView = binding.tvTitle
        subtitleView = binding.tvSubtitle
        recyclerView = binding.recyclerViewQuickFixes
        recyclerView?.layoutManager = LinearLayoutManager(context)

        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // getChildAdapterPosition returns -1 for views being removed, so those get no gap,
                // and neither does the first item.
                if (position > 0) {
                    // The 12 dp gap is scaled to pixels, so at density 2.0 every item after the
                    // first gets 24 px above it.
                    val space = 12 * resources.displayMetrics.density
                    outRect.top = space.toInt()
                }
            }
        })

        val actionsBinding = binding.layoutReportProblemActions
        submitButton = actionsBinding.btnSubmitReport;
        // Overrides whatever text the layout gives the submit button with the report title string.
        submitButton?.setText(getString(R.string.zm_pbx_problem_report_title_1061771));
        submitButton?.setOnClickListener(this)
        runDiagnosticsButton = actionsBinding.btnRunDiagnostics;
        runDiagnosticsButton?.setOnClickListener(this)
        tryQuickFixView = actionsBinding.tvTryQuickFix;
        tryQuickFixView?.setOnClickListener(this)
    }

    private fun showQuickFixes() {
        var quickFixes: List<QuickFixItem>? = null
        // This is a snapshot of the bean. If it is null, no adapter is set and the action row
        // keeps its layout visibility.
        val callProblemBean = viewModel.problemBeanLiveData().value
        if (callProblemBean != null) {
            // A fix type of -1 selects the branch that lists fixes by problem id and shows
            // diagnostics. Any other value is passed to ProblemFixProvider as the fix type.
            if (callProblemBean.getFixType() != -1) {
                // Without a context the list falls back to empty, so an adapter is still attached.
                quickFixes = context?.let { ProblemFixProvider.getFixes(it, callProblemBean.getFixType()) } ?: emptyList();
                val actionsBinding = binding.layoutReportProblemActions
                actionsBinding.tvTryQuickFix.text = context?.getString(R.string.zm_pbx_problem_report_fix_btn_1061771);
                val fixDrawable: Drawable? = context?.getDrawable(R.drawable.zm_ic_leading_icon)
                if (fixDrawable != null) {
                    // setCompoundDrawablesRelative draws with the drawable's existing bounds, so
                    // they are set to its intrinsic size first or the icon would have no size.
                    fixDrawable.bounds = Rect(0, 0, fixDrawable.intrinsicWidth, fixDrawable.intrinsicHeight)
                    binding.layoutReportProblemActions.tvTryQuickFix.setCompoundDrawablesRelative(fixDrawable, null, null, null)
                    // An 8 dp gap between icon and text; at density 3.0 this is 24 px.
                    val iconMargin = (8 * resources.displayMetrics.density).toInt()
                    binding.layoutReportProblemActions.tvTryQuickFix.compoundDrawablePadding = iconMargin
                }
                // When a fix type exists, the action row is shown and the header switches to the
                // try-fix title and description.
                binding.layoutReportProblemActions.root.visibility = View.VISIBLE
                titleView?.setText(getString(R.string.zm_pbx_problem_report_try_fix_1061771))
                subtitleView?.setText(getString(R.string.zm_pbx_problem_report_try_fix_desc_1061771))
            } else {
                binding.layoutReportProblemActions.root.visibility = View.VISIBLE;
                binding.layoutReportProblemActions.btnRunDiagnostics.visibility = View.VISIBLE
                // The same view now reads as cancel, and onClick still closes the screen for it.
                // The leading icon the other branch may have set is cleared.
                binding.layoutReportProblemActions.tvTryQuickFix.text = context?.getString(R.string.zm_btn_cancel_160917);
                binding.layoutReportProblemActions.tvTryQuickFix.setCompoundDrawablesRelative(null, null, null, null)
                quickFixes =
                    context?.let {
                        ProblemFixProvider.getFixes(
                            it,
                            callProblemBean.getProblemId()?.toInt() ?: return,
                        )
                    }
            }
        }
        // quickFixes stays null when the bean is null, or when the -1 branch has no context. In
        // those cases the recycler keeps its current adapter.
        quickFixes?.let {
            adapter = QuickFixAdapter(it)
            recyclerView?.adapter = adapter
        }
    }

    /**
     * Views are matched by identity, so a null or any other view does nothing. The report and
     * diagnostics screens open on top without closing this one.
     */
    override fun onClick(v: View?) {
        if (v == submitButton) {
            PhoneProblemReportFragment.show(this@PhoneProblemFixFragment)
            return
        }
        if (v == runDiagnosticsButton) {
            PhoneProblemDiagnosticsFragment.show(this@PhoneProblemFixFragment)
            return
        }

        if (v == tryQuickFixView) {
            finishFragment(Activity.RESULT_OK);
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentResultHelper.register(this, getFragmentResultTargetId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ZmFragmentReportIssueQuickFixBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must run first, because showQuickFixes uses titleView, subtitleView and
        // recyclerView, which are assigned there. Both methods also need binding, which
        // onCreateView has already set.
        bindViews();
        showQuickFixes();
        observeViewModel()
    }
}
