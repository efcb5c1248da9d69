package unnamed

/** A bound reference to one of the register form's text handlers: kind 6 onEmailChange, 7 onPasswordChange. */
class TextMethodRef(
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
        val viewModel = boundReceiver as RegisterViewModel
        if (kind == 6) viewModel.onEmailChange(text) else viewModel.onPasswordChange(text)
        return kotlin.Unit
    }
}
