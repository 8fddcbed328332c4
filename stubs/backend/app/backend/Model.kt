// Stand-in for the POS backend (https://backend.example/), which can't be had: in-memory records, seed loading and JSON shapes.
package app.backend

import kotlinx.serialization.json.*
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.Currency
import java.util.Locale
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** An error answer: the app reads `code` and `message` (PaymentInterceptor/ForbiddenInterceptor also `detail`). */
class ApiException(val status: Int, val code: String, override val message: String) : RuntimeException(message)

internal val random = SecureRandom()
internal fun newId(prefix: String) = prefix + "_" + ByteArray(8).also(random::nextBytes).joinToString("") { "%02x".format(it) }
internal fun newToken() = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))
internal fun sha256Hex(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
/** The app's PIN digest (EmployeeRepository.sha256Hash): lowercase hex SHA-256 of "<employeeId>:<pin>". */
internal fun pinDigest(employeeId: String, pin: String) = sha256Hex("$employeeId:$pin".toByteArray(Charsets.UTF_8))

internal fun hashPassword(password: String, salt: ByteArray = ByteArray(16).also(random::nextBytes)): String {
    val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded
    val enc = Base64.getEncoder()
    return enc.encodeToString(salt) + ":" + enc.encodeToString(key)
}
internal fun checkPassword(password: String, stored: String): Boolean {
    val salt = Base64.getDecoder().decode(stored.substringBefore(':'))
    return MessageDigest.isEqual(hashPassword(password, salt).toByteArray(), stored.toByteArray())
}

// ---- JSON reading helpers -------------------------------------------------------------------
internal fun JsonObject.str(k: String): String? = (this[k] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
internal fun JsonObject.bool(k: String): Boolean? = (this[k] as? JsonPrimitive)?.booleanOrNull
internal fun JsonObject.int(k: String): Int? = (this[k] as? JsonPrimitive)?.intOrNull
internal fun JsonObject.dbl(k: String): Double? = (this[k] as? JsonPrimitive)?.doubleOrNull
internal fun JsonObject.obj(k: String): JsonObject? = this[k] as? JsonObject
internal fun JsonObject.objs(k: String): List<JsonObject> = (this[k] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
internal fun JsonObject.strs(k: String): List<String>? = (this[k] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
internal fun JsonObject.need(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: throw ApiException(400, "VALIDATION_ERROR", "$k is required")

// ---- Records ----------------------------------------------------------------------------------
/** Business features the stand-in knows; a running trial makes all available, an ended unpaid one only CORE_FEATURES.
 *  "timeClock" is the key the app shell reads to offer the time clock at the PIN pad. */
internal val ALL_FEATURES = listOf("OPEN_TICKETS", "EMPLOYEE_LOGIN", "ATTENDANCE", "timeClock", "CUSTOMER_DISPLAY", "KITCHEN_DISPLAY",
    "RESTAURANT_TABLES", "RESERVATIONS", "ONLINE_STORE", "LOYALTY", "DRY_CLEANING", "CINEMA", "LIQUIDATION", "DONATIONS", "STOCK_TRANSFERS")
/** Keys of ReceiptSettingsResponse and PaymentMethodResponse, so seeded objects carry nothing the app's classes lack. */
internal val RECEIPT_KEYS = setOf("logoUrl", "headerMessage", "footerMessage", "printedReceipt", "emailReceipt", "showCustomerInfo", "showItemComments", "showPosDeviceName")
internal val PAYMENT_METHOD_KEYS = setOf("id", "name", "methodType", "enabled", "storeScope", "storeIds", "sortOrder", "surchargeType",
    "surchargeValue", "roundingMode", "useGlobalPayments", "terminalProvider")
internal val CORE_FEATURES = setOf("OPEN_TICKETS", "EMPLOYEE_LOGIN")
internal val TYPE_FEATURES = mapOf("RESTAURANT" to listOf("RESTAURANT_TABLES", "KITCHEN_DISPLAY", "RESERVATIONS"),
    "DRY_CLEANING" to listOf("DRY_CLEANING"), "CINEMA" to listOf("CINEMA"), "RETAIL" to listOf("STOCK_TRANSFERS"))

class Business(val id: String, var name: String, var country: String, var currency: String, var timezone: String,
               var language: String, val trialStartedAt: Instant, var trialEndsAt: Instant) {
    var businessType: String? = null
    var selfService = true
    var onboardingCompleted = false
    var trialExtended = false
    /** Billing: a new account is on its trial and UNPAID; only a seed can say PAYMENT_FAILED. Nothing sets PAID. */
    var billingStatus = "UNPAID"
    var customerCodeLabel = "Customer Code"
    var attendanceAccessRequired = false
    var tax: JsonObject? = null
    val configuredFeatures = linkedMapOf("OPEN_TICKETS" to true)
    val paymentMethods = mutableListOf<JsonObject>()
}

class User(val id: String, val businessId: String, val email: String, var passwordHash: String, var displayName: String?) {
    val role = "BUSINESS_OWNER"
    var status = "ACTIVE"
    var emailVerified = false
    var emailCode: String? = null
    var emailCodeExpires: Instant? = null
}

class Store(val id: String, val businessId: String, var name: String) {
    var address: String? = null; var city: String? = null; var state: String? = null; var postalCode: String? = null
    var countryCode: String? = null; var phone: String? = null; var timezone: String? = null; var status = "ACTIVE"
    var receipt: JsonObject = JsonObject(emptyMap())
}

class Employee(val id: String, val businessId: String, var name: String, var roleName: String, var pin: String?) {
    var storeIds: List<String> = emptyList()
    var allStoresAccess = true
    var permissions: List<String> = emptyList()
    /** Attendance shifts: start to end (null while clocked in). */
    val shifts = mutableListOf<Pair<Instant, Instant?>>()
    fun canUse(storeId: String?) = allStoresAccess || storeId == null || storeId in storeIds
    fun clockedIn(): Instant? = shifts.lastOrNull()?.takeIf { it.second == null }?.first
    fun isManager() = roleName.lowercase().let { "owner" in it || "manager" in it || "admin" in it || "supervisor" in it } ||
        "MANAGE_ATTENDANCE" in permissions
}

class Session(val userId: String, val sessionType: String) {
    var accessToken = newToken(); var accessExpires: Instant = Instant.EPOCH
    var refreshToken = newToken(); var refreshExpires: Instant = Instant.EPOCH
    var revoked = false
}

class Device(val id: String, val businessId: String, var storeId: String?, val fingerprint: String, val name: String, val receiptPrefix: Int) {
    var displayName: String? = null; var deviceModel: String? = null; var appVersion: String? = null
    var platform = "ANDROID"; var pairedAt: Instant? = null; var lastSeenAt: Instant? = null; var nextReceiptNumber = 1000L
}

/** A printer; [device] is a POS device id, a device fingerprint from the seed, or "*" for every device of the business. */
class Printer(val id: String, val businessId: String, var device: String, val externalId: String, var fields: JsonObject)

class PrintJob(val id: String, val businessId: String, val printerExternalId: String, val payload: JsonObject, val createdAt: Instant) {
    var status = "PENDING"; var attempts = 0; var lastError: String? = null
}

class CustomerDisplay(val id: String, val businessId: String, var storeId: String, var posDeviceId: String?, val key: String, var name: String) {
    var screenType = "TABLET"; var orientation: String? = null; val accessToken = newToken(); val screens = mutableListOf<JsonObject>()
}

// ---- Shapes the app decodes -------------------------------------------------------------------
internal fun currencySymbol(code: String, language: String): String? =
    runCatching { Currency.getInstance(code).getSymbol(Locale.forLanguageTag(language)) }.getOrNull()

internal fun userJson(u: User, b: Business) = buildJsonObject {
    put("id", u.id); put("email", u.email); put("displayName", u.displayName); put("role", u.role); put("status", u.status)
    put("businessId", b.id); put("businessName", b.name); put("country", b.country); put("currency", b.currency)
    put("emailVerified", u.emailVerified)
}

internal fun storeJson(s: Store) = buildJsonObject {
    put("id", s.id); put("name", s.name); put("address", s.address); put("city", s.city)
    put("state", s.state); put("postalCode", s.postalCode); put("countryCode", s.countryCode); put("phone", s.phone)
    put("timezone", s.timezone); put("status", s.status)
}

internal fun employeeJson(e: Employee) = buildJsonObject {
    put("id", e.id); put("name", e.name); put("roleName", e.roleName); put("hasPosPin", e.pin != null)
    put("storeIds", JsonArray(e.storeIds.map(::JsonPrimitive))); put("allStoresAccess", e.allStoresAccess)
    put("permissions", JsonArray(e.permissions.map(::JsonPrimitive)))
}

internal fun deviceJson(d: Device) = buildJsonObject {
    put("id", d.id); put("businessId", d.businessId); put("storeId", d.storeId); put("name", d.name); put("displayName", d.displayName)
    put("deviceType", "POS"); put("platform", d.platform); put("appVersion", d.appVersion); put("pairingState", "PAIRED")
    put("deviceFingerprint", d.fingerprint); put("lastSeenAt", d.lastSeenAt?.toString()); put("pairedAt", d.pairedAt?.toString())
    put("receiptPrefix", d.receiptPrefix); put("nextReceiptNumber", d.nextReceiptNumber); put("deviceModel", d.deviceModel)
}

internal fun printerJson(p: Printer) = buildJsonObject {
    put("id", p.id); put("externalId", p.externalId)
    for (k in listOf("name", "model", "interfaceType", "ipAddress", "deviceIdentifier", "labelCommandLanguage")) p.fields[k]?.let { put(k, it) }
    for (k in listOf("port", "paperWidthMm")) p.fields.int(k)?.let { put(k, it) }
    for (k in listOf("onlineStoreEnabled", "printReceipts", "printOrders", "printLabels", "automaticReceipt", "enabled")) p.fields.bool(k)?.let { put(k, it) }
}

internal fun jobJson(j: PrintJob) = buildJsonObject {
    put("id", j.id); put("orderId", j.payload.str("orderId")); put("printerExternalId", j.printerExternalId)
    for (k in listOf("jobType", "documentType", "templateType", "profileId", "receiptCopyType")) j.payload[k]?.let { put(k, it) }
    j.payload.int("sequenceNumber")?.let { put("sequenceNumber", it) }
    put("testPrint", j.payload.bool("testPrint") ?: false); put("payload", j.payload); put("attempts", j.attempts)
    put("createdAt", j.createdAt.toString())
}
