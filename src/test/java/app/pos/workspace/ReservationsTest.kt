/*
 * Exercises the dashboard's Reservations and Restaurant Floor screens against the DashboardTest
 * backend, whose seed already holds one pending web booking later today. Each test either drives
 * the booking dialog or seeds reservations straight into backend.reservations through booking().
 * It then waits for rendered rows of the form "time · guest · N guests" and checks the reservation
 * fields the backend stored. Bookings are pinned to the store's own time zone, so "today" is the
 * store's day whatever the test machine's zone. The tests cover creating and moving a booking, a
 * table conflict, cancelling with a reason, the floor view, seating onto a ticket, and confirming
 * the web booking.
 */
package app.pos.workspace

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.backend.Reservation
import app.backend.openTicket
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard's Reservations: the store's day from the stand-in, a booking made in the dialog and moved, one cancelled, a web booking confirmed; the restaurant floor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class ReservationsTest {
    private val dashboard = DashboardTest()
    @get:Rule val rule = dashboard.rule
    private val backend get() = dashboard.backend
    /**
     * Tests wait for this row before acting, as the sign that the day's list has loaded.
     */
    private val webBooking = "21:30 · Priya Shah · 3 guests" // the seed's booking from the web, for the store's today

    @Before fun start() {
        dashboard.start()
        // Dismisses the prompt left on screen after start(), so that later clicks reach the
        // dashboard.
        rule.onNodeWithText("Later").performClick()
    }

    @After fun stop() = dashboard.stop()

    @Test fun aBookingIsKeptByTheServerListedAndMoved() {
        rule.onNodeWithTag("sidebar:Reservations").performClick()
        dashboard.await { dashboard.shows(webBooking) }
        rule.onNodeWithText("New booking").performClick()
        dashboard.await { dashboard.shows("19:00") }
        rule.onNodeWithText("19:00").performClick()
        rule.onNodeWithText("T2 (4)").performClick()
        rule.onNode(hasSetTextAction() and hasText("Guest name")).performTextInput("Ana Ruiz")
        rule.onNode(hasSetTextAction() and hasText("Phone")).performTextInput("555 0142")
        rule.onNodeWithText("Book").performClick()
        // The party size was never typed, so the two guests in this row come from the dialog's
        // default.
        dashboard.await { dashboard.shows("19:00 · Ana Ruiz · 2 guests") }
        rule.onNode(hasText("confirmed · T2", substring = true)).assertExists()
        val booked = backend.reservations.single { it.guestName == "Ana Ruiz" }
        // A booking made at the register is stored with source PHONE, unlike the seeded web
        // booking, which is ONLINE.
        assertEquals(listOf("Ana Ruiz", "555 0142", "T2", "PHONE"), listOf(booked.guestName, booked.guestPhone, booked.table?.name, booked.source))

        rule.onNodeWithText("Change table").performClick() // the tables free at 19:00 that seat two
        dashboard.await { dashboard.shows("T3 · 6 seats · Terrace") }
        rule.onNodeWithText("T3 · 6 seats · Terrace").performClick()
        dashboard.await { rule.onAllNodes(hasText("confirmed · T3", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // booked was looked up before the move and now reads T3, so the backend updated that same
        // reservation object instead of replacing it.
        assertEquals("T3", booked.table?.name)
    }

    @Test fun aTableTakenMeanwhileIsRefusedAndTheFormStays() {
        rule.onNodeWithTag("sidebar:Reservations").performClick()
        dashboard.await { dashboard.shows(webBooking) } // the day is the store's once its zone is known
        rule.onNodeWithText("New booking").performClick()
        dashboard.await { dashboard.shows("19:00") }
        rule.onNodeWithText("19:00").performClick()
        rule.onNodeWithText("T1 (2)").performClick()
        rule.onNode(hasSetTextAction() and hasText("Guest name")).performTextInput("Ana Ruiz")
        // Another booking takes T1 at 18:30 after the form is filled but before Book is pressed.
        // The table therefore still appears free in the form, and it is the server that refuses
        // the request.
        backend.reservations += booking("Bo Chen", 2, LocalTime.of(18, 30)).apply { table = backend.restaurantTables.first { it.name == "T1" } }
        rule.onNodeWithText("Book").performClick()
        dashboard.await { dashboard.shows("T1 is not free for that time.") }
        // The typed guest name is still in its field after the refusal.
        rule.onNode(hasSetTextAction() and hasText("Ana Ruiz")).assertExists()
        // Only the seeded web booking and the conflicting one exist, so the refused booking was
        // not stored.
        assertEquals(listOf("Priya Shah", "Bo Chen"), backend.reservations.map { it.guestName })
    }

    @Test fun aReservationIsCancelledWithAReason() {
        // This booking is seeded with no table, which the cancelled row later shows as No table.
        backend.reservations += booking("Bo Chen", 4, LocalTime.of(20, 30))
        rule.onNodeWithTag("sidebar:Reservations").performClick()
        dashboard.await { dashboard.shows("20:30 · Bo Chen · 4 guests") }
        rule.onNodeWithText("Cancel").performClick()
        dashboard.await { dashboard.shows("Cancel this reservation?") }
        rule.onNode(hasSetTextAction() and hasText("Reason (optional)")).performTextInput("Guest called")
        rule.onNodeWithText("Cancel reservation").performClick()
        dashboard.await { rule.onAllNodes(hasText("cancelled · No table", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The optional reason reaches the backend as statusReason, together with the CANCELLED
        // status.
        assertEquals(listOf("CANCELLED", "Guest called"), backend.reservations.single { it.guestName == "Bo Chen" }.let { listOf(it.status, it.statusReason) })
    }

    @Test fun theFloorShowsItsTablesWithTheirBookingsAndOpensATablesTicket() {
        val tables = backend.restaurantTables
        backend.reservations += booking("Bo Chen", 2, LocalTime.of(20, 30)).apply { table = tables.first { it.name == "T1" } }
        val t2 = tables.first { it.name == "T2" }
        // A ticket is opened on T2 directly in the backend, tied to the table's id and store, so
        // the floor shows T2 as occupied.
        backend.openTicket(backend.stores.first { it.id == t2.storeId }.businessId, t2.storeId, "Ana Ruiz", t2.id, emptyList())
        rule.onNodeWithTag("sidebar:Restaurant Floor").performClick()
        dashboard.await { dashboard.shows("\u23f0 20:30") } // T1's booking, after the tables
        rule.onNodeWithText("T1").assertExists()
        rule.onNodeWithText("OCCUPIED").assertExists()
        rule.onNodeWithText("Terrace").performClick()
        dashboard.await { dashboard.shows("6 seats") }
        rule.onNodeWithText("Reservations (2)").performClick() // Bo Chen's booking waits, and the web booking to be confirmed
        dashboard.await { dashboard.shows("20:30 · Bo Chen · 2 guests") }
        // More than one Close node is on screen, so onLast picks the most recently added one.
        rule.onAllNodes(hasText("Close")).onLast().performClick()
        rule.onNodeWithText("Main room").performClick()
        rule.onNodeWithText("T1").performClick() // free, but Bo Chen's table: asked first
        dashboard.await { dashboard.shows("This table is reserved soon") }
        rule.onNodeWithText("Seat anyway").performClick() // a free table gets a ticket, which the register takes
        dashboard.await { dashboard.shows("Ticket T1") }
        // The new ticket is tied to T1 by table id, not only by its name.
        assertEquals(tables.first { it.name == "T1" }.id, backend.openTickets.single { it.name == "T1" }.tableId)
    }

    @Test fun aSeatedPartyGoesToTheRegisterWithItsTicket() {
        backend.reservations += booking("Bo Chen", 2, LocalTime.of(20, 30)).apply { table = backend.restaurantTables.first { it.name == "T1" } }
        dashboard.await { dashboard.shows("Latte") }
        rule.onNodeWithTag("item:Latte").performClick() // a sale on no ticket yet, kept while Reservations is open
        rule.onNodeWithTag("sidebar:Reservations").performClick()
        dashboard.await { dashboard.shows("20:30 · Bo Chen · 2 guests") }
        rule.onAllNodes(hasText("Seat"))[0].performClick() // Bo Chen's, before the web booking at 21:30
        dashboard.await { dashboard.shows("Save the current ticket before seating a reservation.") }
        // The refused seating leaves the reservation's status as it was.
        assertEquals("CONFIRMED", backend.reservations.single { it.guestName == "Bo Chen" }.status)
        rule.onAllNodes(hasText("Close"))[0].performClick()
        rule.onNodeWithTag("sidebar:POS").performClick()
        rule.onNodeWithText("Save ticket").performClick()
        rule.onNode(hasSetTextAction() and hasText("Ticket name")).performTextInput("Bar")
        rule.onNodeWithText("Save").performClick()
        // A charge of $0.00 means the sale moved into the saved ticket and the register is now
        // empty, so seating can go ahead.
        dashboard.await { dashboard.shows("Charge $0.00") }
        rule.onNodeWithTag("sidebar:Reservations").performClick()
        dashboard.await { dashboard.shows("20:30 · Bo Chen · 2 guests") }
        rule.onAllNodes(hasText("Seat"))[0].performClick()
        dashboard.await { dashboard.shows("Ticket Bo Chen") }
        val ticket = backend.openTickets.single { it.name == "Bo Chen" }
        // Seating sets three fields together: status SEATED, the id of the ticket the register now
        // shows, and the booked table.
        assertEquals(listOf("SEATED", ticket.id, "T1"), backend.reservations.single { it.guestName == "Bo Chen" }.let { listOf(it.status, it.ticketId, it.table?.name) })
    }

    @Test fun aWebBookingWaitsToBeConfirmed() {
        rule.onNodeWithTag("sidebar:Reservations").performClick()
        dashboard.await { dashboard.shows(webBooking) }
        // The web booking arrives pending and with no table.
        rule.onNode(hasText("pending · No table", substring = true)).assertExists()
        rule.onNodeWithText("Confirm").performClick()
        dashboard.await { rule.onAllNodes(hasText("confirmed · No table", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // single() holds because this test seeds nothing, leaving the web booking as the only
        // reservation.
        assertEquals(listOf("CONFIRMED", "ONLINE"), backend.reservations.single().let { listOf(it.status, it.source) })
    }

    /** A booking another device made for today at [time] (venue time) at the seed's first store. */
    private fun booking(guest: String, party: Int, time: LocalTime): Reservation {
        val store = backend.stores.first { it.name == "Corner Cafe Main St" }
        val zone = ZoneId.of(store.timezone)
        // The id and reference grow with the list's size. With only the seeded booking present,
        // the next call makes res_1 and R-1001.
        return Reservation("res_" + backend.reservations.size, store.businessId, store.id, "R-100" + backend.reservations.size, "PHONE", party,
            LocalDate.now(zone).atTime(time).atZone(zone).toInstant(), zone, guest, null, null, null)
    }
}
