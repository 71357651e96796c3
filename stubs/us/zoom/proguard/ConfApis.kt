package us.zoom.proguard

/**
 * Stand-in for the engine's feature APIs (not in this tree) that the top bar calls: My Notes' state (no engine:
 * no sign-in asked for) and the client's sign-in request, which the client app would take (logged).
 */
object ConfApis {
    fun myNotes(): MyNotes = MyNotes
    fun pt(): Pt = Pt

    object MyNotes {
        fun state(): State = State
    }

    object State {
        fun needSignIn(): Boolean = false
    }

    object Pt {
        fun login(): Login = Login
    }

    object Login {
        fun requestLogin(confInstInfo: ConfInstInfo2, title: String) {
            Logger4.info("ConfApis", "[requestLogin] instance ${confInstInfo.confInstType} for $title: no client app")
        }
    }
}
