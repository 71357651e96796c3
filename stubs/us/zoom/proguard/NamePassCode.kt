package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stand-in for the engine's name-and-passcode request (not in this tree): the parcel a join hands
 * to the name-and-passcode dialog; no caller here reads anything from it.
 */
@Parcelize
class NamePassCode : Parcelable
