/*
 * Presents a bottom sheet of the speaking languages reported by ZmPersonalMeetingMgr, lets the
 * user tick one and saves it from a Save text in the top bar. selectedIndex starts at -1, is
 * seeded from the current meeting speaking language in onCreate, and is replaced by the tapped
 * item's action value. Saving is skipped while it is still -1. The sheet's height is capped at
 * half the screen.
 */
package us.zoom.meeting.inperson.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.prism.bottomsheet.ZMPrismListBottomSheet
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.videomeetings.R

class ZmLanguageSelectionBottomSheet : ZMPrismListBottomSheet() {

  private var languageAdapter: LanguageListAdapter? = null
  /**
   * -1 means nothing chosen. The field holds an action value, not a list position.
   */
  private var selectedIndex = -1
  
  companion object {
    private const val TAG = "ZmLanguageSelectionBottomSheet"

    fun show(fragmentManager: FragmentManager) {
      ZmLanguageSelectionBottomSheet().safeShow(fragmentManager, TAG)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog =
    super.onCreateDialog(savedInstanceState).apply {
      this@ZmLanguageSelectionBottomSheet.context?.let {
        val screenHeight = it.resources.displayMetrics.heightPixels
        // For example, a 2400-pixel-tall screen caps the sheet at 1200 pixels.
        setMaxDialogHeight(screenHeight / 2)
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Rows show the items' isSelected flags exactly as the manager returned them until the first
    // tap rewrites them.
    languageAdapter = LanguageListAdapter(context, getAvailableLanguages(), { selectLanguage(it) })
    adapter = languageAdapter
    setShowDivider(true)

    setTopBarConfig {
      configureTopBar(it)
    }
    // If getImpl() returns null, selectedIndex stays -1 and Save does nothing until a row is
    // tapped.
    ZmPersonalMeetingMgr.getImpl()?.apply {
      selectedIndex = meetingSpeakingLanguage
    }
  }

  /**
   * Falls back to an empty list when the manager implementation is unavailable, giving an empty
   * sheet.
   */
  fun getAvailableLanguages(): List<ChatAppInfo2> =
    ZmPersonalMeetingMgr.getImpl()?.avaliableSpeakingLanguages ?: ArrayList()

  private fun selectLanguage(action: Int) {
    selectedIndex = action
    // Every item with a matching action becomes selected and all others are cleared. The item
    // objects are changed in place, then all rows are redrawn.
    languageAdapter?.getLanguages()?.forEach { item ->
      item.isSelected = item.action == action
    }
    languageAdapter?.notifyDataSetChanged()
  }

  private fun configureTopBar(topBar: ZMPrismDefaultTopBar) {
    topBar.visibility = View.VISIBLE
    topBar.setTitle(context?.getString(R.string.zm_cc_item_caption_language_561470))
    topBar.setNavigationAction(0)

    context?.let { context ->
      context.getString(R.string.zm_btn_save)?.let { title ->
        topBar.addText(title).setOnClickListener { view ->
          saveSelectedLanguage()
        }
      }
    }
  }

  private fun saveSelectedLanguage() {
    // While nothing is chosen the sheet stays open and the tap is ignored. Otherwise, the value is
    // saved before the sheet is dismissed.
    if (selectedIndex != -1) {
      ZmPersonalMeetingMgr.getImpl()?.updateSpeakingLanguage(selectedIndex)
      dismiss()
    }
  }
}
