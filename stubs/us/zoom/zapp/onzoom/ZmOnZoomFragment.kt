package us.zoom.zapp.onzoom

import androidx.fragment.app.Fragment

/** Stand-in for the meeting SDK's ZmOnZoomFragment (not in this tree): the OnZoom (events) lobby page, whose content the apps engine serves; none here. */
class ZmOnZoomFragment : Fragment()
