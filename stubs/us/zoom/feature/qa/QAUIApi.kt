package us.zoom.feature.qa

import us.zoom.feature.qa.callback.QAUIListener

/**
 * Stand-in for the meeting SDK's Q&A UI events (not in this tree): the listeners added. The engine that raises
 * the events is not here (see README), so none is told.
 */
class QAUIApi private constructor() {
    private val listeners = LinkedHashSet<QAUIListener>()

    fun addListener(listener: QAUIListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: QAUIListener?) {
        if (listener != null) listeners.remove(listener)
    }

    companion object {
        private val instance = QAUIApi()

        @JvmStatic
        fun getInstance(): QAUIApi = instance
    }
}
