/*
 * Wraps the employee and attendance API calls, maps each response into a ResultState, and keeps
 * enough local state for PIN login to work offline. verifyPin hashes the PIN with the employee id
 * and sends the hash. On success it writes the employee's id, name, role, permissions and PIN
 * digest into the session store, and merges the employee into the cached "pos_employees" JSON.
 * When the request fails with NETWORK_ERROR, it compares the same digest against stored digests:
 * first for the session employee, then for each employee from fetchPosEmployees, which falls back
 * to that cache. fetchCurrentEmployee prefers the session fields over a network call, and the
 * attendance methods only hash PINs and unwrap response fields.
 */
package app.remote

import app.config.SecureSessionStore
import app.offline.OfflineDatabase
import app.pos.product.Employee
import app.pos.product.ResultState
import app.pos.product.safeApiCall
import attendance.AttendanceAccessRequest
import attendance.AttendanceClockRequest
import attendance.AttendanceClockResponse
import attendance.AttendanceDashboardEmployee
import attendance.ClockRequest
import com.dalrorel.pos.data.remote.api.EmployeesApiService
import com.dalrorel.pos.data.remote.model.response.PosEmployeeResponse
import com.dalrorel.pos.data.remote.model.response.PosEmployeesListResponse
import com.dalrorel.pos.data.remote.model.response.VerifyPinRequest
import com.dalrorel.pos.data.remote.model.response.toDomain
import kotlinx.serialization.json.Json

/**
 * Repository wrapping EmployeesApiService. Caches POS employee list for offline PIN matching.
 * Also handles employee attendance API operations (fetchAttendanceEmployees, clockAttendanceEmployee).
 */
