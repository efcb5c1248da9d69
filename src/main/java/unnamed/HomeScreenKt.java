/*
 * Builds the home screen's UI pieces: a greeting title, a hero card with an animated sprite and a
 * hearts overlay, three import buttons, recipe cards with loading, empty and error states, and two
 * stat tiles. RecommendScreen is the entry point. It obtains a HomeViewModel, turns its five flows
 * into states, and hands them with the navigation callbacks to m72.a together with a refresh
 * callback. Every function first folds per-argument checks into a dirty mask. It runs its body
 * only when the masked value differs from a fixed "all low" pattern, and ends by storing an object
 * that captures its original arguments and incoming changed flags. Each composer.a0() is matched
 * by a later composer.p(true) in reverse nesting order, and each composer.W(key) by a
 * composer.p(false), so every branch must keep these pairs balanced.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import org.koin.core.scope.Scope;

import top.belvira.eawa.data.dto.RecipeSummary;

public abstract class HomeScreenKt {
   /**
    * The same value appears as a literal 34.0F in HeroSection's outer modifier, and that literal
    * does not read this field, so both must be changed together.
    */
   public static final float HeroPadding = 34.0F;
   /**
    * Assigned once in the static initializer and passed to the sprite on every HeroSection call,
    * so all hero cards share this one list instance.
    */
   public static final List HeroFrames;

   static {
      // Frame sequence of the hero sprite: idle frames alternate with dimmed ones, ending on a blink
      PixelFrame[] frames = new PixelFrame[]{new PixelFrame(PixelSprite.MS6_3A, 120L, false), new PixelFrame(PixelSprite.MS6_3A_HEART_DIM, 120L, true), new PixelFrame(PixelSprite.MS6_3A, 120L, false), new PixelFrame(PixelSprite.MS6_3A_DOT_DIM, 120L, true), new PixelFrame(PixelSprite.MS6_3A, 120L, false), new PixelFrame(PixelSprite.MS6_3A_HEART_DIM, 120L, true), new PixelFrame(PixelSprite.MS6_3A, 120L, false), new PixelFrame(PixelSprite.MS6_3A_DOT_DIM, 120L, true), new PixelFrame(PixelSprite.MS6_3A, 120L, false), new PixelFrame(PixelSprite.MS6_3A_BLINK, 320L, false)};
      // Ten frames: nine last 120 and the final blink lasts 320, so one pass totals 9×120+320 =
      // 1400 in the same units. Only the four dimmed frames carry true as their third value.
      HeroFrames = nt.S(frames);
   }

   /**
    * Shows count as text via s6.X with style cj0.p. dirty ORs 4 into changed when
    * composer.e(count) is true and 2 otherwise. The body runs unless bits 0–1 equal exactly 2; for
    * example, changed 0 with e false gives dirty 2 and goes to composer.R(). dirty & 0xe forwards
    * only this argument's bits to s6.X.
    */
   public static final void CountLabel(int count, Composer composer, int changed) {
      composer.startRestartGroup(-1213098790);
      int dirty = changed | (composer.changed(count) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         String text = String.valueOf(s6.X(count, composer, dirty & 0xe));
         TextStyle style = cj0.p;
         iz2.b(text, null, 0L, 0L, qs0.k, 0L, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65502);
      } else {
         composer.skipToGroupEnd();
      }

      // Runs on both branches. The captured by0 holds the caller's changed value, not dirty, so it
      // keeps the flags as they arrived rather than the ones computed here.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new by0(count, changed));
      }

   }

   /**
    * Joins greeting and nickname with a full-width comma (greeting "A", nickname "B" gives "A，B"),
    * then adds a 3.0F spacer and a fixed subtitle asking what to eat today, all inside one node.
    * Mask 0x93 keeps bit 0 plus each slot's low flag. 146 = 2+16+128 means all three checks picked
    * their low value and bit 0 is clear, which is the only case that takes the composer.R()
    * branch.
    */
   public static final void TitleCard(String greeting, String nickname, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1661154998);
      int dirty = changed | (composer.changed(greeting) ? 4 : 2) | (composer.changed(nickname) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         MeasurePolicy columnPolicy = tu.a(m33.c, gj0.q, composer, 0);
         int hash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = h91.x(composer, modifier);
         Function0 factory = kx.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Node setup order, repeated for every node in this file: policy through kx.f, then
         // locals through kx.e, then the conditional hash through kx.g, and the modifier through
         // kx.d last. The modifier used is the one returned by h91.x, not the raw argument.
         kw1.X(composer, kx.f, columnPolicy);
         kw1.X(composer, kx.e, locals);
         Function2 setHash = kx.g;
         // The hash is written when composer.O is set or when l51.n on the value read by
         // composer.L() and the hash returns false. The same test recurs for every node below.
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), hash)) {
            yt.u(hash, composer, hash, setHash);
         }

         kw1.X(composer, kx.d, materialized);
         iz2.b(greeting + "，" + nickname, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, cj0.b, composer, 0, 0, 65534);
         yu0.e(composer, androidx.compose.foundation.layout.a.h(Modifier.Companion, 3.0F));
         TextStyle subtitleStyle = cj0.i;
         FontWeight subtitleWeight = qs0.j;
         iz2.b("今天想吃点什么呀？", null, ut.i, 0L, subtitleWeight, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 196614, 0, 65498);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new zk(greeting, nickname, modifier, changed, 4));
      }

   }

   /**
    * index gets no check of its own: dirty only adds onStart's 4 or 2. So the 16 needed to reach
    * 18 under mask 0x13 must come from the caller's changed. With changed 16 and onStart's check
    * false, dirty is 18 and the body is skipped.
    */
   public static final void HeroSection(int index, int changed, Composer composer, Function0 onStart) {
      composer.startRestartGroup(-1609991846);
      int dirty = changed | (composer.changedInstance(onStart) ? 4 : 2);
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Remembered values are read and stored in a fixed order: tap counter, hearts progress,
         // offsets, effect, and later the tap handler. Each is created only when composer.L()
         // returns the ox.a sentinel, then stored with h0.
         Object cachedTapCounter = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (cachedTapCounter == empty) {
            cachedTapCounter = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(cachedTapCounter);
         }

         MutableIntState tapCounter = (MutableIntState) cachedTapCounter;
         Object cachedHeartsProgress = composer.rememberedValue();
         if (cachedHeartsProgress == empty) {
            // Starts at -1.0, which the check near the end treats as "no hearts". Only values of 0
            // or more draw the g12 overlay.
            cachedHeartsProgress = PrimitiveSnapshotStateKt.mutableFloatStateOf(-1.0F);
            composer.updateRememberedValue(cachedHeartsProgress);
         }

         MutableFloatState heartsProgress = (MutableFloatState) cachedHeartsProgress;
         Object cachedOffsets = composer.rememberedValue();
         if (cachedOffsets == empty) {
            // Two kt1 values, both 0L, wrapped by ow0.Q. The same object is read back through
            // getValue() when the hearts are drawn.
            cachedOffsets = ow0.Q(nt.S(new Object[]{ComposeBridges.offset(0L), ComposeBridges.offset(0L)}));
            composer.updateRememberedValue(cachedOffsets);
         }

         MutableState heartOffsets = (MutableState) cachedOffsets;
         // tapKey is read on every call and handed to el.j. The hy0 beside it is built only once
         // and holds the counter, offsets and progress objects themselves, so it reaches their
         // current values through those shared objects.
         Integer tapKey = tapCounter.getIntValue();
         Object cachedEffect = composer.rememberedValue();
         if (cachedEffect == empty) {
            cachedEffect = new hy0(tapCounter, heartOffsets, heartsProgress, null);
            composer.updateRememberedValue(cachedEffect);
         }

         // Restarts the hearts animation whenever the tap counter changes
         el.j(composer, (Function2) cachedEffect, tapKey);
         // Outer modifier is built in this order: the rw(12) layout block on base, then el.G with
         // index, then the 34.0F (HeroPadding's value) as the second of four floats with flag 13.
         rw layoutBlock = new rw(12);
         Modifier base = Modifier.Companion;
         Modifier outerModifier = androidx.compose.foundation.layout.a.r(el.G(androidx.compose.ui.layout.a.a(base, layoutBlock), index), 0.0F, 34.0F, 0.0F, 0.0F, 13);
         MeasurePolicy boxPolicy = ll.d(gj0.e, false);
         int boxHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = h91.x(composer, outerModifier);
         Function0 factory = kx.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = kx.f;
         kw1.X(composer, setPolicy, boxPolicy);
         Function2 setLocals = kx.e;
         kw1.X(composer, setLocals, boxLocals);
         Function2 setHash = kx.g;
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), boxHash)) {
            yt.u(boxHash, composer, boxHash, setHash);
         }

         Function2 setModifier = kx.d;
         kw1.X(composer, setModifier, boxModifier);
         Modifier cardShapeModifier = m33.r(androidx.compose.foundation.layout.a.f(base, 1.0F), aj0.h);
         Object[] gradientColors = new Object[2];
         long startColor = ut.t;
         gradientColors[0] = ComposeBridges.color(startColor);
         long endColor = ut.u;
         // The same object as heartOffsets, held as dt2 so its getValue() can feed the hearts
         // overlay.
         State offsetsState = heartOffsets;
         gradientColors[1] = ComposeBridges.color(endColor);
         List colorList = nt.S(gradientColors);
         // The two colors ut.t and ut.u become a kf1 background on the clipped full-width shape.
         // The result is tagged with the string hero_card and then padded by 20.0F.
         Modifier cardModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.a(cardShapeModifier, ComposeBridges.linearGradient(colorList, 0L, 9187343241974906880L), null, 6), "hero_card");
         Modifier paddedCard = androidx.compose.foundation.layout.a.n(cardModifier, 20.0F);
         MeasurePolicy columnPolicy = tu.a(m33.c, gj0.q, composer, 0);
         int columnHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = h91.x(composer, paddedCard);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kw1.X(composer, setPolicy, columnPolicy);
         kw1.X(composer, setLocals, columnLocals);
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), columnHash)) {
            yt.u(columnHash, composer, columnHash, setHash);
         }

         kw1.X(composer, setModifier, columnModifier);
         // Badge row inside the column holds an icon from xu0.N() at 12.0F tinted ut.a, a 5.0F
         // spacer, and the text in the same color ut.a. It is closed by the first p(true) after
         // the badge text.
         Modifier badgeModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(m33.r(base, aj0.i), tt.c, k51.h), 10.0F, 6.0F);
         Alignment.Vertical badgeAlignment = gj0.o;
         MeasurePolicy badgePolicy = qh2.a(m33.a_2, badgeAlignment, composer, 48);
         int badgeHash = composer.getCompoundKeyHash();
         CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
         Modifier badgeMaterialized = h91.x(composer, badgeModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kw1.X(composer, setPolicy, badgePolicy);
         kw1.X(composer, setLocals, badgeLocals);
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), badgeHash)) {
            yt.u(badgeHash, composer, badgeHash, setHash);
         }

         kw1.X(composer, setModifier, badgeMaterialized);
         ImageVector badgeIcon = xu0.N();
         long badgeColor = ut.a;
         v01.a(badgeIcon, null, androidx.compose.foundation.layout.a.t(base, 12.0F), badgeColor, composer, 432, 0);
         yu0.e(composer, androidx.compose.foundation.layout.a.x(base, 5.0F));
         TextStyle badgeStyle = cj0.n;
         iz2.b("EAWA 大厨值班中", null, badgeColor, 0L, qs0.k, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 196614, 0, 65498);
         composer.endNode();
         yu0.e(composer, androidx.compose.foundation.layout.a.h(base, 10.0F));
         iz2.b("今天吃什么？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, cj0.a, composer, 6, 0, 65534);
         yu0.e(composer, androidx.compose.foundation.layout.a.h(base, 5.0F));
         TextStyle subtitleStyle = cj0.i;
         FontWeight subtitleWeight = qs0.j;
         long subtitleColor = ut.v;
         // Subtitle is limited by a 200.0F modifier and uses color ut.v. The flag word 196662
         // differs from the title's 6 because a modifier and color are passed here.
         iz2.b("看看你的食谱库和冰箱里的存货，10 秒给你出菜单", androidx.compose.foundation.layout.a.x(base, 200.0F), subtitleColor, 0L, subtitleWeight, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 196662, 0, 65496);
         yu0.e(composer, androidx.compose.foundation.layout.a.h(base, 14.0F));
         // dirty << 3 & 0x70 moves onStart's 2/4 into 16/32, the second-argument slot; for
         // example, dirty 2 becomes 16. 0x6000006 holds fixed bits for the other arguments.
         nt.p("开始推荐", onStart, null, false, 0L, 0L, false, false, xu1.c, composer, dirty << 3 & 0x70 | 0x6000006, 252);
         composer.endNode();
         Alignment spriteAlignment = gj0.g;
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // Sprite and hearts use the same alignment gj0.g and offset (-8, -26), and the hearts are
         // sized 86 like the sprite. Changing one without the other moves the overlay off the
         // sprite.
         Modifier spriteModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.l(boxScope.align(base, spriteAlignment), -8.0F, -26.0F), "px_ms6_3a");
         // td(9, tapCounter) is cached only on the sentinel and never rebuilt. This works because
         // tapCounter is itself the remembered object.
         Object cachedOnTap = composer.rememberedValue();
         if (cachedOnTap == empty) {
            cachedOnTap = new td(9, tapCounter);
            composer.updateRememberedValue(cachedOnTap);
         }

         Function0 onSpriteTap = (Function0) cachedOnTap;
         xu0.j(PixelSprite.MS6_3A, 86.0F, spriteModifier, false, onSpriteTap, 0L, true, HeroFrames, composer, 1597494, 296);
         float progress = heartsProgress.getFloatValue();
         // Each branch begins a W group with its own key, and both are closed by the single
         // p(false) after the if. Neither branch may return early.
         if (progress >= 0.0F) {
            composer.startReplaceGroup(673473504);
            StarDustDrawing.Starfield(progress, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.t(androidx.compose.foundation.layout.a.l(boxScope.align(base, spriteAlignment), -8.0F, -26.0F), 86.0F), "hero_hearts"), 0.0F, 0.0F, -43.0F, (List) offsetsState.getValue(), composer, 196608, 28);
         } else {
            composer.startReplaceGroup(655397218);
         }

         // p(false) ends the W group. p(true) then closes the outer box, the first node opened in
         // this function.
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new h10(onStart, index, changed));
      }

   }

   /**
    * Mask 0x92483 = 599171. The skip value 599170 = 2+128+1024+8192+65536+0x80000 requires each
    * checked callback to pick its low value, bit 0 to be clear, and the constant 0x80000 always
    * ORed in for the view-model slot. Any high value, or bit 0 set, runs the body.
    */
   public static final void RecommendScreen(Function0 onOpenRecipes, Function0 onOpenCookbookLibrary, Function0 onOpenAppreciation, Function1 onOpenOnboarding, Function0 onShowSettings, Function1 onOpenDiningTips, HomeViewModel viewModel, Composer composer, int changed) {
      composer.startRestartGroup(1517093962);
      int dirty = changed | (composer.changedInstance(onOpenRecipes) ? 4 : 2) | (composer.changedInstance(onOpenAppreciation) ? 256 : 128) | (composer.changedInstance(onOpenOnboarding) ? 2048 : 1024) | (composer.changedInstance(onShowSettings) ? 16384 : 8192) | (composer.changedInstance(onOpenDiningTips) ? 131072 : 65536) | 0x80000;
      HomeViewModel resolvedViewModel;
      if (composer.shouldExecute((0x92483 & dirty) != 599170, dirty & 1)) {
         composer.startDefaults();
         HomeViewModel currentViewModel;
         // The passed-in viewModel is used only when bit 0 of changed is set and composer.z() is
         // false. Otherwise one is obtained from the owner, and the argument is ignored.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
         } else {
            composer.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner owner = xg1.a(composer);
            // With no owner, k.o receives the message and the method returns before composer.q()
            // and before any capture is stored.
            if (owner == null) {
               Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            CreationExtras extras = n73.a(owner, composer);
            Scope koinScope = w91.a(composer);
            // yu0.L receives the HomeViewModel class, the owner's e() value, the extras from n73.a
            // and the value from w91.a. The group begun with X here is closed by the p(false)
            // right after.
            ViewModel created = yu0.L(xd2.a(HomeViewModel.class), owner.getViewModelStore(), extras, koinScope, null);
            composer.endReplaceableGroup();
            currentViewModel = (HomeViewModel) created;
         }

         composer.endDefaults();
         // The five flows become states in a fixed order. Header, stats, recipes and highlights go
         // only into the content lambda. The refreshing state is read directly below and is also
         // captured by the indicator.
         State headerState = ow0.w(currentViewModel.headerFlow, composer);
         State statsState = ow0.w(currentViewModel.statsFlow, composer);
         State recipesState = ow0.w(currentViewModel.recipesFlow, composer);
         State highlightsState = ow0.w(currentViewModel.highlightsFlow, composer);
         State refreshingState = ow0.w(currentViewModel.refreshingFlow, composer);
         Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
         boolean viewModelChanged = composer.changedInstance(currentViewModel);
         Object cachedOnResume = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Rebuilt when composer.i(currentViewModel) is true or nothing is cached yet, so a new
         // view model gets its own ON_RESUME handler for pv0.a.
         if (viewModelChanged || cachedOnResume == empty) {
            cachedOnResume = new td(10, currentViewModel);
            composer.updateRememberedValue(cachedOnResume);
         }

         pv0.a(resumeEvent, null, (Function0) cachedOnResume, composer, 6);
         ScrollState scrollState = kw1.V(composer);
         PullToRefreshState refreshState = m72.d(composer);
         // The value is cast and then unboxed, so the refreshing flow must hold a non-null
         // Boolean; a null would throw NullPointerException here.
         boolean refreshing = (Boolean) refreshingState.getValue();
         boolean refreshChanged = composer.changedInstance(currentViewModel);
         Object cachedOnRefresh = composer.rememberedValue();
         if (refreshChanged || cachedOnRefresh == empty) {
            // n5 wraps refresh() of currentViewModel. It is rebuilt under the same condition as
            // the resume handler.
            n5 refreshReference = new n5(0, currentViewModel, HomeViewModel.class, "refresh", "refresh()V", 0, 0, 24);
            composer.updateRememberedValue(refreshReference);
            cachedOnRefresh = refreshReference;
         }

         Function0 onRefresh = (Function0) (KFunction) cachedOnRefresh;
         ComposableLambda indicator = k51.x(1932822289, new v40(refreshState, refreshingState, 1), composer);
         // resolvedViewModel is assigned inline while ey0 is built, so the capture at the end
         // holds the resolved view model rather than the original argument.
         ComposableLambda content = k51.x(1181273136, new ey0(scrollState, onOpenRecipes, onOpenOnboarding, onShowSettings, onOpenDiningTips, resolvedViewModel = currentViewModel, headerState, statsState, onOpenAppreciation, recipesState, highlightsState), composer);
         m72.a(refreshing, onRefresh, androidx.compose.foundation.layout.a.c, refreshState, null, indicator, content, composer, 1769856);
      } else {
         composer.skipToGroupEnd();
         // On the skip path no view model was resolved, so the argument itself is captured.
         resolvedViewModel = viewModel;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new j10(onOpenRecipes, onOpenCookbookLibrary, onOpenAppreciation, onOpenOnboarding, onShowSettings, onOpenDiningTips, resolvedViewModel, changed));
      }

   }

   /**
    * Each argument here is checked only when both of its bits in changed are zero. A caller that
    * presets a slot, as ImportOptions does with 0x30 for label, skips that check and keeps its own
    * bits. Mask 0x12493 = 74899, and the skip value 74898 = 2+16+128+1024+8192+65536.
    */
   public static final void ImportOption(ImageVector icon, String label, long background, long tint, Function0 onClick, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(441215899);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(label) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(background) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(tint) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(modifier) ? 131072 : 65536;
      }

      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         Shape shape = aj0.f;
         Modifier clipped = m33.r(kw1.E(modifier, onClick, null, shape, 2), shape);
         long white = tt.c;
         Shape rectShape = k51.h;
         Modifier padded = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.a.b(clipped, white, rectShape), 0.0F, 13.0F, 0.0F, 12.0F, 5);
         Alignment.Horizontal columnAlignment = gj0.r;
         // Column with 7.0F spacing and alignment gj0.r holds, in order, a 38.0F box filled with
         // background and the label.
         MeasurePolicy columnPolicy = tu.a(ComposeBridges.spacedBy(7.0F), columnAlignment, composer, 54);
         int columnHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = h91.x(composer, padded);
         Function0 factory = kx.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = kx.f;
         kw1.X(composer, setPolicy, columnPolicy);
         Function2 setLocals = kx.e;
         kw1.X(composer, setLocals, columnLocals);
         Function2 setHash = kx.g;
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), columnHash)) {
            yt.u(columnHash, composer, columnHash, setHash);
         }

         Function2 setModifier = kx.d;
         kw1.X(composer, setModifier, columnModifier);
         Modifier base = Modifier.Companion;
         Modifier iconBackground = androidx.compose.foundation.a.b(m33.r(androidx.compose.foundation.layout.a.t(base, 38.0F), aj0.a), background, rectShape);
         MeasurePolicy boxPolicy = ll.d(gj0.i, false);
         int boxHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = h91.x(composer, iconBackground);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kw1.X(composer, setPolicy, boxPolicy);
         kw1.X(composer, setLocals, boxLocals);
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), boxHash)) {
            yt.u(boxHash, composer, boxHash, setHash);
         }

         kw1.X(composer, setModifier, boxModifier);
         // dirty & 0xe forwards icon's bits and dirty & 0x1c00 forwards tint's bits in their own
         // positions, with 0x1b0 fixed for the arguments between them.
         v01.a(icon, null, androidx.compose.foundation.layout.a.t(base, 17.0F), tint, composer, dirty & 0xe | 0x1b0 | dirty & 0x1c00, 0);
         composer.endNode();
         TextStyle labelStyle = cj0.n;
         FontWeight labelWeight = qs0.k;
         // dirty >> 3 & 0xe moves label's 16/32 down to 2/4, which is this call's first-argument
         // slot.
         iz2.b(label, null, ut.h, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 3 & 0xe | 0x30000, 0, 65498);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new dy0(icon, label, background, tint, onClick, modifier, changed));
      }

   }

   /**
    * Mask 0x493 = 1171. The body is skipped only at 1170 = 2+16+128+1024, that is, all four checks
    * low and bit 0 clear.
    */
   public static final void ImportOptions(Function0 onLink, Function0 onScan, Function0 onManual, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(465547924);
      int dirty = changed | (composer.changedInstance(onLink) ? 4 : 2) | (composer.changedInstance(onScan) ? 32 : 16) | (composer.changedInstance(onManual) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Modifier fillWidth = androidx.compose.foundation.layout.a.f(modifier, 1.0F);
         MeasurePolicy rowPolicy = qh2.a(ComposeBridges.spacedBy(10.0F), gj0.n, composer, 6);
         int hash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = h91.x(composer, fillWidth);
         Function0 factory = kx.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kw1.X(composer, kx.f, rowPolicy);
         kw1.X(composer, kx.e, locals);
         Function2 setHash = kx.g;
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), hash)) {
            yt.u(hash, composer, hash, setHash);
         }

         kw1.X(composer, kx.d, materialized);
         // Each callback's low value lands on 8192 in ImportOption's onClick slot: onLink 2<<12,
         // onScan 16<<9 and onManual 128<<6 all give 8192, and high values give 16384. 0x30
         // presets the label slot so the literal labels are not checked. Icon, colors and the new
         // sh2.a(1.0F) modifier are checked inside ImportOption.
         ImportOption(kw1.L(), "链接导入", ut.l, ut.m, onLink, sh2.a(1.0F), composer, dirty << 12 & 0xe000 | 0x30);
         ImportOption(nt.N(), "拍照导入", ut.o, ut.p, onScan, sh2.a(1.0F), composer, dirty << 9 & 0xe000 | 0x30);
         ImportOption(l51.C(), "手动新建", ut.q, ut.r, onManual, sh2.a(1.0F), composer, dirty << 6 & 0xe000 | 0x30);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new yg(onLink, onScan, onManual, modifier, changed));
      }

   }

   /**
    * When summary's slot is not preset, bit 3 of changed chooses composer.i instead of composer.g
    * for the check. The body is skipped when dirty & 0x13 equals 18.
    */
   public static final void RecipeCard(RecipeSummary summary, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(1868908351);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.changed(summary) : composer.changedInstance(summary)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Modifier base = Modifier.Companion;
         Modifier widthModifier = androidx.compose.foundation.layout.a.x(base, 138.0F);
         Shape shape = aj0.f;
         Modifier clipped = m33.r(kw1.E(widthModifier, onClick, null, shape, 2), shape);
         long white = tt.c;
         Shape rectShape = k51.h;
         Modifier cardModifier = androidx.compose.foundation.a.b(clipped, white, rectShape);
         Arrangement.Vertical columnArrangement = m33.c;
         Alignment.Horizontal columnAlignment = gj0.q;
         MeasurePolicy columnPolicy = tu.a(columnArrangement, columnAlignment, composer, 0);
         int cardHash = composer.getCompoundKeyHash();
         CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
         Modifier cardMaterialized = h91.x(composer, cardModifier);
         Function0 factory = kx.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = kx.f;
         kw1.X(composer, setPolicy, columnPolicy);
         Function2 setLocals = kx.e;
         kw1.X(composer, setLocals, cardLocals);
         Function2 setHash = kx.g;
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), cardHash)) {
            yt.u(cardHash, composer, cardHash, setHash);
         }

         Function2 setModifier = kx.d;
         kw1.X(composer, setModifier, cardMaterialized);
         Modifier coverModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(base, 1.0F), 88.0F);
         MeasurePolicy boxPolicy = ll.d(gj0.i, false);
         int coverHash = composer.getCompoundKeyHash();
         CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
         Modifier coverMaterialized = h91.x(composer, coverModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kw1.X(composer, setPolicy, boxPolicy);
         kw1.X(composer, setLocals, coverLocals);
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), coverHash)) {
            yt.u(coverHash, composer, coverHash, setHash);
         }

         kw1.X(composer, setModifier, coverMaterialized);
         // The test and the argument make separate getImageUrl() calls. The cover is either kf3.o
         // for a URL or ft0.g, each inside its own W group.
         if (summary.getImageUrl() != null) {
            composer.startReplaceGroup(762339026);
            // Description is the name plus " 封面" (cover); for example, name "Soup" gives "Soup
            // 封面".
            kf3.o(summary.getImageUrl(), summary.getName() + " 封面", androidx.compose.foundation.layout.a.c, 0, null, n11.LARGE, composer, 196992, 24);
            composer.endReplaceGroup();
         } else {
            // No cover image: draw a placeholder derived from the recipe id
            composer.startReplaceGroup(762667316);
            // The cast narrows the id to int before it reaches ft0.g, so ids outside int range do
            // not keep their value.
            ft0.g((int) summary.getId(), 0, 6, composer, null);
            composer.endReplaceGroup();
         }

         Alignment badgeAlignment = gj0.m;
         // Badge is aligned at gj0.m inside the cover box, inset 8.0F, with a background of white
         // at 0.94 via tt.b and padding of 7.0F by 4.0F.
         Modifier badgeModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(m33.r(androidx.compose.foundation.layout.a.n(BoxScopeInstance.INSTANCE.align(base, badgeAlignment), 8.0F), aj0.i), tt.b(0.94F, white), rectShape), 7.0F, 4.0F);
         Alignment.Vertical rowAlignment = gj0.o;
         MeasurePolicy badgePolicy = qh2.a(m33.a_2, rowAlignment, composer, 48);
         int badgeHash = composer.getCompoundKeyHash();
         CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
         Modifier badgeMaterialized = h91.x(composer, badgeModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kw1.X(composer, setPolicy, badgePolicy);
         kw1.X(composer, setLocals, badgeLocals);
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), badgeHash)) {
            yt.u(badgeHash, composer, badgeHash, setHash);
         }

         kw1.X(composer, setModifier, badgeMaterialized);
         ImageVector durationIcon = yu0.E();
         long badgeColor = ut.h;
         v01.a(durationIcon, null, androidx.compose.foundation.layout.a.t(base, 10.0F), badgeColor, composer, 432, 0);
         yu0.e(composer, androidx.compose.foundation.layout.a.x(base, 3.0F));
         Number durationMinutes = summary.getDurationMinutes();
         // A null duration still begins and ends a W group, with a key one lower than the non-null
         // branch. A value of 25 renders as "25min" in color ut.h.
         if (durationMinutes == null) {
            composer.startReplaceGroup(140993522);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(140993523);
            String durationText = durationMinutes.intValue() + "min";
            TextStyle durationStyle = cj0.k;
            iz2.b(durationText, null, badgeColor, 0L, qs0.k, 0L, null, 0L, 0, false, 0, 0, durationStyle, composer, 196608, 0, 65498);
            composer.endReplaceGroup();
         }

         // These two p(true) close the badge row and then the cover box, in reverse of their
         // opening. The info column that follows is therefore a sibling of the cover inside the
         // card.
         composer.endNode();
         composer.endNode();
         // Info column is padded 12, 10, 12, 12 and reuses the card's arrangement and alignment.
         // It holds the name, a 3.0F spacer and the cooked-count line.
         Modifier infoModifier = androidx.compose.foundation.layout.a.q(base, 12.0F, 10.0F, 12.0F, 12.0F);
         MeasurePolicy infoPolicy = tu.a(columnArrangement, columnAlignment, composer, 0);
         int infoHash = composer.getCompoundKeyHash();
         CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
         Modifier infoMaterialized = h91.x(composer, infoModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kw1.X(composer, setPolicy, infoPolicy);
         kw1.X(composer, setLocals, infoLocals);
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), infoHash)) {
            yt.u(infoHash, composer, infoHash, setHash);
         }

         kw1.X(composer, setModifier, infoMaterialized);
         String name = summary.getName();
         TextStyle nameStyle = cj0.h;
         iz2.b(name, null, 0L, 0L, qs0.k, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 196608, 3120, 55262);
         yu0.e(composer, androidx.compose.foundation.layout.a.h(base, 3.0F));
         String cookedText = dt1.f("cooked ", summary.getCookedCount(), " 次");
         TextStyle cookedStyle = cj0.m;
         FontWeight cookedWeight = qs0.j;
         iz2.b(cookedText, null, ut.i, 0L, cookedWeight, 0L, null, 0L, 0, false, 0, 0, cookedStyle, composer, 196608, 0, 65498);
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new o(changed, 7, summary, onClick));
      }

   }

   /**
    * Mask 0x2493 = 9363. The body is skipped only at 9362 = 2+16+128+1024+8192.
    */
   public static final void RecipeListContent(LoadState state, Function1 onRecipeClick, Function0 onImport, Function0 onRetry, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1344971951);
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onRecipeClick) ? 32 : 16) | (composer.changedInstance(onImport) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         // Loaded state is split by list emptiness; LoadingState and FailedState are compared
         // through l51.n. Any other state ends its W group and calls Preconditions.noWhenBranch(), returning before the
         // capture is stored.
         if (state instanceof LoadedState) {
            composer.startReplaceGroup(-309200113);
            // data is cast to a raw List with no element check; RecipeRow later hands it to u10.
            List recipes = (List) ((LoadedState) state).data;
            if (recipes.isEmpty()) {
               composer.startReplaceGroup(-309165672);
               ImageVector emptyIcon = et0.y();
               // dirty >> 9 & 0x70 moves modifier from 8192/16384 into kw1.i's second slot, 16/32.
               // dirty << 18 & 0xe000000 moves onImport from 128/256 into the ninth argument's
               // slot; for example, 128<<18 = 33554432.
               kw1.i(PlaceholderKind.Empty, modifier, null, emptyIcon, null, "还没下过厨，做第一道菜吧", "从食谱库挑一道，或链接 / 照片导入", "去导入", onImport, false, null, null, false, null, null, null, composer, dirty >> 9 & 0x70 | 0xdb0006 | dirty << 18 & 0xe000000, 6, 129556);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-308517152);
               // dirty >> 6 & 0x380 moves modifier into RecipeRow's third slot (8192 becomes 128),
               // and dirty & 0x70 keeps onRecipeClick in place. recipes gets no bits, so RecipeRow
               // checks the list itself.
               RecipeRow(recipes, onRecipeClick, modifier, composer, dirty >> 6 & 0x380 | dirty & 0x70);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else if (l51.n(state, LoadingState.INSTANCE)) {
            composer.startReplaceGroup(267147348);
            // dirty >> 12 & 0xe maps modifier's 8192/16384 to 2/4, LoadingRow's first slot.
            LoadingRow(modifier, composer, dirty >> 12 & 0xe);
            composer.endReplaceGroup();
         } else {
            if (!l51.n(state, FailedState.INSTANCE)) {
               composer.startReplaceGroup(267119233);
               composer.endReplaceGroup();
               Preconditions.noWhenBranch();
               return;
            }

            composer.startReplaceGroup(267149483);
            // onRetry's 1024/2048 shift right 3 to 128/256, kw1.i's third slot. Modifier uses the
            // same >> 9 mapping as the empty case.
            kw1.i(PlaceholderKind.Error, modifier, onRetry, null, null, null, null, null, null, false, null, null, false, null, null, null, composer, dirty >> 9 & 0x70 | 6 | dirty >> 3 & 0x380, 0, 131064);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new rp(state, onRecipeClick, onImport, onRetry, modifier, changed));
      }

   }

   public static final void RecipeRow(List recipes, Function1 onRecipeClick, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1252986709);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(recipes) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onRecipeClick) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // Mask 0x93 with skip value 146 needs recipes, onRecipeClick and modifier all at their low
      // values and bit 0 clear.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Modifier fillWidth = androidx.compose.foundation.layout.a.f(modifier, 1.0F);
         Arrangement.HorizontalOrVertical spacing = ComposeBridges.spacedBy(12.0F);
         PaddingValues contentPadding = ComposeBridges.paddingValues(2.0F, 2.0F, 2.0F, 2.0F);
         // Non-short-circuit | means composer.i(recipes) runs even when the second test is already
         // true. (dirty & 0x70) == 32 holds only when onRecipeClick's slot has its high value. u10
         // is rebuilt when either test is true or nothing is cached.
         boolean invalid = composer.changedInstance(recipes) | ((dirty & 0x70) == 32);
         Object cachedContent = composer.rememberedValue();
         if (invalid || cachedContent == Composer.Companion.getEmpty()) {
            cachedContent = new u10(7, recipes, onRecipeClick);
            composer.updateRememberedValue(cachedContent);
         }

         // The modifier from a.f, padding 2.0F on every side and 12.0F spacing go to jv0.r along
         // with the cached content lambda.
         jv0.r(fillWidth, null, contentPadding, spacing, null, null, false, null, (Function1) cachedContent, composer, 0, 490);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new lr(recipes, onRecipeClick, modifier, changed, 3));
      }

   }

   public static final void LoadingRow(Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1564579443);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Only modifier is checked; the body is skipped when bits 0–1 equal exactly 2.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier fillWidth = androidx.compose.foundation.layout.a.f(modifier, 1.0F);
         MeasurePolicy rowPolicy = qh2.a(ComposeBridges.spacedBy(12.0F), gj0.n, composer, 0);
         int hash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = h91.x(composer, fillWidth);
         Function0 factory = kx.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kw1.X(composer, kx.f, rowPolicy);
         kw1.X(composer, kx.e, locals);
         Function2 setHash = kx.g;
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), hash)) {
            yt.u(hash, composer, hash, setHash);
         }

         kw1.X(composer, kx.d, materialized);
         composer.startReplaceGroup(25073920);

         // Two skeleton cards while recipes load
         for (int item = 0; item < 2; item++) {
            // Each skeleton uses 138.0F through a.x, the same value RecipeCard uses, with 150.0F
            // through a.h. Both items sit inside the single W group closed right after the loop.
            kw1.g(6, 2, composer, androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.x(Modifier.Companion, 138.0F), 150.0F), null);
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // cy0 captures changed, a 0 and the modifier; the W group and row node are already closed
         // by this point.
         scope.updateScope(new cy0(changed, 0, (Object) modifier));
      }

   }

   /**
    * Only icon, tint and modifier are checked here; value and label contribute only the bits the
    * caller supplies. The skip value 9362 under mask 0x2493 therefore needs 128 and 1024 from
    * changed. StatsSection passes 3456 = 128+256+1024+2048, which sets both.
    */
   public static final void StatItem(ImageVector icon, long tint, ComposableLambda value, String label, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(894627799);
      int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(tint) ? 32 : 16) | (composer.changed(modifier) ? 16384 : 8192);
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Modifier background = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(m33.r(modifier, aj0.b), ut.f, k51.h), 14.0F, 12.0F);
         Alignment.Vertical rowAlignment = gj0.o;
         MeasurePolicy rowPolicy = qh2.a(ComposeBridges.spacedBy(9.0F), rowAlignment, composer, 54);
         int rowHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = h91.x(composer, background);
         Function0 factory = kx.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = kx.f;
         kw1.X(composer, setPolicy, rowPolicy);
         Function2 setLocals = kx.e;
         kw1.X(composer, setLocals, rowLocals);
         Function2 setHash = kx.g;
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), rowHash)) {
            yt.u(rowHash, composer, rowHash, setHash);
         }

         Function2 setModifier = kx.d;
         kw1.X(composer, setModifier, rowModifier);
         Modifier base = Modifier.Companion;
         // dirty << 6 & 0x1c00 moves tint's 16/32 to 1024/2048, v01.a's fourth slot. icon's bits
         // stay under 0xe.
         v01.a(icon, null, androidx.compose.foundation.layout.a.t(base, 16.0F), tint, composer, dirty << 6 & 0x1c00 | (dirty & 0xe | 0x1b0), 0);
         MeasurePolicy columnPolicy = tu.a(m33.c, gj0.q, composer, 0);
         int columnHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = h91.x(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         kw1.X(composer, setPolicy, columnPolicy);
         kw1.X(composer, setLocals, columnLocals);
         if (composer.getInserting() || !l51.n(composer.rememberedValue(), columnHash)) {
            yt.u(columnHash, composer, columnHash, setHash);
         }

         kw1.X(composer, setModifier, columnModifier);
         // value is drawn first in the inner column, then label with style cj0.l and color ut.i.
         // Both p(true) calls below close the column and then the row.
         value.invoke(composer, 6);
         TextStyle labelStyle = cj0.l;
         FontWeight labelWeight = qs0.j;
         iz2.b(label, null, ut.i, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196614, 0, 65498);
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ay0(icon, tint, value, label, modifier, changed));
      }

   }

   public static final void StatsSection(LoadState state, Function0 onRetry, Modifier modifier, Composer composer, int changed) {
      Alignment.Vertical rowAlignment = gj0.n;
      Function2 spacingAlignment = j6.i;
      composer.startRestartGroup(-1053300385);
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
      // Mask 0x93 with skip value 146 requires state, onRetry and modifier at their low values and
      // bit 0 clear.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (state instanceof LoadedState) {
            composer.startReplaceGroup(1390619316);
            Modifier fillWidth = androidx.compose.foundation.layout.a.f(modifier, 1.0F);
            MeasurePolicy rowPolicy = qh2.a(ComposeBridges.spacedBy(10.0F), rowAlignment, composer, 6);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = h91.x(composer, fillWidth);
            Function0 factory = kx.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            kw1.X(composer, kx.f, rowPolicy);
            kw1.X(composer, kx.e, locals);
            Function2 setHash = kx.g;
            if (composer.getInserting() || !l51.n(composer.rememberedValue(), hash)) {
               yt.u(hash, composer, hash, setHash);
            }

            kw1.X(composer, kx.d, materialized);
            // Each tile gets a fresh k51.x wrapper around fy0(state, 0) or fy0(state, 1) and a new
            // sh2.a(1.0F) modifier. The two tiles differ only in icon, tint, index and label.
            StatItem(et0.y(), ut.a, k51.x(1220544247, new fy0(state, 0), composer), "本周烹饪", sh2.a(1.0F), composer, 3456);
            StatItem(t4.H(), ut.m, k51.x(1395145582, new fy0(state, 1), composer), "连续打卡", sh2.a(1.0F), composer, 3456);
            composer.endNode();
            composer.endReplaceGroup();
         } else if (l51.n(state, LoadingState.INSTANCE)) {
            composer.startReplaceGroup(1390660995);
            Modifier fillWidth = androidx.compose.foundation.layout.a.f(modifier, 1.0F);
            MeasurePolicy rowPolicy = qh2.a(ComposeBridges.spacedBy(10.0F), rowAlignment, composer, 6);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = h91.x(composer, fillWidth);
            Function0 factory = kx.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            kw1.X(composer, kx.f, rowPolicy);
            kw1.X(composer, kx.e, locals);
            Function2 setHash = kx.g;
            if (composer.getInserting() || !l51.n(composer.rememberedValue(), hash)) {
               yt.u(hash, composer, hash, setHash);
            }

            kw1.X(composer, kx.d, materialized);
            composer.startReplaceGroup(-790521133);

            // Two skeleton tiles while stats load
            for (int item = 0; item < 2; item++) {
               // LayoutWeightElement(1.0F, true) gives both 58.0F tiles weight 1 with fill set, so
               // they split the 10.0F-spaced row evenly.
               kw1.g(0, 0, composer, androidx.compose.foundation.layout.a.h(new LayoutWeightElement(1.0F, true), 58.0F), aj0.b);
            }

            composer.endReplaceGroup();
            composer.endNode();
            // Closes this branch's own W group, after the inner group and the row node have been
            // closed in reverse order.
            composer.endReplaceGroup();
         } else {
            if (!l51.n(state, FailedState.INSTANCE)) {
               composer.startReplaceGroup(1390618431);
               composer.endReplaceGroup();
               Preconditions.noWhenBranch();
               return;
            }

            composer.startReplaceGroup(1390673109);
            // dirty >> 3 & 0x70 moves modifier's 128/256 to 16/32, and dirty << 3 & 0x380 moves
            // onRetry's 16/32 to 128/256, the same kw1.i slots RecipeListContent fills. This call
            // differs by passing true as the thirteenth argument and 3072 as the second flag word.
            kw1.i(PlaceholderKind.Error, modifier, onRetry, null, null, null, null, null, null, false, null, null, true, null, null, null, composer, dirty >> 3 & 0x70 | 6 | dirty << 3 & 0x380, 3072, 122872);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // zk is built with 3 here, while TitleCard's capture builds zk with 4 and different
         // arguments.
         scope.updateScope(new zk(state, onRetry, modifier, changed, 3));
      }

   }
}
