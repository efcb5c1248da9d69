package unnamed

import android.util.Patterns

/**
 * The sign-in and registration form's checks, under the names its handlers call: an email must look like an
 * address, a password needs at least 8 characters. A null message (or an empty list) means valid.
 */
object Validation {
    /** The email's error message, or null when it looks like an address. */
    @JvmStatic
    fun validateEmail(email: String): String? =
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) null else "请输入正确的邮箱地址"

    /** Every rule the password breaks, in order. */
    @JvmStatic
    fun validatePassword(password: String): List<String> =
        if (password.length < 8) listOf("密码至少 8 位") else emptyList()

    /** The password's errors one per line, or null when it is valid. */
    @JvmStatic
    fun checkPassword(password: String): String? = validatePassword(password).takeIf { it.isNotEmpty() }?.joinToString("\n")

    @JvmStatic
    fun checkEmail(email: String): String? = validateEmail(email)

    @JvmStatic
    fun sanitize(email: String): String? = validateEmail(email)

    @JvmStatic
    fun format(password: String): String? = checkPassword(password)

    /** The email form the checks test against. */
    @JvmField
    val patterns = PatternHolder(Patterns.EMAIL_ADDRESS)
}
