// Stand-in for the ad consent SDK's request parameters (the consent service is part of the ad services,
// which no registry here serves and which are not rebuilt). It carries only what the splash builds:
// whether the user is under the age of consent.
package app.config

class DebugConfig(builder: Builder) {
    val underAgeOfConsent: Boolean = builder.underAgeOfConsent

    class Builder {
        var underAgeOfConsent = false
    }
}
