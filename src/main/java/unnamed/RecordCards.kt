@file:JvmName("RecordCards")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import top.belvira.eawa.data.dto.CookingPlanResponse

/**
 * The cooking records list's card (Builders.cookingPlanCard, drawn by CookingPlanItemContent): the recipe, when it
 * was finished, how long it took and how it tasted; a [marked] card (the entry the list was opened at) is outlined.
 */
@Composable
fun planCard(plan: CookingPlanResponse, marked: Boolean, onClick: Function0<*>) {
    Card(
        onClick = { onClick.invoke() },
        modifier = Modifier.fillMaxWidth().padding(16.dp, 6.dp).testTag("cooking_plan_card"),
        border = if (marked) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        Column(Modifier.padding(16.dp), Arrangement.spacedBy(4.dp)) {
            Text(plan.recipeNameSnapshot ?: "未命名菜谱", style = MaterialTheme.typography.titleMedium)
            Text(RecordFormat.formatCompletedAt(plan.completedAt).ifBlank { "已完成" } + " 完成", style = MaterialTheme.typography.bodySmall)
            plan.durationMinutes?.let { Text("用时 $it 分钟", style = MaterialTheme.typography.bodySmall) }
            RecordFormat.feelingLabel(plan.feeling)?.let { Text(it) }
        }
    }
}
