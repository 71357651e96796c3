package us.zoom.ktx

import android.view.View
import androidx.constraintlayout.widget.Group

/** Stand-in for the SDK's constraint group extension (not in this tree): whether the group shows its views. */
val Group.isGroupVisible: Boolean
    get() = visibility == View.VISIBLE
