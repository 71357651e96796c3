package com.belrozo.videobox

import us.zoom.uicommon.activity.ZMActivity

/** Stand-in for the client's sign-in activity (not in this tree): the sign-in page checks its host against it; nothing starts it here. */
open class LoginActivity : ZMActivity()
