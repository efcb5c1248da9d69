package unnamed

/** Kotlin runtime helpers that the tree calls under one name. */
object ComposerHelper {
    /** String concatenation as Kotlin compiles `a + b` for a nullable String: "null" for a null part. */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value
}
