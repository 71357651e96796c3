package us.zoom.zapp.onzoom.authverify

import androidx.fragment.app.Fragment

/** Stand-in for the meeting SDK's ZMAuthVerifyFragment (not in this tree): the events sign-in verification page, whose content the apps engine serves; none here. */
class ZMAuthVerifyFragment : Fragment()
