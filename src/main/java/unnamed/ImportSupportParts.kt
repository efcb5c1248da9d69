package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import kotlinx.coroutines.CoroutineScope
import unnamed.ImportFailure as ImportError
import unnamed.InputViewModel as LinkImportViewModel

/*
 * The restart blocks, content lambdas and draw block of ImportSupport's screens (the link import, the
 * register form and the stacked bar chart). Restart blocks call their composable again with the same
 * arguments, `changed or 1` forcing it to run.
 */

/** Restarts ErrorScreen (kind 6), LinkImportScreen (7) or RegisterScreen (9) with its three arguments. */
class RestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            6 -> ImportSupport.ErrorScreen(first as ImportError, second as ClickAction, third as ClickAction, composer, changed or 1)
            7 -> ImportSupport.LinkImportScreen(
                first as ClickAction, second as ContinuationFunction<*, *>, third as LinkImportViewModel?, composer, changed or 1
            )
            else -> ImportSupport.RegisterScreen(first as ClickAction, second as ClickAction, third as RegisterViewModel?, composer, changed or 1)
        }
    }
}

/** Restarts InfoCard. */
class InfoCardRestart(
    private val vector: SelectionState,
    private val title: String,
    private val message: String,
    private val onAction: SelectionState?,
    private val changed: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) =
        ImportSupport.InfoCard(vector, title, message, onAction, composer, changed or 1)
}

/** Restarts UrlInputSection. */
class UrlInputRestart(
    private val url: String,
    private val invalid: Boolean,
    private val onUrlChange: ContinuationFunction<*, *>,
    private val onSubmit: ClickAction,
    private val changed: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) =
        ImportSupport.UrlInputSection(url, invalid, onUrlChange, onSubmit, composer, changed or 1)
}

/** Restarts ProcessingScreen (kind 3). */
class ProcessingRestart(
    private val action: ClickAction?,
    private val changed: Int,
    private val defaultMask: Int,
    private val kind: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) =
        ImportSupport.ProcessingScreen(changed or 1, defaultMask, composer, action)
}

/** Restarts ProvideContentStyle. */
class StyleRestart(
    private val color: Long,
    private val style: TextStyleSpec,
    private val content: SelectionState,
    private val changed: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) =
        ImportSupport.ProvideContentStyle(color, style, content, composer, changed or 1)
}

/** Restarts LegendRow (kind 1). */
class LegendRestart(
    private val item: ChartSegment,
    private val index: Int,
    private val total: Int,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) = ImportSupport.LegendRow(item, index, total, composer, changed or 1)
}

/** Restarts StackedBarChart after it drew the chart. */
class ChartRestart(
    private val segments: ArrayList<*>,
    private val applied: Boolean,
    private val title: String,
    private val unit: String,
    private val changed: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) =
        ImportSupport.StackedBarChart(segments, applied, title, unit, composer, changed or 1)
}

/** Restarts StackedBarChart after it showed the empty state. */
class EmptyChartRestart(
    private val segments: ArrayList<*>,
    private val title: String,
    private val unit: String,
    private val changed: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: Int) =
        ImportSupport.StackedBarChart(segments, false, title, unit, composer, changed or 1)
}

