/*
 * Draws the recommendation chat screen with Jetpack Compose. The screen has a top bar, a message
 * list or its loading and error states, connection banners, an input bar, a sliding history panel
 * and two confirmation dialogs. renderRecommendScreen resolves a ChatState view model, turns its
 * flows into state, and hands the values and bound view-model callbacks down to the smaller render
 * methods, which only draw and forward clicks. Every render method follows the same composer
 * protocol: open a restart group, fold each argument's change status into a dirty bit mask, skip
 * the body when nothing changed, cache callbacks and derived values with rememberedValue, and
 * finally register a restart lambda that captures the same arguments. Three vector icons are built
 * on first use into static fields and reused after that.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import top.belvira.eawa.data.dto.ConversationListItem;
import top.belvira.eawa.data.dto.RecommendationRequest;

/**
 * Abstract holder for static render methods and the shared bubble shapes and dot colors; every
 * member is static, so the class itself carries no state of its own.
 */
public abstract class RecommendationScreens {
    /**
     * Bubble shape whose fourth corner radius is 6 while the other three are 18. Assistant text
     * bubbles, the typing bubble and the first and third chat-skeleton blocks use it, so changing
     * it restyles all of them together.
     */
    public static final RoundedShape bubbleShapeTailRight = RoundedShapes.corners(18.0F, 18.0F, 18.0F, 6.0F);
    /**
     * Mirror of the shape above, with the small radius in the third position instead of the
     * fourth. User message bubbles and the end-aligned middle skeleton block use it.
     */
    public static final RoundedShape bubbleShapeTailLeft = RoundedShapes.corners(18.0F, 18.0F, 6.0F, 18.0F);
    /**
     * Fill colors for the second and third dots of renderTypingBubble; the first dot uses
     * Palette.textHint instead, so the three dots form a sequence of three distinct colors.
     */
    public static final long typingDotColorMid = ColorFactory.argb(4292729038L);
    public static final long typingDotColorLight = ColorFactory.argb(4293912538L);

