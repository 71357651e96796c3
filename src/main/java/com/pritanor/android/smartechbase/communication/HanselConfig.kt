package com.pritanor.android.smartechbase.communication

/**
 * Holds one flag, false by default; Java reads it through isHanselDisabled().
 */
class HanselConfig {

    @get:JvmName("isHanselDisabled")
    var disableHansel: Boolean = false

}
