package unnamed

/** Something an action runs on, with optional hooks around the action. */
interface TaskHost {
    val beforeHook: StartHook?
    val afterHook: StopHook?

    fun interface StartHook {
        fun onStart()
    }

    fun interface StopHook {
        fun onStop()
    }
}
