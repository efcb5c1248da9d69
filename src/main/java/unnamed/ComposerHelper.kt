package unnamed

import androidx.compose.runtime.Composer

/** Kotlin runtime helpers that the tree calls under one name. */
object ComposerHelper {
    /** One step of a data class's hashCode: ([hash] + the float's hash) times [multiplier]. */
    @JvmStatic
    fun mix(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** String concatenation as Kotlin compiles `a + b` for a nullable String: "null" for a null part. */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value

    /** The outlined half of Updater.set for the composite key hash: remember it and apply it to the node. */
    @JvmStatic
    fun updateCompositeKeyHash(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        yt.u(value, composer, applied, block)

    /** The same as updateCompositeKeyHash, as the avoidance screen names it. */
    @JvmStatic
    fun updateNode(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        yt.u(value, composer, applied, block)

    /** The same as updateCompositeKeyHash, as the chart legend names it. */
    @JvmStatic
    fun reconcileNodeKey(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        yt.u(value, composer, applied, block)

    /** Updater.set's Int half for the composite key hash, as the feedback dialog names it. */
    @JvmStatic
    fun applyCompositeKeyHash(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        yt.u(value, composer, applied, block)

    /** Updater.set's Int half for the composite key hash, as the recipe list names it. */
    @JvmStatic
    fun updateCompositeKey(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        yt.u(value, composer, applied, block)

    /** String concatenation of three parts as Kotlin compiles it ("null" for a null part). */
    @JvmStatic
    fun concat(prefix: String?, value: Any?, suffix: String?): String = prefix + value + suffix

    /** The message of a failed index check: "$prefix$first$infix$second". */
    @JvmStatic
    fun joinMessage(first: Int, second: Int, prefix: String, infix: String): String = prefix + first + infix + second

    /** The same as updateCompositeKeyHash, as the app's chips and charts name it. */
    @JvmStatic
    fun updateCompositeHash(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        yt.u(value, composer, applied, block)

    /** An IllegalStateException with the message (Kotlin's error()), for the tree to throw. */
    @JvmStatic
    fun error(message: String): IllegalStateException = IllegalStateException(message)

    /** Updater.set's Int half for a layout node's compound key hash, as the shell's leave-page dialog calls it. */
    @JvmStatic
    fun u(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        updateCompositeKeyHash(value, composer, applied, block)

    /** String concatenation as `"$prefix$first$middle$second"`, as Kotlin outlines a message template. */
    @JvmStatic
    fun format(first: Int, second: Int, prefix: String, middle: String): String = prefix + first + middle + second
}
