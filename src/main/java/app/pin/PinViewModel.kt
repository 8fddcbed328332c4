/*
 * Runs a four-digit PIN keypad for one employee at one store. Digits collect in uiState, and the
 * fourth digit starts verification through the repository. In normal mode, a verified employee
 * with access to the store clears the state and is sent out on events. In enrollment mode, the
 * employee and the real PIN stay in state so that clockInOut can send a clock action with them.
 * The mode flag is read when verification finishes, so setMasked must be called before entry.
 */
package app.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pos.product.Employee
import app.pos.product.ResultState

import app.remote.EmployeeRepository

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PinViewModel(
    private val repository: EmployeeRepository,
    private val storeId: String,
    private val employeeId: String
) : ViewModel() {

    /**
     * This is the single source of UI state; every method replaces it or copies it through update.
     */
    private val _uiState = MutableStateFlow(PinState())
    val uiState: StateFlow<PinState> = _uiState.asStateFlow()

    /**
     * The buffered channel holds a login until the UI collects it, and receiveAsFlow hands each
     * employee to only one collector.
     */
    private val _events = Channel<Employee>(Channel.BUFFERED)
    val events: Flow<Employee> = _events.receiveAsFlow()

    /**
     * This is read inside verifyPin's coroutine after the repository call, so its value at that
     * moment decides the branch.
     */
    private var isEnrollmentMode = false

    fun setMasked(masked: Boolean) {
        isEnrollmentMode = masked
        // Switching mode discards any partly typed PIN and any error.
        _uiState.update { PinState() } // Reset when mode changes
    }

    fun addDigit(digit: String) {
        val currentState = _uiState.value
        // Taps are ignored while loading and once four digits exist, so "123" plus "4" starts
        // verification once, and a fifth tap returns here.
        if (currentState.isLoading || currentState.pin.length >= 4) return
        
        val newPin = currentState.pin + digit
        _uiState.update { it.copy(pin = newPin, error = null) }

        if (newPin.length == 4) {
            verifyPin(newPin)
        }
    }

    fun clearPin() {
        val current = _uiState.value
        if (current.isLoading) return
        _uiState.update { it.copy(pin = "", error = null) }
    }

    private fun verifyPin(enteredPin: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            
            when (val result = repository.verifyPin(employeeId, storeId, enteredPin)) {
                is ResultState.Success -> {
                    val employee = result.data
                    // A success with null data counts as a wrong PIN, and access needs either the
                    // all-stores flag or this storeId in the list.
                    if (employee != null && (employee.isAllStoresAccess || employee.storeIds.contains(storeId))) {
                        if (isEnrollmentMode) {
                            // In enrollment mode, keep the employee and PIN for clocking in or out
                            _uiState.update { 
                                // The whole state is replaced, which also clears isLoading; pin
                                // shows only the mask while enteredPin keeps the real digits for
                                // clockInOut.
                                PinState(
                                    employee = employee, 
                                    enteredPin = enteredPin,
                                    pin = "••••" // Masked for enrollment
                                ) 
                            }
                        } else {
                            // The state is cleared before the send, so the keypad is empty when
                            // the UI reacts to the event.
                            _uiState.update { PinState() }
                            _events.send(employee)
                        }
                    } else {
                        val msg = if (employee != null) "You don't have access to this store." else "Incorrect PIN. Please try again."
                        _uiState.update { it.copy(isLoading = false, pin = "", error = msg) }
                    }
                }
                is ResultState.Error -> {
                    // Reset the PIN on error
                    _uiState.update { it.copy(isLoading = false, pin = "", error = result.message) }
                }
                
                is ResultState.Loading -> { /* State already updated at start of launch */ }
            }
        }
    }

    fun clockInOut(action: String) {
        // This does nothing unless an enrollment-mode verification has stored enteredPin.
        val enteredPin = _uiState.value.enteredPin ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            val result = repository.clockEmployee(employeeId, storeId, enteredPin, action)
            if (result is ResultState.Success) {
                val employee = _uiState.value.employee ?: return@launch
                // Replacing the state drops employee and enteredPin, so another clock action needs
                // a fresh PIN.
                _uiState.update { PinState(
                    clockResult = ClockEvent(
                        employee = employee,
                        action = if (result.data == "CLOCKED_IN") "CLOCK_IN" else "CLOCK_OUT",
                        timestamp = System.currentTimeMillis()
                    )
                ) }
            } else if (result is ResultState.Error) {
                _uiState.update { it.copy(isLoading = false, error = result.message) }
            }
        }
    }

    /**
     * Both reset methods restore the initial empty state.
     */
    fun resetState() {
        _uiState.update { PinState() }
    }

    fun resetForm() {
        _uiState.update { PinState() }
    }

    /** Done on the attendance confirmation: the pad is shown again, empty. */
    fun clearClockResult() {
        _uiState.update { PinState() }
    }
}
