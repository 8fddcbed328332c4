/*
 * Wraps the support conversation endpoints and builds the multipart form used for new support
 * requests. Each conversation method forwards one id, or an id and a message, to the API inside
 * safeApiCall and returns the resulting conversation. submitSupportRequest turns every text field
 * into a text/plain body and adds an optional file part before making the call.
 */
package app.remote

import com.dalrorel.pos.data.remote.api.SupportApiService
import com.dalrorel.pos.data.remote.model.request.SupportMessageRequest
import com.dalrorel.pos.data.remote.model.response.SupportConversationResponse
import com.dalrorel.pos.data.remote.model.response.SupportResponse
import app.pos.product.ResultState
import app.pos.product.safeApiCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class SupportRepository(
    private val api: SupportApiService,
) {
    suspend fun loadConversations() = safeApiCall { api.conversations() }

    suspend fun loadConversation(id: String): ResultState<SupportConversationResponse> = safeApiCall { api.conversation(id) }

    suspend fun replyToConversation(
        conversationId: String,
        message: String,
    ) = safeApiCall {
        // The message is trimmed, so " hi " is sent as "hi"; a whitespace-only message is still
        // sent, as an empty string.
        api.reply(conversationId, SupportMessageRequest(message.trim()))
    }

    suspend fun markRead(conversationId: String) = safeApiCall { api.markRead(conversationId) }

    /**
     * Unlike replyToConversation, the subject, message, category and priority fields are sent untrimmed.
     */
    suspend fun submitSupportRequest(
        subject: String,
        message: String,
        category: String,
        priority: String,
        attachment: SupportAttachment?,
    ): ResultState<SupportResponse> {
        val textType = "text/plain".toMediaType()
        // A null attachment yields a null part; otherwise the file's bytes go under the form field
        // name "attachment", typed with the file's own mimeType.
        val multipartAttachment = attachment?.let { file ->
            MultipartBody.Part.createFormData(
                name = "attachment",
                filename = file.fileName,
                body = file.bytes.toRequestBody(file.mimeType.toMediaType()),
            )
        }
        return safeApiCall {
            api.submitRequest(
                subject = subject.toRequestBody(textType),
                message = message.toRequestBody(textType),
                category = category.toRequestBody(textType),
                priority = priority.toRequestBody(textType),
                file = multipartAttachment,
            )
        }
    }
}
