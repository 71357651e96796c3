package app.mapping

import com.zoho.livechat.android.modules.core.domain.entities.Channel
import department.Department2

object DepartmentMapper {

    /**
     * Null online or engaged flags become false, missing queue sizes become -1, and the communication mode is
     * always null.
     */
    fun toDepartmentData(department: Channel.Department): Department2 {
        return Department2(
            id = department.id,
            name = department.name,
            available = department.isOnline == true,
            displayName = department.displayName,
            isEngaged = department.isEngaged == true,
            queueSize = department.queueSize ?: -1L,
            currentQueueSize = department.currentQueueSize ?: -1L,
            communicationMode = null
        )
    }

    /**
     * Returns a new ArrayList in input order; an empty input gives an empty list.
     */
    fun toDepartmentDataList(departments: List<Channel.Department>): ArrayList<Department2> {
        return ArrayList(departments.map { toDepartmentData(it) })
    }
}
