/*
 * Packs a branch number and two arguments into one callback that Compose invokes with a composer
 * and an Integer of changed flags. invoke switches on kind, and most branches cast arg1 and arg2
 * and forward them to an existing composable. Branches 3, 6, 7, 8 and 9 emit their content inline
 * and skip when the composer says nothing changed. Branch 11 calls its two stored functions
 * without a composer, and kind 15, like any value not listed, reaches the default branch.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import top.belvira.eawa.data.dto.ConversationListItem;
import top.belvira.eawa.data.dto.FeelingLevel;
import top.belvira.eawa.data.dto.StatisticsSummary;
import top.belvira.eawa.data.sync.PendingCompletionPayload;
import top.belvira.eawa.data.update.UpdateManager;
import top.belvira.eawa.data.update.UpdateManifest;

public class ComposeLambda implements SuspendFunction2 {
   /**
    * Chooses the branch in invoke; the constructors store it without checking it against the
    * argument types.
    */
   public final int kind;
   public final Object arg1;
   public final Object arg2;

   /**
    * Fixes kind at 15 so that invoke takes the default branch, which reads arg2 as the modifier
    * and arg1 as the alignment.
    */
   public ComposeLambda(Model modifier, ComposeAlignment alignment, int mask) {
      super();
      this.kind = 15;
      this.arg2 = modifier;
      this.arg1 = alignment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      // Sentinel that rememberedValue returns for an empty slot. Branches 3, 7 and 9 compare
      // against it to create their click lambda on first composition, or when their inputs change.
      Object empty = ComposerCompanion.empty;
      Unit unit = Unit.INSTANCE;
      Object arg1 = this.arg1;
      Object arg2 = this.arg2;
      switch (kind) {
         case 0:
            Builders.renderStatisticsSummary((StatisticsSummary)arg1, (Model)arg2, (ComposerContext)first, ImportSupport.interleaveBits(49));
            return unit;
         case 1:
            AvoidanceScreens.AvoidanceScreen((ClickAction)arg1, (CookingViewModel)arg2, (ComposerContext)first, ImportSupport.interleaveBits(1));
            return unit;
         case 2:
            ViewModelScope.renderActionContent((ClickAction)arg1, (Model)arg2, (ComposerContext)first, ImportSupport.interleaveBits(1));
            return unit;
         case 3: {
            FeelingLevel selected = (FeelingLevel)arg1;
            ContinuationFunction onSelect = (ContinuationFunction)arg2;
            ComposerContext composer = (ComposerContext)first;
            int changed = (Integer)second;
            // shouldExecute gets the low bit and whether the low two bits differ from 2. When it
            // returns false, skipToGroupEnd reuses the previous output of this group.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier rowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(ModifierCompanion.INSTANCE, 1.0F), 58.0F), 10.0F, 0.0F, 2);
               MeasurePolicy policy = qh2.a(ComposeUtils2.columnCenterPolicy, AlignmentValues.rowAlignment, composer, 54);
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = DateParser.materialize(composer, rowModifier);
               Function0 factory = kx.b;
               // This is the layout node protocol. Open a reusable node, create it through the
               // factory only while inserting and reuse it otherwise. Then set the measure policy,
               // composition locals, key hash and modifier before emitting children; the matching
               // end(true) closes the node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeUtils.updateNode(composer, kx.f, policy);
               ComposeUtils.updateNode(composer, kx.e, localMap);
               Function2 setKeyHash = kx.g;
               // The compound key hash is rewritten only on insertion or when the remembered value
               // differs from it, so an unchanged node is not updated on each recomposition.
               if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeUtils.updateNode(composer, kx.d, materialized);
               // This replace group wraps the per-option loop so that its remembered slots stay
               // together; end(false) closes it before end(true) closes the node.
               composer.startReplaceGroup(550919339);
               for (FeelingLevel option : (Iterable<FeelingLevel>)FeelingLevel.entries) {
                  boolean isSelected = option == selected;
                  // Each option owns one remembered slot, read in loop order. Its UiActionRunner
                  // is rebuilt when onSelect changes or when the option's ordinal differs from
                  // last time.
                  boolean invalid = composer.changed(onSelect) | composer.changedInt(option.ordinal());
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new UiActionRunner(2, onSelect, option);
                     composer.updateRememberedValue(onClick);
                  }

                  // The weight element with weight 1.0 and fill true gives every option an equal
                  // share of the row width; for example, with four entries each gets a quarter.
                  ViewModelScope.renderFeelingOption(option, isSelected, (ClickAction)onClick, new LayoutWeightElement(1.0F, true), composer, 0);
               }

               composer.end(false);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4:
            RecommendationScreens.renderHistoryItem((ConversationListItem)arg1, (ClickAction)arg2, (ComposerContext)first, ImportSupport.interleaveBits(1));
            return unit;
         case 5:
            CookingRecordUiKt.pendingSyncContent((PendingCompletionPayload)arg1, (String)arg2, (ComposerContext)first, ImportSupport.interleaveBits(1));
            return unit;
         case 6: {
            ClickAction onRetry = (ClickAction)arg1;
            ClickAction onBack = (ClickAction)arg2;
            ComposerContext composer = (ComposerContext)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Renders a labeled button with the Chinese word for retry, which calls onRetry. It
               // then renders a clickable medium-weight text with the Chinese word for back, whose
               // padded modifier calls onBack.
               ComposeUtils.renderLabeledButton("重试", ut.m, ColorHolder.buttonColors, onRetry, null, composer, 438);
               TextStyle style = TextStyleDefaults.bodyStyle;
               FontWeight weight = FontWeight.Companion.getMedium();
               long color = ut.i;
               iz2.b("返回", ComposeUtils.clickableModifier(androidx.compose.foundation.layout.a.r(ModifierCompanion.INSTANCE, 0.0F, 10.0F, 0.0F, 0.0F, 13), onBack, null, null, 6), color, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 196998, 1572864, 65496);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            IntSizeScope scope = (IntSizeScope)arg1;
            UpdateState state = (UpdateState)arg2;
            ComposerContext composer = (ComposerContext)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The StateLambda is rebuilt only when the scope or the state instance changes, so
               // recompositions with the same pair reuse one click handler.
               boolean invalid = composer.changed(scope) | composer.changedInstance(state);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new StateLambda(state, scope, 1);
                  composer.updateRememberedValue(onClick);
               }

               ButtonComposables.renderButton((ClickAction)onClick, null, false, null, null, null, ComposeUtils2.updateStateButtonContent, composer, 805306368);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            // arg1 must be an UpdateAvailable, and only its release manifest is read; arg2
            // supplies the installed version code.
            UpdateManifest manifest = ((UpdateAvailable)arg1).release;
            UpdateManager manager = (UpdateManager)arg2;
            ComposerContext composer = (ComposerContext)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               MeasurePolicy policy = tu.a(ComposeUtils2.boxMeasurePolicy, AlignmentValues.columnAlignment, composer, 0);
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               Modifier materialized = DateParser.materialize(composer, modifier);
               Function0 factory = kx.b;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeUtils.updateNode(composer, kx.f, policy);
               ComposeUtils.updateNode(composer, kx.e, localMap);
               Function2 setKeyHash = kx.g;
               if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposerHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeUtils.updateNode(composer, kx.d, materialized);
               String notes = manifest.getNotes();
               // Notes that are null, or for which uu2.m0 returns true, are dropped, so no text is
               // emitted for them.
               if (notes == null || uu2.m0(notes)) {
                  notes = null;
               }

               if (notes == null) {
                  // The two branches use different group keys so that the composer can tell the
                  // layouts with and without notes apart when notes appear or vanish.
                  composer.startReplaceGroup(396421487);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(396421488);
                  iz2.b(notes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodyStyle, composer, 0, 1572864, 65534);
                  composer.end(false);
               }

               UpdateManifest.PatchInfo patch = manifest.getPatch();
               // The incremental-update hint appears only when the patch starts from the installed
               // version. A patch from 41 shows it when currentVersionCode() is 41, and not when
               // it is 42.
               if (patch != null && patch.getFromVersionCode() == manager.currentVersionCode()) {
                  composer.startReplaceGroup(396718034);
                  TextStyle style = TextStyleDefaults.captionStyle;
                  long color = ut.i;
                  iz2.b("本次支持增量更新，仅需下载补丁", androidx.compose.foundation.layout.a.r(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 438, 1572864, 65528);
               } else {
                  // Both branches open a group that the shared end(false) below closes.
                  composer.startReplaceGroup(389428446);
               }

               composer.end(false);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            i80 scope = (i80)arg1;
            UpdateManager manager = (UpdateManager)arg2;
            ComposerContext composer = (ComposerContext)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // ManifestLambda is remembered per scope and manager instance and rebuilt only when
               // either changes.
               boolean invalid = composer.changedInstance(scope) | composer.changedInstance(manager);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new ManifestLambda(scope, manager, 1);
                  composer.updateRememberedValue(onClick);
               }

               ButtonComposables.renderButton((ClickAction)onClick, null, false, null, null, null, ComposeUtils2.updateManagerButtonContent, composer, 805306368);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10:
            // Note the argument order: flags, then composer, then arg2 as the bq1 and arg1 as the
            // String.
            UpdateDialogHost.render(ImportSupport.interleaveBits(1), (ComposerContext)first, (bq1)arg2, (String)arg1);
            return unit;
         case 11: {
            ContinuationFunction onStart = (ContinuationFunction)arg1;
            SuspendFunction2 block = (SuspendFunction2)arg2;
            Object offset = first;
            Float value = (Float)second;
            // Here first is an offset and second must be a Float. onStart is optional; when
            // present, it runs with null before block receives the value first and the offset
            // second.
            if (onStart != null) {
               onStart.invoke(null);
            }

            block.invoke(value, offset);
            return unit;
         }
         case 12:
            RecipeUiUtils.renderIconLabel((ImageVectorHolder)arg1, (String)arg2, (ComposerContext)first, ImportSupport.interleaveBits(1));
            return unit;
         case 13:
            ComposeUiUtils.renderPanel((ClickAction)arg1, (PanelState)arg2, (ComposerContext)first, ImportSupport.interleaveBits(1));
            return unit;
         case 14:
            ScreenContent.renderNicknameScreen((ClickAction)arg1, (NicknameViewModel)arg2, (ComposerContext)first, ImportSupport.interleaveBits(1));
            return unit;
         default:
            // Default branch, reached for kind 15 and any other unlisted value. arg2 is the Model
            // and arg1 is the alignment, the reverse of the order the other branches use.
            ScreenContent.renderAlignedContent((Model)arg2, (ComposeAlignment)arg1, (ComposerContext)first, ImportSupport.interleaveBits(1));
            return unit;
      }
   }

   /**
    * Stores kind and both arguments as given. The argument types must match what the kind's branch
    * in invoke casts them to, or invoke throws ClassCastException.
    */
   public ComposeLambda(int flags, int kind, Object arg1, Object arg2) {
      super();
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   /**
    * Stores kind and both arguments; the same type rules apply.
    */
   public ComposeLambda(int kind, Object arg1, Object arg2) {
      super();
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

}
