package us.zoom.zmsg.view.mm

import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * Stand-in for the SDK's forward-message dialog (not in this tree): each chat host binds it to its messenger
 * instance, navigation context and option set, the three members of the host type that its subclass overrides. The
 * dialog's own content is not in the tree, so only that host type is written, on the SDK's dialog base.
 */
abstract class MMForwardZoomMessageDialogFragment : ZMDialogFragment(), ActionSheetCallbacks
