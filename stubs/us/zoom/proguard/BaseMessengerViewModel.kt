package us.zoom.proguard

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Stand-in for the SDK's messenger view model base (not in this tree): a view model of the app that
 * holds the messenger instance (team chat or in-meeting chat) its screen works with.
 */
open class BaseMessengerViewModel(application: Application, protected val messengerInstance: MessengerInstance) :
    AndroidViewModel(application)
