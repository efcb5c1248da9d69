/*
 * One recipe ingredient: a name, empty by default, and an optional amount string that stays null
 * when absent.
 */
package top.belvira.eawa.data.dto

data class Ingredient(
    val name: String = "",
    val amount: String? = null,
)
