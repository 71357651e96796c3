package us.zoom.module.api

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.bridge.template.IZmService

/**
 * The meeting SDK's main-app service (its interface is not in this tree): what the SDK's modules ask
 * of the host app, which registers its implementation with the service locator.
 */
interface IMainService : IZmService {

    fun showSIPCallFromSchema(phoneNumber: String?, action: Int)

    fun getSIPIpcChannelServiceHandler(): Long

    fun showPBXNewSMSFromSchema(smsParam: PhoneProtos.CmmPBXUrlActionSMSParamProto)

    fun showPBXHistoryFromSchema(fromSchema: Boolean)

    fun OnSipCallCancelledImpl(cancelCall: String?)
}
