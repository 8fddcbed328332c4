/*
 * Packages the cart, a coroutine scope, a customers repository and nine state holders, so
 * openCustomerPicker can run from a no-argument callback. The state holders are the creator's own
 * objects, so any change openCustomerPicker makes to them is visible to the caller.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalrorel.pos.data.repository.CustomersRepository
import kotlinx.coroutines.CoroutineScope

internal class OpenCustomerPickerAction2(
    private val cart: SnapshotStateList<Any?>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val pickerItems: MutableState<Any?>,
    private val selectedCustomer: MutableState<Any?>,
    private val pickerOpen: MutableState<Any?>,
    private val searchText: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val customers: CustomersRepository,
    private val errorState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val pickerVisible: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        openPicker()
    }

    fun openPicker() {
        // The argument order must match openCustomerPicker's parameters. Most arguments share the
        // type MutableState<Any?>, so swapping two of them would still compile.
        openCustomerPicker(
            cart, context, scope, pickerItems, selectedCustomer, pickerOpen, searchText,
            loading, customers, errorState, busyState, pickerVisible,
        )
    }
}
