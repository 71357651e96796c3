/*
 * Receives the name of a process that has died; the nested object ignores it.
 */
package us.zoom.xbinder

interface ProcessDeathListener {
    fun onProcessDead(process: String)

    object NoOpProcessDeathListener : ProcessDeathListener {
        override fun onProcessDead(process: String) = Unit
    }
}
