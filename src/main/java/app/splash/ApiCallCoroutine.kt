package app.splash

import app.main.MainViewModel
import kotlin.coroutines.Continuation

/**
 * Runs one of two loader calls with four string arguments.
 *
 *   callIndex=0: SplashViewModel loader, registerDevice
 *   callIndex=1: MainViewModel loader, writeQna
 */
class ApiCallCoroutine(
    private val callIndex: Int,
    private val receiver: Any,          // SplashViewModel or MainViewModel
    private val arg1: String,
    private val arg2: String,
    private val arg3: String,
    private val arg4: String?,
) : suspend () -> Any {

    /** The shape the Java callers build it in: (receiver, four strings, completion, callIndex). */
    constructor(receiver: Any, arg1: String, arg2: String, arg3: String, arg4: String?, completion: Continuation<*>?, callIndex: Int) :
        this(callIndex, receiver, arg1, arg2, arg3, arg4)

    override suspend fun invoke(): Any = run()

    /**
     * Every callIndex other than 0 takes the MainViewModel branch. A receiver of the other type
     * throws ClassCastException.
     */
    suspend fun run(): Any = when (callIndex) {
        0 -> (receiver as SplashViewModel).loader.registerDevice(arg1, arg2, arg3, arg4)
        else -> (receiver as MainViewModel).loader.writeQna(arg1, arg2, arg3, arg4)

    }
}
