/*
 * Composes one row of a lazy conversation list. Given an item scope, an index, a composer and
 * changed flags, it looks up items[index] and renders it as a recommendation section, an import
 * hint or a message bubble. The callbacks, the per-request states and the id to highlight are
 * fixed at construction and shared by every row.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ConversationListContent extends LambdaBase implements du0 {
   public final List items;
   /**
    * Maps a request key to its SubmitState; a missing key is shown as IDLE.
    */
   public final Map itemStates;
   public final ClickAction onItemClick;
   public final ContinuationFunction onItemLongClick;
   public final ContinuationFunction onMenuClick;
   public final ContinuationFunction onDelete;
   public final ClickAction onAiClick;
   public final String searchQuery;
   public final ContinuationFunction onEdit;
   public final ContinuationFunction onRetry;
   public final ContinuationFunction onEmptyAction;

   public ConversationListContent(List items, Map itemStates, ClickAction onItemClick, ContinuationFunction onItemLongClick, ContinuationFunction onMenuClick, ContinuationFunction onDelete, ClickAction onAiClick, String searchQuery, ContinuationFunction onEdit, ContinuationFunction onRetry, ContinuationFunction onEmptyAction) {
      super(4);
      this.items = items;
      this.itemStates = itemStates;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.onMenuClick = onMenuClick;
      this.onDelete = onDelete;
      this.onAiClick = onAiClick;
      this.searchQuery = searchQuery;
      this.onEdit = onEdit;
      this.onRetry = onRetry;
      this.onEmptyAction = onEmptyAction;
   }

   @Override
   public final Object o(Object scope, Object index, Object composerArg, Object changedArg) {
      Object itemScope = scope;
      int position = ((Number)index).intValue();
      ComposerContext composer = (ComposerContext)composerArg;
      int changed = ((Number)changedArg).intValue();
      int flags;
      // When the caller left the scope bits (mask 6) unset, the composer is asked, giving 4 for
      // changed and 2 for unchanged. The position bits (mask 48) are filled the same way, with 32
      // or 16.
      if ((changed & 6) == 0) {
         flags = (composer.changed(itemScope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= composer.changedInt(position) ? 32 : 16;
      }

      // Skips only when flags & 147 equals 146. For example, changed = 0 with both inputs
      // unchanged gives flags 18, and 18 & 147 = 18, so the row still composes.
      if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         MessageItem item = (MessageItem)this.items.get(position);
         composer.startReplaceGroup(1156642965);
         MessageKind kind = item.kind;
         SubmitRequest request = item.request;
         // A MENU item without a request falls through to the later branches.
         if (kind == MessageKind.MENU && request != null) {
            composer.startReplaceGroup(-1348160365);
            String id = item.getId();
            SubmitState state = (SubmitState)this.itemStates.get(request.key);
            SubmitState shownState = state == null ? SubmitState.IDLE : state;
            ContinuationFunction onDelete = this.onDelete;
            RecommendationScreens.renderRecommendSection(id, request, shownState, this.onItemClick, this.onItemLongClick, this.onMenuClick, onDelete, composer, 64);
            composer.end(false);
         } else if (item.source == MessageSource.AI) {
            composer.startReplaceGroup(-1348145534);
            String text = item.getText();
            // The second argument is true only when the AI text is exactly the Chinese
            // empty-library message.
            RecommendationScreens.renderImportHint(text, Objects2.areEqual(text, "库里还是空的，先导入几道菜吧！"), this.onAiClick, composer, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1348137844);
            // Highlights the bubble whose id equals searchQuery.
            boolean isCurrent = Objects2.areEqual(item.getId(), this.searchQuery);
            ContinuationFunction onEmptyAction = this.onEmptyAction;
            RecommendationScreens.renderMessageBubble(item, isCurrent, this.onEdit, this.onRetry, onEmptyAction, composer, 8);
            composer.end(false);
         }

         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
