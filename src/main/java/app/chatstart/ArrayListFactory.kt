/*
 * Supplies a new, empty ArrayList of strings on each invocation.
 */
package app.chatstart

internal object ArrayListFactory: () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return ArrayList<String>()
    }
}
