// Stand-in for the POS backend (https://backend.example/), which can't be had: auth, onboarding, stores and settings endpoints.
package app.backend

import app.backend.StandInBackend.Reply
import kotlinx.serialization.json.*
import java.time.Duration
import kotlin.math.ceil

internal fun ok(json: JsonElement, status: Int = 200) = Reply(status, json)
internal val noContent = Reply(204)

internal fun StandInBackend.registerRoutes() {
    accountRoutes()
    deviceRoutes()
    dryCleaningRoutes()
    catalogRoutes()
    liquidationRoutes()
    reportsRoutes()
    stockTransferRoutes()
    shiftRoutes()
    labelRoutes()
    taxRoutes()
    supportRoutes()
    displayRoutes()
    onlineStoreRoutes()
    salesRoutes()
    receiptRoutes()
    customerRoutes()
    reservationRoutes()
    restaurantRoutes()
    openTicketRoutes()
    terminalRoutes()
    cinemaRoutes()
    donationRoutes()
    loyaltyRoutes()
    layoutRoutes()
}

private fun StandInBackend.accountRoutes() {
    // ---- AuthApiService ----
    route("POST v1/auth/self-signup", public = true) {
        // RegisterRequest says acceptTerms; AuthRepository sends acceptedTerms. Either, if present, must be true.
        if ((body.bool("acceptTerms") ?: body.bool("acceptedTerms")) == false)
            throw ApiException(400, "TERMS_NOT_ACCEPTED", "Accept the terms of service to create an account.")
        val (u, b) = createAccount(body)
        val s = newSession(u, body.str("sessionType") ?: body.str("signupSource") ?: "POS_DEVICE")
        authReply(201, s, u, b, "Account created. Your free trial has started.")
    }

    route("POST v1/auth/token", public = true) {
        val grant = body.str("grantType") ?: "password"
        if (grant != "password") throw ApiException(400, "UNSUPPORTED_GRANT_TYPE", "Grant type $grant is not supported.")
        val email = body.need("email").trim().lowercase()
        val u = users.firstOrNull { it.email == email }
        if (u == null || !checkPassword(body.need("password"), u.passwordHash))
            throw ApiException(401, "INVALID_CREDENTIALS", "Incorrect email or password.")
        if (u.status != "ACTIVE") throw ApiException(403, "ACCOUNT_DISABLED", "This account is disabled.")
        val b = businesses.first { it.id == u.businessId }
        paymentGate(b)
        // AuthRepository always asks to sign the other devices out.
        if (body.bool("logoutOtherDevices") == true) sessions.filter { it.userId == u.id }.forEach { it.revoked = true }
        val s = newSession(u, body.str("sessionType") ?: body.str("loginSource") ?: "POS_DEVICE")
        authReply(200, s, u, b, "Signed in.")
    }

    route("POST v1/auth/refresh", public = true) {
        val token = body.need("refreshToken")
        val s = sessions.firstOrNull { it.refreshToken == token && !it.revoked }
            ?: throw ApiException(401, "INVALID_REFRESH_TOKEN", "Your session has ended. Sign in again.")
        if (now() >= s.refreshExpires) { s.revoked = true; throw ApiException(401, "REFRESH_TOKEN_EXPIRED", "Your session has expired. Sign in again.") }
        val u = users.first { it.id == s.userId }
        val b = businesses.first { it.id == u.businessId }
        paymentGate(b)
        rotate(s) // the old access and refresh tokens stop working
        authReply(200, s, u, b, "Token refreshed.")
    }

    route("POST v1/auth/logout", public = true) {
        val bearer = header("Authorization")?.removePrefix("Bearer")?.trim()
        sessions.filter { it.refreshToken == body.str("refreshToken") || it.accessToken == bearer }.forEach { it.revoked = true }
        noContent
    }

    route("GET v1/auth/me") { ok(buildJsonObject { put("data", userJson(user, business)); put("message", "") }) }

    route("POST v1/auth/verify-pin") {
        val owner = staff().first { it.id == user.id }
        val digest = body.need("pinDigest")
        ok(buildJsonObject { put("valid", owner.pin != null && pinDigest(owner.id, owner.pin!!) == digest); put("hasPosPin", owner.pin != null) })
    }

    // ---- OnboardingApiService ----
    route("GET v1/onboarding") { ok(onboardingJson(business, user)) }

    route("PUT v1/onboarding") {
        val b = business
        body.str("businessType")?.let { t ->
            b.businessType = t.uppercase()
            TYPE_FEATURES[b.businessType]?.forEach { if (featureAvailable(b, it)) b.configuredFeatures[it] = true }
        }
        body.obj("business")?.let { o ->
            o.str("name")?.takeIf { it.isNotBlank() }?.let { b.name = it.trim() }
            o.str("country")?.let { b.country = it.uppercase() }; o.str("currency")?.let { b.currency = it.uppercase() }
            o.str("timezone")?.let { b.timezone = it }; o.str("language")?.let { b.language = it }
        }
        body.obj("store")?.let { applyStore(stores.first { it.businessId == b.id }, it) }
        body.obj("tax")?.let { t ->
            val enabled = t.bool("enabled") ?: throw ApiException(400, "VALIDATION_ERROR", "tax.enabled is required")
            val rate = t.dbl("rate") ?: b.tax?.dbl("rate") ?: 0.0
            if (enabled && (rate < 0 || rate > 100)) throw ApiException(400, "VALIDATION_ERROR", "The tax rate must be between 0 and 100.")
            b.tax = buildJsonObject {
                put("id", b.tax?.str("id") ?: newId("tax")); put("name", t.str("name") ?: b.tax?.str("name") ?: "Tax")
                put("rate", rate); put("inclusive", t.bool("inclusive") ?: b.tax?.bool("inclusive") ?: false); put("enabled", enabled)
            }
        }
        if (body.bool("complete") == true) b.onboardingCompleted = true
        ok(onboardingJson(b, user))
    }

    // ---- StoresApiService ----
    route("GET v1/stores") {
        val status = (query["status"] ?: "ACTIVE").uppercase()
        ok(JsonArray(stores.filter { it.businessId == business.id && (status == "ALL" || it.status == status) }.map(::storeJson)))
    }

    // ---- SettingsApiService (account side) ----
    route("GET v1/bootstrap") { ok(buildJsonObject { put("features", buildJsonObject { put("enabled", enabledFeatures(business)) }) }) }

    route("GET v1/business-features") {
        ok(buildJsonObject {
            put("settings", JsonArray(ALL_FEATURES.map { featureJson(business, it) })); put("enabled", enabledFeatures(business))
        })
    }

    route("PATCH v1/business-features/{featureKey}") {
        val key = p("featureKey").uppercase()
        if (key !in ALL_FEATURES) throw ApiException(404, "FEATURE_NOT_FOUND", "Unknown feature $key.")
        val enabled = body.bool("enabled") ?: throw ApiException(400, "VALIDATION_ERROR", "enabled is required")
        if (enabled && !featureAvailable(business, key))
            throw ApiException(403, "FEATURE_LOCKED", "${key.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }} is not included in your current plan.")
        business.configuredFeatures[key] = enabled
        ok(featureJson(business, key))
    }

    route("GET v1/account-settings") {
        val b = business
        ok(buildJsonObject {
            put("business", buildJsonObject {
                put("currency", b.currency); put("currencySymbol", currencySymbol(b.currency, b.language)); put("timezone", b.timezone)
                put("customerCodeLabel", b.customerCodeLabel)
            })
        })
    }

    route("GET v1/receipt-settings") {
        val store = stores.first { it.id == (storeId(query["storeId"]) ?: stores.first { s -> s.businessId == business.id }.id) }
        ok(JsonObject(buildJsonObject {
            put("logoUrl", null as String?); put("headerMessage", ""); put("footerMessage", ""); put("printedReceipt", true)
            put("emailReceipt", true); put("showCustomerInfo", true); put("showItemComments", false); put("showPosDeviceName", false)
        } + store.receipt))
    }

    route("POST v1/account-settings/email-verification/send") {
        val u = user
        if (u.emailVerified) return@route ok(buildJsonObject { put("sent", false); put("alreadyVerified", true); put("email", u.email) })
        u.emailCode = (100000 + random.nextInt(900000)).toString()
        u.emailCodeExpires = now().plus(Duration.ofMinutes(15))
        logTo?.println("mail to ${u.email}: your verification code is ${u.emailCode}")
        ok(buildJsonObject { put("sent", true); put("alreadyVerified", false); put("email", u.email); put("expiresInMinutes", 15) })
    }

    route("POST v1/account-settings/email-verification/verify") {
        val u = user; val b = business
        if (u.emailVerified) return@route ok(buildJsonObject { put("verified", true); put("alreadyVerified", true); put("trialExtended", false) })
        val code = body.need("code").trim()
        val expires = u.emailCodeExpires
        if (u.emailCode == null || expires == null) throw ApiException(400, "NO_CODE_SENT", "Ask for a verification code first.")
        if (now() >= expires) throw ApiException(422, "CODE_EXPIRED", "This code has expired. Ask for a new one.")
        if (code != u.emailCode) throw ApiException(422, "INVALID_CODE", "That code is not correct.")
        u.emailVerified = true; u.emailCode = null; u.emailCodeExpires = null
        // Verifying the email stretches a running trial to the full length, once.
        val extend = trialActive(b) && !b.trialExtended && fullTrialDays > trialDays
        if (extend) { b.trialExtended = true; b.trialEndsAt = b.trialStartedAt.plus(Duration.ofDays(fullTrialDays.toLong())) }
        ok(buildJsonObject { put("verified", true); put("alreadyVerified", false); put("trialExtended", extend) })
    }

    route("GET v1/payment-methods") {
        ok(buildJsonObject { put("methods", JsonArray(business.paymentMethods.sortedBy { it.int("sortOrder") ?: 0 })) })
    }

    // ---- app updates (public: the login screen asks before anyone signs in) ----
    route("GET v1/app-updates/pos/latest", public = true) {
        val current = query["currentVersionCode"]?.toIntOrNull() ?: throw ApiException(400, "VALIDATION_ERROR", "currentVersionCode is required")
        val u = appUpdate
        val latest = u?.int("versionCode")
        if (u == null || latest == null || latest <= current) return@route ok(buildJsonObject { put("updateAvailable", false) })
        ok(buildJsonObject {
            put("updateAvailable", true); put("versionCode", latest); put("versionName", u.str("versionName"))
            put("apkUrl", "${baseUrl}v1/app-updates/pos/packages/$latest.apk"); put("sha256", sha256Hex(appPackage))
            put("releaseNotes", u.str("releaseNotes"))
        })
    }

    route("GET v1/app-updates/pos/packages/{file}", public = true) {
        if (p("file") != "${appUpdate?.int("versionCode")}.apk") throw ApiException(404, "NOT_FOUND", "No such package.")
        Reply(200, bytes = appPackage, type = "application/vnd.android.package-archive")
    }
}

