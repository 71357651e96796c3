package us.zoom.zapp.onzoom.eventslist

import androidx.fragment.app.Fragment

/** Stand-in for the meeting SDK's ZMEventsEntryFragment (not in this tree): the events entry page, whose content the apps engine serves; none here. */
class ZMEventsEntryFragment : Fragment()
