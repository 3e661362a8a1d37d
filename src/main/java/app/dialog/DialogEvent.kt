package app.dialog

/** Posted to a view model's alertFlow when a response asks for a dialog. */
class DialogEvent
