/*
 * Gives each back-stack entry a stable UUID, stored in its SavedStateHandle under a fixed key and
 * created only when the handle holds none. When the view model is cleared, the state saved under
 * that key is removed from the SaveableStateHolder reached through holderRef.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

public final class BackStackEntryKeyHolder extends ViewModelBase {
   public final UUID entryKey;
   /**
    * Must be assigned before onCleared runs; if it is still null, onCleared throws an
    * uninitialized-property exception.
    */
   public WeakReference holderRef;

   public BackStackEntryKeyHolder(SavedStateHandle handle) {
      UUID uuid = (UUID) handle.get("SaveableStateHolder_BackStackEntryKey");
      if (uuid == null) {
         uuid = UUID.randomUUID();
         handle.set("SaveableStateHolder_BackStackEntryKey", uuid);
      }

      this.entryKey = uuid;
   }

   @Override
   public final void onCleared() {
      Reference ref = this.holderRef;
      if (ref == null) {
         Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
         throw null;
      }

      SaveableStateHolder holder = (SaveableStateHolder) ref.get();
      if (holder != null) {
         holder.removeState(this.entryKey);
      }

      Reference currentRef = this.holderRef;
      if (currentRef == null) {
         Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
         throw null;
      }

      // Cleared last, after removeState, so this view model no longer refers to the holder.
      currentRef.clear();
   }
}
