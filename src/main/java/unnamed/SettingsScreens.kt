/*
 * Draws the settings pages as composables that take their view models and stores from Koin and
 * collect their state flows, so each page recomposes when a flow emits. Clicks either move the
 * navigator to a route or call a view-model method through SettingsActions handlers. Sign-out and
 * the update check run on the coroutine scope the caller passes in. The profile page stacks the
 * nickname editor under the avatar row, and a saved nickname drives the profile reload.
 */
@file:JvmName("SettingsScreens")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import top.belvira.eawa.data.dto.Oiliness
import top.belvira.eawa.data.dto.SpiceLevel
import top.belvira.eawa.data.dto.UserResponse
import top.belvira.eawa.data.update.UpdateManager

/*
 * The settings routes (ScreenContentLambda's settings kind, ComposableUtilsLambda kinds 8-10): settings with its
 * entries, the update check and sign-out; about; the profile (avatar and nickname); the taste preferences.
 */

/** A page's back button and title. */
@Composable
private fun pageHeader(title: String, onBack: () -> Unit) {
    // Centres the back button and the title on one full-width row, with 8 dp around them.
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text("返回") }
        // Palette holds colours as packed Long bits, and toULong hands them unchanged to Color's
        // packed-value constructor.
        Text(title, style = Typography.screenTitle, color = Color(Palette.textPrimary.toULong()))
    }
}

@Composable
private fun settingsEntry(label: String, onClick: () -> Unit) {
    // Each entry is a whole-row click target followed by a divider, so the list reads as separate
    // rows.
    ListItem(headlineContent = { Text(label) }, modifier = Modifier.clickable(onClick = onClick))
    HorizontalDivider()
}

/**
 * Route settings: entries to the profile, the taste preferences, the avoided ingredients, the statistics, the
 * cooking records and about; a manual update check ([updateManager] forced, its result shown by the update host);
 * sign-out (the stored tokens and user cleared, then the sign-in form as the only page, as when a token is refused:
 * NavigatorTask on the main thread), on the shell's [scope].
 */
@Composable
fun SettingsScreen(scope: CoroutineScope, updateManager: UpdateManager, navigator: Navigator) {
    val tokens = koinInject<AuthTokenStore>()
    // Collected as state, so the check entry's label and its guard below follow each emission of
    // the update manager.
    val updateState by updateManager.mutableState.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        pageHeader("设置") { navigator.popBackStack() }
        settingsEntry("个人资料") { navigator.navigate("profile/edit") }
        settingsEntry("口味偏好") { navigator.navigate("profile/preference") }
        settingsEntry("回避食材") { navigator.navigate("recipes/avoided") }
        settingsEntry("烹饪统计") { navigator.navigate("statistics/cooking") }
        settingsEntry("烹饪记录") { navigator.navigate("cooking/sessions") }
        settingsEntry("关于") { navigator.navigate("about") }
        // While the state is Checking, the label changes and a click starts no second check.
        // Otherwise the forced check runs on the IO dispatcher, off the main thread.
        settingsEntry(if (updateState is Checking) "检查中…" else "检查更新") {
            if (updateState !is Checking) scope.launch(Dispatchers.IO) { updateManager.checkForUpdate(true) }
        }
        settingsEntry("退出登录") {
            scope.launch {
                // The navigation below runs only after clearTokens returns. If it throws, the
                // coroutine ends and the page stays where it is.
                tokens.clearTokens()
                withContext(Dispatchers.Main, NavigatorTask(navigator, null, 3))
            }
        }
    }
}

/** Route about: the app's name and the installed version (the package's version name and code). */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val updateManager = koinInject<UpdateManager>()
    // Remembered per context, so the label and the package info are read once rather than on every
    // recomposition.
    val name = remember(context) { context.applicationInfo.loadLabel(context.packageManager).toString() }
    val version = remember(context) {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // versionName can be null, and listOfNotNull then drops it. Name 1.2 with code 12 gives
        // "1.2 (12)", and no name gives just "(12)".
        listOfNotNull(versionName, "(${updateManager.currentVersionCode()})").joinToString(" ")
    }
    Column(Modifier.fillMaxSize()) {
        pageHeader("关于", onBack)
        // Uses 24 dp padding and 8 dp between lines, with both texts centred horizontally.
        Column(Modifier.fillMaxWidth().padding(24.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            Text(name, style = Typography.screenTitle, color = Color(Palette.textPrimary.toULong()))
            Text("版本 $version", style = Typography.bodySmall, color = Color(Palette.textSecondary.toULong()))
        }
    }
}

/**
 * Route profile/edit: the signed-in user with the avatar (a click picks an image, which becomes the avatar), then
 * the nickname editor (ScreenContent.renderNicknameScreen); a saved nickname reloads the profile.
 */
