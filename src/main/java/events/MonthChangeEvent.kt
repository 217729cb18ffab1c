package events

/** Sleep records whose snore files changed ([ids]); the week and month reports reload. */
class MonthChangeEvent(val ids: Set<Long>)
