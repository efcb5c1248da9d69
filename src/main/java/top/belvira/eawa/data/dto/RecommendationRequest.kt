/*
 * Holds the options for a meal recommendation request, each with a default so callers set only
 * what differs.
 */
package top.belvira.eawa.data.dto

/**
 * Taste, exclusion and maximum fields default to null rather than empty.
 */
data class RecommendationRequest(
    val people: Int = 2,
    val includeMeat: Boolean = true,
    val includeVegetable: Boolean = true,
    val includeSoup: Boolean = true,
    val includeStaple: Boolean = true,
    val preferredTastes: List<String>? = null,
    val excludedIngredients: List<String>? = null,
    val surpriseFactor: Double = 0.8,
    val difficultyMax: Int? = null,
    val durationMax: Int? = null,
)
