package app.main

/** The base of the screens' view models: a message to show and the loading overlay. */
abstract class MainViewModel : BaseViewModel() {

    fun showMessage(message: String) = postText(message)

    fun setLoading(loading: Boolean) = setBoolSignal(loading)
}
