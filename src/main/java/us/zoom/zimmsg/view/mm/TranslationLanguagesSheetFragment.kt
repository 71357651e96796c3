/*
 * Shows a dialog listing chat translation target languages and records the user's choice.
 * onViewCreated builds an activity-scoped view model from a repository and factory. initViews then
 * captures the list's base bottom padding, and setupAdapter marks the current language and
 * installs an adapter whose row clicks come back to onClick. When the dialog is an AlertDialog,
 * each layout change re-runs dialog sizing and updateListPadding, which grows the list's bottom
 * padding by the part clipped off screen.
 */
package us.zoom.zimmsg.view.mm

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.TabletDialogFactory
import us.zoom.proguard.TranslationLanguagesAdapter
import us.zoom.proguard.TranslationLanguagesViewModel
import us.zoom.proguard.TranslationRepositoryFactory
import us.zoom.proguard.TranslationViewModelFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule

/**
 * Dialog that lets the user pick the target language for chat translation.
 */
class TranslationLanguagesSheetFragment : ZMDialogFragment(), View.OnClickListener {
    /**
     * Stays null until onViewCreated; setupAdapter returns early and onClick skips the selection
     * while it is null.
     */
    private var viewModel: TranslationLanguagesViewModel? = null
    private lateinit var translationLanguagesList: RecyclerView
    private var adapter: TranslationLanguagesAdapter? = null
    /**
     * Read once from the layout, so each update adds the offset to the original padding and never
     * to already extended padding.
     */
    private var bottomPaddingBase = 0

    companion object {
        const val TAG = "TranslationLanguagesSheetFragment"

        fun newInstance(): TranslationLanguagesSheetFragment {
            return TranslationLanguagesSheetFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_mm_translation_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val diffPlayer = dialog
        if (diffPlayer is AlertDialog && showsDialog) {
            // The alert dialog hosts the inflated content view
            diffPlayer.setView(view, 0, 0, 0, 0)
            view.addOnLayoutChangeListener {
                _, _, _, _, _,
                _, _, _, _ ->
                onLayoutChange(diffPlayer)
            }
        }
        val repository = TranslationRepositoryFactory.create(
            MessengerModule.getInstance(),
            NavContextManager.getInstance()
        )
        val factory = TranslationViewModelFactory(repository)
        val provider = ViewModelProvider(requireActivity(), factory)
        // Scoped to the activity, so later lookups of this class from the same activity get this
        // same instance.
        viewModel = provider[TranslationLanguagesViewModel::class]
        initViews(view)
        setupAdapter()
    }

    private fun onLayoutChange(dialog: AlertDialog) {
        adjustDialogSize(dialog)
        updateListPadding()
    }

    private fun initViews(view: View) {
        translationLanguagesList = view.findViewById(R.id.translation_targets_recycle_view)
        bottomPaddingBase = translationLanguagesList.paddingBottom
        // Posted so the first update runs after layout, when the visible rect reflects the list's
        // real position.
        translationLanguagesList.post { updateListPadding() }

        val navigationButton = view.findViewById<View>(R.id.navigation)
        navigationButton?.setOnClickListener { dismiss() }
    }

    private fun setupAdapter() {
        val currentViewModel = viewModel ?: return
        val list = currentViewModel.getLanguages()
        // A null lookup result leaves every entry unmarked.
        val language = list[currentViewModel.getSelectedLanguage()]
        language?.setSelected(true)
        // Passing this routes row clicks to onClick.
        adapter = TranslationLanguagesAdapter(list, this).also {
            translationLanguagesList.adapter = it
        }
    }

    // Extends the bottom padding by the part of the list hidden off screen
    private fun updateListPadding() {
        // The layout listener is registered before initViews assigns the list, so a call can
        // arrive before it exists.
        if (!::translationLanguagesList.isInitialized) return
        val recycler = translationLanguagesList
        val availableHeight = Rect().let { rect ->
            if (recycler.getGlobalVisibleRect(rect)) {
                rect.height()
            } else {
                recycler.height
            }
        }
        val offset = (recycler.height - availableHeight).coerceAtLeast(0)
        val target = bottomPaddingBase + offset
        // Skipping equal values avoids setPadding calls, each of which requests a new layout.
        if (recycler.paddingBottom != target) {
            recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, target)
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.language_layout) {
            // The row tag must be the String language key; any other tag makes this cast throw.
            val languageKey = view.tag as String
            ChatSettingsUpdater.onTranslationLanguageSelected(MessengerModule.getInstance())
            viewModel?.selectLanguage(languageKey)
            dismiss()
        }
    }
}
