/*
 * Builds an unready ReadyFlag over current's values, runs body on it, and returns it.
 */
package app.coroutine

private suspend fun WrapResultContinuation(
    current: FormatOfCodeDefaults,
    body: suspend ReadyFlag.() -> Unit
): ReadyFlag {

    // The body works on a mutable copy, not on the original values
    val wrapper = ReadyFlag(current.asMap().toMutableMap(), false)

    wrapper.body()

    return wrapper
}
