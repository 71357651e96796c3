package us.zoom.proguard

import java.io.Serializable

/**
 * Stand-in for the AAN notice sheet's kind (not in this tree), as `ZmAanUiMgr.createListPage` and the notice
 * dialog name it: the notice of a request sent, or of an answer received, each with its data.
 */
sealed class DataItemAdapter {
    class SendRequest(val data: Serializable) : DataItemAdapter()
    class ReceiveResp(val data: Serializable) : DataItemAdapter()
}
