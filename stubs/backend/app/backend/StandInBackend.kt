// Stand-in for the POS backend (https://backend.example/), which can't be had: a small local HTTP server with in-memory state.
package app.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Serves the app's Retrofit contract (AuthApiService, OnboardingApiService, StoresApiService, PosDevicesApiService,
 * EmployeesApiService, ShiftsApiService and part of SettingsApiService) from in-memory state. Every answer is computed from what
 * earlier calls (or the seed) left behind. Errors are `{"code","message","status"}` bodies.
 */
class StandInBackend(seed: File? = null) {
    private var server: HttpServer? = null
    private var pool: java.util.concurrent.ExecutorService? = null
    private val log = mutableListOf<String>()
    private val lock = Any()

    /** What the server received, as "METHOD /path" (query left off), oldest first. */
    val requests: List<String> get() = synchronized(log) { log.toList() }
    val baseUrl: String get() = "http://127.0.0.1:${server?.address?.port ?: throw IllegalStateException("not started")}/"

    // ---- settings (the seed's "settings" object may change them) ----
    var clock: Clock = Clock.systemUTC()
    var accessTokenTtl: Duration = Duration.ofMinutes(15)
    var refreshTokenTtl: Duration = Duration.ofDays(30)
    var trialDays = 14
    var fullTrialDays = 30
    var posDeviceLimit = 3
    var customerDisplayLimit = 2
    var logTo: PrintStream? = null

    // ---- state ----
    internal val businesses = mutableListOf<Business>()
    internal val users = mutableListOf<User>()
    internal val stores = mutableListOf<Store>()
    internal val employees = mutableListOf<Employee>()
    internal val sessions = mutableListOf<Session>()
    internal val devices = mutableListOf<Device>()
    internal val printers = mutableListOf<Printer>()
    internal val printJobs = mutableListOf<PrintJob>()
    internal val displays = mutableListOf<CustomerDisplay>()
    internal val kitchenDisplays = mutableListOf<KitchenDisplay>(); internal val kitchenPrinterGroups = mutableListOf<KitchenPrinterGroup>()
    internal val dryCleaningStages = mutableMapOf<String, List<DryCleaningStage>>()
    internal val dryCleaningTickets = mutableListOf<DryCleaningTicket>()
    internal val dryCleaningPrintSettings = mutableMapOf<String, JsonObject>()
    internal val categories = mutableListOf<Category>(); internal val modifiers = mutableListOf<Modifier>()
    internal val discounts = mutableListOf<Discount>(); internal val offers = mutableListOf<Offer>()
    internal val surcharges = mutableListOf<Surcharge>()
    internal val liquidationBatches = mutableListOf<LiquidationBatch>()
    internal val liquidationKeys = mutableMapOf<String, String>()
    internal val sales = mutableListOf<Sale>()
    internal val salesReceipts = mutableListOf<SalesReceiptRecord>()
    internal val refunds = mutableListOf<RefundRecord>(); internal val receiptEmails = mutableListOf<ReceiptEmail>(); internal val customerReviews = mutableListOf<CustomerReview>()
    internal val customers = mutableListOf<CustomerRecord>()
    internal val stockItems = mutableListOf<StockItem>(); internal val stockTransfers = mutableListOf<StockTransfer>()
    internal val cashShifts = mutableListOf<ShiftRecord>()
    internal val expenseTypes = mutableListOf<ExpenseType>()
    internal val catalogItems = mutableListOf<CatalogItemRecord>()
    internal val itemImages = mutableMapOf<String, Pair<String, ByteArray>>() // uploaded item photos: their type and bytes, by name
    internal val taxes = mutableListOf<Tax>(); internal val supportRequests = mutableListOf<SupportRequest>()
    internal val onlineOrders = mutableListOf<OnlineOrder>(); internal val customerConversations = mutableListOf<CustomerConversation>()
    internal val reservations = mutableListOf<Reservation>(); internal val restaurantTables = mutableListOf<RestaurantTable>()
    internal val openTickets = mutableListOf<OpenTicket>(); internal val ticketSettings = mutableMapOf<String, TicketSettings>()
    internal val terminalSessions = mutableListOf<TerminalSession>()
    internal val cinema = CinemaState()
    internal val donationFunds = mutableListOf<DonationFund>()
    internal val loyalty = LoyaltyState()
    internal val layoutPages = mutableListOf<LayoutPage>()
    internal var defaultPaymentMethods: List<JsonObject> = listOf(
        buildJsonObject { put("name", "Cash"); put("methodType", "CASH") },
        buildJsonObject { put("name", "Card"); put("methodType", "CARD") })
    internal var appUpdate: JsonObject? = null
    internal val appPackage: ByteArray by lazy { buildPackage() }

