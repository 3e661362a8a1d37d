/*
 * Runs the wrapped step on a mutable copy of the input's preferences, then returns that copy
 * instead of the step's result.
 */
package app.prefs

import java.util.Collections

class CopyPreferencesCoroutine(private val wrapped: suspend (PreferencesState) -> PreferencesState) {

    suspend operator fun invoke(input: PreferencesState): PreferencesState {

        val copy = PreferencesState(Collections.unmodifiableMap(input.preferences).toMutableMap(), false)

        wrapped(copy)

        return copy
    }
}
