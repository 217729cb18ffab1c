package events

/** Posted once the sleep and wake-up clock-ins are stored (DevelopingActivity). */
class AppConfig