/** The error card's icon (kind 3): a warning sign in the secondary text colour. */
class IconContent(private val kind: Int, private val state: ImportError) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            IconKit.Icon(Icons.Rounded.Warning, null, androidx.compose.foundation.layout.a.t(Modifier, 40f), Palette.textSecondary, composer, 48, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The error card's actions (kind 6): retry as the primary button, then a link back out. */
class ActionsContent(
    private val kind: Int,
    private val recover: ClickAction,
    private val onExit: ClickAction,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            WidgetKit.PrimaryButton(
                "重试", recover, androidx.compose.foundation.layout.a.f(Modifier, 1f),
                false, 0L, 0L, false, false, null, composer, 6, 504
            )
            TextKit.text(
                "返回", androidx.compose.foundation.layout.a.r(ComposeHelpers.clickable(Modifier, onExit, null, null, 6), 0f, 12f, 0f, 0f, 13),
                Palette.textSecondary, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, Typography.bodySmall, composer,
                0, 0, 65496
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The chart's legend rows in the FlowRow (kind 1): one LegendRow per segment. */
class LegendItems(
    private val total: Int,
    private val kind: Int,
    private val segments: ArrayList<*>,
) : (Any?, Composer, Int) -> kotlin.Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            for (index in segments.indices) {
                ImportSupport.LegendRow(segments[index] as ChartSegment, index, total, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * The stacked bar (kind 2): each segment's share of the total count as a block of the full height, left to
 * right, in its palette colour.
 */
class BarDrawer(private val kind: Int, private val segments: ArrayList<*>) : ContinuationFunction<DrawScope, kotlin.Unit> {
    override fun invoke(scope: DrawScope) {
        val total = segments.sumOf { (it as ChartSegment).count }
        if (total <= 0) return
        var left = 0f
        segments.forEachIndexed { index, element ->
            val width = scope.size.width * (element as ChartSegment).count / total
            val color = ColorValue.orDefault(ChartPalette.colorAt(index), Palette.neutral)
            scope.drawRect(Color(color.toULong()), Offset(left, 0f), Size(width, scope.size.height))
            left += width
        }
    }
}

/**
 * The register form's effect on `registered`: once it is true, the toast "注册成功，开始建库吧", `registerSuccess`
 * back to false, then onRegistered (CookingSuspendTask's variant 9).
 */
typealias RegisteredEffect = CookingSuspendTask

/** The link import's effect (kind 4): each draft recognised from the submitted link is opened with onOpenDraft. */
class OpenDraftEffect(
    private val viewModel: LinkImportViewModel,
    private val onOpenDraft: ContinuationFunction<*, *>,
    completion: Any?,
    kind: Int,
) : SuspendFunction2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (Any?) -> kotlin.Unit = {
        viewModel.draftReady.collect { draftId -> (onOpenDraft as Function1<Any?, Any?>).invoke(draftId) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
}

/** The link import's start effect (kind 10): launched once when the screen is shown, it starts the view model. */
class StartEffect(private val viewModel: LinkImportViewModel, completion: Any?, kind: Int) : SuspendFunction2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> kotlin.Unit = { viewModel.start() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
}

/** The link import's states without data as ImportSupport names them (`EditingState.instance`). */
val EditingState.instance: EditingState get() = this

val SubmittingState.instance: SubmittingState get() = this

/** The error card's title for a failed import. */
fun ImportError.getTitle(): String = when (this) {
    is NoRecipeContent -> "没识别出菜谱内容"
    is TimeoutError -> "识别超时"
    is RetryError -> "图片识别失败"
    else -> "导入失败"
}

/** The error card's text for a failed import: the server's own message where it is passed on. */
fun ImportError.message(): String = when (this) {
    is NoRecipeContent -> "换一个菜谱网页再试试"
    is TimeoutError -> "识别超时，请重试"
    is RetryError -> if (imageIndex != null) "第 $imageIndex 张图片识别失败，请重试" else "有图片识别失败，请重试"
    is unnamed.ImportError -> message ?: "导入失败，请重试"
    else -> "网页打不开或网络异常，请检查链接后重试"
}

/**
 * A bound reference to a view model's no-argument action: kinds 0 submit, 1 startAnother and 2 retry of the
 * link import, 25 onEmailBlur and 26 onPasswordBlur of the register form.
 */
class NoArgMethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    unused: Int,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> (boundReceiver as LinkImportViewModel).submit()
            1 -> (boundReceiver as LinkImportViewModel).startAnother()
            2 -> (boundReceiver as LinkImportViewModel).retry()
            25 -> (boundReceiver as RegisterViewModel).onEmailBlur()
            else -> (boundReceiver as RegisterViewModel).onPasswordBlur()
        }
        return kotlin.Unit
    }
}

/** A bound reference to the link import's onUrlChange (kind 17). */
class UnaryMethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    unused: Int,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ContinuationFunction<String, Any?> {
    override fun invoke(text: String): Any? {
        (boundReceiver as LinkImportViewModel).onUrlChange(text)
        return kotlin.Unit
    }
}

/** The register form's submit (kind 0): drops the keyboard focus, then submits the form. */
class SubmitAction(private val kind: Int, private val focus: FocusController, private val viewModel: RegisterViewModel) : ClickAction {
    override fun invoke() {
        focus.clearFocus(true)
        viewModel.submit()
    }
}

/** The link import's way out: back (kind 0) from the title bar, exit (1) from the error card; both leave with onBack. */
class ViewModelAction(private val viewModel: LinkImportViewModel, private val onBack: ClickAction, private val kind: Int) : ClickAction {
    override fun invoke() {
        onBack()
    }
}
