/*
 * Builds a PromotionVoucher from a response by copying its code, promotion name, reward label and
 * expiry in that order.
 */
package app.printing;

import com.dalrorel.pos.data.remote.model.response.PromotionVoucherResponse;

public abstract class PromotionVoucherMapper {
    public static final PromotionVoucher toVoucher(PromotionVoucherResponse promotionVoucherResponse) {
        return new PromotionVoucher(promotionVoucherResponse.getCode(), promotionVoucherResponse.getPromotionName(), promotionVoucherResponse.getRewardLabel(), promotionVoucherResponse.getExpiresOn());
    }
}
