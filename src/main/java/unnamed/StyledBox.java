package unnamed;

public final class StyledBox {
    public static final StyledBox INSTANCE = new StyledBox();
    public static final hh2 DEFAULT_SPACING = ih2.a;
    public static final float DEFAULT_WIDTH;
    public static final float strokeWidth;

    static {
        DEFAULT_WIDTH = 80.0F;
        strokeWidth = 3.0F;
    }

    public final void draw(StretchSpec stretchSpec, boolean visible, ModifierChain modifier, long backgroundColor, long contentColor, float width, ComposeTextController composer, int changed, int defaults) {
        composer.beginRestartGroup(-1076870256);
        // Record which parameters changed since the last composition.
        int dirty = (composer.changedObject(stretchSpec) ? 4 : 2) | changed | (composer.changedFlag(visible) ? 32 : 16) | (composer.changedObject(modifier) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            int backgroundBits;
            if ((defaults & 8) == 0 && composer.changedLong(backgroundColor)) {
                backgroundBits = 2048;
            } else {
                backgroundBits = 1024;
            }
            dirty |= backgroundBits;
        }
        // width is always marked unchanged through 0x10000.
        int flags = dirty | ((defaults & 0x10) == 0 && composer.changedLong(contentColor) ? 16384 : 8192) | 0x10000;
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedObject(this) ? 1048576 : 524288;
        }
        // Skipping requires bit 0 clear and the low bit of every group set, meaning no parameter
        // changed, plus the composer's permission.
        if ((0x92493 & flags) == 599186 && composer.canSkip()) {
            composer.skipRest();
        } else {
            composer.beginDefaults();
            int resolvedFlags;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipRest();
                // On a restart with valid defaults, the defaulted parameters' bits are cleared but
                // their values are kept.
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
                resolvedFlags = ((defaults & 0x10) != 0 ? flags & ~0xe000 : flags) & ~0x70000;
            } else {
                // defaults bit 8 takes backgroundColor from the theme, and bit 0x10 does the same
                // for contentColor. Their dirty bits are cleared because the values no longer come
                // from the caller.
                if ((defaults & 8) != 0) {
                    backgroundColor = ((Theme) composer.readLocal(ThemeLocal.current)).containerColor;
                    flags &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    contentColor = ((Theme) composer.readLocal(ThemeLocal.current)).contentColor;
                    flags &= ~0xe000;
                }
                resolvedFlags = flags & ~0x70000;
                width = StyledBox.DEFAULT_WIDTH;
            }
            composer.finishDefaults();
            d33 shape = m72.defaultShape;
            hh2 boxShape;
            ModifierChain boxModifier = androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.a.t(modifier, 40.0F), ClipShapes.defaultClip), new OffsetScaleDrawer(stretchSpec, visible, width, strokeWidth, boxShape = StyledBox.DEFAULT_SPACING)), backgroundColor, boxShape);
            qj1 measurePolicy = ll.d(AlignmentCompanion.defaultAlignment, false);
            int keyHash = composer.groupKeyHash;
            b02 locals = composer.localMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Flags nodeFactory = kx.b;
            composer.beginNode();
            if (composer.isInserting) {
                composer.makeNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            MathUtils.applySetter(composer, kx.f, measurePolicy);
            MathUtils.applySetter(composer, kx.e, locals);
            NodeUpdater keyHashUpdater = kx.g;
            // The key hash is reapplied only when the node is new or the remembered hash differs.
            if (composer.isInserting || !StringEquals.valuesEqual(composer.lastRemembered(), keyHash)) {
                StringFormat.applyKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            MathUtils.applySetter(composer, kx.d, materialized);
            // Shifting right by 3 moves visible's bits 4–6 into bits 1–3, the first parameter slot
            // of the call.
            ViewModelScope.animatedVisibility(visible, null, EawaUiHelpers.animationSpec(100, 6, null), null, ComposableLambdas.wrap(167807595, new StyledBoxContent(contentColor, stretchSpec), composer), composer, resolvedFlags >> 3 & 0xe | 0x6180);
            composer.finishGroup(true);
        }
        xc2 restartScope = composer.finishRestartGroup();
        if (restartScope != null) {
            // The restart lambda calls draw again with the same arguments, so this group can
            // recompose on its own.
            restartScope.d = new StyledBoxRestart(this, stretchSpec, visible, modifier, backgroundColor, contentColor, width, changed, defaults);
        }
    }
}
