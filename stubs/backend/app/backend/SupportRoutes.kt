// Stand-in for the POS backend (https://backend.example/), which can't be had: support requests (SupportApiService's contact form).
package app.backend

import kotlinx.serialization.json.*
import java.time.Instant

/*
 * A support request comes as multipart/form-data (subject, category, priority, message and an optional file part). The
 * dispatcher turns such a body into a JSON object (multipartFields): text parts as strings, a file part as
 * {fileName, contentType, size, data (base64)}. Each request is kept with the user who sent it; the answer is SupportResponse.
 */
class SupportRequest(val id: String, val businessId: String, val userId: String, val storeId: String?, val subject: String,
                     val category: String, val priority: String, val message: String, val attachment: JsonObject?, val at: Instant)

private val SUPPORT_PRIORITIES = setOf("LOW", "NORMAL", "HIGH", "URGENT")

/** The parts of a multipart/form-data body, or null when [contentType] is not multipart. */
internal fun multipartFields(contentType: String?, bytes: ByteArray): JsonObject? {
    if (contentType == null || !contentType.startsWith("multipart/", ignoreCase = true)) return null
    val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() }
        ?: throw ApiException(400, "INVALID_MULTIPART", "The multipart body has no boundary.")
    val text = String(bytes, Charsets.ISO_8859_1) // one char a byte, so part contents keep their bytes
    return buildJsonObject {
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.removePrefix("\r\n").substringBefore("\r\n\r\n")
            val content = part.removePrefix("\r\n").substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: continue
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            if (fileName == null) put(name, String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
            else put(name, buildJsonObject {
                put("fileName", fileName); put("size", content.length)
                put("data", java.util.Base64.getEncoder().encodeToString(content.toByteArray(Charsets.ISO_8859_1)))
                put("contentType", head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim())
            })
        }
    }
}

internal fun StandInBackend.supportRoutes() {
    route("POST v1/support/contact") {
        val subject = body.need("subject").trim(); val message = body.need("message").trim()
        if (subject.isEmpty() || message.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", "Subject and message are required.")
        val priority = (body.str("priority") ?: "NORMAL").uppercase()
        if (priority !in SUPPORT_PRIORITIES) throw ApiException(400, "VALIDATION_ERROR", "priority must be one of $SUPPORT_PRIORITIES")
        val file = body.values.filterIsInstance<JsonObject>().firstOrNull()
        if (file != null && (file.int("size") ?: 0) > 10 * 1024 * 1024) throw ApiException(413, "ATTACHMENT_TOO_LARGE", "The attachment can be at most 10 MB.")
        supportRequests += SupportRequest(newId("sup"), business.id, user.id, storeId(), subject, (body.str("category") ?: "GENERAL").uppercase(),
            priority, message, file, now())
        ok(buildJsonObject { put("submitted", true) }, 201)
    }
}
