/*
 * A closed set of one-shot UI events whose singleton objects let a `when` match every case
 * exhaustively.
 */
package brivofen

import app.event.UiEvent

/**
 * What the result flow does next: show the panel of a generated code (Navigate), show the result
 * screen of a scanned code (ShowDetail), or leave (Close).
 */
sealed class ResultEvent : UiEvent {
    object Navigate : ResultEvent()
    object Close : ResultEvent()
    object ShowDetail : ResultEvent()
}
