/*
 * Items > Label printing on the dashboard: loads the catalog's active items (every page, through
 * CatalogRepository.listAllItems) and opens LabelPrintingDialog over them with the business's name
 * and currency. A failed load is told in a toast and leaves the list empty. Closing the dialog
 * leaves a button that opens it again.
 */
package app.pos.workspace

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.pos.product.ResultState
import app.remote.CatalogRepository
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import network.NetworkModule

@Composable
fun LabelPrintingDestination(businessName: String, currencyCode: String) {
    val context = LocalContext.current
    var items by remember { mutableStateOf<List<CatalogItemResponse>?>(null) }
    var open by remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        val repository = NetworkModule.INSTANCE.provideCatalogRepository(context) as CatalogRepository
        items = when (val result = repository.listAllItems(null)) {
            is ResultState.Success -> result.data
            is ResultState.Error -> emptyList<CatalogItemResponse>().also { Toast.makeText(context, result.message, Toast.LENGTH_LONG).show() }
            ResultState.Loading -> emptyList()
        }
    }
    if (open) {
        LabelPrintingDialog(items.orEmpty(), currencyCode, businessName, isLoading = items == null, onDismiss = { open = false })
    } else {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Button(onClick = { open = true }) { Text("Print labels") }
        }
    }
}
