/*
 * Applies the given suspending transform to current, marks the result ready, and returns that same
 * object.
 */
package app.coroutine

private suspend fun ReadyFlagContinuation(
    current: FormatOfCodeDefaults,
    refreshConsentGivenForBC: suspend FormatOfCodeDefaults.() -> FormatOfCodeDefaults
): FormatOfCodeDefaults {

    val readyFlag = current.refreshConsentGivenForBC()

    // The transformed value is expected to be a ReadyFlag; mark it before handing it back
    (readyFlag as ReadyFlag).ready.set(true)

    return readyFlag
}
