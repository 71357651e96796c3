package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the clinical notes' bottom-sheet page logic (not in this tree): the unite fragment
 * delegate of the clinical note's page in a full-screen bottom sheet. Its page is the clinical-notes
 * app's, whose address the engine gives (none here), so nothing is loaded.
 */
class CNoteBottomSheetLogic(fragment: Fragment, uniteUi: UniteUi?, disableSetupEdgeToEdge: Boolean) :
    UniteFragmentDelegate<Fragment>(fragment, uniteUi, disableSetupEdgeToEdge)
