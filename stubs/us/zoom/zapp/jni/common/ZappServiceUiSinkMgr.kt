package us.zoom.zapp.jni.common

/** Stand-in for the apps engine's per-request sinks (not in this tree): the sink that waits on one request of one app. */
object ZappServiceUiSinkMgr {
    enum class FUNC_KEY { DOWNLOAD_ICON_PATH, CHECK_APP_INSTALL_STATE }

    private val sinks = HashMap<Pair<FUNC_KEY, String>, IZappServiceUiSink>()

    fun putFuncSinks(key: FUNC_KEY, appId: String, sink: IZappServiceUiSink) {
        sinks[key to appId] = sink
    }
}
