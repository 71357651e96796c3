/*
 * A string callback that discards its argument and does nothing.
 */
package app.language.ui

import kotlin.Unit

class IgnoreStringConsumer : (String) -> Unit {
        override fun invoke(it: String) {
        }
    }
