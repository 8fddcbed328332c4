/*
 * Exposes page and tile edits of a POS layout as suspend functions, each building at most one
 * request from its arguments and running one PosLayoutsApiService call inside safeApiCall. No
 * state is kept between calls; pages are addressed by id and tiles by page id plus position.
 */
package app.remote

import app.pos.product.safeApiCall
import com.dalrorel.pos.data.remote.api.PosLayoutsApiService
import com.dalrorel.pos.data.remote.model.CreatePosLayoutPageRequest
import com.dalrorel.pos.data.remote.model.PutPosLayoutTileRequest
import com.dalrorel.pos.data.remote.model.ReorderPosLayoutPagesRequest
import com.dalrorel.pos.data.remote.model.UpdatePosLayoutPageRequest

/** Wrapper fino sobre [PosLayoutsApiService]. */
class PosLayoutsRepository(private val api: PosLayoutsApiService) {

    suspend fun listPages(layoutId: String) =
        safeApiCall { api.list(layoutId) }

    /**
     * Puts the label string into the request's floorAreaId field, while createPageWithLabel below
     * puts it into name.
     */
    suspend fun createPageTagged(layoutId: String, label: String) =
        safeApiCall {
            api.createPage(
                CreatePosLayoutPageRequest(
                    storeId = layoutId,
                    floorAreaId = label,
                ),
            )
        }

    suspend fun createPageWithLabel(layoutId: String, label: String) =
        safeApiCall {
            api.createPage(
                CreatePosLayoutPageRequest(
                    storeId = layoutId,
                    name = label,
                ),
            )
        }

    suspend fun renamePage(pageId: String, label: String) =
        safeApiCall { api.renamePage(pageId, UpdatePosLayoutPageRequest(label)) }

    /**
     * Sends the whole ordering in one request; the order of orderedIds is the order passed to the
     * service.
     */
    suspend fun reorderPages(layoutId: String, orderedIds: List<String>) =
        safeApiCall {
            api.reorderPages(
                ReorderPosLayoutPagesRequest(layoutId, orderedIds),
            )
        }

    suspend fun deletePage(pageId: String) = safeApiCall { api.deletePage(pageId) }

    /**
     * Tiles have no id of their own here: pageId plus position selects the slot, and deleteTile
     * uses the same pair.
     */
    suspend fun putTile(
        pageId: String,
        position: Int,
        tileType: String,
        payload: String,
    ) = safeApiCall {
        api.putTile(
            pageId,
            position,
            PutPosLayoutTileRequest(tileType, payload),
        )
    }

    suspend fun deleteTile(pageId: String, position: Int) =
        safeApiCall { api.deleteTile(pageId, position) }
}
