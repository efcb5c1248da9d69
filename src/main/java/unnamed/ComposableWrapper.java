package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Variant picks which composable to call again with target and content. flags is the caller's
 * changed value, except in variant 7.
 */
public final class ComposableWrapper extends LambdaBase implements Callback2 {
    public final int variant;
    public final Object target;
    public final Object content;
    public final int flags;

    /**
     * Argument order is flags first and variant second. This constructor is used for every variant
     * except 7.
     */
    public ComposableWrapper(int i, int i2, Object target, Object content) {
        super(2);
        this.variant = i2;
        this.target = target;
        this.content = content;
        this.flags = i;
    }

    /**
     * Variant 7: flags holds the item index and content holds the item key.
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
        UnitResult unit = UnitResult.INSTANCE;
        Object item = this.target;
        switch (i) {
            case 0:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    // The incoming value is ignored here and in the other non-7 cases. Bit 0 is
                    // set before interleaving.
                    ContainerComposables.container((Modifier) item, (Callback2) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 1:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    ItemListView.render((ItemListState) item, (List) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 2:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    EawaUiHelpers.drawWithTint((Modifier) item, (Callback1) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 3:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    ((SelectionState) item).invoke(obj3, composer, ImportSupport.interleaveBits(i2) | 1);
                    return unit;
                }
            case 4:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    ProvidedLocal[] providedLocals = (ProvidedLocal[]) item;
                    // A copy of the array is passed, not the captured one.
                    ColorConverter.provideAll(Arrays.copyOf(providedLocals, providedLocals.length), (Callback2) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 5:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    ColorConverter.provide((ProvidedLocal) item, (SelectionState) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 6:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    ComposeUtils2.showScreenContent((ClipboardHandler) item, (SelectionState) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            case 7:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    int changed = ((Number) obj2).intValue();
                    // Only variant 7 checks for skipping; the others always call their target.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        LazyItemProvider provider = (LazyItemProvider) item;
                        composer.startReplaceGroup(-462424778);
                        PinnedItems pinnedItems = provider.state.pinnedItems;
                        int index = this.flags;
                        // The item content lambda is keyed by this fixed number and rebuilt with
                        // the current index.
                        SelectionState itemContent = SharedUtils.rememberLambda(-824725566, new ItemContentLambda(index, 1, provider), composer);
                        // Pins the item by its key and index, using the pinned items from the
                        // provider's state.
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
                    ComposeUtils.provideScope((ScopeValue) item, (SelectionState) obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
            default:
                {
                    ComposerContext composer = (ComposerContext) obj;
                    ((Number) obj2).intValue();
                    ((ContentRenderer) item).render(obj3, composer, ImportSupport.interleaveBits(i2 | 1));
                    return unit;
                }
        }
    }
}
