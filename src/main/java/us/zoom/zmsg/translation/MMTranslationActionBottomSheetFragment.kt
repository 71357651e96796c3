/*
 * Shows a bottom sheet with a settings entry followed by one entry per translation language, taken
 * from an activity-scoped view model. Choosing a language is passed to LanguageSelectListener, and
 * the settings entry navigates through JumpService. In onCreateView the binding is inflated first.
 * setupViews then wires the divider, cancel button and header and expands the sheet. Next,
 * setupAdapter builds the items and sets the peek height from how many there are. onDestroyView
 * clears the binding, so the binding!! calls hold only between those two callbacks.
 */
package us.zoom.zmsg.translation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.content.ContextCompat
import sizing.HeightCalculator
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.ActionSheetAdapter
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.ActionSheetItem2
import us.zoom.proguard.JumpService
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.TranslationLanguage
import us.zoom.proguard.TranslationLanguagesViewModel
import us.zoom.proguard.TranslationRepositoryFactory
import us.zoom.proguard.TranslationViewModelFactory
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAbsActionSheetBinding

abstract class MMTranslationActionBottomSheetFragment : ZMPrismBottomSheetDialogFragment(), View.OnClickListener,
    ActionSheetCallbacks {

    private var binding: ZmAbsActionSheetBinding? = null
    private lateinit var adapter: ActionSheetAdapter

    /**
     * Resolved once at construction; if it is null, choosing the settings entry does nothing.
     */
    private val translationNavigator: JumpService? = ServiceLocator.getInstance().getService(JumpService::class.java)

    /**
     * Lazy because createTranslationViewModel() calls requireActivity(), which throws before the fragment is
     * attached. It is first read in setupAdapter() during onCreateView.
     */
    private val viewModel by lazy { createTranslationViewModel() }

    /**
     * When null, language selections are dropped.
     */
    private var listener: LanguageSelectListener? = null

    fun setLanguageSelectListener(listener: LanguageSelectListener?) {
        this.listener = listener
    }

    private fun setupViews() {
        binding!!.apply {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.zm_divider_line_decoration
            )
            // Without the drawable, the decoration keeps its default divider.
            if (drawable != null) {
                divider.setDrawable(drawable)
            }
            rvContent.addItemDecoration(divider)

            btnCancel.setOnClickListener(this@MMTranslationActionBottomSheetFragment)

            tvHeader.text = getString(R.string.zm_translation_menu_item_selector_text_915370)
        }

        // behavior stays null when there is no dialog, and the sheet settings below are then
        // skipped.
        val behavior = dialog?.let {
            it.setMode(4)
            it.behavior
        }
        // The sheet opens fully expanded, and skipCollapsed makes it skip the collapsed state when
        // dragged down.
        behavior?.apply {
            this.skipCollapsed = true
            this.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    /**
     * Example: density and scaledDensity of 3 give a header of 60 + 72 + 1 = 133 px. On a 2000 px
     * screen the cap is 900, so a calculated 1100 comes back as 900.
     */
    private fun calculatePeekHeight(menusCount: Int): Int {
        val resources = resources
        val menuMinHeight = resources.getDimensionPixelSize(R.dimen.zm_action_sheet_menu_min_height)
        val buttonHeight = resources.getDimensionPixelSize(R.dimen.zm_btn_large_height)
        // Header height: 20sp and 24dp plus one pixel
        val header = (20 * resources.displayMetrics.scaledDensity).toInt() + (24 * resources.displayMetrics.density).toInt() + 1
        val peekHeight = HeightCalculator.calculate(menusCount, menuMinHeight, header, buttonHeight)
        val maxHeight = (0.45f * resources.displayMetrics.heightPixels).toInt()
        return if (peekHeight > maxHeight) maxHeight else peekHeight
    }

    /**
     * This is the first read of viewModel, which creates it. The count includes the settings
     * entry, so three languages give 4.
     */
    private fun setupAdapter() {
        val list = ArrayList<ActionSheetItem2>()
        list.add(getSettingMenuItem2())
        val entrySet = viewModel.getLanguages().entries
        for (entry in entrySet) {
            list.add(LanguageMenuItem(entry, this@MMTranslationActionBottomSheetFragment))
        }
        adapter = ActionSheetAdapter(list, this)
        binding!!.rvContent.adapter = adapter
        dialog?.behavior?.apply {
            this.peekHeight = calculatePeekHeight(list.size)
        }
    }

    /**
     * Only the cancel button is handled; other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCancel -> {
                dismiss()
            }
        }
    }

    private fun getSettingMenuItem2(): ActionSheetItem2 {
        return object : ActionSheetItem2 {
            override fun onSelected(fragment: Fragment) {
                translationNavigator?.navigateToTranslationSetting(fragment)
            }

            /**
             * The settings entry returns true here, while language entries return false.
             */
            override    fun isDismissOnClick(): Boolean {
                return true
            }

            override fun getText(): String {
                return getString(R.string.zm_translation_menu_item_setting_text_915370)
            }
        }
    }

    private fun createTranslationViewModel(): TranslationLanguagesViewModel {
        val factory = TranslationViewModelFactory(
            TranslationRepositoryFactory.create(
                messengerInst,
                navContext,
            )
        )
        // Scoped to the activity, so every fragment in it that asks for this class gets the same
        // view model instance.
        return ViewModelProvider(requireActivity(), factory).get(TranslationLanguagesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ZmAbsActionSheetBinding.inflate(inflater, container, false)
        // Both setup steps dereference the binding, so it must be inflated first.
        setupViews()
        setupAdapter()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Keeps the owner and reads its listener at click time, so a listener set after the items are
     * built is still called, with the map key as the language.
     */
    private class LanguageMenuItem(
        private val entry: Map.Entry<String, TranslationLanguage>,
        private val owner: MMTranslationActionBottomSheetFragment,
    ) :
        ActionSheetItem2 {
        override fun onSelected(fragment: Fragment) {
            owner.listener?.onLanguageSelected(entry.key)
        }

        override    fun isDismissOnClick(): Boolean {
            return false
        }

        override fun isSelected(): Boolean {
            // No language entry is ever shown as selected.
            return false
        }

        override fun getText(): String {
            return entry.value.getDisplayName()
        }
    }

    interface LanguageSelectListener {
        fun onLanguageSelected(targetLanguage: String)
    }
}
