package app.config.suppliers

import app.config.suppliers.StateHolder

// Reads the current int value held by the owner's state
class IntStateSupplier(
    private val owner: StateHolder
) : () -> Int {
    override fun invoke(): Int {
        // A null or non-Number state throws on the cast, and fractional values are truncated.
        val stateObj = (owner.state.value as Number).toInt()
        return stateObj
    }
}
