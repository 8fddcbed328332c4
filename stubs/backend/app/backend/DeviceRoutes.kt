// Stand-in for the POS backend (https://backend.example/), which can't be had: POS devices, displays, employees, attendance and printers.
package app.backend

import kotlinx.serialization.json.*
import java.time.Duration
import java.time.ZoneId

internal fun StandInBackend.deviceRoutes() {
    // ---- PosDevicesApiService ----
    route("POST v1/pos-devices/register") {
        // RegisterPosDeviceRequest names the fingerprint deviceFingerprint; PosDeviceRepository sends deviceId.
        val fp = body.str("deviceFingerprint") ?: body.str("deviceId") ?: throw ApiException(400, "VALIDATION_ERROR", "deviceFingerprint is required")
        val store = storeId(body.str("storeId")) ?: stores.first { it.businessId == business.id && it.status == "ACTIVE" }.id
        val existing = devices.firstOrNull { it.businessId == business.id && it.fingerprint == fp }
        val mine = devices.filter { it.businessId == business.id }
        if (existing == null && mine.size >= posDeviceLimit)
            throw ApiException(403, "POS_DEVICE_LIMIT_REACHED", "Your plan allows $posDeviceLimit POS devices. Remove one or change the plan in the back office.")
        val d = existing ?: Device(newId("dev"), business.id, store, fp, "POS ${mine.size + 1}", (mine.maxOfOrNull { it.receiptPrefix } ?: 0) + 1)
            .also { devices += it; it.pairedAt = now() }
        d.storeId = store; d.lastSeenAt = now()
        body.str("deviceModel")?.let { d.deviceModel = it }; body.str("appVersion")?.let { d.appVersion = it }
        body.str("name")?.takeIf { it.isNotBlank() && existing == null }?.let { d.displayName = it }
        ok(buildJsonObject {
            put("device", deviceJson(d)); put("created", existing == null)
            put("emailVerificationRequired", existing == null && !user.emailVerified && mine.isNotEmpty())
        }, if (existing == null) 201 else 200)
    }

    route("GET v1/pos-devices/{deviceId}") {
        val d = device(p("deviceId")); checkFingerprint(d, header("X-Device-Fingerprint")); ok(deviceJson(d))
    }

    route("PUT v1/pos-devices/{deviceId}/display-name") {
        val d = device(p("deviceId")); checkFingerprint(d, body.str("deviceFingerprint") ?: body.str("deviceId"))
        val name = body.str("displayName")?.trim()?.takeIf { it.isNotEmpty() }
        if (name != null && name.length > 40) throw ApiException(400, "VALIDATION_ERROR", "The name can have at most 40 characters.")
        d.displayName = name
        ok(deviceJson(d))
    }

    route("POST v1/pos-devices/{deviceId}/heartbeat") {
        val d = device(p("deviceId")); checkFingerprint(d, body.str("deviceFingerprint") ?: body.str("deviceId"))
        d.lastSeenAt = now()
        noContent
    }

    // ---- customer displays ----
    route("POST v1/customer-displays/register") {
        val key = body.str("displayKey") ?: body.str("displayId") ?: throw ApiException(400, "VALIDATION_ERROR", "displayKey is required")
        val posDevice = body.str("posDeviceId")?.let { device(it) }
        val store = storeId(body.str("storeId")) ?: posDevice?.storeId ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        val existing = displays.firstOrNull { it.businessId == business.id && it.key == key }
        if (existing == null && displays.count { it.businessId == business.id } >= customerDisplayLimit)
            throw ApiException(403, "CUSTOMER_DISPLAY_LIMIT_REACHED", "Your plan allows $customerDisplayLimit customer displays.")
        val cd = existing ?: CustomerDisplay(newId("cd"), business.id, store, null, key, body.str("name") ?: "Customer display").also { displays += it }
        cd.storeId = store; cd.posDeviceId = posDevice?.id; body.str("name")?.let { cd.name = it }
        body.str("screenType")?.let { cd.screenType = it }; body.str("orientation")?.let { cd.orientation = it }
        ok(buildJsonObject { put("id", cd.id); put("accessToken", cd.accessToken); put("contentUrl", "${baseUrl}customer-display/${cd.id}") },
            if (existing == null) 201 else 200)
    }

    route("GET customer-display/{id}", public = true) {
        val cd = displays.firstOrNull { it.id == p("id") && it.accessToken == (query["token"] ?: header("Authorization")?.removePrefix("Bearer")?.trim()) }
            ?: throw ApiException(404, "NOT_FOUND", "No such display.")
        ok(buildJsonObject { put("id", cd.id); put("name", cd.name); put("storeId", cd.storeId); put("posDeviceId", cd.posDeviceId); put("screenType", cd.screenType); put("screens", JsonArray(cd.screens)) })
    }

    route("GET v1/customer-displays/assigned") {
        val d = device(query["posDeviceId"] ?: throw ApiException(400, "VALIDATION_ERROR", "posDeviceId is required"))
        ok(buildJsonObject { put("displayIds", JsonArray(displays.filter { it.posDeviceId == d.id }.map { JsonPrimitive(it.id) })) })
    }

    route("DELETE v1/customer-displays/{displayId}/pairing") {
        val cd = displays.firstOrNull { it.id == p("displayId") && it.businessId == business.id } ?: throw ApiException(404, "NOT_FOUND", "No such display.")
        val d = device(query["posDeviceId"] ?: throw ApiException(400, "VALIDATION_ERROR", "posDeviceId is required"))
        if (cd.posDeviceId != d.id) throw ApiException(409, "DISPLAY_DEVICE_MISMATCH", "This display is not paired with this POS device.")
        cd.posDeviceId = null
        noContent
    }

    // ---- EmployeesApiService ----
    route("GET v1/employees/current") {
        val e = header("X-Employee-Id")?.let { id -> staff().firstOrNull { it.id == id } } ?: staff().first { it.id == user.id }
        ok(employeeJson(e))
    }

    route("GET v1/employees/pos-list") {
        val store = storeId()
        ok(buildJsonObject { put("employees", JsonArray(staff().filter { it.canUse(store) }.map(::employeeJson))) })
    }

    route("POST v1/employees/verify-pin") {
        val store = storeId(body.str("storeId"))
        val digest = body.str("pinDigest") ?: body.str("pinHash") ?: throw ApiException(400, "VALIDATION_ERROR", "pinDigest is required")
        val e = byDigest(digest)
        ok(buildJsonObject {
            when {
                e == null -> { put("valid", false); put("code", "INVALID_PIN") }
                !e.canUse(store) -> { put("valid", false); put("code", "STORE_ACCESS_DENIED") }
                else -> { put("valid", true); put("employee", employeeJson(e)) }
            }
        })
    }

    // ---- attendance ----
    route("GET v1/attendance/access") { ok(buildJsonObject { put("required", business.attendanceAccessRequired) }) }

    route("POST v1/attendance/access") {
        val e = byDigest(body.str("pinDigest") ?: body.str("pinHash") ?: throw ApiException(400, "VALIDATION_ERROR", "pinDigest is required"))
        ok(buildJsonObject { put("valid", e != null && e.isManager()) })
    }

    route("GET v1/attendance/employees") {
        val store = storeId(query["storeId"])
        val zone = runCatching { ZoneId.of(business.timezone) }.getOrDefault(ZoneId.of("UTC"))
        val today = now().atZone(zone).toLocalDate()
        ok(buildJsonObject {
            put("employees", JsonArray(staff().filter { it.canUse(store) }.map { e ->
                buildJsonObject {
                    put("id", e.id); put("full_name", e.name); put("clocked_in_at", e.clockedIn()?.toString())
                    put("worked_seconds", e.shifts.filter { it.first.atZone(zone).toLocalDate() == today }
                        .sumOf { Duration.between(it.first, it.second ?: now()).seconds }.toDouble())
                }
            }))
        })
    }

    route("POST v1/attendance/clock") {
        val store = storeId(body.str("storeId")) ?: throw ApiException(400, "VALIDATION_ERROR", "storeId is required")
        val digest = body.str("pinDigest") ?: body.str("pinHash")
        val named = body.str("employeeId") ?: body.str("clockingEmployeeId")
        val e = if (named != null) {
            // ClockRequest: the PIN may belong to someone else, who must then manage attendance.
            val target = staff().firstOrNull { it.id == named } ?: throw ApiException(404, "EMPLOYEE_NOT_FOUND", "Employee $named was not found.")
            if (digest != null) {
                val holder = byDigest(digest) ?: throw ApiException(422, "INVALID_PIN", "Incorrect PIN.")
                if (holder.id != target.id && !holder.isManager()) throw ApiException(403, "ATTENDANCE_ACCESS_DENIED", "This PIN cannot clock other employees.")
            } else if (business.attendanceAccessRequired) throw ApiException(422, "PIN_REQUIRED", "A staff PIN is required.")
            target
        } else byDigest(digest ?: throw ApiException(400, "VALIDATION_ERROR", "pinDigest is required")) ?: throw ApiException(422, "INVALID_PIN", "Incorrect PIN.")
        if (!e.canUse(store)) throw ApiException(403, "STORE_ACCESS_DENIED", "You don't have access to this store.")
        val inNow = e.clockedIn() != null
        when (val action = (body.str("action") ?: "TOGGLE").uppercase()) {
            "CLOCK_IN" -> if (inNow) throw ApiException(409, "ALREADY_CLOCKED_IN", "${e.name} is already clocked in.") else e.shifts += now() to null
            "CLOCK_OUT" -> if (!inNow) throw ApiException(409, "NOT_CLOCKED_IN", "${e.name} is not clocked in.") else e.shifts[e.shifts.lastIndex] = e.shifts.last().first to now()
            "TOGGLE" -> if (inNow) e.shifts[e.shifts.lastIndex] = e.shifts.last().first to now() else e.shifts += now() to null
            else -> throw ApiException(400, "VALIDATION_ERROR", "Unknown action $action.")
        }
        ok(buildJsonObject {
            put("status", if (e.clockedIn() != null) "CLOCKED_IN" else "CLOCKED_OUT")
            put("employee", buildJsonObject { put("id", e.id); put("name", e.name) })
        })
    }

    // ---- printers and online print jobs ----
    fun StandInBackend.Ctx.devicePrinters(d: Device) =
        printers.filter { it.businessId == d.businessId && (it.device == d.id || it.device == d.fingerprint || it.device == "*") }

    fun StandInBackend.Ctx.printersReply(d: Device) = ok(buildJsonObject {
        put("printers", JsonArray(devicePrinters(d).map(::printerJson))); put("removedExternalIds", JsonArray(emptyList()))
    })

    route("GET v1/printers/device/{deviceId}") {
        val d = device(p("deviceId")); checkFingerprint(d, header("X-Device-Fingerprint")); printersReply(d)
    }

    route("PUT v1/printers/sync") {
        val d = device(body.need("deviceId")); checkFingerprint(d, header("X-Device-Fingerprint"))
        storeId(body.str("storeId"))
        val sent = body.objs("printers")
        // The device's own list is the truth: printers it no longer lists are dropped, the rest are created or updated.
        printers.removeAll { it.device == d.id && it.externalId !in sent.map { p -> p.str("id") } }
        for (po in sent) {
            val ext = po.need("id")
            val fields = JsonObject(po.filterKeys { it != "id" && it != "capabilityProfile" })
            val existing = devicePrinters(d).firstOrNull { it.externalId == ext }
            if (existing != null) { existing.fields = JsonObject(existing.fields + fields); if (existing.device == d.fingerprint) existing.device = d.id }
            else printers += Printer(newId("prn"), d.businessId, d.id, ext, fields)
        }
        printersReply(d)
    }

    route("GET v1/printers/jobs") {
        val d = device(query["deviceId"] ?: throw ApiException(400, "VALIDATION_ERROR", "deviceId is required"))
        checkFingerprint(d, header("X-Device-Fingerprint"))
        d.lastSeenAt = now()
        val limit = (query["limit"]?.toIntOrNull() ?: 10).coerceIn(1, 100)
        val mine = devicePrinters(d).map { it.externalId }.toSet()
        ok(buildJsonObject {
            put("jobs", JsonArray(printJobs.filter { it.businessId == d.businessId && it.status == "PENDING" && it.printerExternalId in mine }
                .take(limit).map(::jobJson)))
        })
    }

    route("POST v1/printers/jobs/{jobId}/ack") {
        val j = printJobs.firstOrNull { it.id == p("jobId") && it.businessId == business.id } ?: throw ApiException(404, "NOT_FOUND", "No such print job.")
        header("X-Device-Fingerprint")?.let { fp -> if (devices.none { it.fingerprint == fp && it.businessId == business.id })
            throw ApiException(409, "POS_DEVICE_RECLAIMED", "This device is not a registered POS device.") }
        // The request class sends "PRINTED"/"FAILED"; the app shell's call passes the success flag itself.
        val status = (body["status"] as? JsonPrimitive)?.booleanOrNull?.let { if (it) "PRINTED" else "FAILED" } ?: body.need("status").uppercase()
        if (j.status == "PRINTED") return@route ok(buildJsonObject { put("id", j.id); put("status", j.status); put("replay", true) })
        when (status) {
            "PRINTED" -> j.status = "PRINTED"
            "FAILED" -> {
                j.attempts++; j.lastError = body.str("error")
                j.status = if (body.bool("retryable") == true && j.attempts < 5) "PENDING" else "FAILED"
            }
            else -> throw ApiException(400, "VALIDATION_ERROR", "status must be PRINTED or FAILED")
        }
        ok(buildJsonObject { put("id", j.id); put("status", j.status); put("replay", false) })
    }
}