@Composable
fun ProfileEditScreen(onBack: () -> Unit) {
    val profile = koinViewModel<ProfileViewModel>()
    val nickname = koinViewModel<NicknameViewModel>()
    val context = LocalContext.current
    val state by profile.state.collectAsState()
    val saving by profile.avatarSaving.collectAsState()
    val avatarError by profile.avatarError.collectAsState()
    val savedName by nickname.savedName.collectAsState()
    // A cancelled pick returns a null uri, which leaves the avatar as it is.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) profile.changeAvatar(context, uri)
    }
    // Keyed on savedName, so it reruns whenever a save publishes a new name. The null check skips
    // the first run, before anything is saved.
    LaunchedEffect(savedName) { if (savedName != null) profile.refresh() }
    Column(Modifier.fillMaxSize()) {
        // ProfileState, matched as an object, stands for loading and a UserResponse is the loaded
        // user. Any other state is shown as a failure.
        when (val current = state) {
            ProfileState -> spinner(Modifier.padding(16.dp))
            is UserResponse -> {
                // Keyed on the user id, so it runs once per loaded user. It fills the input only
                // when empty, so a reload never overwrites typed text, and a null display name
                // gives an empty field.
                LaunchedEffect(current.id) {
                    if (nickname.nicknameInput.value.isEmpty()) nickname.nicknameInput.value = current.displayName.orEmpty()
                }
                Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(16.dp), Alignment.CenterVertically) {
                    // A 64 dp circle that opens the picker for images only. The avatar fills it
                    // when a URL exists, and otherwise the surface colour shows.
                    Box(
                        Modifier.size(64.dp).clip(CircleShape).background(Color(Palette.surfaceVariant.toULong()))
                            .semantics { PreferenceMapper(17).invoke(this) }
                            .clickable { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                    ) {
                        if (current.avatarUrl != null) remoteImage(current.avatarUrl, null, Modifier.fillMaxSize())
                    }
                    Column {
                        // Falls back to the username when no display name is set.
                        Text(current.displayName ?: current.username, style = Typography.cardTitle)
                        Text(current.email, style = Typography.bodySmall, color = Color(Palette.textSecondary.toULong()))
                        // Uploading wins over an error, and an error over the hint, because the
                        // elvis binds inside the else branch.
                        Text(if (saving) "上传中…" else avatarError ?: "点击头像更换", style = Typography.bodySmall)
                    }
                }
            }
            else -> Column(Modifier.padding(16.dp)) {
                // Shows the failure's message when the state is an ActionResult, and a fixed
                // failure text otherwise.
                Text((current as? ActionResult)?.message ?: "加载失败")
                // Builds the retry handler on each click and calls it at once.
                TextButton(onClick = { SettingsActions.of(profile, ProfileViewModel::class.java, "retry", 27).invoke() }) {
                    Text("重试")
                }
            }
        }
        // Sits outside the when, so the nickname editor shows under the loading, loaded and failed
        // states alike.
        ScreenContent.renderNicknameScreen(onBack, nickname, currentComposer, 0)
    }
}

/**
 * Route profile/preference: the spice level, the oiliness and the monthly goal as loaded; saving sends them
 * (ActionDispatchTask kind 11).
 */
@Composable
fun PreferenceScreen(onBack: () -> Unit) {
    val viewModel = koinViewModel<PreferencesViewModel>()
    val option by viewModel.optionState.collectAsState()
    val saving by viewModel.saving.collectAsState()
    // Remembered per view model, so one save handler serves every recomposition.
    val save = remember(viewModel) {
        SettingsActions.of(viewModel, PreferencesViewModel::class.java, "save", 11)
    }
    Column(Modifier.fillMaxSize()) {
        pageHeader("口味偏好", onBack)
        // Until the option loads, or if it holds another type, the cast gives null and the spinner
        // shows.
        val current = option as? FlavorOption
        // Edits only replace optionState in memory, and nothing is sent until save runs.
        val set: (FlavorOption) -> Unit = { viewModel.optionState.value = it }
        if (current == null) {
            spinner(Modifier.padding(16.dp))
        } else Column(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp)) {
            Text("辣度", style = Typography.sectionLabel)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (level in listOf(SpiceLevel.NONE, SpiceLevel.MILD, SpiceLevel.MEDIUM, SpiceLevel.HOT)) {
                    // A chip is selected when its level equals the current one. The !! throws if
                    // labelOf has no label for a level.
                    FilterChip(current.spiceLevel == level, { set(current.copy(spiceLevel = level)) }, { Text(SpiceLevel.INSTANCE.labelOf(level)!!) })
                }
            }
            Text("油量", style = Typography.sectionLabel)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (level in listOf(Oiliness.LIGHT, Oiliness.MEDIUM, Oiliness.HEAVY)) {
                    FilterChip(current.oiliness == level, { set(current.copy(oiliness = level)) }, { Text(Oiliness.INSTANCE.labelOf(level)!!) })
                }
            }
            Text("每月目标", style = Typography.sectionLabel)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The goal never drops below 1: at 1, minus gives 0, which coerceAtLeast raises
                // back to 1. The plus button has no upper cap.
                OutlinedButton(onClick = { set(current.copy(monthlyGoal = (current.monthlyGoal - 1).coerceAtLeast(1))) }) { Text("-") }
                Text("${current.monthlyGoal} 次")
                OutlinedButton(onClick = { set(current.copy(monthlyGoal = current.monthlyGoal + 1)) }) { Text("+") }
            }
            // The button is disabled while saving, so a second save can't start until the first
            // ends.
            PrimaryButton(if (saving) "保存中…" else "保存", { save.invoke() }, Modifier.fillMaxWidth(), !saving, null)
        }
    }
}