internal fun StandInBackend.enabledFeatures(b: Business) =
    JsonArray(ALL_FEATURES.filter { b.configuredFeatures[it] == true && featureAvailable(b, it) }.map(::JsonPrimitive))

internal fun StandInBackend.featureJson(b: Business, key: String) = buildJsonObject {
    val configured = b.configuredFeatures[key] == true
    put("key", key); put("enabled", configured && featureAvailable(b, key)); put("configuredEnabled", configured)
    put("available", featureAvailable(b, key))
}

internal fun StandInBackend.onboardingJson(b: Business, u: User) = buildJsonObject {
    val active = trialActive(b)
    put("selfService", b.selfService); put("completed", b.onboardingCompleted); put("businessType", b.businessType)
    put("business", buildJsonObject {
        put("name", b.name); put("country", b.country); put("currency", b.currency); put("currencySymbol", currencySymbol(b.currency, b.language))
        put("timezone", b.timezone); put("language", b.language)
    })
    put("store", storeJson(stores.first { it.businessId == b.id }))
    put("tax", b.tax ?: buildJsonObject { put("id", ""); put("name", ""); put("rate", 0.0); put("inclusive", false); put("enabled", false) })
    put("trial", buildJsonObject {
        put("active", active); put("startedAt", b.trialStartedAt.toString()); put("endsAt", b.trialEndsAt.toString())
        put("daysLeft", if (active) ceil(Duration.between(now(), b.trialEndsAt).toMinutes() / 1440.0).toInt() else 0)
        put("verifyEmailToExtend", active && !u.emailVerified && !b.trialExtended && fullTrialDays > trialDays)
        put("fullTrialDays", fullTrialDays)
    })
}
