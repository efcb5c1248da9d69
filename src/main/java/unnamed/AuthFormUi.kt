@file:JvmName("AuthFormUi")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/*
 * The form fields of the link-import and register screens: an outlined input with its error line, and the
 * account form (title, e-mail and password, form error, submit, and the link to the other form).
 */

/**
 * An outlined single-line input: [placeholder] while empty, [error] under it (and the field marked in error),
 * [onBlur] when it loses the focus it had, and the characters hidden when [password] is true.
 */
@Composable
fun outlinedInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: String?,
    placeholder: String?,
    error: String?,
    password: Boolean,
    onBlur: (() -> Unit)?,
    modifier: Modifier,
) {
    val focused = remember { booleanArrayOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().onFocusChanged {
            if (focused[0] && !it.isFocused) onBlur?.invoke()
            focused[0] = it.isFocused
        },
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        supportingText = error?.let { { Text(it) } },
        isError = error != null,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        singleLine = true,
    )
}

/**
 * The account form: [title] and [subtitle], the e-mail and password fields with their errors, [formError],
 * the [submitLabel] button (a spinner while [loading]), then [switchPrompt] and the [switchLabel] link.
 */
@Composable
fun authForm(
    title: String,
    subtitle: String,
    submitLabel: String,
    switchPrompt: String,
    switchLabel: String,
    onSwitch: () -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    onEmailBlur: () -> Unit,
    emailError: String?,
    password: String,
    onPasswordChange: (String) -> Unit,
    onPasswordBlur: () -> Unit,
    passwordError: String?,
    formError: String?,
    loading: Boolean,
    onSubmit: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 32.dp), Arrangement.spacedBy(12.dp)) {
        Text(title, style = Typography.screenTitle, color = Color(Palette.textPrimary.toULong()))
        Text(subtitle, style = Typography.bodySmall, color = Color(Palette.textSecondary.toULong()))
        Spacer(Modifier.height(8.dp))
        outlinedInput(email, onEmailChange, "邮箱", null, emailError, false, onEmailBlur, Modifier.testTag("auth_email"))
        outlinedInput(password, onPasswordChange, "密码", null, passwordError, true, onPasswordBlur, Modifier.testTag("auth_password"))
        if (formError != null) {
            Text(formError, style = Typography.bodySmall, color = Color(ut.a.toULong()))
        }
        if (loading) {
            spinner(Modifier.padding(8.dp))
        } else {
            PrimaryButton(submitLabel, onSubmit, Modifier.fillMaxWidth().testTag("auth_submit"), true, null)
        }
        Row {
            Text(switchPrompt, style = Typography.bodySmall, color = Color(Palette.textSecondary.toULong()))
            Text(
                switchLabel,
                Modifier.clickable(onClick = onSwitch),
                style = Typography.bodySmall,
                color = Color(ut.a.toULong()),
            )
        }
    }
}