class EmployeeRepository(
    private val api: EmployeesApiService,
    private val session: SecureSessionStore,
    private val cache: OfflineDatabase?,
) {
    /**
     * Reduces the current-employee response to its hasPosPin flag; errors and Loading pass through
     * unchanged.
     */
    suspend fun hasPosPin(): ResultState<Boolean> {
        return when (val result = safeApiCall { api.getCurrentEmployee() }) {
            is ResultState.Success -> ResultState.Success(result.data.hasPosPin)
            is ResultState.Error -> result
            ResultState.Loading -> ResultState.Loading
        }
    }

    suspend fun fetchPosEmployees(): ResultState<List<Employee>> {
        return when (val result = safeApiCall { api.getPosEmployees() }) {
            is ResultState.Success -> {
                val response = result.data
                // Each successful fetch overwrites the whole cached list, so the offline list
                // matches the last server list. With a null cache nothing is stored, and the
                // fallback below finds nothing.
                cache?.putCache(
                    "pos_employees",
                    Json.encodeToString(PosEmployeesListResponse.serializer(), response),
                )
                ResultState.Success(response.employees.map { it.toDomain() })
            }
            is ResultState.Error -> {
                // Fall back to the cached employee list when the request fails
                val cached = cache?.getCachedJson("pos_employees")
                if (cached != null) {
                    // A cached entry that fails to decode yields null rather than throwing, so the
                    // original error is returned.
                    val list = runCatching {
                        Json.decodeFromString(
                            PosEmployeesListResponse.serializer(),
                            cached,
                        )
                    }.getOrNull()
                    if (list != null) {
                        return ResultState.Success(list.employees.map { it.toDomain() })
                    }
                }
                result
            }
            ResultState.Loading -> ResultState.Loading
        }
    }

    suspend fun verifyPin(employeeId: String, storeId: String, pin: String): ResultState<Employee?> {
        // The digest covers both id and PIN, so one PIN gives different digests per employee; e.g.
        // "e1:1234" and "e2:1234" hash differently. The offline branch compares this exact value.
        val hash = sha256Hash(employeeId, pin)
        return when (val result = safeApiCall { api.verifyPin(VerifyPinRequest(storeId = storeId, pinDigest = hash)) }) {
            is ResultState.Success -> {
                val response = result.data
                val emp = response.employee
                // A rejected PIN is reported as Success(null), not Error, so callers can tell a
                // wrong PIN from a failed request. Only STORE_ACCESS_DENIED becomes a 403 Error.
                if (!response.valid || emp == null) {
                    if (response.code == "STORE_ACCESS_DENIED") {
                        return ResultState.Error(
                            response.code,
                            "You don't have access to this store.",
                            403,
                        )
                    }
                    return ResultState.Success(null)
                }
                val domain = emp.toDomain()
                // The session is filled before returning so that later buildSessionEmployee and
                // fetchCurrentEmployee calls see this employee.
                session.setEmployeeId(domain.id)
                session.setEmployeeName(domain.name)
                session.setEmployeeRoleName(domain.roleName)
                session.setEmployeePermissions(domain.permissions)
                // Digests are stored per store and employee and are the only thing offline
                // matching can compare against, so offline login needs an earlier online login by
                // that employee at that store.
                session.saveEmployeePinDigest(storeId, domain.id, hash)
                updateCachedEmployee(emp)
                ResultState.Success(domain)
            }
            is ResultState.Error -> {
                // Only NETWORK_ERROR leads to offline matching; every other error code is returned
                // as is.
                if (result.code != "NETWORK_ERROR") {
                    return result
                }
                // Offline: match the PIN digest against digests stored from earlier logins
                val current = buildSessionEmployee()
                // Checking the session employee first needs no list fetch; on a match the session
                // already holds this employee and is left unchanged.
                if (current != null && session.getEmployeePinDigest(storeId, current.id) == hash) {
                    return ResultState.Success(current)
                }
                // fetchPosEmployees tries the network again and then the cache. If both fail, the
                // result is Success(null), the same as a wrong PIN.
                when (val posResult = fetchPosEmployees()) {
                    is ResultState.Success -> {
                        val match = posResult.data.firstOrNull { e ->
                            session.getEmployeePinDigest(storeId, e.id) == hash
                        }
                        if (match != null) {
                            // Only the session fields are set here; the digest already matched and
                            // the cache is not rewritten.
                            session.setEmployeeId(match.id)
                            session.setEmployeeName(match.name)
                            session.setEmployeeRoleName(match.roleName)
                            session.setEmployeePermissions(match.permissions)
                        }
                        // match is null when no stored digest equals the hash, giving
                        // Success(null).
                        ResultState.Success(match)
                    }
                    else -> ResultState.Success(null)
                }
            }
            ResultState.Loading -> ResultState.Loading
        }
    }

    suspend fun fetchCurrentEmployee(): ResultState<Employee> {
        // Whenever the session holds an id and a name, this returns without contacting the server.
        val sessionEmp = buildSessionEmployee()
        if (sessionEmp != null) return ResultState.Success(sessionEmp)

        return when (val result = safeApiCall { api.getCurrentEmployee() }) {
            is ResultState.Success -> {
                val domain = result.data.toDomain()
                session.setEmployeeId(domain.id)
                session.setEmployeeName(domain.name)
                session.setEmployeeRoleName(domain.roleName)
                session.setEmployeePermissions(domain.permissions)
                ResultState.Success(domain)
            }
            is ResultState.Error -> {
                if (result.code == "NETWORK_ERROR") {
                    // The session was empty at the top of this method, so this succeeds only if it
                    // was filled while the request ran.
                    val offline = buildSessionEmployee()
                    if (offline != null) return ResultState.Success(offline)
                }
                result
            }
            ResultState.Loading -> ResultState.Loading
        }
    }

    /**
     * id and name are required and return null if missing; a missing role becomes an empty string.
     */
    private fun buildSessionEmployee(): Employee? {
        val id = session.getEmployeeId() ?: return null
        val name = session.getEmployeeName() ?: return null
        val roleName = session.getEmployeeRoleName() ?: ""
        // Takes the uppercased first character of the first two space-separated parts; "ana maria
        // lopez" gives "AM". An empty part from a double space still counts, so "ana  lopez" gives
        // "A".
        val initials = name.split(" ").take(2).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")
        val permissions = session.getEmployeePermissions()
        return Employee(id, name, roleName, initials, emptyList<String>(), true, permissions)
    }

    suspend fun clockEmployee(
        employeeId: String,
        storeId: String,
        pin: String,
        action: String,
    ): ResultState<String> {
        return when (val result = safeApiCall {
            // The hash is computed inside safeApiCall; the response status string is what callers
            // receive.
            val pinHash = sha256Hash(employeeId, pin)
            api.clock(AttendanceClockRequest(storeId, pinHash, action))
        }) {
            is ResultState.Success -> ResultState.Success(result.data.status)
            is ResultState.Error -> result
            ResultState.Loading -> ResultState.Loading
        }
    }

    /**
     * Whether this store requires a staff PIN for attendance operations.
     */
    suspend fun isAttendanceAccessRequired(): ResultState<Boolean> {
        // Unwraps the required flag; errors pass through unchanged.
        return when (val result = safeApiCall { api.attendanceAccessRequired() }) {
            is ResultState.Success -> ResultState.Success(result.data.required)
            is ResultState.Error -> result
            ResultState.Loading -> ResultState.Loading
        }
    }

    /**
     * Verifies a staff PIN against the attendance API.
     */
    suspend fun verifyAttendanceAccess(employeeId: String, pin: String): ResultState<Boolean> {
        return when (val result = safeApiCall {
            // Uses the same id:pin digest as login, so the employee id must match the one the PIN
            // belongs to.
            api.verifyAttendanceAccess(AttendanceAccessRequest(sha256Hash(employeeId, pin)))
        }) {
            is ResultState.Success -> ResultState.Success(result.data.valid)
            is ResultState.Error -> result
            ResultState.Loading -> ResultState.Loading
        }
    }

    /** Fetches the attendance employees for a store. */
    suspend fun fetchAttendanceEmployees(storeId: String): ResultState<List<AttendanceDashboardEmployee>> =
        when (val result = safeApiCall { api.getAttendanceEmployees(storeId) }) {
            is ResultState.Success -> ResultState.Success(result.data.employees)
            is ResultState.Error -> result
            // Returns the employee list from the response unchanged; errors pass through.
            ResultState.Loading -> ResultState.Loading
        }

    /**
     * Clocks an attendance employee in or out.
     * The PIN, if given, is hashed with [pinOwnerId].
     */
    suspend fun clockAttendanceEmployee(
        pinOwnerId: String,
        storeId: String,
        clockingEmployeeId: String,
        pin: String?,
        action: String,
    ): ResultState<AttendanceClockResponse> =
        safeApiCall {
            // The safeApiCall result is returned directly. A null pin sends a null pinDigest. The
            // hash is built from pinOwnerId, which may differ from clockingEmployeeId, so one
            // employee's PIN can accompany a clock action for another.
            api.clockAttendanceEmployee(
                ClockRequest(
                    storeId,
                    clockingEmployeeId,
                    pin?.let { sha256Hash(pinOwnerId, it) },
                    action,
                ),
            )
        }

    /**
     * Updates the cached POS employees list with the given employee after a successful PIN login.
     * Replaces any prior entry with the same employee ID; preserves other employees in the cache.
     */
    private fun updateCachedEmployee(dto: PosEmployeeResponse) {
        // A missing or undecodable entry is treated as an empty list, so the rewrite below leaves
        // only this employee.
        val existingJson = cache?.getCachedJson("pos_employees")
        val existing = if (existingJson != null) {
            runCatching {
                Json.decodeFromString(
                    PosEmployeesListResponse.serializer(),
                    existingJson,
                )
            }.getOrNull()
        } else {
            null
        }
        // Removing entries with the same id keeps one entry per id; e.g. cached [A, B] plus a new
        // B gives [A, B-new], with the updated employee moved to the end.
        val others = existing?.employees?.filterNot { it.id == dto.id } ?: emptyList()
        val updated = others + dto
        cache?.putCache(
            "pos_employees",
            Json.encodeToString(PosEmployeesListResponse.serializer(),
                PosEmployeesListResponse(updated)),
        )
    }

    /**
     * Each digest byte is formatted as two lowercase hex digits, giving a 64-character string.
     */
    private fun sha256Hash(employeeId: String, pin: String): String =
        java.security.MessageDigest.getInstance("SHA-256")
            .digest(
                "$employeeId:$pin".toByteArray(Charsets.UTF_8),
            ).joinToString("") { "%02x".format(it) }
}
