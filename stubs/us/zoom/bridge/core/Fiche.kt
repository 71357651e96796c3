package us.zoom.bridge.core

import android.os.Bundle

/**
 * Stand-in for the meeting SDK router's request (the router is not in this tree): a navigation request
 * to a route path that carries its arguments in a bundle, which interceptors read.
 */
class Fiche(val extra: Bundle = Bundle(), val path: String = "")
