@file:JvmName("ShellScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import top.belvira.eawa.data.dto.FeelingLevel
import top.belvira.eawa.data.dto.StatisticsSummary

/*
 * Small composables that the shell's composable lambdas (ComposeLambda's kinds) show and that no file of the tree
 * defines, on plain Material3; the Java names the lambdas call (Builders, ViewModelScope, RecipeUiUtils,
 * ComposeUiUtils, ScreenContent) hand on to these.
 */

/** The cooking statistics' summary row: meals cooked, distinct recipes, longest streak and total time. */
@Composable
fun statisticsSummary(summary: StatisticsSummary, modifier: Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        statTile("${summary.totalMeals}", "次烹饪")
        statTile("${summary.distinctRecipes}", "道菜")
        statTile("${summary.longestStreakDays}", "天最长连续")
        statTile("${summary.totalMinutes}", "分钟")
    }
}

/** A screen's main action: a full-width button that runs [onClick]. */
@Composable
fun actionContent(onClick: () -> Unit, modifier: Modifier) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth()) { Text("确定") }
}

/** One option of the feeling row (its label); [selected] marks the one chosen, a click runs [onClick]. */
@Composable
fun feelingOption(option: FeelingLevel, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(option.label) }, modifier = modifier.padding(horizontal = 4.dp))
}

/** An icon with its label beside it. */
@Composable
fun iconLabel(icon: ImageVector, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(label, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A panel shown while [state] is open, with a close button that runs [onClose]. */
@Composable
fun panel(onClose: () -> Unit, state: PanelState) {
    if (state.value == true) {
        Surface(Modifier.fillMaxWidth(), tonalElevation = 2.dp) {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onClose) { Text("关闭") }
            }
        }
    }
}

/**
 * The nickname editor: the nickname typed and its error (from [input] and [error]), [onChange] for each edit,
 * [onSave] to save it, [onBack] to leave.
 */
@Composable
fun nicknameScreen(
    onBack: () -> Unit,
    input: MutableStateFlow<String>,
    error: MutableStateFlow<String?>,
    onChange: (String) -> Unit,
    onSave: () -> Unit,
) {
    val nickname by input.collectAsState()
    val message by error.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("返回") }
        OutlinedTextField(
            value = nickname,
            onValueChange = onChange,
            label = { Text("昵称") },
            isError = message != null,
            supportingText = message?.let { { Text(it) } },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = onSave, enabled = message == null && nickname.isNotBlank(), modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Text("保存")
        }
    }
}

/** A progress indicator placed by [alignment] in a box that fills [modifier]. */
@Composable
fun alignedContent(modifier: Modifier, alignment: Alignment) {
    Box(modifier.fillMaxSize(), contentAlignment = alignment) { CircularProgressIndicator() }
}

/**
 * A MutableState under the update offer's and the dialog content's name (every MutableValue is one); the shell hands
 * its feedback flag on as a FeedbackStateHolder.
 */
interface IntSizeScope : FeedbackStateHolder

/** A panel's open flag. */
interface PanelState : androidx.compose.runtime.State<Boolean>

/** An Alignment under the aligned content's name. */
interface ComposeAlignment : Alignment

/*
 * LazyListSection's arguments under the names of the screen content's restart block (ScreenContentLambda), which
 * hands them on to ComposeHelpersKt.LazyListSection's Object overload unchanged.
 */

/** The list's state (a LazyListState or the section's SectionState). */
interface NavigatorState

/** The list's content padding (PaddingValues or SectionItems). */
interface ScreenScope

/** The list's fling behaviour (FlingBehavior or Spacing). */
interface ScreenCallbacks

/** The list's vertical arrangement (Arrangement.Vertical or ArrangementSpec). */
interface ScreenModifier

/** The list's horizontal alignment of a row (Alignment.Horizontal or HorizontalAlign). */
interface ScreenColors
