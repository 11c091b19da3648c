package unnamed

/** Shell photo file names, the same in the app's files and in the shared Dravodor/shells folder. */
object ShellNames {
    @JvmStatic
    fun fileNameFor(tapeId: String): String = ModifierTag.safeFileName(tapeId)
}
