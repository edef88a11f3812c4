package app.generate

import app.event.UiEvent

/** Events of the generate flow (GenerateHostFragment.handleEvent). */
sealed class Code39Creator : UiEvent

/** Opens the editor of the code type [typeId], prefilled from [rawValue] where the editor takes it. */
class Code128Creator(val typeId: Long, val rawValue: String) : Code39Creator()

/** The flow's first state. */
object CodabarCreator : Code39Creator()
