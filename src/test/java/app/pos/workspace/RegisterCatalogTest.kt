package app.pos.workspace

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.backend.CatalogItemRecord
import app.backend.Category
import app.backend.newId
import app.backend.str
import app.config.SettingsSyncHub
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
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

    @Before fun start() = register.start()

    @After fun stop() = register.stop()

    @Test fun aCategoryThatASettingsSyncBringsKeepsTheGridToItsItems() {
        dashboard.await { dashboard.shows("Blueberry Muffin") }
        val bakery = Category(newId("cat"), backend.businesses.single().id, "Bakery").also { backend.categories += it }
        val at = backend.catalogItems.indexOfFirst { it.fields.str("name") == "Blueberry Muffin" }
        backend.catalogItems[at] = backend.catalogItems[at].let { CatalogItemRecord(it.id, it.businessId, JsonObject(it.fields + ("categoryId" to JsonPrimitive(bakery.id)))) }
        SettingsSyncHub.INSTANCE.requestSync()
        dashboard.await { dashboard.shows("Bakery") }
        rule.onNodeWithText("Bakery").performClick()
        dashboard.await { !dashboard.shows("Latte") && dashboard.shows("Blueberry Muffin") } // once the sync's pass has the muffin in it
        rule.onNodeWithText("All").performClick()
        dashboard.await { dashboard.shows("Latte") }
    }
}
