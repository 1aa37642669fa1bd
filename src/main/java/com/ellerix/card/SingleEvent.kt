/*
 * Later handle calls return without running the action; the flag is set before the action runs, so
 * an action that throws still counts as handled.
 */
package com.ellerix.card

/**
 * Holds a value that is handed out once: only the first handle call runs its action.
 */
class SingleEvent<out T>(private val content: T) {

    private var handled = false

    fun handle(action: (T) -> Unit) {
        if (handled) return
        handled = true
        action(content)
    }
}
