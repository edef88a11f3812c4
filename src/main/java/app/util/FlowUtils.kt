/*
 * Helpers for kotlinx coroutine flows: a job with no parent, latest-only collection, collection
 * that returns an upstream failure instead of throwing it, first-value lookups that stop the flow
 * early, and wrappers over the segment-or-closed marker. The file-level suppression lets the code
 * use the library's internal AbortFlowException, NULL sentinel and SegmentOrClosed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.SegmentOrClosed
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException

/**
 * Creates a root Job with no parent, so nothing outside can cancel it.
 */
fun createEmptyJob() = Job(null)

// A new value cancels the action still running for the previous one
suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    flow.collectLatest(action)
}

// Returns the exception thrown upstream, or null when the flow completed normally;
// exceptions coming from the collector itself are rethrown
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> Flow<T>.collectSafely(
    collector: FlowCollector<T>
): Throwable? {
    // Holds the exact exception the collector threw, so the outer catch can tell a downstream
    // failure from an upstream one by identity.
    var fromDownstream: Throwable? = null
    try {
        collect {
            try {
                collector.emit(it)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        val downstream = fromDownstream
        // The collector's own exception, or the collecting coroutine's own cancellation, is
        // rethrown unchanged.
        if (!(downstream != null && downstream == e)) {
            val job = currentCoroutineContext()[Job]
            val isCancellationCause =
                job != null && job.isCancelled && job.getCancellationException() == e
            if (!isCancellationCause) {
                // An upstream failure with no downstream one is returned; e.g. a flow that throws
                // before its first emit yields that exception.
                if (downstream == null) {
                    return e
                }
                // When both sides failed with different exceptions, a cancellation is attached to
                // the collector's exception, and any other exception gets the collector's
                // exception attached to it instead.
                if (e is CancellationException) {
                    downstream.addSuppressed(e)
                    throw downstream
                }
                e.addSuppressed(downstream)
                throw e
            }
        }
        throw e
    }
    return null
}

// Drops values equal to the previous one; state flows are returned as they are
fun <T> Flow<T>.ensureSafeFlow(): Flow<T> = distinctUntilChanged()

suspend fun <T> Flow<T>.first(): T {
    // The NULL sentinel keeps a first value of null distinct from an empty flow.
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            // Aborting stops upstream after one value, and the exception names this collector as
            // its owner.
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // Aborts owned by another collector, such as a nested first() call, keep propagating.
        if (e.owner !== collector) throw e
    }
    if (result === NULL) {
        throw NoSuchElementException("Expected at least one element")
    }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * Same scheme as first(), but values the predicate rejects are skipped; e.g. flowOf(1, 2, 3) with
 * it > 1 returns 2, and 3 is never emitted.
 */
suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T {
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (predicate(value)) {
                result = value
                throw AbortFlowException(this)
            }
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
    }
    if (result === NULL) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

// Returns the segment held by the value; throws when it holds the closed marker
fun <S : Segment<S>> segmentOf(value: Any?): S = SegmentOrClosed<S>(value).segment

/**
 * True only when the value is the closed marker rather than a segment.
 */
fun <S : Segment<S>> isClosedSegment(value: Any?): Boolean = SegmentOrClosed<S>(value).isClosed
