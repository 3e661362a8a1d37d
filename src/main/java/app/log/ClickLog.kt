package app.log

/** The last accepted click, as ClickHandler describes it (view type, id name, text, image). */
object ClickLog {
    @JvmField
    var message: String? = null
}
