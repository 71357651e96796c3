package us.zoom.unite.logic

import androidx.fragment.app.Fragment

/** Stand-in for the unite framework's logic holder (not in this tree): keeps a page's logic for its fragment. */
class LogicWrapper<F : Fragment>(val logic: Any)
