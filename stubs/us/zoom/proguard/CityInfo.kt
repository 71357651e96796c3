package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A city, as the emergency location screens list it (in no file; written from those screens): its name.
 */
@Parcelize
class CityInfo(override val name: String) : EmergencyCallLocListBean, Parcelable
