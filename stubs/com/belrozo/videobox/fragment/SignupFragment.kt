package com.belrozo.videobox.fragment

import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * Stand-in for the client's sign-up page (not in this tree): the account switcher is added under this
 * page's class name as its tag. Nothing opens the page itself in this build.
 */
class SignupFragment : ZMDialogFragment()
