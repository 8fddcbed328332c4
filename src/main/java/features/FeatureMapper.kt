/*
 * Stamps a cached business-features answer, served when v1/business-features fails, with the time
 * the failed request started and the clock high-water mark read before it, so a reader can tell a
 * cached snapshot from a fresh one and see a clock set back.
 */
package features

import com.dalrorel.pos.data.remote.model.response.BusinessFeaturesResponse
import com.dalrorel.pos.data.remote.model.response.FeatureSnapshotResponse

object FeatureMapper {
    fun withTimestamps(dto: BusinessFeaturesResponse, nowMs: Long, hwMs: Long): BusinessFeaturesResponse =
        dto.copy(snapshot = (dto.snapshot ?: FeatureSnapshotResponse(dto.enabled)).copy(requestedAtMs = nowMs, clockHighWaterMs = hwMs))
}
