/*
 * Applies updates to the data while initialization is still running, under a mutex. updateFunction
 * receives the current value. Only a result that differs from it is stored and becomes current.
 * Any call made after initialization is complete fails the check.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

internal class DataInitializer(
  val mutex: Mutex,
  val initializationComplete: Ref.BooleanRef,
  val currentData: Ref.ObjectRef<Any?>,
  val dataStore: DataStoreCore,
) {

  suspend fun updateData(updateFunction: suspend (Any?) -> Any?): Any? {
    mutex.lock(null)
    try {
      check(!initializationComplete.element) {
        "InitializerApi.updateData should not be called after initialization is complete."
      }

      val data = updateFunction(currentData.element)
      if (data != currentData.element) {
          dataStore.store(data, false)
          currentData.element = data
      }
      return currentData.element
    } finally {
      mutex.unlock(null)
    }
  }
}
