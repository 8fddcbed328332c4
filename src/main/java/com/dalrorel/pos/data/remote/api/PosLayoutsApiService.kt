/*
 * Declares Retrofit endpoints for managing POS layout pages and their tiles: an access check,
 * listing pages for a store, creating, renaming, deleting and reordering pages, and placing or
 * clearing a tile at a numbered position. Page changes answer with the updated page, or with the
 * full page list for listing and reordering, so callers can replace local state from the response.
 */
package com.dalrorel.pos.data.remote.api;

import com.dalrorel.pos.data.remote.model.CreatePosLayoutPageRequest;
import com.dalrorel.pos.data.remote.model.PosLayoutAccessResponse;
import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse;
import com.dalrorel.pos.data.remote.model.PutPosLayoutTileRequest;
import com.dalrorel.pos.data.remote.model.ReorderPosLayoutPagesRequest;
import com.dalrorel.pos.data.remote.model.UpdatePosLayoutPageRequest;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PosLayoutsApiService {
    @GET("v1/pos-layouts/manage-access")
    suspend fun manageAccess(): Response<PosLayoutAccessResponse>

    /**
     * These responses are bare lists or pages with no envelope wrapper, unlike the auth endpoints.
     */
    @GET("v1/pos-layouts")
    suspend fun list(
            @Query("store_id") storeId: String?
    ): Response<List<PosLayoutPageResponse>>

    @POST("v1/pos-layouts/pages")
    suspend fun createPage(
            @Body request: CreatePosLayoutPageRequest
    ): Response<PosLayoutPageResponse>

    @PATCH("v1/pos-layouts/pages/{id}")
    suspend fun renamePage(
            @Path("id") id: String,
            @Body request: UpdatePosLayoutPageRequest
    ): Response<PosLayoutPageResponse>

    @DELETE("v1/pos-layouts/pages/{id}")
    suspend fun deletePage(@Path("id") id: String): Response<Unit>

    @PUT("v1/pos-layouts/pages/reorder")
    suspend fun reorderPages(
            @Body request: ReorderPosLayoutPagesRequest
    ): Response<List<PosLayoutPageResponse>>

    /**
     * The int position is placed into the path as text, so position 3 on page p1 targets
     * pages/p1/tiles/3; put and delete both return the page after the change.
     */
    @PUT("v1/pos-layouts/pages/{id}/tiles/{position}")
    suspend fun putTile(
            @Path("id") id: String,
            @Path("position") position: Int,
            @Body request: PutPosLayoutTileRequest
    ): Response<PosLayoutPageResponse>

    @DELETE("v1/pos-layouts/pages/{id}/tiles/{position}")
    suspend fun deleteTile(
            @Path("id") id: String,
            @Path("position") position: Int
    ): Response<PosLayoutPageResponse>
}