    /**
     * Draws the pill-shaped accept/cancel button at the bottom of a menu card. The state's ordinal
     * chooses three things: the background (gradient or flat color), the label text, and whether a
     * spinner sits before the label. Clicks go to one remembered MenuActionClickLambda built from
     * the state and both callbacks, so the choice between onAccept and onCancel is made inside
     * that lambda rather than here.
     */
    public static final void renderMenuActionButton(MenuActionState state, Action0 onAccept, UiModifier modifier,
            Action0 onCancel, Composer composer, int changed) {
        // Opens a restart group so the composer can rerun this method on its own; the matching
        // endRestartGroup near the end is reached on both the run path and the skip path, which
        // keeps the group structure balanced.
        composer.startRestartGroup(34160191);
        int dirty;
        // Each argument owns a three-bit slot of changed: state 0x0e, onAccept 0x70, modifier
        // 0x380, onCancel 0x1c00. When the caller left a slot at zero the argument is compared
        // here and the slot becomes 4 (different) or 2 (same) shifted into place; a nonzero slot
        // from the caller is trusted as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(state.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAccept) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        // Mask 0x493 keeps the force bit plus the "same" bit of each of the four slots; the value
        // 1170 (0x492) means all four reported same with no force, and only then may the body be
        // skipped. Example: only modifier changed, so its slot holds 256 instead of 128, the
        // masked value is 0x412, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int ordinal = state.ordinal();
            LinearGradientBrush gradient;
            // Ordinals 0 and 1 get no gradient, ordinals 2, 3 and 4 all get the same two-stop
            // gradient from Palette.gradientStart to Palette.gradientEnd, ordinal 5 also gets
            // none, and any other ordinal ends in Failures.noWhenBranch with an early return.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    ColorValue[] stops = new ColorValue[2];
                    long start = Palette.gradientStart;
                    stops[0] = new ColorValue(start);
                    long end = Palette.gradientEnd;
                    stops[1] = new ColorValue(end);
                    List colors = CommonUi.listOf(stops);
                    gradient = new LinearGradientBrush(colors, 0L, 9187343241974906880L);
                } else if (ordinal == 3) {
                    ColorValue[] stops = new ColorValue[2];
                    long start = Palette.gradientStart;
                    stops[0] = new ColorValue(start);
                    long end = Palette.gradientEnd;
                    stops[1] = new ColorValue(end);
                    List colors = CommonUi.listOf(stops);
                    gradient = new LinearGradientBrush(colors, 0L, 9187343241974906880L);
                } else if (ordinal == 4) {
                    ColorValue[] stops = new ColorValue[2];
                    long start = Palette.gradientStart;
                    stops[0] = new ColorValue(start);
                    long end = Palette.gradientEnd;
                    stops[1] = new ColorValue(end);
                    List colors = CommonUi.listOf(stops);
                    gradient = new LinearGradientBrush(colors, 0L, 9187343241974906880L);
                } else {
                    if (ordinal != 5) {
                        Failures.noWhenBranch();
                        return;
                    }
                    gradient = null;
                }
            } else {
                gradient = null;
            }
            int busy;
            // busy is true for exactly SUBMITTING and CANCELLING; these states get the
            // hint-colored background and the spinner, every other state gets the primary color
            // and no spinner.
            if (state != MenuActionState.SUBMITTING && state != MenuActionState.CANCELLING) {
                busy = 0;
            } else {
                busy = 1;
            }
            // The flat color is used only when gradient is null, so for ordinals 2 to 4 this value
            // is computed but the gradient wins.
            long background = busy != 0 ? Palette.textHint : Palette.primary;
            // The label follows the same ordinal numbering as the background: one fixed string for
            // each ordinal from 0 to 5, and an unknown ordinal again leaves through noWhenBranch
            // before anything is emitted.
            int labelOrdinal = state.ordinal();
            String label;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        if (labelOrdinal != 3) {
                            if (labelOrdinal != 4) {
                                if (labelOrdinal != 5) {
                                    Failures.noWhenBranch();
                                    return;
                                }
                                label = "\u53d6\u6d88\u4e2d\u2026";
                            } else {
                                label = "\u505a\u8fc7\u5566 \u00b7 \u518d\u505a\u4e00\u6b21";
                            }
                        } else {
                            label = "\u5df2\u52a0\u5165";
                        }
                    } else {
                        label = "\u5df2\u52a0\u5165 \u00b7 \u53d6\u6d88";
                    }
                } else {
                    label = "\u63d0\u4ea4\u4e2d\u2026";
                }
            } else {
                label = "\u63a5\u53d7\u83dc\u5355";
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A gradient and a flat color need different background calls; both pass
            // ShapeTokens.full so the fill matches the pill clip applied next.
            UiModifier backgroundModifier = gradient != null
                    ? androidx.compose.foundation.a.a(base, gradient, ShapeTokens.full, 4)
                    : androidx.compose.foundation.a.b(base, background, ShapeTokens.full);
            // The caller's modifier comes first, then Dimens.buttonHeight and the clip to
            // ShapeTokens.full, and only then the background, so the fill is drawn inside the
            // clipped pill rather than as a square behind it.
            UiModifier clipped = LayoutHelpers.clip(androidx.compose.foundation.layout.a.h(modifier, Dimens.buttonHeight),
                    ShapeTokens.full).then(backgroundModifier);
            // The click handler is rebuilt when onCancel's slot says different (2048), when
            // state's slot says different (4), or when onAccept's slot says different (32);
            // otherwise the cached lambda is reused, which keeps the clickable modifier equal
            // between recompositions.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0));
            Object clickHandler = composer.rememberedValue();
            if (invalid != 0 || clickHandler == ComposerSentinels.EMPTY) {
                clickHandler = new MenuActionClickLambda(state, onAccept, onCancel, 0);
                composer.updateRememberedValue(clickHandler);
            }
            UiModifier clickable = ComposeUtils.clickable(clipped, (Action0) clickHandler, null, null, 6);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // The row centers its children both ways; the optional spinner and spacer and then the
            // label are its children, in that order.
            RowPolicy rowPolicy = RowPolicies.measurePolicy(LayoutHelpers.centerArrangement, centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, clickable);
            NodeFactory factory = NodeOps.constructor;
            // Emits the row's layout node: while the composer is inserting new content a node is
            // created from the factory, otherwise the node already at this position is reused;
            // measure policy, composition locals, compound key hash and modifier are then written
            // to it in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, NodeOps.setMeasurePolicy, rowPolicy);
            ComposeUtils.updateNode(composer, NodeOps.setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only on first insertion or when the stored value differs, so
            // an unchanged row is not touched on recomposition.
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, NodeOps.setModifier, rowModifier);
            // Busy and idle use different replace-group keys, so the spinner and spacer can appear
            // or disappear without the composer mistaking them for the label that follows.
            if (busy != 0) {
                composer.startReplaceGroup(213567937);
                ProgressIndicators.circular(androidx.compose.foundation.layout.a.t(base, 14.0F), ColorValue.white, 2.0F, 0L,
                        0, composer, 438, 24);
                ComposeExtras.spacer(composer, androidx.compose.foundation.layout.a.x(base, 6.0F));
            } else {
                composer.startReplaceGroup(175440479);
            }
            // Closes the replace group opened in whichever branch ran; endGroup(true) further down
            // closes the row node itself.
            composer.endGroup(false);
            TextStyleSpec bodyStyle = TextStyles.body;
            FontWeightSpec bold = FontWeightSpec.bold;
            // The label is always white and bold, whether it sits on the gradient, the primary
            // color or the hint color.
            TextViews.text(label, null, ColorValue.white, 0L, bold, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                    196992, 0, 65498);
            composer.endGroup(true);
        } else {
            // Skip path: nothing is emitted and the content composed last time stays in place.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a ScreenRestartLambda holding the same four arguments and the
        // original changed bits, so a restart of this group reruns the method exactly as the
        // parent called it.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(state, onAccept, modifier, onCancel, changed);
        }
    }

    /**
     * Draws an assistant text bubble and, when showImportLink is true, a pill-shaped link below it
     * that calls onImport. Blank text draws nothing at all, not even the link, but the method
     * still closes its restart group correctly.
     */
    public static final void renderAiTextBubble(String text, boolean showImportLink, Action0 onImport, Composer composer,
            int changed) {
        composer.startRestartGroup(1827220901);
        // All three slots are compared on every call here and ORed over whatever the caller put in
        // changed; text is 0x0e, showImportLink 0x70 and onImport 0x380.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedBoolean(showImportLink) ? 32 : 16)
                | (composer.changedInstance(onImport) ? 256 : 128);
        RecomposeScope scope;
        KeyedInvoker restart;
        // Mask 0x93 against 146 (0x92) checks the force bit and the "same" bits of the three
        // slots; any argument reported different runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Blank text ends the restart group at once and returns before any node is started;
            // the restart lambda is still attached so the early exit keeps the group restartable
            // with the same arguments.
            if (StringUtils.isBlank(text)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new KeyedInvoker(text, showImportLink, onImport, changed, 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            HorizontalAlign start = Alignments.start;
            // A start-aligned column holds the bubble and, below it, the optional link.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutHelpers.topArrangement, start, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, fullWidth);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, setLocalMap, columnLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, setModifier, columnModifier);
            TextStyleSpec bodyStyle = TextStyles.body;
            long textColor = Palette.textPrimary;
            // The bubble is clipped to bubbleShapeTailRight before its surfaceVariant background,
            // so the fill follows the shape; dirty & 0x0e forwards only the text slot to the text
            // call.
            TextViews.text(text, androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(LayoutHelpers.clip(
                    androidx.compose.foundation.layout.a.y(base, 290.0F), bubbleShapeTailRight), Palette.surfaceVariant,
                    ComposeRuntime.RECTANGLE), 14.0F, 10.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, dirty & 0xe, 0, 65528);
            // Showing and hiding the link use different replace-group keys, so toggling the link
            // leaves the bubble's node untouched.
            if (showImportLink) {
                composer.startReplaceGroup(-1859058930);
                ComposeExtras.spacer(composer, androidx.compose.foundation.layout.a.h(base, 6.0F));
                // The clickable is applied before the background and the inner spacing, so a tap
                // anywhere on the pill, including its spacing, reaches onImport.
                UiModifier linkModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(
                        ComposeUtils.clickable(base, onImport, null, null, 6), Palette.accentContainer, ShapeTokens.full),
                        14.0F, 7.0F);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                int linkKeyHash = composer.compoundKeyHash;
                LocalMap linkLocals = composer.currentLocalMap();
                UiModifier linkMaterialized = ModifierOps.materialize(composer, linkModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
                ComposeUtils.updateNode(composer, setLocalMap, linkLocals);
                if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), linkKeyHash)) {
                    NodeHelpers.applyKeyHash(linkKeyHash, composer, linkKeyHash, setKeyHash);
                }
                ComposeUtils.updateNode(composer, setModifier, linkMaterialized);
                TextStyleSpec linkStyle = TextStyles.bodyStrong;
                FontWeightSpec bold = FontWeightSpec.bold;
                TextViews.text("\u53bb\u5bfc\u5165 \u203a", null, Palette.onAccent, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                        linkStyle, composer, 196614, 0, 65498);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-1881298361);
            }
            // Closes the replace group; the next endGroup(true) closes the column node that holds
            // bubble and link.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new KeyedInvoker(text, showImportLink, onImport, changed, 3);
        scope.block = restart;
    }

    /**
     * Placeholder shown while the conversation loads: three gray blocks shaped like chat bubbles,
     * 10 apart, in the order assistant, user, assistant. It takes no arguments, so changed only
     * affects whether the body may be skipped.
     */
    public static final void renderChatSkeleton(int changed, Composer composer) {
        composer.startRestartGroup(-1255246265);
        // With no parameters, changed != 0 is the only "may have changed" signal; the caller in
        // this class passes 0, so after the first composition the composer may skip this body.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            float baseUnit = Dimens.baseUnit;
            UiModifier padded = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.c, 18.0F, 12.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(10.0F, false,
                    new AlignLambda(2, 16)), Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, padded);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, NodeOps.setMeasurePolicy, columnPolicy);
            ComposeUtils.updateNode(composer, NodeOps.setLocalMap, columnLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, NodeOps.setModifier, columnModifier);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier firstBlock = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.x(base,
                    230.0F), 52.0F);
            RoundedShape tailRight = RecommendationScreens.bubbleShapeTailRight;
            // The first and third blocks use the right-tail shape of assistant bubbles; the middle
            // block takes HorizontalAlignElement(end) and the left-tail shape of user bubbles,
            // matching where real messages of each side appear.
            ComposeUtils.skeletonBlock(54, 0, composer, firstBlock, tailRight);
            UiModifier secondBlock = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.x(base,
                    180.0F), 52.0F);
            HorizontalAlign end = Alignments.end;
            ComposeUtils.skeletonBlock(48, 0, composer, secondBlock.then(new HorizontalAlignElement(end)),
                    RecommendationScreens.bubbleShapeTailLeft);
            ComposeUtils.skeletonBlock(54, 0, composer,
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.x(base, 210.0F), 52.0F),
                    tailRight);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestartLambda(changed, 16);
        }
    }

    /**
     * Input row with a text field and a round send button. The draft text lives in a remembered
     * mutable state owned by this method. The button and the keyboard's action key share one
     * remembered GuardedSendLambda built from canSend, onSend and the draft holder. Drafts over
     * 500 counted characters disable sending and show a counter below the button.
     */
    public static final void renderInputBar(Action1 onSend, Composer composer, int changed) {
        composer.startRestartGroup(1788999430);
        int dirty = changed | (composer.changedInstance(onSend) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Created once for this position in the composition and kept across recompositions; it
            // starts as an empty string and is written only by the value-change lambda further
            // down.
            Object draftHolder = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (draftHolder == empty) {
                draftHolder = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(draftHolder);
            }
            MutableValue draft = (MutableValue) draftHolder;
            // The character count is recomputed only when the draft text differs from last time.
            // It comes from ChatUiUtils.countChars, while the placeholder test further down uses
            // String.length, so the two checks do not share a source.
            boolean draftChanged = composer.changed((String) draft.getValue());
            Object lengthHolder = composer.rememberedValue();
            if (draftChanged || lengthHolder == empty) {
                lengthHolder = ChatUiUtils.countChars((String) draft.getValue());
                composer.updateRememberedValue(lengthHolder);
            }
            int length = ((Number) lengthHolder).intValue();
            int overLimit;
            // The limit is inclusive: a count of 500 can still be sent, 501 cannot.
            if (length > 500) {
                overLimit = 1;
            } else {
                overLimit = 0;
            }
            boolean canSend;
            // Sending needs a non-blank draft within the limit. A draft of only spaces hides the
            // placeholder, because its length is not zero, yet still leaves the button disabled.
            if (!StringUtils.isBlank((String) draft.getValue()) && overLimit == 0) {
                canSend = true;
            } else {
                canSend = false;
            }
            // The send lambda is rebuilt when onSend's slot says different or when canSend flips,
            // so the captured flag always matches the button's current look.
            boolean sendInvalid = (dirty & 0xe) == 4 | composer.changedBoolean(canSend);
            Object sendHolder = composer.rememberedValue();
            if (sendInvalid || sendHolder == empty) {
                sendHolder = new GuardedSendLambda(canSend, onSend, draft, 0);
                composer.updateRememberedValue(sendHolder);
            }
            Action0 onSendClick = (Action0) sendHolder;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            long white = ColorValue.white;
            RectShape rectangle = ComposeRuntime.RECTANGLE;
            UiModifier barModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.b(fullWidth, white,
                    rectangle), "chat_input_bar");
            float baseUnit = Dimens.baseUnit;
            UiModifier paddedBar = androidx.compose.foundation.layout.a.o(barModifier, 18.0F, 6.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, NodeSetter.defaultAlign),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, paddedBar);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, setModifier, rowModifier);
            // The field box takes LayoutWeightElement(1, true), so it gets the row's spare width
            // and the send button keeps its own size.
            UiModifier fieldBoxModifier = androidx.compose.foundation.layout.a.o(androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.a.b(LayoutHelpers.clip(new LayoutWeightElement(1.0F, true),
                    ShapeTokens.full), Palette.surfaceVariant, rectangle), "chat_input_field"), 16.0F, 11.0F);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int fieldKeyHash = composer.compoundKeyHash;
            LocalMap fieldLocals = composer.currentLocalMap();
            UiModifier fieldModifier = ModifierOps.materialize(composer, fieldBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, fieldLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), fieldKeyHash)) {
                NodeHelpers.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, fieldModifier);
            // The placeholder is emitted into the same box before the text field, so it is drawn
            // underneath the input while the draft is empty; the text field itself is emitted on
            // every pass.
            if (((String) draft.getValue()).length() == 0) {
                composer.startReplaceGroup(-585671075);
                TextStyleSpec placeholderStyle = TextStyles.body;
                FontWeightSpec placeholderWeight = FontWeightSpec.regular;
                TextViews.text("\u60f3\u5403\u70b9\u4ec0\u4e48\uff0c\u968f\u4fbf\u8bf4\u2026", null, Palette.textHint, 0L,
                        placeholderWeight, 0L, null, 0L, 0, false, 1, 0, placeholderStyle, composer, 196614, 3072, 57306);
            } else {
                composer.startReplaceGroup(-628152762);
            }
            composer.endGroup(false);
            String value = (String) draft.getValue();
            TextStyleSpec inputStyleBase = TextStyles.body;
            FontWeightSpec inputWeight = FontWeightSpec.regular;
            // Input text uses the body style recolored to textPrimary with regular weight, so
            // typed text matches the message bubbles' body text apart from color.
            TextStyleSpec inputStyle = TextStyleSpec.copy(inputStyleBase, Palette.textPrimary, 0L, inputWeight, null, 0L,
                    0L, null, 16777210);
            long primary;
            // The cursor uses the primary color, the same color as the enabled send button.
            SolidColorBrush cursorBrush = new SolidColorBrush(primary = Palette.primary);
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(0, 4, 119);
            // The keyboard action lambda wraps the same onSendClick, so pressing the keyboard's
            // action key follows exactly the rules of tapping the button; it is rebuilt whenever
            // onSendClick is a new instance.
            boolean sendChanged = composer.changed(onSendClick);
            Object imeHolder = composer.rememberedValue();
            if (sendChanged || imeHolder == empty) {
                imeHolder = new ImeActionLambda(onSendClick, 0);
                composer.updateRememberedValue(imeHolder);
            }
            Action1 onImeAction = (Action1) imeHolder;
            KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(null, null, onImeAction, 31);
            UiModifier fieldWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            Object valueChangeHolder = composer.rememberedValue();
            // The value-change lambda writes only into the draft holder, which stays the same
            // object for this position, so it is built once and never invalidated.
            if (valueChangeHolder == empty) {
                valueChangeHolder = new StateSetterLambda(draft, 0);
                composer.updateRememberedValue(valueChangeHolder);
            }
            TextFields.basicTextField(value, (Action1) valueChangeHolder, fieldWidth, false, inputStyle, keyboardOptions,
                    keyboardActions, false, 4, 0, null, null, null, cursorBrush, null, composer, 806879664, 0, 48408);
            composer.endGroup(true);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutHelpers.topArrangement, centerHorizontally,
                    composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, columnLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, columnModifier);
            // When sending is not allowed the button keeps its click handler but its fill drops to
            // 0.3 alpha of the primary color; whether a tap then sends is left to the captured
            // canSend.
            UiModifier sendButtonModifier = ComposeUtils.clickable(androidx.compose.foundation.a.b(LayoutHelpers.clip(
                    androidx.compose.foundation.layout.a.t(base, 42.0F), RoundedShapes.uniform(15.0F)),
                    canSend ? primary : ColorValue.withAlpha(0.3F, primary), rectangle), onSendClick, null, null, 6);
            BoxPolicy sendBoxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int sendKeyHash = composer.compoundKeyHash;
            LocalMap sendLocals = composer.currentLocalMap();
            UiModifier sendModifier = ModifierOps.materialize(composer, sendButtonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, sendBoxPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, sendLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), sendKeyHash)) {
                NodeHelpers.applyKeyHash(sendKeyHash, composer, sendKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, sendModifier);
            // Builds the arrow icon once and caches it for later compositions.
            VectorImage arrowIcon = ColorFactory.arrowUpwardIcon;
            if (arrowIcon == null) {
                VectorImageBuilder builder = new VectorImageBuilder("Outlined.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F,
                        false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColorBrush fill = new SolidColorBrush(ColorValue.black);
                // Path coordinates are in the 24 by 24 viewport given to the builder above, and
                // the shape is closed once at the end.
                PathBuilder path = new PathBuilder(1, false);
                path.moveTo(4.0F, 12.0F);
                path.lineToRelative(1.41F, 1.41F);
                path.lineTo(11.0F, 7.83F);
                path.verticalLineTo(20.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(7.83F);
                path.lineToRelative(5.58F, 5.59F);
                path.lineTo(20.0F, 12.0F);
                path.lineToRelative(-8.0F, -8.0F);
                path.lineToRelative(-8.0F, 8.0F);
                path.close();
                VectorImageBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                arrowIcon = builder.build();
                ColorFactory.arrowUpwardIcon = arrowIcon;
            }
            // The arrow is tinted white so it stays visible on both the full and the faded primary
            // fill.
            Icons.icon(arrowIcon, "\u53d1\u9001", androidx.compose.foundation.layout.a.t(base, 18.0F), white, composer,
                    3504, 0);
            composer.endGroup(true);
            // The counter appears only while over the limit; for example 512 counted characters
            // shows 512/500 under the button in the error color.
            if (overLimit != 0) {
                composer.startReplaceGroup(36759823);
                String counterText = length + "/500";
                TextStyleSpec counterStyle = TextStyles.tiny;
                FontWeightSpec counterWeight = FontWeightSpec.bold;
                TextViews.text(counterText, null, Palette.error, 0L, counterWeight, 0L, new TextAlignment(3), 0L, 0, false,
                        0, 0, counterStyle, composer, 196608, 0, 64986);
            } else {
                composer.startReplaceGroup(-7351658);
            }
            composer.endGroup(false);
            // Closing order matters: the counter's replace group was closed just above, this
            // closes the button column, and the next call closes the outer row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringCallbackRestartLambda(changed, 1, onSend);
        }
    }

    /**
     * Top-level recommendation screen. It resolves the ChatState view model, turns eight of its
     * flows into state, wires keyboard, back and lifecycle effects, and lays out a column of top
     * bar, content area, connection banner and input bar. The history panel slides over that
     * column and two confirmation dialogs sit on top. onBack and onClose are handed to the message
     * list; request only feeds the view model's parameter factory.
     */
    public static final void renderRecommendScreen(Action1 onBack, Action0 onClose, RecommendationRequest request,
            ChatState chatViewModel, Composer composer, int changed) {
        // Boxed zero used as the initial value of panelWidth.
        Integer zero = 0;
        // Throws NullPointerException right away when onBack is null, before any group is opened.
        onBack.getClass();
        composer.startRestartGroup(772212223);
        int dirty;
        // Slots: onBack 0x0e, onClose 0x70, request 0x380, chatViewModel 0x1c00; the first three
        // follow the usual compare-if-zero rule.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in request's slot asks for comparison by instance identity instead of the
            // equality-based changed call.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(request) : composer.changedInstance(request)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The view-model slot is never compared; it is set to 0x400, the "same" value, and
            // cleared again once defaults have been resolved, so the view model can never by
            // itself force a rerun.
            dirty |= 0x400;
        }
        ChatState viewModel;
        // Same check as elsewhere over four slots; because the view-model slot always reads
        // "same", only onBack, onClose, request or the force bit can make the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            Object empty = ComposerSentinels.EMPTY;
            int dirtyAfterDefaults;
            // When bit 0 of changed is set and the composer says earlier defaults are still valid,
            // the defaults block is skipped and the chatViewModel argument is used as it is; in
            // every other case that argument is ignored and a view model is looked up.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x1c00;
                viewModel = chatViewModel;
            } else {
                // The parameter factory is rebuilt when request's slot says different (256), or
                // when the identity bit 0x200 is set and the instance changed; the factory
                // captures request.
                int requestChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(request))
                        ? 0 : 1;
                Object paramsHolder = composer.rememberedValue();
                if (requestChanged != 0 || paramsHolder == empty) {
                    paramsHolder = new ParamsLambda(5, request);
                    composer.updateRememberedValue(paramsHolder);
                }
                Action0 paramsFactory = (Action0) paramsHolder;
                composer.startReplaceableGroup(-1614864554);
                // Without a ViewModelStoreOwner in the composition the method stops with
                // Failures.illegalState and its message, and nothing of the screen is emitted.
                ViewModelOwner owner = LocalOwners.current(composer);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = CreationExtrasHelper.of(owner, composer);
                DiScope diScope = KoinScopes.current(composer);
                // The view model is resolved for ChatState from the owner's store, with creation
                // extras, the current dependency-injection scope and the parameter factory built
                // above.
                BaseViewModel resolved = ComposeExtras.resolveViewModel(ClassRefs.of(ChatState.class), owner.getStore(),
                        extras, diScope, paramsFactory);
                composer.endGroup(false);
                viewModel = (ChatState) resolved;
                dirtyAfterDefaults = dirty & ~0x1c00;
            }
            // Closes the defaults section; dirtyAfterDefaults holds dirty without the view-model
            // slot from here on.
            composer.endDefaults();
            // Each view-model flow becomes a state object whose value is read further down;
            // messages, typing, menu states and focus are read only in the list branch.
            ValueState messagesState = StateUtils.collectAsState(viewModel.messages, composer);
            ValueState connectionState = StateUtils.collectAsState(viewModel.connectionState, composer);
            ValueState disconnectedState = StateUtils.collectAsState(viewModel.showDisconnected, composer);
            ValueState typingState = StateUtils.collectAsState(viewModel.typing, composer);
            ValueState loadState = StateUtils.collectAsState(viewModel.loadState, composer);
            ValueState historyState = StateUtils.collectAsState(viewModel.historyState, composer);
            ValueState menuStatesState = StateUtils.collectAsState(viewModel.menuActionStates, composer);
            ValueState focusState = StateUtils.collectAsState(viewModel.focusMessageId, composer);
            // Two pieces of screen-local state the view model does not hold: whether the
            // new-conversation dialog is shown (false at first), and the message id waiting for
            // delete confirmation (null when there is none).
            Object newChatDialogHolder = composer.rememberedValue();
            if (newChatDialogHolder == empty) {
                newChatDialogHolder = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(newChatDialogHolder);
            }
            MutableValue showNewConversationDialog = (MutableValue) newChatDialogHolder;
            Object deleteHolder = composer.rememberedValue();
            if (deleteHolder == empty) {
                deleteHolder = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(deleteHolder);
            }
            MutableValue pendingDeleteId = (MutableValue) deleteHolder;
            // historyOpen drives the panel, the back handler and the keyboard effect. A loaded
            // history uses its own open flag, a closed one counts as shut, and any other history
            // state counts as open, so loading, empty and error states keep the panel showing.
            HistoryState history = (HistoryState) historyState.getValue();
            history.getClass();
            boolean historyOpen;
            if (history instanceof HistoryLoaded) {
                historyOpen = ((HistoryLoaded) history).open;
            } else if (history.equals(HistoryClosed.INSTANCE)) {
                historyOpen = false;
            } else {
                historyOpen = true;
            }
            // The transition maps open to -0.25 and closed to 0, for both the current and the
            // target state, and animates between them.
            Transition historyTransition = Transitions.updateTransition(historyOpen, "historyPage", composer, 48);
            TwoWayConverter floatConverter = VectorConverters.FLOAT;
            boolean currentOpen = (Boolean) historyTransition.current.get();
            composer.startReplaceGroup(1013620700);
            float currentOffset = currentOpen ? -0.25F : 0.0F;
            composer.endGroup(false);
            Float currentOffsetBoxed = currentOffset;
            boolean targetOpen = (Boolean) historyTransition.target.getValue();
            composer.startReplaceGroup(1013620700);
            float targetOffset = !targetOpen ? 0.0F : -0.25F;
            composer.endGroup(false);
            Float targetOffsetBoxed = targetOffset;
            TransitionSegment segment = historyTransition.segment();
            segment.getClass();
            composer.startReplaceGroup(-544121161);
            // Moving toward open uses a 280 tween and moving toward closed a 240 tween, both with
            // Easings.standard; the panel's own slide uses the same two durations further down.
            AnimationSpec offsetSpec = ((Boolean) segment.targetState()).booleanValue()
                    ? UiKit.tween(280, 2, Easings.standard) : UiKit.tween(240, 2, Easings.standard);
            composer.endGroup(false);
            AnimatedValue panelOffset = Transitions.animateValue(historyTransition, currentOffsetBoxed, targetOffsetBoxed,
                    offsetSpec, composer, 196608);
            // panelWidth starts at zero and is written by StateSetterLambda variant 1, which is
            // attached to the content modifier; the offset lambda captures both this holder and
            // the animated value.
            Object widthHolder = composer.rememberedValue();
            if (widthHolder == empty) {
                widthHolder = StateUtils.mutableStateOf(zero);
                composer.updateRememberedValue(widthHolder);
            }
            MutableValue panelWidth = (MutableValue) widthHolder;
            KeyboardController keyboard = (KeyboardController) composer.consume(CompositionLocals.keyboardController);
            Boolean historyOpenKey = historyOpen;
            // The keyboard effect is rebuilt when historyOpen flips or the keyboard controller is
            // a different object, and relaunched whenever historyOpen changes.
            boolean keyboardEffectInvalid = composer.changedBoolean(historyOpen) | composer.changed(keyboard);
            Object keyboardEffectHolder = composer.rememberedValue();
            if (keyboardEffectInvalid || keyboardEffectHolder == empty) {
                keyboardEffectHolder = new HistoryKeyboardEffect(historyOpen, keyboard, null);
                composer.updateRememberedValue(keyboardEffectHolder);
            }
            Effects.launched(composer, (SuspendBlock) keyboardEffectHolder, historyOpenKey);
            boolean backChanged = composer.changedInstance(viewModel);
            Object backHolder = composer.rememberedValue();
            if (backChanged || backHolder == empty) {
                backHolder = new ViewModelCallLambda(viewModel, 0);
                composer.updateRememberedValue(backHolder);
            }
            // The back handler is enabled only while the history counts as open; it then calls the
            // view model through ViewModelCallLambda variant 0 instead of leaving the screen.
            NavigationHelpers.backHandler(historyOpen, (Action0) backHolder, composer, 0, 0);
            boolean startChanged = composer.changedInstance(viewModel);
            Object startHolder = composer.rememberedValue();
            if (startChanged || startHolder == empty) {
                startHolder = new ViewModelStartEffect(viewModel, null, 0);
                composer.updateRememberedValue(startHolder);
            }
            // Keyed on a constant, so this start effect is launched once when the screen enters
            // the composition and is not relaunched by later recompositions.
            Effects.launched(composer, (SuspendBlock) startHolder, UnitValue.INSTANCE);
            LifecycleEventType resumeEvent = LifecycleEventType.ON_RESUME;
            boolean resumeChanged = composer.changedInstance(viewModel);
            Object resumeHolder = composer.rememberedValue();
            if (resumeChanged || resumeHolder == empty) {
                resumeHolder = new ViewModelCallLambda(viewModel, 1);
                composer.updateRememberedValue(resumeHolder);
            }
            // A further view-model call, ViewModelCallLambda variant 1, is attached to every
            // ON_RESUME lifecycle event.
            ChatUiUtils.lifecycleEffect(resumeEvent, null, (Action0) resumeHolder, composer, 6);
            BoxAlign topStart = Alignments.topStart;
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            FillElement fillSize = androidx.compose.foundation.layout.a.c;
            UiModifier boxModifier = ModifierOps.materialize(composer, fillSize);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, setLocalMap, boxLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, setModifier, boxModifier);
            // The size lambda is built once because panelWidth is the same holder for the life of
            // this position.
            Object sizeHolder = composer.rememberedValue();
            if (sizeHolder == empty) {
                sizeHolder = new StateSetterLambda(panelWidth, 1);
                composer.updateRememberedValue(sizeHolder);
            }
            UiModifier sizedModifier = androidx.compose.ui.layout.a.c(fillSize, (Action1) sizeHolder);
            boolean offsetChanged = composer.changed(panelOffset);
            Object offsetHolder = composer.rememberedValue();
            // Rebuilt only when the animated value object changes; it captures the animation and
            // the width holder together.
            if (offsetChanged || offsetHolder == empty) {
                offsetHolder = new OffsetLambda(0, panelOffset, panelWidth);
                composer.updateRememberedValue(offsetHolder);
            }
            UiModifier contentModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.k(
                    sizedModifier, (Action1) offsetHolder), ColorValue.white, ComposeRuntime.RECTANGLE);
            // The column's padding merges a fixed bottom inset, bottomInset(4) rounded to whole
            // pixels with the current density, with the system bar insets, through UnionInsets.
            DensityScale density = (DensityScale) composer.consume(CompositionLocals.density);
            composer.startReplaceGroup(-1594349823);
            int bottomPx = density.roundToPx(ComposeUtils.bottomInset(4.0F, composer));
            composer.endGroup(false);
            FixedInsets bottomInsets = new FixedInsets(bottomPx);
            WeakHashMap insetsCache = InsetsCache.cache;
            InsetsValue systemInsets = RectShape.windowInsets(composer).bars;
            UnionInsets combinedInsets = new UnionInsets(bottomInsets, systemInsets);
            InsetsKey insetsKey = InsetsKeys.PADDING;
            // InsetsPaddingLambda variant 7 receives the combined insets and is applied through
            // ModifierOps.composed on top of the sized, offset, white content modifier.
            UiModifier insetModifier = ModifierOps.composed(contentModifier, new InsetsPaddingLambda(7, combinedInsets));
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutHelpers.topArrangement, Alignments.start,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, insetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, columnLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, columnModifier);
            // Bound references to view-model methods are cached per view-model instance, so
            // children get stable callbacks across recompositions and see new ones only when the
            // view model itself changes.
            boolean openHistoryChanged = composer.changedInstance(viewModel);
            Object openHistoryHolder = composer.rememberedValue();
            if (openHistoryChanged || openHistoryHolder == empty) {
                ChatState captured;
                openHistoryHolder = new BoundCallRef0(0, captured = viewModel, ChatState.class, "openHistory",
                        "openHistory()V", 0, 0, 4);
                viewModel = captured;
                composer.updateRememberedValue(openHistoryHolder);
            }
            Action0 openHistory = (Action0) openHistoryHolder;
            Object newChatClickHolder = composer.rememberedValue();
            // Tapping the new-conversation chip goes to StateToggleLambda with the dialog flag,
            // not to the view model; startNewConversation is bound only to the dialog's confirm
            // button below.
            if (newChatClickHolder == empty) {
                newChatClickHolder = new StateToggleLambda(showNewConversationDialog, 5);
                composer.updateRememberedValue(newChatClickHolder);
            }
            // The top bar gets 48 as changed, which fills its onNewChat slot so that callback is
            // not compared there.
            renderTopBar(openHistory, (Action0) newChatClickHolder, Effects.insetsPadding(EmptyModifier.INSTANCE, 0),
                    composer, 48);
            // The content box takes weight 1 in the column, so it gets the height left after the
            // top bar, the banner and the input bar.
            LayoutWeightElement weighted = new LayoutWeightElement(1.0F, true);
            BoxPolicy contentBoxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int contentKeyHash = composer.compoundKeyHash;
            LocalMap contentLocals = composer.currentLocalMap();
            UiModifier contentBoxModifier = ModifierOps.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, contentBoxPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, contentLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), contentKeyHash)) {
                NodeHelpers.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, contentBoxModifier);
            // Load state picks the content: ordinal 0 shows the skeleton, 1 the message list, 2 an
            // error view whose retry calls retryLoad, and any other value closes an empty group
            // and stops in noWhenBranch.
            int loadOrdinal = ((LoadStatus) loadState.getValue()).ordinal();
            if (loadOrdinal != 0) {
                if (loadOrdinal != 1) {
                    if (loadOrdinal != 2) {
                        composer.startReplaceGroup(1067488745);
                        composer.endGroup(false);
                        Failures.noWhenBranch();
                        return;
                    }
                    // Each outcome uses its own replace-group key, so switching between skeleton,
                    // list and error replaces the content instead of reusing nodes across them.
                    composer.startReplaceGroup(1067491650);
                    boolean retryChanged = composer.changedInstance(viewModel);
                    Object retryHolder = composer.rememberedValue();
                    if (retryChanged || retryHolder == empty) {
                        ChatState captured;
                        retryHolder = new BoundCallRef0(0, captured = viewModel, ChatState.class, "retryLoad",
                                "retryLoad()V", 0, 0, 5);
                        viewModel = captured;
                        composer.updateRememberedValue(retryHolder);
                    }
                    Action0 onRetry = (Action0) retryHolder;
                    ComposeUtils.stateView(StateKind.Error, fillSize, onRetry, null, null, null, null, null, null, false,
                            null, null, false, null, null, null, composer, 54, 0, 131064);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1267238025);
                    List messages = (List) messagesState.getValue();
                    boolean typing = (Boolean) typingState.getValue();
                    Map menuStates = (Map) menuStatesState.getValue();
                    String focusId = (String) focusState.getValue();
                    boolean resendChanged = composer.changedInstance(viewModel);
                    Object resendHolder = composer.rememberedValue();
                    if (resendChanged || resendHolder == empty) {
                        resendHolder = new BoundCallRef1(1, viewModel, ChatState.class, "resend",
                                "resend(Ljava/lang/String;)V", 0, 0, 4);
                        composer.updateRememberedValue(resendHolder);
                    }
                    FunctionRef resendRef = (FunctionRef) resendHolder;
                    boolean regenerateLastChanged = composer.changedInstance(viewModel);
                    Object regenerateLastHolder = composer.rememberedValue();
                    if (regenerateLastChanged || regenerateLastHolder == empty) {
                        regenerateLastHolder = new BoundCallRef1(1, viewModel, ChatState.class, "regenerateLast",
                                "regenerateLast(Ljava/lang/String;)V", 0, 0, 5);
                        composer.updateRememberedValue(regenerateLastHolder);
                    }
                    FunctionRef regenerateLastRef = (FunctionRef) regenerateLastHolder;
                    boolean regenerateBatchChanged = composer.changedInstance(viewModel);
                    Object regenerateBatchHolder = composer.rememberedValue();
                    if (regenerateBatchChanged || regenerateBatchHolder == empty) {
                        regenerateBatchHolder = new BoundCallRef0(0, viewModel, ChatState.class, "regenerateBatch",
                                "regenerateBatch()V", 0, 0, 6);
                        composer.updateRememberedValue(regenerateBatchHolder);
                    }
                    FunctionRef regenerateBatchRef = (FunctionRef) regenerateBatchHolder;
                    boolean acceptMenuChanged = composer.changedInstance(viewModel);
                    Object acceptMenuHolder = composer.rememberedValue();
                    if (acceptMenuChanged || acceptMenuHolder == empty) {
                        acceptMenuHolder = new BoundCallRef1(1, viewModel, ChatState.class, "acceptMenu",
                                "acceptMenu(Ltop/belvira/eawa/viewmodel/ChatMenuUi;)V", 0, 0, 6);
                        composer.updateRememberedValue(acceptMenuHolder);
                    }
                    FunctionRef acceptMenuRef = (FunctionRef) acceptMenuHolder;
                    boolean cancelAcceptedChanged = composer.changedInstance(viewModel);
                    Object cancelAcceptedHolder = composer.rememberedValue();
                    if (cancelAcceptedChanged || cancelAcceptedHolder == empty) {
                        cancelAcceptedHolder = new BoundCallRef1(1, viewModel, ChatState.class, "cancelAcceptedMenu",
                                "cancelAcceptedMenu(Ljava/lang/String;)V", 0, 0, 7);
                        composer.updateRememberedValue(cancelAcceptedHolder);
                    }
                    FunctionRef cancelAcceptedRef = (FunctionRef) cancelAcceptedHolder;
                    boolean loadOlderChanged = composer.changedInstance(viewModel);
                    Object loadOlderHolder = composer.rememberedValue();
                    if (loadOlderChanged || loadOlderHolder == empty) {
                        loadOlderHolder = new BoundCallRef0(0, viewModel, ChatState.class, "loadOlder", "loadOlder()V", 0,
                                0, 7);
                        composer.updateRememberedValue(loadOlderHolder);
                    }
                    FunctionRef loadOlderRef = (FunctionRef) loadOlderHolder;
                    // The cached references are cast to the Action types the list expects; each
                    // still calls the ChatState method named in it.
                    Action1 onResend = (Action1) resendRef;
                    Action1 onRegenerateLast = (Action1) regenerateLastRef;
                    Action0 onRegenerateBatch = (Action0) regenerateBatchRef;
                    Action1 onAcceptMenu = (Action1) acceptMenuRef;
                    Action1 onCancelAccepted = (Action1) cancelAcceptedRef;
                    // This setter on pendingDeleteId goes to the list as a callback; storing a
                    // non-null id through it makes the delete dialog below appear.
                    Object deleteRequestHolder = composer.rememberedValue();
                    if (deleteRequestHolder == empty) {
                        deleteRequestHolder = new StateSetterLambda(pendingDeleteId, 2);
                        composer.updateRememberedValue(deleteRequestHolder);
                    }
                    // Arguments map by position: messages to recs, typing to hasMore, menuStates
                    // to menuErrors, focusId to draftAccepted, resend to onLoad, regenerateLast to
                    // onMore, regenerateBatch to onRetry, acceptMenu to onOpen, cancelAcceptedMenu
                    // to onDismiss, the delete setter to onClearError and loadOlder to onSecond.
                    // changed moves onClose's slot from 0x70 to 0x380; changed1 carries onBack's
                    // slot and fills onClearError's slot with 0x30, so that slot is not compared.
                    renderRecommendList(messages, typing, onClose, menuStates, focusId, onResend, onRegenerateLast,
                            onRegenerateBatch, onAcceptMenu, onCancelAccepted, onBack, (Action1) deleteRequestHolder,
                            (Action0) loadOlderRef, composer, dirtyAfterDefaults << 3 & 0x380,
                            dirtyAfterDefaults & 0xe | 0x30);
                    composer.endGroup(false);
                }
            } else {
                // The skeleton gets changed 0, so after its first composition it may be skipped.
                composer.startReplaceGroup(1067489613);
                renderChatSkeleton(0, composer);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // Banner by connection ordinal: 3 shows the disconnected banner only while
            // showDisconnected is true, 4 shows the taken-over banner wired to reconnect, and any
            // other value draws nothing; each case has its own replace-group key.
            int connectionOrdinal = ((ConnectionState) connectionState.getValue()).ordinal();
            if (connectionOrdinal != 3) {
                if (connectionOrdinal != 4) {
                    composer.startReplaceGroup(-1647614809);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1647619979);
                    boolean reconnectChanged = composer.changedInstance(viewModel);
                    Object reconnectHolder = composer.rememberedValue();
                    if (reconnectChanged || reconnectHolder == empty) {
                        reconnectHolder = new BoundCallRef0(0, viewModel, ChatState.class, "reconnect", "reconnect()V", 0,
                                0, 8);
                        composer.updateRememberedValue(reconnectHolder);
                    }
                    renderTakenOverBanner((Action0) reconnectHolder, composer, 0);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1647616946);
                // The nested replace group lets the disconnected banner come and go inside ordinal
                // 3 without disturbing the outer group.
                if ((Boolean) disconnectedState.getValue()) {
                    composer.startReplaceGroup(-1647616078);
                    renderDisconnectedBanner(0, composer);
                } else {
                    composer.startReplaceGroup(451328895);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            boolean sendChanged = composer.changedInstance(viewModel);
            Object sendHolder = composer.rememberedValue();
            if (sendChanged || sendHolder == empty) {
                sendHolder = new BoundCallRef1(1, viewModel, ChatState.class, "sendMessage",
                        "sendMessage(Ljava/lang/String;)V", 0, 0, 8);
                composer.updateRememberedValue(sendHolder);
            }
            // The input bar sits below the banners; its callback is the bound sendMessage, and
            // changed 0 lets it compare that callback itself.
            renderInputBar((Action1) sendHolder, composer, 0);
            // Closes the main column; the history panel emitted next is its sibling inside the
            // outer box and is therefore drawn above it.
            composer.endGroup(true);
            Easing easing = Easings.standard;
            AnimationSpec enterSpec = UiKit.tween(280, 2, easing);
            // Enter and exit slides each get a SlideOffsetLambda(23), wrapped in mapper variants 0
            // and 2, with 280 and 240 tweens that match the main content's transition.
            Object enterOffsetHolder = composer.rememberedValue();
            if (enterOffsetHolder == empty) {
                enterOffsetHolder = new SlideOffsetLambda(23);
                composer.updateRememberedValue(enterOffsetHolder);
            }
            Action1 enterOffset = (Action1) enterOffsetHolder;
            TwoWayConverter offsetConverter = IntOffsetConverters.INSTANCE;
            SlideOffsetMapper enterMapper = new SlideOffsetMapper(enterOffset, 0);
            EnterSpec enterTransition = new EnterSpec(new TransitionSpecData(null, new SlideSpec(enterMapper, enterSpec),
                    null, null, null, 61));
            AnimationSpec exitSpec = UiKit.tween(240, 2, easing);
            Object exitOffsetHolder = composer.rememberedValue();
            if (exitOffsetHolder == empty) {
                exitOffsetHolder = new SlideOffsetLambda(23);
                composer.updateRememberedValue(exitOffsetHolder);
            }
            Action1 exitOffset = (Action1) exitOffsetHolder;
            SlideOffsetMapper exitMapper = new SlideOffsetMapper(exitOffset, 2);
            // The panel is visible while historyOpen is true; its content lambda captures the view
            // model and the history state object, not the unwrapped value.
            androidx.compose.animation.a.e(historyOpen, null, enterTransition, new ExitSpec(new TransitionSpecData(null,
                    new SlideSpec(exitMapper, exitSpec), null, null, null, 61)), null,
                    ComposeRuntime.composableLambda(1235083873, new HistoryPanelContent(1, viewModel, historyState),
                    composer), composer, 196608, 18);
            // Closes the outer box; both dialogs are emitted after it so they sit above everything
            // else.
            composer.endGroup(true);
            // Confirm calls startNewConversation; dismiss goes through StateToggleLambda variant 3
            // on the same flag as the chip.
            if ((Boolean) showNewConversationDialog.getValue()) {
                composer.startReplaceGroup(1136467129);
                boolean newChatChanged = composer.changedInstance(viewModel);
                Object newChatHolder = composer.rememberedValue();
                if (newChatChanged || newChatHolder == empty) {
                    newChatHolder = new BoundCallRef0(0, viewModel, ChatState.class, "startNewConversation",
                            "startNewConversation()V", 0, 0, 12);
                    composer.updateRememberedValue(newChatHolder);
                }
                Action0 onStartNew = (Action0) newChatHolder;
                Object dismissNewHolder = composer.rememberedValue();
                if (dismissNewHolder == empty) {
                    dismissNewHolder = new StateToggleLambda(showNewConversationDialog, 3);
                    composer.updateRememberedValue(dismissNewHolder);
                }
                UiKit.confirmDialog("\u5f00\u542f\u65b0\u5bf9\u8bdd\uff1f",
                        "\u5f53\u524d\u5bf9\u8bdd\u5c06\u4fdd\u7559\u5728\u5386\u53f2\u4e2d", "\u5f00\u542f", null,
                        false, onStartNew, (Action0) dismissNewHolder, composer, 1573302, 24);
            } else {
                composer.startReplaceGroup(1123136323);
            }
            composer.endGroup(false);
            String pendingId = (String) pendingDeleteId.getValue();
            // The delete dialog exists while pendingDeleteId is non-null; two different keys
            // separate the present and absent cases.
            if (pendingId == null) {
                composer.startReplaceGroup(1136854783);
            } else {
                composer.startReplaceGroup(1136854784);
                // The confirm lambda is rebuilt for a new view model or a new id, so it always
                // carries the id currently shown; dismiss uses StateToggleLambda variant 4 on the
                // same holder.
                boolean deleteChanged = composer.changedInstance(viewModel) | composer.changed(pendingId);
                Object deleteConfirmHolder = composer.rememberedValue();
                if (deleteChanged || deleteConfirmHolder == empty) {
                    deleteConfirmHolder = new CapturingLambda(5, viewModel, pendingId);
                    composer.updateRememberedValue(deleteConfirmHolder);
                }
                Action0 onConfirmDelete = (Action0) deleteConfirmHolder;
                Object dismissDeleteHolder = composer.rememberedValue();
                if (dismissDeleteHolder == empty) {
                    dismissDeleteHolder = new StateToggleLambda(pendingDeleteId, 4);
                    composer.updateRememberedValue(dismissDeleteHolder);
                }
                UiKit.confirmDialog("\u5220\u9664\u8be5\u6d88\u606f\uff1f", null, "\u5220\u9664", null, true,
                        onConfirmDelete, (Action0) dismissDeleteHolder, composer, 1597830, 10);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the argument is kept, so the restart lambda captures the same view
            // model as before.
            viewModel = chatViewModel;
        }
        // The restart lambda captures the resolved viewModel, not necessarily the argument that
        // was passed in.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(onBack, onClose, request, viewModel, changed);
        }
    }

    /**
     * Small clickable pill with a 12-unit icon and a bold label in textPrimary, 4 apart; the top
     * bar uses it for both its history and new-conversation chips.
     */
    public static final void renderHeaderChip(VectorImage icon, String label, Action0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1430136097);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // onClick's slot is compared only when the caller left it at zero; the top bar fills it
        // for one of its two chips.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
        // Mask 0x93 against 146 checks icon, label and onClick slots plus the force bit.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The clickable is the outermost step, before the clip, background and inner spacing,
            // so the whole pill reacts to taps.
            UiModifier chipModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(
                    LayoutHelpers.clip(ComposeUtils.clickable(base, onClick, null, null, 6), ShapeTokens.full),
                    Palette.surfaceVariant, ComposeRuntime.RECTANGLE), 10.0F, 6.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(4.0F, true, NodeSetter.defaultAlign),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, chipModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, NodeOps.setMeasurePolicy, rowPolicy);
            ComposeUtils.updateNode(composer, NodeOps.setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, NodeOps.setModifier, rowModifier);
            long textColor = Palette.textPrimary;
            // The icon slot of dirtyAll is forwarded to the icon call; the label's slot is moved
            // down by 3 bits for the text call just below.
            Icons.icon(icon, null, androidx.compose.foundation.layout.a.t(base, 12.0F), textColor, composer,
                    dirtyAll & 0xe | 0x1b0, 0);
            TextStyleSpec labelStyle = TextStyles.label;
            TextViews.text(label, null, textColor, 0L, FontWeightSpec.bold, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, dirtyAll >> 3 & 0xe | 0x30000, 0, 65498);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(icon, label, onClick, changed);
        }
    }

    /**
     * Section header in the history list: a small circle in the primary color followed by the
     * group label, bold in textHint, 6 apart.
     */
    public static final void renderHistoryGroupLabel(String label, Composer composer, int changed) {
        composer.startRestartGroup(1165886628);
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        // Only the label can change, so mask 3 against 2 checks the force bit and that one slot.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier groupModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.r(
                    androidx.compose.foundation.layout.a.f(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 5), "history_group");
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(6.0F, true, NodeSetter.defaultAlign),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, groupModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, NodeOps.setMeasurePolicy, rowPolicy);
            ComposeUtils.updateNode(composer, NodeOps.setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, NodeOps.setModifier, rowModifier);
            BoxLayouts.box(androidx.compose.foundation.a.b(LayoutHelpers.clip(androidx.compose.foundation.layout.a.t(base,
                    5.0F), RoundedShapes.circle), Palette.primary, ComposeRuntime.RECTANGLE), composer, 0);
            TextStyleSpec groupLabelStyle = TextStyles.groupLabel;
            FontWeightSpec bold = FontWeightSpec.bold;
            // dirty & 0x0e forwards the label's slot to the text call.
            TextViews.text(label, null, Palette.textHint, 0L, bold, 0L, null, 0L, 0, false, 0, 0, groupLabelStyle,
                    composer, dirty & 0xe | 0x30000, 0, 65498);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartLambda(changed, 1, label);
        }
    }

    /**
     * Draws the history page: a header with the conversation count and a back action, then a
     * skeleton, an empty view, an error view with retry, or a lazy list of conversations grouped
     * by day. The grouping is computed during composition and cached until the item list changes.
     * onLoadMore and onOpenConversation go to HistoryListContent together with the groups.
     */
    public static final void renderHistoryPanel(HistoryState state, Action0 onClose, Action0 onRetry, Action0 onLoadMore,
            Action1 onOpenConversation, Composer composer, int changed) {
        // shown may be replaced below with the remembered earlier state; the state argument itself
        // is still what the restart lambda captures.
        HistoryState shown = state;
        NodeSetter defaultAlign = NodeSetter.defaultAlign;
        composer.startRestartGroup(329772334);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changedInstance(onRetry) ? 256 : 128) | (composer.changedInstance(onLoadMore) ? 2048 : 1024)
                | (composer.changedInstance(onOpenConversation) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object lastStateHolder = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // The holder starts with the first state passed in and outlives later calls at this
            // position.
            if (lastStateHolder == empty) {
                lastStateHolder = StateUtils.mutableStateOf(state);
                composer.updateRememberedValue(lastStateHolder);
            }
            ValueState lastState = (MutableValue) lastStateHolder;
            // The sync lambda is rebuilt only when the state slot says different (4); it captures
            // both the new state and the holder.
            int stateChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object syncHolder = composer.rememberedValue();
            if (stateChanged != 0 || syncHolder == empty) {
                syncHolder = new CapturingLambda(6, state, lastState);
                composer.updateRememberedValue(syncHolder);
            }
            // The side effect receives the sync lambda on every composition of this body.
            Effects.sideEffect((Action0) syncHolder, composer);
            // While closing, keep showing the last visible state so the exit animation has content.
            if (state instanceof HistoryClosed) {
                shown = (HistoryState) lastState.getValue();
            }
            // Only a loaded state has items; every other state, including one taken from the
            // holder, yields the shared empty list, so the header count reads 0 in those states.
            boolean loaded = shown instanceof HistoryLoaded;
            HistoryLoaded loadedState;
            if (loaded) {
                loadedState = (HistoryLoaded) shown;
            } else {
                loadedState = null;
            }
            List items;
            if (loadedState != null) {
                items = loadedState.items;
            } else {
                items = null;
            }
            if (items == null) {
                items = EmptyCollections.LIST;
            }
            // Grouping reruns only when items changes. Because today and yesterday come from
            // LocalDate.now() in the system default zone, an unchanged list keeps its labels past
            // midnight until the next change.
            boolean itemsChanged = composer.changed(items);
            Object groupsHolder = composer.rememberedValue();
            if (itemsChanged || groupsHolder == empty) {
                // Buckets conversations into today, yesterday and earlier by their last activity.
                LinkedHashMap buckets = new LinkedHashMap<>();
                // Each item is placed in exactly one bucket, so the bucket sizes always add up to
                // items.size().
                for (ConversationListItem item : (List<ConversationListItem>) items) {
                    // The last message time is preferred and the creation time is the fallback; a
                    // null or blank result leaves the item under the default label set just below.
                    String lastMessageAt = item.getLastMessageAt();
                    if (lastMessageAt == null) {
                        lastMessageAt = item.getCreatedAt();
                    }
                    String groupLabel = "\u66f4\u65e9";
                    if (lastMessageAt != null && !StringUtils.isBlank(lastMessageAt)) {
                        try {
                            // Only the first 19 characters as cut by StringUtils.take are parsed,
                            // the yyyy-MM-ddTHH:mm:ss part, so fractions and zone suffixes are
                            // dropped and the value is read as local time; a string that fails to
                            // parse keeps the default label.
                            LocalDateTime time = LocalDateTime.parse(StringUtils.take(19, lastMessageAt));
                            LocalDate date = LocalDate.now();
                            // The same calendar day as today picks one label and the day before
                            // picks another; future days and anything older keep the default.
                            if (CoreUtils.areEqual(time.toLocalDate(), date)) {
                                groupLabel = "\u4eca\u5929";
                            } else if (CoreUtils.areEqual(time.toLocalDate(), date.minusDays(1L))) {
                                groupLabel = "\u6628\u5929";
                            }
                        } catch (Exception ignored) {}
                    }
                    // LinkedHashMap keeps the groups in the order of each group's first item, and
                    // each group keeps its items in list order.
                    Object bucket = buckets.get(groupLabel);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        buckets.put(groupLabel, bucket);
                    }
                    ((List) bucket).add(item);
                }
                // Sized to the number of groups, which is between 1 and 3 for a non-empty list and
                // 0 for an empty one.
                ArrayList grouped = new ArrayList<>(buckets.size());
                for (Map.Entry entry : (Set<Map.Entry>) buckets.entrySet()) {
                    String key = (String) entry.getKey();
                    List bucketItems = CollectionUtils.toList((List) entry.getValue());
                    grouped.add(new GroupEntry(key, bucketItems));
                }
                // The grouped list is stored as this slot's remembered value, so later reads
                // return it until items changes.
                composer.updateRememberedValue(grouped);
                groupsHolder = grouped;
            }
            // groups is used only in the loaded branch, but is computed on every pass through the
            // cache above.
            List groups = (List) groupsHolder;
            FillElement fillSize = androidx.compose.foundation.layout.a.c;
            UiModifier panelModifier = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.a.b(
                    androidx.compose.ui.platform.a.a(fillSize, "history_panel"), ColorValue.white,
                    ComposeRuntime.RECTANGLE), 0.0F, 0.0F, 0.0F, ComposeUtils.bottomInset(4.0F, composer), 7);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ModifierOps.materialize(composer, panelModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, setLocalMap, boxLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, setModifier, boxModifier);
            VerticalArrangement topArrangement = LayoutHelpers.topArrangement;
            HorizontalAlign start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(topArrangement, start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, columnLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, columnModifier);
            // The header receives items.size(), so it shows 0 in every state that is not loaded;
            // only onClose's slot (0x70) is forwarded from dirty.
            renderHistoryHeader(items.size(), dirty & 0x70, composer, onClose);
            // States are matched by equality against singleton objects, with the loaded case last.
            // A state matching none, for example when the very first state was closed so the
            // holder also holds a closed state, leaves the area under the header empty.
            if (CoreUtils.areEqual(shown, HistoryLoading.INSTANCE)) {
                composer.startReplaceGroup(889362067);
                float baseUnit = Dimens.baseUnit;
                EmptyModifier base = EmptyModifier.INSTANCE;
                UiModifier skeletonPadding = androidx.compose.foundation.layout.a.p(base, 18.0F, 0.0F, 2);
                ColumnPolicy skeletonPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(10.0F, true,
                        defaultAlign), start, composer, 6);
                int skeletonKeyHash = composer.compoundKeyHash;
                LocalMap skeletonLocals = composer.currentLocalMap();
                UiModifier skeletonModifier = ModifierOps.materialize(composer, skeletonPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(composer, setMeasurePolicy, skeletonPolicy);
                ComposeUtils.updateNode(composer, setLocalMap, skeletonLocals);
                if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), skeletonKeyHash)) {
                    NodeHelpers.applyKeyHash(skeletonKeyHash, composer, skeletonKeyHash, setKeyHash);
                }
                ComposeUtils.updateNode(composer, setModifier, skeletonModifier);
                composer.startReplaceGroup(-33873195);
                // Four skeleton rows with the medium shape, 10 apart, inside their own replace
                // group.
                for (int index = 0; index < 4; index++) {
                    ComposeUtils.skeletonBlock(6, 0, composer,
                            androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(base, 1.0F),
                            56.0F), ShapeTokens.medium);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (CoreUtils.areEqual(shown, HistoryEmpty.INSTANCE)) {
                composer.startReplaceGroup(889384622);
                // The empty view shows the history icon and a fixed message; it has no retry
                // action.
                VectorImage historyIcon = ComposeExtras.historyIcon();
                ComposeUtils.stateView(StateKind.Empty, fillSize, null, historyIcon, null,
                        "\u8fd8\u6ca1\u6709\u5bf9\u8bdd\u8bb0\u5f55", null, null, null, false, null, null, false, null,
                        null, null, composer, 196662, 0, 131028);
                composer.endGroup(false);
            } else if (CoreUtils.areEqual(shown, HistoryError.INSTANCE)) {
                composer.startReplaceGroup(889394042);
                // dirty & 0x380 forwards onRetry's slot, which is also the third slot of the state
                // view, and 0x36 fills the first two slots.
                ComposeUtils.stateView(StateKind.Error, fillSize, onRetry, null, null, null, null, null, null, false, null,
                        null, false, null, null, null, composer, dirty & 0x380 | 0x36, 0, 131064);
                composer.endGroup(false);
            } else if (loaded) {
                composer.startReplaceGroup(889402456);
                float baseUnit = Dimens.baseUnit;
                PaddingValuesSpec contentPadding = new PaddingValuesSpec(18.0F, 4.0F, 18.0F, 4.0F);
                SpacedArrangement spacing = new SpacedArrangement(10.0F, true, defaultAlign);
                // The list content is rebuilt when the group list or the shown state is a new
                // instance, or when onOpenConversation (16384) or onLoadMore (2048) is reported
                // different.
                boolean contentChanged = composer.changedInstance(groups) | (0xe000 & dirty) == 16384
                        | composer.changedInstance(shown) | (dirty & 0x1c00) == 2048;
                Object contentHolder = composer.rememberedValue();
                if (contentChanged || contentHolder == empty) {
                    HistoryListContent content = new HistoryListContent(groups, (HistoryLoaded) shown, onOpenConversation,
                            onLoadMore, 0);
                    composer.updateRememberedValue(content);
                    contentHolder = content;
                }
                // The lazy list gets 18 horizontal and 4 vertical content padding and 10 between
                // items; all rows come from the content lambda.
                LazyLists.lazyColumn(fillSize, null, contentPadding, spacing, null, null, false, null,
                        (Action1) contentHolder, composer, 24582, 490);
                composer.endGroup(false);
            } else {
                // An unmatched state still opens and closes a replace group, so the group layout
                // keeps the same shape in every case.
                composer.startReplaceGroup(889453078);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HistoryPanelRestartLambda(state, onClose, onRetry, onLoadMore, onOpenConversation, changed, 1);
        }
    }

    /**
     * One conversation row: an icon tile, the title taking the spare width, and a short timestamp.
     * The whole card is clickable with the medium shape and calls onClick.
     */
    public static final void renderHistoryItem(ConversationListItem item, Action0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(462224282);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            RoundedShape cardShape = ShapeTokens.medium;
            UiModifier clickableCard = LayoutHelpers.clip(ComposeUtils.clickable(fullWidth, onClick, null, cardShape, 2),
                    cardShape);
            long white = ColorValue.white;
            RectShape rectangle = ComposeRuntime.RECTANGLE;
            UiModifier itemModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.a.b(clickableCard, white, rectangle), 12.0F, 11.0F), "history_item");
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(10.0F, true, NodeSetter.defaultAlign),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, itemModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, setModifier, rowModifier);
            UiModifier iconBoxModifier = androidx.compose.foundation.a.b(LayoutHelpers.clip(
                    androidx.compose.foundation.layout.a.t(base, 38.0F), ShapeTokens.small), Palette.accentContainer,
                    rectangle);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int iconKeyHash = composer.compoundKeyHash;
            LocalMap iconLocals = composer.currentLocalMap();
            UiModifier iconModifier = ModifierOps.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, iconLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), iconKeyHash)) {
                NodeHelpers.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, iconModifier);
            // Builds the chat bubble icon once and caches it for later compositions.
            VectorImage chatIcon = NavigationHelpers.chatBubbleIcon;
            if (chatIcon == null) {
                VectorImageBuilder builder = new VectorImageBuilder("Outlined.ChatBubbleOutline", 24.0F, 24.0F, 24.0F,
                        24.0F, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColorBrush fill = new SolidColorBrush(ColorValue.black);
                PathBuilder path = new PathBuilder(1, false);
                path.moveTo(20.0F, 2.0F);
                path.lineTo(4.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(18.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(20.0F, 16.0F);
                path.lineTo(6.0F, 16.0F);
                path.lineToRelative(-2.0F, 2.0F);
                path.lineTo(4.0F, 4.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
                VectorImageBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                chatIcon = builder.build();
                NavigationHelpers.chatBubbleIcon = chatIcon;
            }
            long tint = Palette.primary;
            Icons.icon(chatIcon, "\u5bf9\u8bdd", androidx.compose.foundation.layout.a.t(base, 18.0F), tint, composer, 432,
                    0);
            composer.endGroup(true);
            // A null or blank title falls back to one fixed placeholder string, so the row never
            // shows empty text.
            String title = item.getTitle();
            if (title != null) {
                if (StringUtils.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    title = "\uff08\u65e0\u5185\u5bb9\u5bf9\u8bdd\uff09";
                }
            } else {
                title = "\uff08\u65e0\u5185\u5bb9\u5bf9\u8bdd\uff09";
            }
            TextStyleSpec bodyStyle = TextStyles.body;
            FontWeightSpec bold = FontWeightSpec.bold;
            long textColor = Palette.textPrimary;
            TextViews.text(title, new LayoutWeightElement(1.0F, true), textColor, 0L, bold, 0L, null, 0L, 2, false, 1, 0,
                    bodyStyle, composer, 196608, 3120, 55256);
            // Same source as the grouping: last message time, else creation time; with neither, no
            // time text is emitted and only an empty replace group remains.
            String lastMessageAt = item.getLastMessageAt();
            if (lastMessageAt == null) {
                lastMessageAt = item.getCreatedAt();
            }
            if (lastMessageAt == null) {
                composer.startReplaceGroup(952529824);
            } else {
                composer.startReplaceGroup(952529825);
                String timeText;
                try {
                    // The format follows the age: HH:mm for today, MM-dd HH:mm for other days of
                    // the current year, and yyyy-MM-dd for any other year, future years included.
                    LocalDateTime time = LocalDateTime.parse(StringUtils.take(19, lastMessageAt));
                    LocalDate date = LocalDate.now();
                    if (CoreUtils.areEqual(time.toLocalDate(), date)) {
                        timeText = time.format(DateTimeFormatter.ofPattern("HH:mm"));
                    } else if (time.getYear() == date.getYear()) {
                        timeText = time.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"));
                    } else {
                        timeText = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                    }
                    timeText.getClass();
                } catch (Exception ignored) {
                    // When parsing fails the raw value is cut to 16 characters and its T replaced
                    // by a space, so an ISO-like string still reads as yyyy-MM-dd HH:mm.
                    timeText = StringUtils.take(16, lastMessageAt).replace('T', ' ');
                    timeText.getClass();
                }
                TextStyleSpec labelStyle = TextStyles.label;
                FontWeightSpec regular = FontWeightSpec.regular;
                TextViews.text(timeText, null, Palette.textSecondary, 0L, regular, 0L, null, 0L, 0, false, 1, 0,
                        labelStyle, composer, 196608, 3072, 57306);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HistoryItemRestartLambda(changed, 4, item, onClick);
        }
    }

    /**
     * Header row of the history page: a back box that calls onClose, a title taking the spare
     * width, and the count followed by a fixed suffix.
     */
    public static final void renderHistoryHeader(int count, int changed, Composer composer, Action0 onClose) {
        composer.startRestartGroup(531963549);
        // count and onClose are compared and ORed over changed, whose 0x70 slot the panel fills
        // with its own onClose bits.
        int dirty = changed | (composer.changedInt(count) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            float baseUnit = Dimens.baseUnit;
            UiModifier headerPadding = androidx.compose.foundation.layout.a.q(fullWidth, 7.0F, 10.0F, 18.0F, 10.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(LayoutHelpers.startArrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, headerPadding);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, setModifier, rowModifier);
            // The back box has the size Dimens.iconButtonSize and is itself the clickable area;
            // the icon inside is drawn at 22.
            UiModifier backModifier = androidx.compose.ui.platform.a.a(ComposeUtils.clickable(
                    androidx.compose.foundation.layout.a.t(base, Dimens.iconButtonSize), onClose, null, null, 6),
                    "history_back");
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int backKeyHash = composer.compoundKeyHash;
            LocalMap backLocals = composer.currentLocalMap();
            UiModifier backMaterialized = ModifierOps.materialize(composer, backModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, backLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), backKeyHash)) {
                NodeHelpers.applyKeyHash(backKeyHash, composer, backKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, backMaterialized);
            VectorImage backIcon = CommonUi.backIcon();
            long textColor = Palette.textPrimary;
            Icons.icon(backIcon, "\u8fd4\u56de", androidx.compose.foundation.layout.a.t(base, 22.0F), textColor, composer,
                    432, 0);
            composer.endGroup(true);
            TextStyleSpec titleStyle = TextStyles.title;
            TextViews.text("\u5386\u53f2\u4f1a\u8bdd", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 6, 0, 65532);
            // For example a count of 3 gives the text 3 followed by a space and the fixed suffix.
            String countText = count + " \u6b21\u5bf9\u8bdd";
            TextStyleSpec countStyle = TextStyles.groupLabel;
            FontWeightSpec regular = FontWeightSpec.regular;
            long secondary = Palette.textSecondary;
            TextViews.text(countText, androidx.compose.ui.platform.a.a(base, "history_count"), secondary, 0L, regular, 0L,
                    null, 0L, 0, false, 0, 0, countStyle, composer, 196656, 0, 65496);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HistoryHeaderRestartLambda(count, onClose, changed);
        }
    }

    /**
     * Card for one recommended menu. It has a header with the title and a duration chip, one row
     * per dish with image, name and meta line, dividers between rows, an optional note, and then a
     * refresh button beside the accept/cancel button. Dish clicks, accept and cancel become
     * zero-argument lambdas that capture the dish or menu alongside the callback.
     */
    public static final void renderMenuCard(MenuData menu, MenuActionState actionState, Action0 onRefreshBatch,
            Action1 onAccept, Action1 onCancel, Action1 onDishClick, Composer composer, int changed) {
        NodeSetter defaultAlign = NodeSetter.defaultAlign;
        RectShape rectangle = ComposeRuntime.RECTANGLE;
        VerticalAlign centerVertically = Alignments.centerVertically;
        HorizontalAlign start = Alignments.start;
        VerticalArrangement topArrangement = LayoutHelpers.topArrangement;
        composer.startRestartGroup(-2073536179);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in the menu slot selects identity comparison over equality; renderMenuMessage
            // always sets it.
            dirty = (((changed & 8) == 0 ? composer.changed(menu) : composer.changedInstance(menu)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(actionState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRefreshBatch) ? 256 : 128;
        }
        // Slots: menu 0x0e, actionState 0x70, onRefreshBatch 0x380, onAccept 0x1c00, onCancel
        // 0xe000, onDishClick 0x70000.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onAccept) ? 2048 : 1024) : dirty;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedInstance(onCancel) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyAll |= composer.changedInstance(onDishClick) ? 131072 : 65536;
        }
        // Mask 0x12493 against 74898 (0x12492) checks the force bit and all six slots.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier cardWidth = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.f(base,
                    1.0F), 0.0F, 2.0F, 1);
            RoundedShape cardShape = ShapeTokens.medium;
            UiModifier clipped = LayoutHelpers.clip(cardWidth, cardShape);
            clipped.getClass();
            cardShape.getClass();
            // The card shape is applied twice, as a clip and through a composed ShapeLambda,
            // before the white background is added.
            UiModifier cardBackground = androidx.compose.foundation.a.b(ModifierOps.composed(clipped,
                    new ShapeLambda(5, cardShape)), ColorValue.white, rectangle);
            float baseUnit = Dimens.baseUnit;
            UiModifier cardModifier = Effects.insetsPadding(androidx.compose.foundation.layout.a.n(cardBackground, 12.0F),
                    1);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(topArrangement, start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, cardModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, setLocalMap, columnLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, setModifier, columnModifier);
            RowPolicy headerPolicy = RowPolicies.measurePolicy(LayoutHelpers.startArrangement, centerVertically, composer,
                    48);
            int headerKeyHash = composer.compoundKeyHash;
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerModifier = ModifierOps.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, headerPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, headerLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), headerKeyHash)) {
                NodeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, headerModifier);
            // title and dishes are read from the menu once and used for the header and the loop.
            String title = menu.title;
            ArrayList dishes = menu.dishes;
            TextStyleSpec baseStyle = TextStyles.base;
            TextStyleSpec bodyStyle = TextStyles.body;
            FontWeightSpec bold = FontWeightSpec.bold;
            TextViews.text(title, null, Palette.textPrimary, 0L, bold, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                    196608, 0, 65498);
            // The weighted spacer pushes the duration chip to the end of the header row.
            ComposeExtras.spacer(composer, new LayoutWeightElement(1.0F, true));
            UiModifier durationChip = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(
                    LayoutHelpers.clip(base, ShapeTokens.full), Palette.accentContainer, rectangle), 10.0F, 4.0F);
            BoxPolicy chipPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int chipKeyHash = composer.compoundKeyHash;
            LocalMap chipLocals = composer.currentLocalMap();
            UiModifier chipModifier = ModifierOps.materialize(composer, durationChip);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, chipPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, chipLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), chipKeyHash)) {
                NodeHelpers.applyKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, chipModifier);
            // The chip text is a fixed prefix, menu.minutes and then min, joined by
            // StringConcat.concat.
            String durationText = StringConcat.concat("\u7ea6 ", menu.minutes, "min");
            TextStyleSpec labelStyle = TextStyles.label;
            TextViews.text(durationText, null, Palette.onAccent, 0L, bold, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 196608, 0, 65498);
            composer.endGroup(true);
            composer.endGroup(true);
            // The whole dish loop lives in one replace group, so the number of rows can change
            // between compositions.
            composer.startReplaceGroup(1589925050);
            // Index-based walk over the ArrayList; index counts rows for the divider test further
            // down.
            int size = dishes.size();
            int cursor = 0;
            int index = 0;
            Object empty;
            while (true) {
                empty = ComposerSentinels.EMPTY;
                if (cursor >= size) {
                    break;
                }
                Object element = dishes.get(cursor);
                cursor++;
                int nextIndex = index + 1;
                // index turns negative only after int overflow; in that case
                // CommonUi.throwIndexOverflow is called and the loop stops with an exception.
                if (index < 0) {
                    CommonUi.throwIndexOverflow();
                    throw null;
                }
                MenuDish dish = (MenuDish) element;
                UiModifier dishRowWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
                // Each row's click lambda is rebuilt when onDishClick's slot says different
                // (131072) or the dish instance changes.
                boolean dishChanged = (dirtyAll & 0x70000) == 131072 | composer.changedInstance(dish);
                Object dishClickHolder = composer.rememberedValue();
                if (dishChanged || dishClickHolder == empty) {
                    dishClickHolder = new CapturingLambda(4, onDishClick, dish);
                    composer.updateRememberedValue(dishClickHolder);
                }
                UiModifier dishRowModifier = androidx.compose.foundation.layout.a.p(ComposeUtils.clickable(dishRowWidth,
                        (Action0) dishClickHolder, null, null, 6), 0.0F, 9.0F, 1);
                RowPolicy dishRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(10.0F, true, defaultAlign),
                        centerVertically, composer, 54);
                int dishKeyHash = composer.compoundKeyHash;
                LocalMap dishLocals = composer.currentLocalMap();
                UiModifier dishRowMaterialized = ModifierOps.materialize(composer, dishRowModifier);
                NodeFactory rowFactory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter rowSetPolicy = NodeOps.setMeasurePolicy;
                ComposeUtils.updateNode(composer, rowSetPolicy, dishRowPolicy);
                NodeSetter rowSetLocals = NodeOps.setLocalMap;
                ComposeUtils.updateNode(composer, rowSetLocals, dishLocals);
                NodeSetter rowSetKeyHash = NodeOps.setCompositeKeyHash;
                if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), dishKeyHash)) {
                    NodeHelpers.applyKeyHash(dishKeyHash, composer, dishKeyHash, rowSetKeyHash);
                }
                NodeSetter rowSetModifier = NodeOps.setModifier;
                ComposeUtils.updateNode(composer, rowSetModifier, dishRowMaterialized);
                // The image's description is the dish name followed by a fixed suffix.
                String imageUrl = dish.imageUrl;
                String imageDescription = dish.name + " \u5c01\u9762";
                // The dish id is narrowed to int before it is handed to remoteImage.
                int dishId = (int) dish.id;
                UiKit.remoteImage(imageUrl, imageDescription, androidx.compose.foundation.layout.a.t(base, 36.0F), dishId,
                        null, ImageSize.THUMB, composer, 196992, 16);
                LayoutWeightElement weighted = new LayoutWeightElement(1.0F, true);
                ColumnPolicy dishColumnPolicy = ColumnPolicies.measurePolicy(topArrangement, start, composer, 0);
                int dishColumnKeyHash = composer.compoundKeyHash;
                LocalMap dishColumnLocals = composer.currentLocalMap();
                UiModifier dishColumnModifier = ModifierOps.materialize(composer, weighted);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(composer, rowSetPolicy, dishColumnPolicy);
                ComposeUtils.updateNode(composer, rowSetLocals, dishColumnLocals);
                if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), dishColumnKeyHash)) {
                    NodeHelpers.applyKeyHash(dishColumnKeyHash, composer, dishColumnKeyHash, rowSetKeyHash);
                }
                ComposeUtils.updateNode(composer, rowSetModifier, dishColumnModifier);
                String dishName = dish.name;
                TextStyleSpec dishBaseStyle = TextStyles.base;
                TextStyleSpec dishNameStyle = TextStyles.body;
                FontWeightSpec dishNameWeight = FontWeightSpec.bold;
                TextViews.text(dishName, null, Palette.textPrimary, 0L, dishNameWeight, 0L, null, 0L, 2, false, 1, 0,
                        dishNameStyle, composer, 196608, 3120, 55258);
                // Meta line: minutes only when positive, so 25 becomes 25min while 0 or null adds
                // nothing; non-empty tags follow, joined with the same separator that divides them
                // from the minutes.
                StringBuilder builder = new StringBuilder();
                Number minutes = dish.minutes;
                if (minutes != null) {
                    if ((minutes.intValue() > 0 ? 1 : 0) == 0) {
                        minutes = null;
                    }
                    if (minutes != null) {
                        builder.append(minutes.intValue() + "min");
                    }
                }
                if (!dish.tags.isEmpty()) {
                    if ((builder.length() > 0 ? 1 : 0) != 0) {
                        builder.append(" \u00b7 ");
                    }
                    builder.append(CollectionUtils.joinToString(dish.tags, " \u00b7 ", null, null, null, 62));
                }
                // With neither minutes nor tags the string is empty and no meta text is drawn for
                // that dish.
                String meta = builder.toString();
                if ((meta.length() > 0 ? 1 : 0) != 0) {
                    composer.startReplaceGroup(-1235213992);
                    TextStyleSpec metaStyle = TextStyles.label;
                    FontWeightSpec regular = FontWeightSpec.regular;
                    TextViews.text(meta, null, Palette.textSecondary, 0L, regular, 0L, null, 0L, 0, false, 0, 0, metaStyle,
                            composer, 196608, 0, 65498);
                } else {
                    composer.startReplaceGroup(-1269073556);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(true);
                // A divider follows every row except the last, so a one-dish menu has none.
                if (index != dishes.size() - 1) {
                    composer.startReplaceGroup(847103555);
                    BoxLayouts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.h(
                            androidx.compose.foundation.layout.a.f(base, 1.0F), 1.0F), Palette.divider, rectangle),
                            composer, 0);
                } else {
                    composer.startReplaceGroup(813017350);
                }
                composer.endGroup(false);
                index = nextIndex;
            }
            int zero = 0;
            composer.endGroup(false);
            // A null or blank note is dropped entirely, together with the spacer that would come
            // before it.
            String note = menu.note;
            if (note == null || StringUtils.isBlank(note)) {
                note = null;
            }
            if (note == null) {
                composer.startReplaceGroup(2045105421);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2045105422);
                ComposeExtras.spacer(composer, androidx.compose.foundation.layout.a.h(base, 4.0F));
                TextStyleSpec noteBaseStyle = TextStyles.base;
                TextStyleSpec captionStyle = TextStyles.caption;
                FontWeightSpec medium = FontWeightSpec.medium;
                TextViews.text(note, null, Palette.textSecondary, 0L, medium, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                        composer, 196608, 0, 65498);
                composer.endGroup(false);
            }
            // A fixed spacer separates the dish list or note from the buttons row.
            ComposeExtras.spacer(composer, androidx.compose.foundation.layout.a.h(base, 8.0F));
            RowPolicy buttonsPolicy = RowPolicies.measurePolicy(new SpacedArrangement(10.0F, true, defaultAlign),
                    Alignments.top, composer, 6);
            int buttonsKeyHash = composer.compoundKeyHash;
            LocalMap buttonsLocals = composer.currentLocalMap();
            UiModifier buttonsModifier = ModifierOps.materialize(composer, base);
            NodeFactory buttonFactory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            NodeSetter buttonSetPolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, buttonSetPolicy, buttonsPolicy);
            NodeSetter buttonSetLocals = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, buttonSetLocals, buttonsLocals);
            NodeSetter buttonSetKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                NodeHelpers.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonSetKeyHash);
            }
            NodeSetter buttonSetModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, buttonSetModifier, buttonsModifier);
            // Refresh takes weight 1 in the row, like the action button, so the two share the
            // width evenly.
            UiModifier refreshModifier = ComposeUtils.clickable(androidx.compose.foundation.a.b(LayoutHelpers.clip(
                    androidx.compose.foundation.layout.a.h(RowWeights.weight(1.0F), Dimens.buttonHeight),
                    ShapeTokens.full), Palette.surfaceVariant, rectangle), onRefreshBatch, null, null, 6);
            BoxPolicy refreshPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int refreshKeyHash = composer.compoundKeyHash;
            LocalMap refreshLocals = composer.currentLocalMap();
            UiModifier refreshMaterialized = ModifierOps.materialize(composer, refreshModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, buttonSetPolicy, refreshPolicy);
            ComposeUtils.updateNode(composer, buttonSetLocals, refreshLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), refreshKeyHash)) {
                NodeHelpers.applyKeyHash(refreshKeyHash, composer, refreshKeyHash, buttonSetKeyHash);
            }
            ComposeUtils.updateNode(composer, buttonSetModifier, refreshMaterialized);
            TextStyleSpec refreshBase = TextStyles.base;
            TextStyleSpec refreshStyle = TextStyles.body;
            FontWeightSpec refreshWeight = FontWeightSpec.bold;
            TextViews.text("\u6362\u4e00\u6279", null, Palette.textPrimary, 0L, refreshWeight, 0L, null, 0L, 0, false, 0,
                    0, refreshStyle, composer, 196614, 0, 65498);
            composer.endGroup(true);
            UiModifier buttonWeight = RowWeights.weight(1.0F);
            // The accept lambda is rebuilt when the menu slot says different, when bit 8 asks for
            // identity and the instance changed, or when onAccept's slot says different (2048).
            int acceptCallbackChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            int menuBits = dirtyAll & 0xe;
            int acceptInvalid = (menuBits != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(menu)) ? 0 : 1)
                    | acceptCallbackChanged;
            Object acceptHolder = composer.rememberedValue();
            if (acceptInvalid != 0 || acceptHolder == empty) {
                acceptHolder = new MenuCallbackLambda(onAccept, menu, 0);
                composer.updateRememberedValue(acceptHolder);
            }
            Action0 onAcceptClick = (Action0) acceptHolder;
            // Cancel follows the same rule, with onCancel's slot value 16384.
            int cancelCallbackChanged = (0xe000 & dirtyAll) == 16384 ? 1 : 0;
            int cancelInvalid = (menuBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(menu) ? 1 : zero)
                    | cancelCallbackChanged;
            Object cancelHolder = composer.rememberedValue();
            if (cancelInvalid != 0 || cancelHolder == empty) {
                cancelHolder = new MenuCallbackLambda(onCancel, menu, 1);
                composer.updateRememberedValue(cancelHolder);
            }
            // Only actionState's slot is forwarded, moved from 0x70 down to 0x0e; the button
            // compares its other three arguments itself.
            renderMenuActionButton(actionState, onAcceptClick, buttonWeight, (Action0) cancelHolder, composer,
                    dirtyAll >> 3 & 0xe);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuCardRestartLambda(menu, actionState, onRefreshBatch, onAccept, onCancel, onDishClick,
                    changed);
        }
    }

    /**
     * Assistant message that carries a menu: the found header above renderMenuCard, in a
     * full-width column. Its seven slots are compared here and then shifted into the card's slot
     * layout.
     */
    public static final void renderMenuMessage(String text, MenuData menu, MenuActionState actionState,
            Action0 onRefreshBatch, Action1 onAccept, Action1 onCancel, Action1 onDishClick, Composer composer,
            int changed) {
        composer.startRestartGroup(696236239);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(menu) ? 32 : 16)
                | (composer.changedInt(actionState.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onRefreshBatch) ? 2048 : 1024)
                | (composer.changedInstance(onAccept) ? 16384 : 8192)
                | (composer.changedInstance(onCancel) ? 131072 : 65536)
                | (composer.changedInstance(onDishClick) ? 1048576 : 524288);
        // Mask 0x92493 against 599186 (0x92492) checks the force bit and all seven slots.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(EmptyModifier.INSTANCE, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutHelpers.topArrangement, Alignments.start,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, fullWidth);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, NodeOps.setMeasurePolicy, columnPolicy);
            ComposeUtils.updateNode(composer, NodeOps.setLocalMap, columnLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, NodeOps.setModifier, columnModifier);
            // dirty & 0x0e forwards the text slot as the title's slot.
            renderFoundState(text, composer, dirty & 0xe);
            int shifted = dirty >> 3;
            // dirty >> 3 drops the text slot, so menu lands in the card's first slot and every
            // later argument moves down one slot; bit 8 is added so the card compares menu by
            // identity.
            renderMenuCard(menu, actionState, onRefreshBatch, onAccept, onCancel, onDishClick, composer,
                    shifted & 0x70000 | (shifted & 0xe | 8 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00
                    | 0xe000 & shifted));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuMessageRestartLambda(text, menu, actionState, onRefreshBatch, onAccept, onCancel,
                    onDishClick, changed);
        }
    }

    /**
     * Header shown above a found menu: a pixel sprite drawn through a reveal animatable, and a
     * small bubble with fixed bold text. The reveal restarts whenever the title changes.
     */
    public static final void renderFoundState(String title, Composer composer, int changed) {
        composer.startRestartGroup(-578327965);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The reduced-motion setting is read from the composition on every pass.
            boolean reducedMotion = PixelArt.reducedMotion(composer);
            int titleChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object animatableHolder = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (titleChanged != 0 || animatableHolder == empty) {
                // The animatable starts at 1 with reduced motion and at 0 otherwise; a new title
                // creates a new animatable, so the reveal starts over.
                animatableHolder = ModifierOps.animatable(reducedMotion ? 1.0F : 0.0F);
                composer.updateRememberedValue(animatableHolder);
            }
            AnimatableValue reveal = (AnimatableValue) animatableHolder;
            // The effect is rebuilt when the reduced-motion flag or the animatable changes, and
            // relaunched whenever the title changes.
            boolean effectChanged = composer.changedBoolean(reducedMotion) | composer.changedInstance(reveal);
            Object effectHolder = composer.rememberedValue();
            if (effectChanged || effectHolder == empty) {
                effectHolder = new FoundAnimationEffect(reducedMotion, reveal, null);
                composer.updateRememberedValue(effectHolder);
            }
            Effects.launched(composer, (SuspendBlock) effectHolder, title);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(6.0F, true, NodeSetter.defaultAlign),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, fullWidth);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, NodeOps.setMeasurePolicy, rowPolicy);
            ComposeUtils.updateNode(composer, NodeOps.setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, NodeOps.setModifier, rowModifier);
            boolean revealChanged = composer.changedInstance(reveal);
            Object layerHolder = composer.rememberedValue();
            if (revealChanged || layerHolder == empty) {
                layerHolder = new GraphicsLambda(reveal, 0);
                composer.updateRememberedValue(layerHolder);
            }
            // GraphicsLambda captures the animatable and is applied to the sprite's modifier; it
            // is rebuilt only when the animatable is a new instance.
            UiModifier spriteModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.r(
                    androidx.compose.ui.graphics.a.a(base, (Action1) layerHolder), 0.0F, 0.0F, 2.0F, 0.0F, 11),
                    "px_ms6_3");
            // The sprite MS6_3 is drawn at 54.
            PixelArt.sprite(PixelSprite.MS6_3, 54.0F, spriteModifier, false, null, 0L, false, null, composer, 54, 504);
            TextStyleSpec bubbleStyle = TextStyles.bodyStrong;
            FontWeightSpec bold = FontWeightSpec.bold;
            long textColor = Palette.onAccent;
            // The bubble uses one small corner of 2 against 8 on the others.
            TextViews.text("\u627e\u5230\u5566\uff01",
                    androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(LayoutHelpers.clip(base,
                    RoundedShapes.corners(8.0F, 8.0F, 8.0F, 2.0F)), Palette.accentContainer, ComposeRuntime.RECTANGLE),
                    8.0F, 4.0F), textColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, bubbleStyle, composer, 196614, 0,
                    65496);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartLambda(changed, 2, title);
        }
    }

    /**
     * Lazy list of chat messages with four launched effects: one keyed on the message count that
     * receives the remembered atBottom flag, one keyed on count and hasMore together, one launched
     * once with the list state, and one keyed on the first visible index that receives onSecond.
     * All rows, and which callbacks they get, are built by ChatListContent.
     */
    public static final void renderRecommendList(List recs, boolean hasMore, Action0 onClose, Map menuErrors,
            String draftAccepted, Action1 onLoad, Action1 onMore, Action0 onRetry, Action1 onOpen, Action1 onDismiss,
            Action1 onBack, Action1 onClearError, Action0 onSecond, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(58084548);
        int dirty;
        // Ten arguments use changed and three use changed1, one three-bit slot each in the same
        // compare-if-zero scheme.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(recs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(hasMore) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(menuErrors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(draftAccepted) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onLoad) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onMore) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Partial |= composer.changedInstance(onClearError) ? 32 : 16;
        }
        int dirty1 = (changed1 & 0x180) == 0 ? dirty1Partial | (composer.changedInstance(onSecond) ? 256 : 128)
                : dirty1Partial;
        boolean alwaysTrue = true;
        // Mask 0x12492493 against 306783378 (0x12492492) checks the force bit and the ten slots of
        // dirty; 0x93 against 146 checks the three slots of dirty1. Any slot reported different
        // runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            // The list state is remembered by ListStates, so scroll position survives
            // recomposition.
            ListScrollState listState = ListStates.remember(composer);
            Object atBottomHolder = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (atBottomHolder == empty) {
                atBottomHolder = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(atBottomHolder);
            }
            // atBottom starts false and is passed only to the first effect.
            MutableValue atBottom = (MutableValue) atBottomHolder;
            Integer sizeKey = recs.size();
            boolean sizeEffectChanged = composer.changedInstance(recs) | composer.changed(listState);
            Object sizeEffectHolder = composer.rememberedValue();
            if (sizeEffectChanged || sizeEffectHolder == empty) {
                sizeEffectHolder = new ScrollEffect(recs, listState, atBottom, null, 9);
                composer.updateRememberedValue(sizeEffectHolder);
            }
            // Keyed on the message count, so this effect restarts when messages are added or
            // removed, not when one changes in place.
            Effects.launched(composer, (SuspendBlock) sizeEffectHolder, sizeKey);
            Integer sizeKey2 = recs.size();
            Boolean typingKey = hasMore;
            boolean stateOrListChanged = composer.changed(listState) | composer.changedInstance(recs);
            int typingBits = dirty & 0x70;
            boolean scrollEffectChanged = stateOrListChanged | typingBits == 32;
            Object scrollEffectHolder = composer.rememberedValue();
            if (scrollEffectChanged || scrollEffectHolder == empty) {
                scrollEffectHolder = new ScrollToEndEffect(listState, recs, hasMore, null);
                composer.updateRememberedValue(scrollEffectHolder);
            }
            // Keyed on count and hasMore together; the screen passes its typing flag as hasMore,
            // so this effect also restarts when typing starts or stops.
            Effects.launched2(sizeKey2, typingKey, (SuspendBlock) scrollEffectHolder, composer);
            boolean stateChanged = composer.changed(listState);
            Object idleEffectHolder = composer.rememberedValue();
            if (stateChanged || idleEffectHolder == empty) {
                idleEffectHolder = new ScrollIdleEffect(listState, null);
                composer.updateRememberedValue(idleEffectHolder);
            }
            // Keyed on a constant, so it is launched once for this list and rebuilt only if the
            // list state object changes.
            Effects.launched(composer, (SuspendBlock) idleEffectHolder, UnitValue.INSTANCE);
            float baseUnit = Dimens.baseUnit;
            UiModifier listModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.c, 18.0F,
                    0.0F, 2);
            // Items are 10 apart in a non-reversed arrangement with AlignLambda(2, 16).
            SpacedArrangement spacing = new SpacedArrangement(10.0F, false, new AlignLambda(2, 16));
            PaddingValuesSpec contentPadding = androidx.compose.foundation.layout.a.c(6.0F, 12.0F, 5);
            // Row content is rebuilt when any argument ChatListContent captures is reported
            // different; onSecond is left out because only the last effect uses it.
            boolean contentChanged = composer.changedInstance(recs) | composer.changedInstance(menuErrors)
                    | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864
                    | (0x70000000 & dirty) == 536870912 | (dirty1 & 0xe) == 4 | (dirty & 0x380) == 256
                    | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
                    | (dirty1 & 0x70) == 32 | typingBits == 32;
            Object contentHolder = composer.rememberedValue();
            if (contentChanged || contentHolder == empty) {
                ChatListContent content = new ChatListContent(recs, hasMore, menuErrors, onRetry, onOpen, onDismiss,
                        onBack, onClose, draftAccepted, onLoad, onMore, onClearError);
                composer.updateRememberedValue(content);
                contentHolder = content;
            }
            // The list fills its box with 18 horizontal padding and uses the remembered list
            // state.
            LazyLists.lazyColumn(listModifier, listState, contentPadding, spacing, null, null, false, null,
                    (Action1) contentHolder, composer, 24960, 488);
            // The effect below restarts each time the first visible index changes, and is rebuilt
            // when onSecond's slot says different (256 in dirty1).
            int firstVisible = listState.firstVisibleIndex();
            Integer firstVisibleKey = firstVisible;
            boolean loadOlderChanged = composer.changedInt(firstVisible) | ((dirty1 & 0x380) != 256 ? false : alwaysTrue);
            Object loadOlderHolder = composer.rememberedValue();
            if (loadOlderChanged || loadOlderHolder == empty) {
                loadOlderHolder = new LoadOlderEffect(firstVisible, null, onSecond);
                composer.updateRememberedValue(loadOlderHolder);
            }
            Effects.launched(composer, (SuspendBlock) loadOlderHolder, firstVisibleKey);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderContentLambda(recs, hasMore, onClose, menuErrors, draftAccepted, onLoad, onMore,
                    onRetry, onOpen, onDismiss, onBack, onClearError, onSecond, changed, changed1);
        }
    }

    /**
     * Non-interactive banner shown while the connection ordinal is 3 and showDisconnected is true:
     * a cloud icon and a bold caption in textSecondary on a surfaceVariant pill.
     */
    public static final void renderDisconnectedBanner(int changed, Composer composer) {
        composer.startRestartGroup(-2112537555);
        // No parameters, so changed != 0 is the only change signal; the screen passes 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            float baseUnit = Dimens.baseUnit;
            // Outer spacing is applied before the clip and inner spacing after the background, so
            // the pill sits inset from the edges.
            UiModifier bannerModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(
                    LayoutHelpers.clip(androidx.compose.foundation.layout.a.o(fullWidth, 18.0F, 4.0F), ShapeTokens.full),
                    Palette.surfaceVariant, ComposeRuntime.RECTANGLE), 12.0F, 9.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(6.0F, true, NodeSetter.defaultAlign),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, bannerModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, NodeOps.setMeasurePolicy, rowPolicy);
            ComposeUtils.updateNode(composer, NodeOps.setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, NodeOps.setModifier, rowModifier);
            VectorImage cloudIcon = StatusIcons.cloudOff();
            long secondary = Palette.textSecondary;
            Icons.icon(cloudIcon, null, androidx.compose.foundation.layout.a.t(base, 14.0F), secondary, composer, 432, 0);
            TextStyleSpec captionStyle = TextStyles.caption;
            TextViews.text("\u8fde\u63a5\u5df2\u65ad\u5f00 \u00b7 \u91cd\u8fde\u4e2d\u2026", null, secondary, 0L,
                    FontWeightSpec.bold, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 196614, 0, 65498);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestartLambda(changed, 14);
        }
    }

    /**
     * Top bar row: avatar sprite, title taking the spare width, the history chip and the
     * new-conversation chip, 8 apart. Only onHistory and modifier are compared here.
     */
    public static final void renderTopBar(Action0 onHistory, Action0 onNewChat, UiModifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(378944190);
        // Slot 0x70, onNewChat's, is not compared; whatever the caller put there passes through
        // unchanged.
        int dirty = changed | (composer.changedInstance(onHistory) ? 4 : 2) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(modifier, 1.0F);
            float baseUnit = Dimens.baseUnit;
            UiModifier padded = androidx.compose.foundation.layout.a.o(fullWidth, 18.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, NodeSetter.defaultAlign),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, padded);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, NodeOps.setMeasurePolicy, rowPolicy);
            ComposeUtils.updateNode(composer, NodeOps.setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, NodeOps.setModifier, rowModifier);
            UiModifier avatarModifier = androidx.compose.ui.platform.a.a(EmptyModifier.INSTANCE, "px_avatar");
            PixelArt.sprite(PixelSprite.AVATAR, 34.0F, avatarModifier, false, null, 0L, true, null, composer, 1576374, 432);
            TextStyleSpec titleStyle = TextStyles.title;
            // The title's weight pushes both chips to the end of the row.
            TextViews.text("EAWA \u63a8\u8350", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, titleStyle, composer, 6, 0, 65532);
            // The chip's changed bits move onHistory's slot from 0x0e to the chip's onClick slot
            // 0x380 and fill the label slot with 0x30.
            renderHeaderChip(ComposeExtras.historyIcon(), "\u5386\u53f2", onHistory, composer, dirty << 6 & 0x380 | 0x30);
            // Builds the sync icon once and caches it for later compositions.
            VectorImage syncIcon = SyncIconHolder.icon;
            if (syncIcon == null) {
                VectorImageBuilder builder = new VectorImageBuilder("Outlined.Sync", 24.0F, 24.0F, 24.0F, 24.0F, false,
                        96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColorBrush fill = new SolidColorBrush(ColorValue.black);
                PathBuilder path = new PathBuilder(1, false);
                path.moveTo(12.0F, 4.0F);
                path.lineTo(12.0F, 1.0F);
                path.lineTo(8.0F, 5.0F);
                path.lineToRelative(4.0F, 4.0F);
                path.lineTo(12.0F, 6.0F);
                path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                path.curveToRelative(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                path.lineToRelative(1.46F, 1.46F);
                path.curveTo(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                path.close();
                path.moveTo(12.0F, 18.0F);
                path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                path.curveToRelative(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                path.lineTo(5.24F, 7.74F);
                path.curveTo(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                path.verticalLineToRelative(3.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.lineToRelative(-4.0F, -4.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                VectorImageBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                syncIcon = builder.build();
                SyncIconHolder.icon = syncIcon;
            }
            // 432 (0x1b0) fills both the label and the onClick slots, so this chip compares only
            // its icon and takes onNewChat as given.
            renderHeaderChip(syncIcon, "\u65b0\u5bf9\u8bdd", onNewChat, composer, 432);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TopBarRestartLambda(onHistory, onNewChat, modifier, changed, 0);
        }
    }

    /**
     * Banner for connection ordinal 4: an error-colored cloud icon, a caption taking the spare
     * width, and a pill button that calls onReconnect.
     */
    public static final void renderTakenOverBanner(Action0 onReconnect, Composer composer, int changed) {
        composer.startRestartGroup(98519904);
        // onReconnect is the only parameter, so mask 3 against 2 decides skipping.
        int dirty = changed | (composer.changedInstance(onReconnect) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            float baseUnit = Dimens.baseUnit;
            UiModifier outerPadding = androidx.compose.foundation.layout.a.o(fullWidth, 18.0F, 4.0F);
            RoundedShape pillShape = ShapeTokens.full;
            UiModifier clipped = LayoutHelpers.clip(outerPadding, pillShape);
            long errorContainer = Palette.errorContainer;
            RectShape rectangle = ComposeRuntime.RECTANGLE;
            UiModifier bannerModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.q(
                    androidx.compose.foundation.a.b(clipped, errorContainer, rectangle), 12.0F, 4.0F, 6.0F, 4.0F), 36.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(6.0F, true, NodeSetter.defaultAlign),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, bannerModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, setLocalMap, rowLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, setModifier, rowModifier);
            VectorImage cloudIcon = StatusIcons.cloudOff();
            long errorColor = Palette.error;
            Icons.icon(cloudIcon, null, androidx.compose.foundation.layout.a.t(base, 14.0F), errorColor, composer, 432, 0);
            TextStyleSpec captionStyle = TextStyles.caption;
            FontWeightSpec bold = FontWeightSpec.bold;
            // The caption takes weight 1 so the reconnect button stays at the row's end.
            TextViews.text("\u5df2\u5728\u5176\u4ed6\u8fde\u63a5\u4f7f\u7528", new LayoutWeightElement(1.0F, true),
                    errorColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 196614, 0, 65496);
            // The clickable is applied before the inner spacing, so taps on the spacing also reach
            // onReconnect.
            UiModifier buttonModifier = androidx.compose.foundation.layout.a.o(ComposeUtils.clickable(
                    androidx.compose.foundation.a.b(LayoutHelpers.clip(base, pillShape), errorColor, rectangle),
                    onReconnect, null, null, 6), 12.0F, 5.0F);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int buttonKeyHash = composer.compoundKeyHash;
            LocalMap buttonLocals = composer.currentLocalMap();
            UiModifier buttonMaterialized = ModifierOps.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, buttonLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                NodeHelpers.applyKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, buttonMaterialized);
            TextViews.text("\u91cd\u65b0\u8fde\u63a5", null, ColorValue.white, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle, composer, 196998, 0, 65498);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRestartLambda(onReconnect, changed, 1);
        }
    }

    /**
     * Assistant-side bubble shown while a reply is prepared: a spinning loader beside a caption
     * and three plain dots colored textHint, typingDotColorMid and typingDotColorLight.
     */
    public static final void renderTypingBubble(int changed, Composer composer) {
        NodeSetter defaultAlign = NodeSetter.defaultAlign;
        composer.startRestartGroup(61857956);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.centerStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ModifierOps.materialize(composer, fullWidth);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            ComposeUtils.updateNode(composer, setLocalMap, boxLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.updateNode(composer, setModifier, boxModifier);
            // The bubble is clipped to bubbleShapeTailRight, like assistant text bubbles, and
            // filled with surfaceVariant.
            UiModifier bubbleClip = LayoutHelpers.clip(androidx.compose.foundation.layout.a.y(
                    androidx.compose.ui.platform.a.a(base, "ai_typing_bubble"), 290.0F), bubbleShapeTailRight);
            long bubbleColor = Palette.surfaceVariant;
            RectShape rectangle = ComposeRuntime.RECTANGLE;
            UiModifier bubbleModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(bubbleClip,
                    bubbleColor, rectangle), 14.0F, 10.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, true, defaultAlign),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ModifierOps.materialize(composer, bubbleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, rowPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, rowLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, rowModifier);
            // The loader is drawn at 40 with the SPIN style.
            ChatUiUtils.loader(LoaderStyle.SPIN, 40.0F, null, 0, 0L, 0L, composer, 54);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(4.0F, true, defaultAlign),
                    Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, columnLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, columnModifier);
            TextStyleSpec captionStyle = TextStyles.bodyStrong;
            FontWeightSpec bold = FontWeightSpec.bold;
            TextViews.text("\u6b63\u5728\u60f3\u83dc\u5355\u2026", null, Palette.textPrimary, 0L, bold, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, 196614, 0, 65498);
            RowPolicy dotsPolicy = RowPolicies.measurePolicy(new SpacedArrangement(3.0F, true, defaultAlign),
                    centerVertically, composer, 54);
            int dotsKeyHash = composer.compoundKeyHash;
            LocalMap dotsLocals = composer.currentLocalMap();
            UiModifier dotsModifier = ModifierOps.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, setMeasurePolicy, dotsPolicy);
            ComposeUtils.updateNode(composer, setLocalMap, dotsLocals);
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), dotsKeyHash)) {
                NodeHelpers.applyKeyHash(dotsKeyHash, composer, dotsKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, setModifier, dotsModifier);
            BoxLayouts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.t(base, 4.0F),
                    Palette.textHint, rectangle), composer, 0);
            BoxLayouts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.t(base, 4.0F),
                    RecommendationScreens.typingDotColorMid, rectangle), composer, 6);
            BoxLayouts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.t(base, 4.0F),
                    RecommendationScreens.typingDotColorLight, rectangle), composer, 6);
            // Four closes, innermost first: dots row, text column, bubble row, outer box.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestartLambda(changed, 15);
        }
    }

    /**
     * End-aligned column with the user's bubble, optional status captions and an optional
     * regenerate text button. UNDELIVERED dims the bubble to 0.6 alpha and adds an error-colored
     * caption; NOT_GENERATED adds a hint caption and a long-press lambda built from
     * onRetryGenerate and the message.
     */
    public static final void renderUserMessage(ChatMessage message, boolean canRegenerate, Action1 onResend,
            Action1 onRegenerate, Action1 onRetryGenerate, Composer composer, int changed) {
        composer.startRestartGroup(-816990751);
        int dirty = changed | (composer.changedInstance(message) ? 4 : 2) | (composer.changedBoolean(canRegenerate) ? 32 : 16)
                | (composer.changedInstance(onResend) ? 256 : 128) | (composer.changedInstance(onRegenerate) ? 2048 : 1024)
                | (composer.changedInstance(onRetryGenerate) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Status is read once and turned into two flags used for styling, handlers and
            // captions.
            DeliveryStatus status = message.status;
            boolean undelivered;
            if (status == DeliveryStatus.UNDELIVERED) {
                undelivered = true;
            } else {
                undelivered = false;
            }
            int notGenerated;
            if (status == DeliveryStatus.NOT_GENERATED) {
                notGenerated = 1;
            } else {
                notGenerated = 0;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.a.f(base, 1.0F);
            HorizontalAlign end = Alignments.end;
            // Children are end-aligned and 3 apart, so captions and the button line up under the
            // bubble's edge.
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(3.0F, true,
                    NodeSetter.defaultAlign), end, composer, 54);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierOps.materialize(composer, fullWidth);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, NodeOps.setMeasurePolicy, columnPolicy);
            ComposeUtils.updateNode(composer, NodeOps.setLocalMap, columnLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtils.updateNode(composer, NodeOps.setModifier, columnModifier);
            String text = message.text;
            TextStyleSpec bodyStyle = TextStyles.body;
            long white = ColorValue.white;
            // The alpha is applied before clipping to bubbleShapeTailLeft, so the whole bubble,
            // text included, is dimmed when undelivered.
            UiModifier bubbleClip = LayoutHelpers.clip(CoreUtils.alpha(androidx.compose.foundation.layout.a.y(base,
                    290.0F), undelivered ? 0.6F : 1.0F), RecommendationScreens.bubbleShapeTailLeft);
            long primary = Palette.primary;
            UiModifier bubbleBackground = androidx.compose.foundation.a.b(bubbleClip, primary, ComposeRuntime.RECTANGLE);
            // The tap lambda is rebuilt when onResend's slot says different, when undelivered
            // flips, or when the message slot says different or the message is a new instance.
            boolean resendBitsChanged = (dirty & 0x380) == 256 | composer.changedBoolean(undelivered);
            int messageBits = dirty & 0xe;
            boolean clickInvalid = resendBitsChanged | (messageBits == 4 || composer.changedInstance(message));
            Object clickHolder = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (clickInvalid || clickHolder == empty) {
                // Every bubble gets this tap lambda, delivered or not; it captures the undelivered
                // flag with onResend and the message.
                clickHolder = new GuardedSendLambda(undelivered, onResend, message, 1);
                composer.updateRememberedValue(clickHolder);
            }
            Action0 onBubbleClick = (Action0) clickHolder;
            Action0 onBubbleLongClick;
            // Only NOT_GENERATED messages get a long-press handler; for every other status it is
            // null.
            if (notGenerated != 0) {
                composer.startReplaceGroup(-650433257);
                int longClickInvalid = ((0xe000 & dirty) == 16384 ? 1 : 0)
                        | (messageBits != 4 && !composer.changedInstance(message) ? 0 : 1);
                Object longClickHolder = composer.rememberedValue();
                if (longClickInvalid != 0 || longClickHolder == empty) {
                    longClickHolder = new MessageCallbackLambda(onRetryGenerate, message, 0);
                    composer.updateRememberedValue(longClickHolder);
                }
                onBubbleLongClick = (Action0) longClickHolder;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-650395438);
                composer.endGroup(false);
                onBubbleLongClick = null;
            }
            TextViews.text(text, androidx.compose.foundation.layout.a.o(ComposeUtils.clickable(bubbleBackground,
                    onBubbleClick, onBubbleLongClick, null, 4), 14.0F, 10.0F), white, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, bodyStyle, composer, 384, 0, 65528);
            // Each optional extra has its own key for the shown case, while all three hidden cases
            // share one key.
            if (undelivered) {
                composer.startReplaceGroup(-650267841);
                TextStyleSpec captionStyle = TextStyles.caption;
                TextViews.text("\u672a\u9001\u8fbe \u00b7 \u70b9\u51fb\u91cd\u53d1", null, Palette.error, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
            } else {
                composer.startReplaceGroup(-675794729);
            }
            composer.endGroup(false);
            if (notGenerated != 0) {
                composer.startReplaceGroup(-650058095);
                TextStyleSpec captionStyle = TextStyles.caption;
                TextViews.text("\u672a\u751f\u6210", null, Palette.textHint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 6, 0, 65530);
            } else {
                composer.startReplaceGroup(-675794729);
            }
            composer.endGroup(false);
            // The regenerate lambda is rebuilt when the message changes or onRegenerate's slot
            // says different (2048).
            if (canRegenerate) {
                composer.startReplaceGroup(-649829749);
                int regenerateChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                int regenerateInvalid = (messageBits != 4 && !composer.changedInstance(message) ? 0 : 1)
                        | regenerateChanged;
                Object regenerateHolder = composer.rememberedValue();
                if (regenerateInvalid != 0 || regenerateHolder == empty) {
                    regenerateHolder = new MessageCallbackLambda(onRegenerate, message, 1);
                    composer.updateRememberedValue(regenerateHolder);
                }
                CommonUi.textButton("", "\u91cd\u65b0\u751f\u6210", (Action0) regenerateHolder, null, 0L, primary,
                        composer, 54, 24);
            } else {
                composer.startReplaceGroup(-675794729);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all five arguments and the original changed bits.
            scope.block = new UserMessageRestartLambda(message, canRegenerate, onResend, onRegenerate, onRetryGenerate,
                    changed);
        }
    }

    /** renderAiTextBubble under the name the message list (ConversationListContent) calls it. */
    public static final void renderImportHint(String text, boolean showImportLink, ClickAction onImport, Composer composer,
            int changed) {
        renderAiTextBubble(text, showImportLink, toAction0(onImport), composer, changed);
    }

    /** renderUserMessage of a message item, as the message list calls it. */
    public static final void renderMessageBubble(MessageItem item, boolean canRegenerate, ContinuationFunction onResend,
            ContinuationFunction onRegenerate, ContinuationFunction onRetryGenerate, Composer composer, int changed) {
        renderUserMessage(ChatMessage.of(item), canRegenerate, toAction1(onResend), toAction1(onRegenerate),
                toAction1(onRetryGenerate), composer, changed);
    }

    /** renderMenuMessage of a menu request in the view model's plan state (keyed by the message id), as the list calls it. */
    public static final void renderRecommendSection(String id, SubmitRequest request, SubmitState state,
            ClickAction onRefreshBatch, ContinuationFunction onAccept, ContinuationFunction onCancel,
            ContinuationFunction onDishClick, Composer composer, int changed) {
        renderMenuMessage(id, request, MenuActionState.of(state), toAction0(onRefreshBatch), toAction1(onAccept),
                toAction1(onCancel), toAction1(onDishClick), composer, changed);
    }

    /** renderRecommendList with the callbacks under the tree's function names (the restart block's call). */
    public static final void renderRecommendList(List recs, boolean hasMore, ClickAction onClose, Map menuErrors,
            String draftAccepted, ContinuationFunction onLoad, ContinuationFunction onMore, ClickAction onRetry,
            ContinuationFunction onOpen, ContinuationFunction onDismiss, ContinuationFunction onBack,
            ContinuationFunction onClearError, ClickAction onSecond, Composer composer, int changed, int changed1) {
        renderRecommendList(recs, hasMore, toAction0(onClose), menuErrors, draftAccepted, toAction1(onLoad), toAction1(onMore),
                toAction0(onRetry), toAction1(onOpen), toAction1(onDismiss), toAction1(onBack), toAction1(onClearError),
                toAction0(onSecond), composer, changed, changed1);
    }

    /** A callback as the screen's Action0 (itself when it is one). */
    private static Action0 toAction0(ClickAction action) {
        return action == null || action instanceof Action0 ? (Action0) action : action::invoke;
    }

    /** A callback as the screen's Action1 (itself when it is one). */
    private static Action1 toAction1(ContinuationFunction action) {
        return action == null || action instanceof Action1 ? (Action1) action : action::invoke;
    }

    /** renderHistoryItem for a click given as a ClickAction (ComposeLambda kind 4). */
    public static final void renderHistoryItem(ConversationListItem item, ClickAction onClick, Composer composer, int changed) {
        renderHistoryItem(item, onClick instanceof Action0 ? (Action0) onClick : (Action0) onClick::invoke, composer, changed);
    }
}
