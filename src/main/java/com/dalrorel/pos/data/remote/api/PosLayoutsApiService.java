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
    Object manageAccess(Continuation<? super Response<PosLayoutAccessResponse>> cont);

    /**
     * These responses are bare lists or pages with no envelope wrapper, unlike the auth endpoints.
     */
    @GET("v1/pos-layouts")
    Object list(
            @Query("store_id") String storeId,
            Continuation<? super Response<List<PosLayoutPageResponse>>> cont
    );

    @POST("v1/pos-layouts/pages")
    Object createPage(@Body CreatePosLayoutPageRequest request,
                      Continuation<? super Response<PosLayoutPageResponse>> cont);

    @PATCH("v1/pos-layouts/pages/{id}")
    Object renamePage(
            @Path("id") String id,
            @Body UpdatePosLayoutPageRequest request,
            Continuation<? super Response<PosLayoutPageResponse>> cont
    );

    @DELETE("v1/pos-layouts/pages/{id}")
    Object deletePage(@Path("id") String id, Continuation<? super Response<Unit>> cont);

    @PUT("v1/pos-layouts/pages/reorder")
    Object reorderPages(@Body ReorderPosLayoutPagesRequest request,
                        Continuation<? super Response<List<PosLayoutPageResponse>>> cont);

    /**
     * The int position is placed into the path as text, so position 3 on page p1 targets
     * pages/p1/tiles/3; put and delete both return the page after the change.
     */
    @PUT("v1/pos-layouts/pages/{id}/tiles/{position}")
    Object putTile(
            @Path("id") String id,
            @Path("position") int position,
            @Body PutPosLayoutTileRequest request,
            Continuation<? super Response<PosLayoutPageResponse>> cont
    );

    @DELETE("v1/pos-layouts/pages/{id}/tiles/{position}")
    Object deleteTile(
            @Path("id") String id,
            @Path("position") int position,
            Continuation<? super Response<PosLayoutPageResponse>> cont
    );
}
