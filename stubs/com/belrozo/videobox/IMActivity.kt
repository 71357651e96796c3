package com.belrozo.videobox

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the client's main (navigation) activity, which the tree does not hold: only the
 * type that the admin tab-order helper names.
 */
open class IMActivity : ZMActivity()
