/*
 * Runs the wrapped step, then sets frozen to true on the state it returned.
 */
package app.prefs

class SetFlagCoroutine(private val wrapped: suspend (PreferencesState) -> PreferencesState) {

    suspend operator fun invoke(input: PreferencesState): PreferencesState {

        val output = wrapped(input)

        output.frozen.set(true)

        return output
    }
}
