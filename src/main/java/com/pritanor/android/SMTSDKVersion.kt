package com.pritanor.android

import androidx.annotation.Keep

/**
 * A class representing the SMT SDK version.
 */
@Keep
class SMTSDKVersion {
      /**
       * Kept so the version constants survive code shrinking.
       */
      @Keep
      companion object {
            /**
             * The SMT SDK version.
             */
            const val SMT_SDK_VERSION: String = "3.8.3"

            /**
             * The SMT SDK build number.
             */
            const val SMT_SDK_BUILD_NUMBER: String = "0"

      }
}
