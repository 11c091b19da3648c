/*
 * Runs as a one-argument suspend lambda: invoke builds a task bound to the given completion and
 * resumes it at once, streaming data through the target's writer into the target file.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

class FileWriteTask(
    val target: FileTarget,
    val data: Any?,
    completion: Continuation<Unit>?,
) : SuspendLambda(1, completion as Continuation<Any?>?), Callback {

    override fun invoke(completion: Any?): Any? {
        return FileWriteTask(target, data, completion as Continuation<Unit>).resume(Unit)
    }

    override fun resume(result: Any?): Any? {
        val file = target.file
        try {
            FileOutputStream(file).use { outStream ->
                target.writer.write(data, WrappedOutputStream(outStream))
                // Syncing the descriptor before use closes the stream forces the written bytes to
                // storage.
                outStream.fd.sync()
            }
        } catch (e: FileNotFoundException) {
            throw FileErrors.parentDirectoryError(file.parent, e)
        }
        return Unit
    }
}
