package app.logging

/** Log levels in android.util.Log's order: verbose, debug, info, warn, error. */
enum class LogLevel { V, D, I, W, E }
