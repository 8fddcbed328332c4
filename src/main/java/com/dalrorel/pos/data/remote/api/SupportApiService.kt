/*
 * Declares the Retrofit endpoints for support: listing conversations with a status filter that
 * defaults to "ALL", fetching one, replying, marking one read, and submitting a new request as a
 * multipart form. The per-conversation calls name the conversation by the id in the path.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.SupportMessageRequest
import com.dalrorel.pos.data.remote.model.response.SupportConversationResponse
import com.dalrorel.pos.data.remote.model.response.SupportConversationsResponse
import com.dalrorel.pos.data.remote.model.response.SupportReadResponse
import com.dalrorel.pos.data.remote.model.response.SupportResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SupportApiService {

    @GET("v1/support/conversations")
    suspend fun conversations(
        @Query("status") status: String = "ALL"
    ): Response<SupportConversationsResponse>

    @GET("v1/support/conversations/{conversationId}")
    suspend fun conversation(
        @Path("conversationId") conversationId: String
    ): Response<SupportConversationResponse>

    @POST("v1/support/conversations/{conversationId}/messages")
    suspend fun reply(
        @Path("conversationId") conversationId: String,
        @Body request: SupportMessageRequest
    ): Response<SupportResponse>

    @POST("v1/support/conversations/{conversationId}/read")
    suspend fun markRead(
        @Path("conversationId") conversationId: String
    ): Response<SupportReadResponse>

    /**
     * Each text field is a named RequestBody part, while file is an unnamed MultipartBody.Part
     * because such a part carries its own name. Retrofit skips a null file, so the form goes out
     * without an attachment.
     */
    @Multipart
    @POST("v1/support/contact")
    suspend fun submitRequest(
        @Part("subject") subject: RequestBody,
        @Part("category") category: RequestBody,
        @Part("priority") priority: RequestBody,
        @Part("message") message: RequestBody,
        @Part file: MultipartBody.Part? = null,
    ): Response<SupportResponse>
}
