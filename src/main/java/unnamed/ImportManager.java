package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A source of press, hover and focus interactions (Compose's MutableInteractionSource) that hands every call
 * on to the one it wraps; the tree's emit takes its own interaction types and sends without suspending.
 */
public final class ImportManager implements MutableInteractionSource {
    public final MutableInteractionSource source;

    public ImportManager(MutableInteractionSource source) {
        this.source = source;
    }

    public ImportManager() {
        this(InteractionSourceKt.MutableInteractionSource());
    }

    /** Sends the interaction without suspending (tryEmit); a TreeInteraction is sent as its real interaction. */
    public boolean emit(Object interaction) {
        return source.tryEmit(interaction instanceof TreeInteraction ? ((TreeInteraction) interaction).interaction() : (Interaction) interaction);
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        return source.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return source.tryEmit(interaction);
    }

    @Override
    public Flow<Interaction> getInteractions() {
        return source.getInteractions();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImportManager ? source.equals(((ImportManager) other).source) : source.equals(other);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }
}
