/*
 * Emits one value into the LiveData scope: TAP_TO_CHAT when the config has a default bot,
 * otherwise ENTER_INPUT.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.LiveDataScope
import com.zoho.bm.chat.InputType
import com.zoho.bm.chat.pojo.ZDConfig

internal class InputTypeEmitterLambda(
    private val config: ZDConfig
) {
    suspend operator fun invoke(emitter: LiveDataScope<InputType>) {
        if (config.isDefaultBotPresent) {
            emitter.emit(InputType.TAP_TO_CHAT)
        } else {
            emitter.emit(InputType.ENTER_INPUT)
        }
    }
}
