package app.ads

/** The state of the full-screen ad that a screen waits for before it moves on. */
sealed class AdCooldownState {
    object Loading : AdCooldownState()

    object Ready : AdCooldownState()

    object Failed : AdCooldownState()

    object Disabled : AdCooldownState()
}
