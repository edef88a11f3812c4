/*
 * Runs the owner's source load against the repository and suspends until it returns.
 */
package resultdata

import resultsource.ResultRepository

class ResultLoadCoroutine(
    private val owner: ResultLoadOwner,
    private val repository: ResultRepository
) {
    suspend fun run() = owner.source.load(repository)
}
