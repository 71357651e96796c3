/*
 * Calls the host's refresh whenever this Runnable is run.
 */
package app.list

    class RefreshRunnable(val owner: CalendarHost) : Runnable {

        override fun run() {
            owner.refresh()
        }
    }
