/*
 * The screens PosAppContent moves between, the direction of the last move (it picks the slide of
 * the screen transition), and the store choice written into the signed-in user.
 */
package app.ui

import app.pos.product.AuthUser

enum class PosScreenState { Landing, Login, Register, OwnerOnboarding, Authenticated }

enum class NavigationDirection { Forward, Back }

/** The same user with the chosen store. */
fun AuthUser.withStoreId(storeId: String?): AuthUser =
    copy(userId, businessId, businessName, currency, storeId, email, displayName, role, status)
