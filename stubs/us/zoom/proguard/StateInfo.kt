package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A state or region of a country, as the emergency location screens list it (in no file; written from those
 * screens): the id the engine's state list gives it, which is also the name the picker shows.
 */
@Parcelize
class StateInfo(val stateId: String) : EmergencyCallLocListBean, Parcelable {
    override val name: String
        get() = stateId
}
