package unnamed

/**
 * The default factory of SharedFactoryHolder's composition local, read where nothing provides it: it fails, as
 * Compose's locals without a default value do (nothing in the tree says what it would make).
 */
class FactoryLambdas private constructor() : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("SharedFactoryHolder.LOCAL not present")

    companion object {
        @JvmField
        val DEFAULT_FACTORY = FactoryLambdas()
    }
}
