/*
 * Checks that the register's product grid follows catalog changes from the backend, with the
 * sign-in that PosRegisterTest does. The first test moves the muffin into a new category on the
 * backend, asks for a settings sync, and checks that the category filters the grid. The second
 * gets stock tracking for the Latte into the offline cache, relaunches the app with the backend
 * stopped, and checks that the sale is queued and taken off the cached stock.
 */
package app.pos.workspace

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.backend.CatalogItemRecord
import app.backend.Category
import app.backend.newId
import app.backend.str
import app.config.SettingsSyncHub
import app.offline.OfflineDatabase
import app.pos.product.PosCatalog
import com.dalrorel.pos.MainActivity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The register's catalog through SearchViewModel, signed in as PosRegisterTest does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1024dp")
class RegisterCatalogTest {
    private val register = PosRegisterTest()
    @get:Rule val rule = register.rule
    private val dashboard get() = register.dashboard
    private val backend get() = dashboard.backend
    /**
     * Each read builds a new OfflineDatabase on the application context, so reads always see what
     * the app has stored.
     */
    private val offline get() = OfflineDatabase(ApplicationProvider.getApplicationContext())

    @Before fun start() = register.start()

    @After fun stop() = register.stop()

    @Test fun aCategoryThatASettingsSyncBringsKeepsTheGridToItsItems() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        val pastries = Category(newId("cat"), backend.businesses.single().id, "Pastries").also { backend.categories += it }
        val at = backend.catalogItems.indexOfFirst { it.fields.str("name") == "Blueberry Muffin" }
        // The record is swapped for a new one whose fields add categoryId, because the whole entry
        // is replaced in the backend list.
        backend.catalogItems[at] = backend.catalogItems[at].let { CatalogItemRecord(it.id, it.businessId, JsonObject(it.fields + ("categoryId" to JsonPrimitive(pastries.id)))) }
        SettingsSyncHub.INSTANCE.requestSync()
        dashboard.await { dashboard.shows("Pastries") }
        rule.onNodeWithText("Pastries").performClick()
        // The muffin alone on screen shows that the filter ran on catalog data that already
        // includes the synced category.
        dashboard.await { !dashboard.shows("Latte") && dashboard.shows("Blueberry Muffin") } // once the sync's pass has the muffin in it
        rule.onNodeWithText("All").performClick()
        dashboard.await { dashboard.shows("Latte") }
    }

    @Test fun theRegisterStartedAgainOfflineShowsTheCachedCatalogAndSells() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        val at = backend.catalogItems.indexOfFirst { it.fields.str("name") == "Latte" }
        // Stock tracking starts the Latte at 10.0, so the later sale of two can be measured.
        backend.catalogItems[at] = backend.catalogItems[at].let { CatalogItemRecord(it.id, it.businessId, JsonObject(it.fields + ("trackStock" to JsonPrimitive(true)) + ("stockQuantity" to JsonPrimitive(10.0)))) }
        rule.onNodeWithTag("sidebar:Reports").performClick()
        rule.onNodeWithTag("sidebar:POS").performClick() // the catalog is loaded, and kept, again
        // cachedLatte() returns null until something is cached, so the wait keeps polling until
        // the kept catalog shows trackStock.
        dashboard.await { dashboard.shows("Latte") && cachedLatte()?.trackStock == true }
        // With the backend down and the activity relaunched, the catalog can only come from the
        // offline cache.
        backend.stop()
        dashboard.app.close()
        dashboard.app = ActivityScenario.launch(MainActivity::class.java)
        dashboard.unlock(1)
        register.payTwoLattesAndAMuffinWithATwenty()
        // The sale is held as exactly one pending receipt post instead of reaching the backend.
        assertEquals("v1/receipts", offline.getPendingOperations(10).single().path)
        // 10.0 less the two lattes sold leaves 8.0.
        assertEquals(8.0, cachedLatte()!!.stockQuantity, 0.0) // what the sale took, off the kept catalog
    }

    /**
     * Reads the catalog cached under "pos_catalog:all" and decodes it with PosCatalog's
     * serializer. It returns null when nothing is cached, and first() throws if the cache has no
     * Latte.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cachedLatte() = offline.getCachedJson("pos_catalog:all")
        ?.let { Json.decodeFromString(PosCatalog.Companion.serializer() as KSerializer<PosCatalog>, it) }?.products?.first { it.name == "Latte" }
}
