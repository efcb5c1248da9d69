package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Source
import okio.buffer

/*
 * ClosingScope's names: it is DataStore's okio read scope for the preferences file (a file system, the file's path,
 * the preferences serializer; closed once).
 */

/** The file system a ClosingScope reads from. */
typealias ko0 = FileSystem

/** The path of the file a ClosingScope reads. */
typealias py1 = Path

/** A read scope: closeable. */
typealias ss = Closeable

/** The file's source (FileSystem.source). */
fun FileSystem.n(path: Path): Source = source(path)

/** Whether the file exists (FileSystem.exists). */
fun FileSystem.g(path: Path): Boolean = exists(path)

/** A buffered source over [source] (okio's buffer()). */
fun r82(source: Source): BufferedSource = source.buffer()

/** A closed flag: a is the AtomicBoolean. */
class dg {
    @JvmField
    val a = AtomicBoolean(false)
}

/** Reads preferences from [source] with DataStore's PreferencesSerializer (it reads without suspending). */
fun readPreferences(source: BufferedSource): yn1 {
    val preferences = runBlocking { PreferencesSerializer.readFrom(source) }
    return yn1(preferences as? MutablePreferences ?: preferences.toMutablePreferences())
}
