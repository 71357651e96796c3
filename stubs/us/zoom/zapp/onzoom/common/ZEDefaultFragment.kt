package us.zoom.zapp.onzoom.common

import androidx.fragment.app.Fragment

/** Stand-in for the meeting SDK's ZEDefaultFragment (not in this tree): the events default web page, whose content the apps engine serves; none here. */
class ZEDefaultFragment : Fragment()
