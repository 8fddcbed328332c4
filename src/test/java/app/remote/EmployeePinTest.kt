/*
 * Signs in as the seeded owner through NetworkModule's repositories. It then fetches the first
 * store and the POS employees and checks PIN verification for Maria Lopez against StandInBackend
 * loaded from a seed file. A correct PIN returns her record and stores her id in
 * SecureSessionStore. A wrong PIN returns Success(null), and the last request seen by the backend
 * is the verify-pin call.
 */
package app.remote

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.backend.StandInBackend
import app.config.SecureSessionStore
import app.keystore.StandInKeyStore
import app.pos.product.ResultState
import java.io.File
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Employee PIN unlock through NetworkModule's EmployeeRepository: the id:PIN digest the stand-in checks. */
@RunWith(RobolectricTestRunner::class)
class EmployeePinTest {
    /**
     * The seed path is relative to the directory the tests run in.
     */
    private val backend = StandInBackend(File("stubs/backend/seed.json"))
    private lateinit var context: Context

    @Before
    fun start() {
        StandInKeyStore.install()
        NetworkModule.client = null // one app process per test: the shared client keeps the first store it was built with
        backend.start(0)
        System.setProperty("pos.backend.url", backend.baseUrl)
        context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("pos.backend.url")
    }

    @Test
    fun pinUnlocksItsEmployeeOnly() = runBlocking {
        // The cast makes a failed sign-in fail the test, and the session it stores is used by the
        // repositories below.
        NetworkModule.INSTANCE.provideAuthRepository(context).login("owner@demo.test", "demo-pass-1") as ResultState.Success
        val store = (NetworkModule.INSTANCE.provideStoresRepository(context).fetchStores() as ResultState.Success).data.first()
        val repo = NetworkModule.INSTANCE.provideEmployeesRepository(context)
        val maria = (repo.fetchPosEmployees() as ResultState.Success).data.first { it.name == "Maria Lopez" }

        // The correct PIN returns Maria's record and stores her as the current employee.
        val unlocked = repo.verifyPin(maria.id, store.id, "1234") as ResultState.Success
        assertEquals(maria.id, unlocked.data?.id)
        assertEquals(maria.id, SecureSessionStore(context).getEmployeeId())
        // A wrong PIN is not an Error but a Success carrying null.
        assertEquals(ResultState.Success(null), repo.verifyPin(maria.id, store.id, "2580"))
        assertEquals("POST /v1/employees/verify-pin", backend.requests.last())
    }
}
