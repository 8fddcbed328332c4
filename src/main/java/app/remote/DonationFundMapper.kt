/*
 * Rewrites each donation fund's imageUrl through UrlResolver.normalizeUrl, keeping all other fields and the
 * list order as they were.
 */
package app.remote

import com.dalrorel.pos.data.remote.model.response.DonationFundDto

internal object DonationFundMapper {
    fun toDonationFunds(items: List<DonationFundDto>): List<DonationFundDto> = resolveFundImages(items)

    private fun resolveFundImages(items: List<DonationFundDto>): List<DonationFundDto> =
        items.map { item -> item.copy(imageUrl = UrlResolver.normalizeUrl(item.imageUrl)) }
}
