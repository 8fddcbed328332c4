/*
 * Uses PosRegisterTest as a helper and pairs a customer display. A Latte is sold, and the test
 * waits until the display reports the completed sale. A review is then left on the display, and it
 * must reach the backend and show on the register. The display is stopped in `finally`, so a
 * failing step still stops it.
 */
package app.pos.workspace

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The customer's review of a sale, left on the paired customer display (the stand-in tablet). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class CustomerReviewTest {
    private val register = PosRegisterTest()
    @get:Rule val rule = register.rule
    private val dashboard get() = register.dashboard

    @Before fun start() = register.start()

    @After fun stop() = register.stop()

    @Test fun aReviewLeftOnTheDisplayAfterTheSaleIsReadBackSavedAndShown() {
        val display = register.pairedDisplay()
        try {
            dashboard.await { dashboard.shows("Blueberry Muffin") }
            rule.onNodeWithTag("item:Latte").performClick()
            register.payTheCart("$4.50", "500")
            // `waitForIdle` runs inside the condition, so the UI settles before `completedSale` is
            // read on each poll.
            dashboard.await { rule.waitForIdle(); display.completedSale != null }
            display.leaveReview("1-1000", 5, "Ana", "Lovely latte") // refused unless the display was asked for one
            // Each poll advances the compose test clock by a second, so clock-driven work can run
            // until the review line appears.
            dashboard.await { rule.mainClock.advanceTimeBy(1_000); dashboard.shows("Customer review: 5 ★ · Lovely latte") }
            val review = dashboard.backend.customerReviews.single()
            // All four fields are compared as one list: receipt number, rating, name and message.
            assertEquals(listOf("1-1000", 5, "Ana", "Lovely latte"), listOf(review.receiptNumber, review.rating, review.name, review.message))
        } finally {
            display.stop()
        }
    }
}
