/*
 * Holds the arguments of an earlier composable call and replays it when the composer invokes it
 * with a composer and a changed mask. The variant field picks the branch. Every branch except 7
 * builds the mask it passes on from the stored flags. Variant 7 reads the incoming mask and
 * decides for itself whether to emit anything.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.scope.Scope;

/**
 * Variant picks which composable to call again with target and content. flags is the caller's
 * changed value, except in variant 7.
 * They restart: 0 a box (ContainerComposables.container), 1 text's inline content, 2 Canvas, 3 a composable lambda
 * of one argument, 4 and 5 CompositionLocalProvider, 6 a box running a pointer detector, 7 a lazy-list item pinned in
 * place, 8 Koin's OnKoinScope, the others Transition.animateTo.
 */
public final class ComposableWrapper extends LambdaBase implements Callback2 {
    public final int variant;
    public final Object target;
    public final Object content;
    /**
     * In variant 7 this holds the lazy item's index rather than changed bits.
     */
    public final int flags;

    /**
     * Argument order: the first int becomes flags and the second becomes variant. So new
     * ComposableWrapper(6, 0, m, c) replays container(m, c) with flags 6.
     */
    public ComposableWrapper(int i, int i2, Object target, Object content) {
        super(2);
        this.variant = i2;
        this.target = target;
        this.content = content;
        this.flags = i;
    }

    /**
     * Builds variant 7. The int is the item index that is later handed to ItemContentLambda and
     * pinnableItem, and obj becomes the content passed to pinnableItem.
     */
    public ComposableWrapper(int i, LazyItemProvider lazyItemProvider, Object obj) {
        super(2);
        this.variant = 7;
        this.target = lazyItemProvider;
        this.flags = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.flags;
        Object obj3 = this.content;
        Unit unit = Unit.INSTANCE;
        Object item = this.target;
        switch (i) {
            case 0:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    // interleaveBits(i2 | 1) sets the force bit on the stored flags and converts
                    // them into the mask passed back down. Branches 0–2, 4–6, 8 and the default
                    // all follow this pattern.
                    ContainerComposables.container((Modifier) item, (Callback2) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 1:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) item, (List) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 2:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    UiHelpers.drawWithTint((Modifier) item, (Callback1) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 3:
                {
                    // Here the target is itself the three-argument lambda, called with content as
                    // its argument. Bit 0 is ORed in after interleaveBits rather than before it.
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    ((Function3) item).invoke(obj3, composer, ImportSupport.interleaveBits(i2) | 1);
                    return unit;
                }
            case 4:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    // The array held in target is copied with Arrays.copyOf before it goes to
                    // provideAll, so the callee receives a fresh array of the same length.
                    ProvidedValue[] providedLocals = (ProvidedValue[]) item;
                    ProvideKit.provideAll(Arrays.copyOf(providedLocals, providedLocals.length), (Callback2) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 5:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    CompositionLocalKt.CompositionLocalProvider((ProvidedValue) item, (Function2) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 6:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    ContainerComposables.showScreenContent((ClipboardHandler) item, (Function2) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 7:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    int changed = ((Number) obj2).intValue();
                    // shouldExecute gets bit 0 of the incoming mask and whether its low two bits
                    // differ from 2. For example, changed = 2 passes (0, false) and changed = 3
                    // passes (1, true). When it declines, skipToGroupEnd jumps past the group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        LazyItemProvider provider = (LazyItemProvider) item;
                        // The replace group keyed -462424778 wraps the pinned-item call and must
                        // be closed by the end(false) below in every run that opens it.
                        composer.startReplaceGroup(-462424778);
                        LazyLayoutPinnedItemList pinnedItems = provider.state.pinnedItems;
                        int index = this.flags;
                        // The item content is an ItemContentLambda built from the index and
                        // provider, wrapped by rememberLambda under the fixed key -824725566.
                        ComposableLambda itemContent = SharedUtils.rememberLambda(-824725566, new ItemContentLambda(index, 1, provider), composer);
                        ResourceCloser.pinnableItem(this.content, index, pinnedItems, itemContent, composer, 3072);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    KoinScopeKt.OnKoinScope((Scope) item, (Function2) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            default:
                {
                    // Any variant outside 0–8 casts target to a Transition and animates it towards
                    // content as the target state.
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    ((Transition) item).animateTo$animation_core(obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
        }
    }
}
