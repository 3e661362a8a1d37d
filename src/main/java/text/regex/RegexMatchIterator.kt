/*
 * Splits input.text into the ranges between the delimiters that input.matcher finds, yielding one
 * IntRange per piece, lazily. hasNext computes the next range once and caches it. next hands that
 * range out and marks the cache stale, so repeated hasNext calls never skip a piece. For "a,b"
 * with a comma delimiter the ranges are 0..0 and 2..2; with no delimiter the whole text is one
 * range, 0..-1 on empty text.
 */
package text.regex

import matching.MatcherInput

class RegexMatchIterator(val input: MatcherInput) : Iterator<IntRange> {
    private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextRange: IntRange? = null
    private var nextStart = 0.coerceIn(0, input.text.length)

    private var searchIndex = nextStart

    private fun calculateNext() {
        val text = input.text
        // -1 means the final range was already produced.
        if (searchIndex < 0) {
            nextState = 0
            nextRange = null
            return
        }
        if (searchIndex > text.length) {
            nextRange = nextStart..text.lastIndex
            searchIndex = -1
        } else {
            // matcher yields (index, length) of the next delimiter, or null when none is left
            val match = input.matcher(text, searchIndex)
            if (match == null) {
                nextRange = nextStart..text.lastIndex
                searchIndex = -1
            } else {
                val (index, length) = match
                nextRange = nextStart until index
                nextStart = index + length
                // After a zero-length match, searchIndex moves one past it so the matcher is not
                // asked at the same place again, while nextStart stays put so no character is
                // skipped.
                searchIndex = nextStart + if (length == 0) 1 else 0
            }
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calculateNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calculateNext()

        if (nextState == 0) throw NoSuchElementException()
        val result = nextRange as IntRange
        nextRange = null
        nextState = -1
        return result
    }
}