    internal fun now(): Instant = clock.instant()

    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        pool = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-backend").apply { isDaemon = true } }
        s.executor = pool
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0); pool?.shutdownNow()
        server = null; pool = null
    }

    /** The latest verification code mailed to [email] (there is no mail here; tests and the console read it). */
    fun emailCode(email: String): String? = synchronized(lock) { users.firstOrNull { it.email.equals(email, true) }?.emailCode }

    /** Queues an online-store print job for the printer with [printerExternalId]; returns the job id. */
    fun enqueuePrintJob(printerExternalId: String, payload: JsonObject = JsonObject(emptyMap())): String = synchronized(lock) {
        val p = printers.firstOrNull { it.externalId == printerExternalId } ?: throw IllegalArgumentException("no printer $printerExternalId")
        val b = businesses.first { it.id == p.businessId }
        val orderId = payload.str("orderId") ?: newId("ord")
        val full = buildJsonObject {
            put("orderId", orderId); put("orderNumber", "W-" + (1001 + printJobs.count { it.businessId == b.id }))
            put("businessName", b.name); put("storeName", stores.first { it.businessId == b.id }.name); put("currency", b.currency)
            put("createdAt", now().toString())
            payload.forEach { (k, v) -> put(k, v) }
        }
        PrintJob(newId("job"), b.id, printerExternalId, full, now()).also { printJobs += it }.id
    }

    // ---- routing ----
    internal class Route(val method: String, val parts: List<String>, val public: Boolean, val fn: Ctx.() -> Reply)
    internal val routes = mutableListOf<Route>()

    init { // after every property above is set
        registerRoutes()
        if (seed != null) loadSeed(Json.parseToJsonElement(seed.readText()).jsonObject)
    }
    internal fun route(spec: String, public: Boolean = false, fn: Ctx.() -> Reply) {
        val (m, p) = spec.split(" ", limit = 2)
        routes += Route(m, p.trim('/').split('/'), public, fn)
    }

    class Reply(val status: Int, val json: JsonElement? = null, val bytes: ByteArray? = null, val type: String = "application/json; charset=utf-8")

    inner class Ctx(val ex: HttpExchange, val params: Map<String, String>, val query: Map<String, String>, val body: JsonObject) {
        lateinit var user: User
        lateinit var business: Business
        var session: Session? = null
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)?.takeIf { it.isNotBlank() }
        fun p(name: String) = params.getValue(name)

        /** The store this call is about: [explicit] or else the X-Store-Id header; it must belong to the caller's business. */
        fun storeId(explicit: String? = null): String? {
            val id = explicit?.takeIf { it.isNotBlank() } ?: header("X-Store-Id") ?: return null
            stores.firstOrNull { it.id == id && it.businessId == business.id } ?: throw ApiException(404, "STORE_NOT_FOUND", "Store $id was not found.")
            return id
        }

        fun device(id: String): Device = devices.firstOrNull { (it.id == id || it.fingerprint == id) && it.businessId == business.id }
            ?: throw ApiException(404, "NOT_FOUND", "POS device $id was not found.")

        /** A POS device answering for itself must show the fingerprint it registered with. */
        fun checkFingerprint(d: Device, fingerprint: String?) {
            if (fingerprint != null && fingerprint != d.fingerprint)
                throw ApiException(409, "POS_DEVICE_RECLAIMED", "This POS device registration belongs to another device.")
        }

        fun staff(): List<Employee> = employees.filter { it.businessId == business.id }
        fun byDigest(digest: String): Employee? = staff().firstOrNull { e -> e.pin?.let { pinDigest(e.id, it) } == digest }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        synchronized(log) { log += "${ex.requestMethod} $path" }
        val reply = try {
            dispatch(ex, path)
        } catch (e: ApiException) {
            error(e.status, e.code, e.message)
        } catch (e: Exception) {
            error(500, "INTERNAL_ERROR", e.toString())
        }
        logTo?.println("${ex.requestMethod} $path -> ${reply.status}")
        val bytes = reply.bytes ?: reply.json?.toString()?.toByteArray(Charsets.UTF_8)
        if (bytes == null) {
            ex.sendResponseHeaders(reply.status, -1)
        } else {
            ex.responseHeaders.set("Content-Type", reply.type)
            ex.sendResponseHeaders(reply.status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }

    private fun dispatch(ex: HttpExchange, path: String): Reply {
        val segs = path.trim('/').split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
        val shaped = routes.filter { r -> r.parts.size == segs.size && r.parts.indices.all { r.parts[it].startsWith("{") || r.parts[it] == segs[it] } }
        if (shaped.isEmpty()) throw ApiException(404, "NOT_FOUND", "No such endpoint: $path")
        val route = shaped.filter { it.method == ex.requestMethod }.maxByOrNull { r -> r.parts.count { !it.startsWith("{") } }
            ?: throw ApiException(405, "METHOD_NOT_ALLOWED", "${ex.requestMethod} is not allowed on $path")
        val params = route.parts.indices.filter { route.parts[it].startsWith("{") }.associate { route.parts[it].trim('{', '}') to segs[it] }
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }
        val bytes = ex.requestBody.readBytes(); val raw = bytes.toString(Charsets.UTF_8)
        val body = multipartFields(ex.requestHeaders.getFirst("Content-Type"), bytes) ?: if (raw.isBlank()) JsonObject(emptyMap()) else
            runCatching { Json.parseToJsonElement(raw) as JsonObject }.getOrElse { throw ApiException(400, "INVALID_JSON", "The request body is not a JSON object.") }
        return synchronized(lock) {
            val ctx = Ctx(ex, params, query, body)
            if (!route.public) authenticate(ctx)
            route.fn(ctx)
        }
    }

    private fun authenticate(ctx: Ctx) {
        val auth = ctx.header("Authorization") ?: throw ApiException(401, "UNAUTHORIZED", "Sign in to continue.")
        val token = auth.removePrefix("Bearer").trim()
        val s = sessions.firstOrNull { it.accessToken == token } ?: throw ApiException(401, "INVALID_TOKEN", "The access token is not valid.")
        if (s.revoked) throw ApiException(401, "TOKEN_REVOKED", "This session has ended. Sign in again.")
        if (now() >= s.accessExpires) throw ApiException(401, "TOKEN_EXPIRED", "The access token has expired.")
        val u = users.first { it.id == s.userId }
        val b = businesses.first { it.id == u.businessId }
        if (u.status != "ACTIVE") throw ApiException(401, "ACCOUNT_DISABLED", "This account is disabled.")
        paymentGate(b)
        ctx.session = s; ctx.user = u; ctx.business = b
    }

    internal fun paymentGate(b: Business) {
        if (b.billingStatus == "PAYMENT_FAILED") throw ApiException(403, "PAYMENT_FAILED",
            "Payment failed. This account has been disabled and cannot be used until the payment is resolved. Please contact support.")
    }

    internal fun error(status: Int, code: String, message: String) =
        Reply(status, buildJsonObject { put("code", code); put("message", message); put("status", status) })

    // ---- accounts ----
    internal fun trialActive(b: Business) = now() < b.trialEndsAt
    internal fun featureAvailable(b: Business, key: String) = trialActive(b) || key in CORE_FEATURES

    internal fun createAccount(o: JsonObject): Pair<User, Business> {
        val email = o.need("email").trim().lowercase()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiException(400, "VALIDATION_ERROR", "Enter a valid email address.")
        if (users.any { it.email == email }) throw ApiException(409, "EMAIL_ALREADY_REGISTERED", "An account with this email already exists.")
        val password = o.need("password")
        if (password.length < 8) throw ApiException(400, "VALIDATION_ERROR", "The password must have at least 8 characters.")
        val ownerName = o.str("ownerName") ?: listOfNotNull(o.str("firstName"), o.str("lastName")).joinToString(" ").ifBlank { null }
        val country = (o.str("country") ?: "US").uppercase()
        val start = now()
        val b = Business(newId("biz"), o.need("businessName").trim(), country, (o.str("currency") ?: "USD").uppercase(),
            o.str("timezone") ?: "UTC", o.str("language") ?: "en-US", start, start.plus(Duration.ofDays(trialDays.toLong())))
        val u = User(newId("usr"), b.id, email, hashPassword(password), ownerName?.trim())
        val store = Store(newId("sto"), b.id, b.name).apply {
            countryCode = country; timezone = b.timezone; phone = o.str("phone"); address = o.str("address")
        }
        // The owner is also the business's first employee, under the user's id, so the PIN digest "<userId>:<pin>" works for both checks.
        val owner = Employee(u.id, b.id, ownerName ?: email.substringBefore('@'), "Owner", null).apply { permissions = listOf("ALL") }
        defaultPaymentMethods.forEachIndexed { i, m -> b.paymentMethods += paymentMethod(m, i) }
        businesses += b; users += u; stores += store; employees += owner
        return u to b
    }

    internal fun paymentMethod(m: JsonObject, index: Int) = buildJsonObject {
        put("id", newId("pm")); put("sortOrder", index); put("enabled", true); put("storeScope", "ALL")
        m.forEach { (k, v) -> if (k in PAYMENT_METHOD_KEYS) put(k, v) }
    }

    internal fun newSession(u: User, sessionType: String): Session = Session(u.id, sessionType).also { sessions += it; rotate(it) }

    internal fun rotate(s: Session) {
        s.accessToken = newToken(); s.accessExpires = now().plus(accessTokenTtl)
        s.refreshToken = newToken(); s.refreshExpires = now().plus(refreshTokenTtl)
    }

    internal fun authReply(status: Int, s: Session, u: User, b: Business, message: String) = Reply(status, buildJsonObject {
        put("data", buildJsonObject {
            put("accessToken", s.accessToken); put("refreshToken", s.refreshToken); put("user", userJson(u, b))
        })
        put("message", message)
    })

    internal fun applyStore(s: Store, o: JsonObject) {
        o.str("name")?.takeIf { it.isNotBlank() }?.let { s.name = it.trim() }
        o.str("address")?.let { s.address = it }; o.str("city")?.let { s.city = it }; o.str("state")?.let { s.state = it }
        o.str("postalCode")?.let { s.postalCode = it }; (o.str("countryCode") ?: o.str("country"))?.let { s.countryCode = it.uppercase() }
        o.str("phone")?.let { s.phone = it }; o.str("timezone")?.let { s.timezone = it }; o.str("status")?.let { s.status = it.uppercase() }
        o.obj("receipt")?.let { r -> s.receipt = JsonObject(r.filterKeys { it in RECEIPT_KEYS }) }
    }

    // ---- seed ----
    private fun loadSeed(seed: JsonObject) {
        seed.obj("settings")?.let { st ->
            st.int("accessTokenMinutes")?.let { accessTokenTtl = Duration.ofMinutes(it.toLong()) }
            st.int("accessTokenSeconds")?.let { accessTokenTtl = Duration.ofSeconds(it.toLong()) }
            st.int("refreshTokenDays")?.let { refreshTokenTtl = Duration.ofDays(it.toLong()) }
            st.int("trialDays")?.let { trialDays = it }; st.int("fullTrialDays")?.let { fullTrialDays = it }
            st.int("posDeviceLimit")?.let { posDeviceLimit = it }; st.int("customerDisplayLimit")?.let { customerDisplayLimit = it }
        }
        if (seed["paymentMethods"] is JsonArray) defaultPaymentMethods = seed.objs("paymentMethods")
        appUpdate = seed.obj("appUpdate")
        for (a in seed.objs("accounts")) {
            val (u, b) = createAccount(a)
            val first = stores.first { it.businessId == b.id }
            a.obj("store")?.let { applyStore(first, it) }
            a.str("businessType")?.let { t -> b.businessType = t.uppercase(); TYPE_FEATURES[b.businessType]?.forEach { b.configuredFeatures[it] = true } }
            a.strs("features")?.forEach { b.configuredFeatures[it] = true }
            a.obj("dryCleaningPrintSettings")?.let { dryCleaningPrintSettings[b.id] = it }
            b.onboardingCompleted = a.bool("onboardingCompleted") ?: false
            u.emailVerified = a.bool("emailVerified") ?: false
            a.str("billingStatus")?.let { b.billingStatus = it }
            b.attendanceAccessRequired = a.bool("attendanceAccessRequired") ?: false
            a.str("ownerPin")?.let { employees.first { e -> e.id == u.id }.pin = it }
            for (so in a.objs("stores")) stores += Store(newId("sto"), b.id, so.need("name")).apply { countryCode = b.country; timezone = b.timezone; applyStore(this, so) }
            val byName = stores.filter { it.businessId == b.id }.associateBy { it.name }
            for (eo in a.objs("employees")) employees += Employee(newId("emp"), b.id, eo.need("name"), eo.str("role") ?: "Cashier", eo.str("pin")).apply {
                eo.strs("stores")?.let { names -> allStoresAccess = false; storeIds = names.map { n -> byName[n]?.id ?: error("seed: no store named $n") } }
                permissions = eo.strs("permissions") ?: emptyList()
            }
            a.objs("paymentMethods").forEach { m ->
                b.paymentMethods += paymentMethod(m, b.paymentMethods.size).let { pm ->
                    val ids = m.strs("stores")?.map { n -> byName[n]?.id ?: error("seed: no store named $n") } ?: return@let pm
                    JsonObject(pm + mapOf("storeScope" to JsonPrimitive("SELECTED"), "storeIds" to JsonArray(ids.map(::JsonPrimitive))))
                }
            }
            // -Dpos.printer.port (and -Dpos.printer.host, else 127.0.0.1) points the seed's printers at a stand-in printer on this machine.
            val printerAt = System.getProperty("pos.printer.port")?.let { mapOf("ipAddress" to JsonPrimitive(System.getProperty("pos.printer.host", "127.0.0.1")), "port" to JsonPrimitive(it.toInt())) }.orEmpty()
            for (po in a.objs("printers")) printers += Printer(newId("prn"), b.id, po.str("device") ?: "*", po.str("externalId") ?: newId("ext"),
                JsonObject(po.filterKeys { it != "device" && it != "externalId" } + printerAt))
            loadStockItems(b.id, a)
            for (io in a.objs("items")) catalogItems += catalogItemRecord(b.id, io, byName, seedCategoryId(b.id, io.str("categoryName")))
            a.objs("offers").forEach { addSeedOffer(b.id, it) }
            // A surcharge's "items" name the catalog items that it applies to (its productIds).
            a.objs("surcharges").forEach { so ->
                val productIds = so.strs("items").orEmpty().map { n -> catalogItems.firstOrNull { it.businessId == b.id && it.fields.str("name") == n }?.id ?: error("seed: no item named $n") }
                surcharges += Surcharge(newId("sur"), b.id, JsonObject(so.filterKeys { it != "items" } + ("productIds" to JsonArray(productIds.map(::JsonPrimitive)))))
            }
            for (go in a.objs("kitchenPrinterGroups")) kitchenPrinterGroups += KitchenPrinterGroup(newId("kpg"), b.id, go.need("name"),
                go.strs("items").orEmpty().map { n -> catalogItems.firstOrNull { it.businessId == b.id && it.fields.str("name") == n }?.id ?: error("seed: no item named $n") })
            seedOnlineOrders(b.id, a, byName)
            for (to in a.objs("tables")) restaurantTables += RestaurantTable(newId("tbl"), byName[to.need("store")]?.id ?: error("seed: no store named ${to.str("store")}"),
                to.need("name"), to.int("capacity") ?: 2, to.str("area"))
            seedReservations(b.id, a, byName)
            seedCinema(b.id, a, byName)
            seedDonationFunds(b.id, a, byName)
            seedLoyalty(b.id, a)
            seedTicketSettings(b.id, a)
            for (jo in a.objs("printJobs")) enqueuePrintJob(jo.need("printerExternalId"), JsonObject(jo.filterKeys { it != "printerExternalId" }))
        }
    }

    /** The update package: the seed's "apkFile" if given, else a small zip describing the release. */
    private fun buildPackage(): ByteArray {
        appUpdate?.str("apkFile")?.let { return File(it).readBytes() }
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            z.putNextEntry(ZipEntry("release.json")); z.write(appUpdate.toString().toByteArray()); z.closeEntry()
        }
        return out.toByteArray()
    }
}

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8787
    val seed = args.getOrNull(1)?.let(::File) ?: File("stubs/backend/seed.json").takeIf { it.isFile }
    val backend = StandInBackend(seed).apply { logTo = System.out }
    val bound = backend.start(port)
    println("stand-in backend listening on http://127.0.0.1:$bound/")
    // While this file exists the stand-in is stopped, as an unreachable backend is; once it is gone, it starts again on
    // the same port with what it held (the launcher's `backend down` and `backend up`).
    val down = File("target/stand-in-backend.down").apply { delete() }
    var up = true
    while (true) {
        Thread.sleep(200)
        if (down.exists() != up) continue
        up = !up
        if (up) backend.start(bound) else backend.stop()
        println("stand-in backend " + if (up) "started again" else "stopped")
    }
}
