package unnamed

/** Kotlin's synchronized lazy value under the tree's name; [MathUtils.lazy] makes one from its initializer. */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

/**
 * The tree's lazy initializers, picked by kind. Kind 0 is LazyHolder's shared instance, whose value nothing in the
 * tree describes (and nothing reads).
 */
class LazyInitializer(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalArgumentException("LazyInitializer kind $kind")
}
