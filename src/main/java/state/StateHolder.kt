package state

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a view model's MutableStateFlow: readers collect flow or read value; only
 * the view model writes. kind is not read.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateHolder(kind: Int, @JvmField val flow: StateFlow<Any?>) : StateFlow<Any?> by flow
