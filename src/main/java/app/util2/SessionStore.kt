package app.util2

/** The workflow's store for one session; the view model keeps it across resets. */
class SessionStore
