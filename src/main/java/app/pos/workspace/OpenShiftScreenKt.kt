/*
 * Shows a centred card where the cashier enters a name and a starting cash amount, then opens a
 * shift through the shifts repository obtained from NetworkModule. The entered values live in
 * Compose state; the button checks them, launches the repository call on the screen's coroutine
 * scope, and on success starts receipt printing and calls onOpened. Failures are shown as an
 * inline message, and isOpening blocks repeat submissions while a call is in flight. Three footer
 * labels sit at the bottom of the screen.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.pos.product.ResultState
import app.printing.ReceiptPrinter
import network.NetworkModule
import com.dalrorel.pos.data.remote.model.request.OpenShiftRequest
import java.util.UUID
import kotlinx.coroutines.launch
import pos.ui.theme.PosColors as PosThemeColors

/**
 * storeId and posDeviceId may be null; only storeId is checked before submitting, and posDeviceId
 * is passed into the request as given.
 */
@Composable
fun OpenShiftScreen(isTablet: Boolean, storeId: String?, posDeviceId: String?, cashierUserId: String, onOpened: () -> Unit) {
  // The same context is used to build the repository and, after a successful open, to print.
  val context = LocalContext.current;
  // Keyed on context, so the repository is built once and reused across recompositions until the
  // context changes; it receives the application context rather than the composition's context.
  val repo = remember(context) { NetworkModule.INSTANCE.provideShiftsRepository(context.getApplicationContext()) };
  // Tied to this composition, so the open-shift call launched from the button runs on this scope.
  val scope = rememberCoroutineScope();
  // Kept as TextFieldValue so the cursor and selection survive the character filter below.
  var cashAmount by remember { mutableStateOf(TextFieldValue("")) };
  // Cleared whenever a different cashier is passed in
  var cashierName by remember(cashierUserId) { mutableStateOf("") };
  // Null hides the error line; a set value shows the latest validation or server message.
  var errorMessage by remember { mutableStateOf<String?>(null) };
  // Stays true from launch until the repository result is handled, which disables the button and
  // changes its label.
  var isOpening by remember { mutableStateOf(false) };
  // The outer Box stacks the centred form card and the footer row aligned to its bottom edge;
  // tablets cap the form at 420dp with 16dp side padding, other devices at 480dp with 32dp.
  Box(modifier = Modifier.fillMaxSize().background(PosThemeColors.card), content = {
    Column(modifier = Modifier.align(Alignment.Center).widthIn(max = (if (isTablet) 420 else 480).dp).padding(horizontal = if (isTablet) 16.dp else 32.dp), horizontalAlignment = Alignment.CenterHorizontally, content = {
      Column(modifier = Modifier.fillMaxWidth().background(PosThemeColors.surface, RoundedCornerShape(18.dp)).border(1.dp, PosThemeColors.blue.copy(alpha = 0.55f), RoundedCornerShape(18.dp)), horizontalAlignment = Alignment.CenterHorizontally, content = {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 36.dp, vertical = 34.dp), horizontalAlignment = Alignment.CenterHorizontally, content = {
          Box(modifier = Modifier.size(64.dp).background(Color(0xFFDCE6FF), CircleShape), contentAlignment = Alignment.Center, content = {
            Icon(Icons.Default.Lock, contentDescription = null, modifier = Modifier.size(28.dp), tint = PosThemeColors.primary);
          });
          Spacer(Modifier.height(26.dp));
          Text("Open Shift", color = PosThemeColors.text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall);
          Spacer(Modifier.height(10.dp));
          Text("Specify the cash amount in your drawer at the\nstart of the shift.", color = PosThemeColors.muted, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.titleMedium);
          Spacer(Modifier.height(30.dp));
          OutlinedTextField(value = cashierName, onValueChange = { cashierName = it.take(120) }, modifier = Modifier.fillMaxWidth(), label = { Text("Cashier name") }, singleLine = true);
          Spacer(Modifier.height(20.dp));
          Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), content = {
            Text("Starting cash amount", color = PosThemeColors.text, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelLarge);
            Box(modifier = Modifier.fillMaxWidth().background(Color(0xFFF7F8FD), RoundedCornerShape(10.dp)).border(1.dp, PosThemeColors.blue.copy(alpha = 0.75f), RoundedCornerShape(10.dp)).padding(horizontal = 14.dp, vertical = 14.dp), content = {
              BasicTextField(
                value = cashAmount,
                // Accept only digits and decimal points
                onValueChange = { newValue -> if (newValue.text.all { it.isDigit() || it == '.' }) cashAmount = newValue },
                textStyle = MaterialTheme.typography.titleLarge.copy(color = PosThemeColors.text, fontWeight = FontWeight.SemiBold),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                decorationBox = { innerTextField ->
                  Row(verticalAlignment = Alignment.CenterVertically, content = {
                    Text("$", color = PosThemeColors.muted, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge);
                    Spacer(Modifier.size(8.dp));
                    Box(content = {
                      if (cashAmount.text.isBlank()) {
                        // Placeholder drawn in the same Box under the real field, and only while
                        // the text is blank, so typing replaces it.
                        Text("0.00", color = PosThemeColors.muted.copy(alpha = 0.7f), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge);
                      }
                      innerTextField();
                    });
                  });
                });
            });
          });
          Spacer(Modifier.height(20.dp));
          errorMessage?.let { message ->
            Text(message, modifier = Modifier.fillMaxWidth(), color = Color(0xFFCF1F1F), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelLarge);
            // Inside let, so this gap appears only when there is a message.
            Spacer(Modifier.height(12.dp));
          };
          Button(onClick = {
            val amount = cashAmount.text.toDoubleOrNull();
            if (storeId == null) {
              // The enabled flag does not look at storeId, so a missing store can only be reported
              // here after a press.
              errorMessage = "Select a store before opening a shift.";
              // Each check returns early, so only the first failing check's message is shown.
              return@Button;
            }
            if (cashierName.isBlank()) {
              // A name of only spaces counts as blank; the sent name is trimmed.
              errorMessage = "Enter the cashier name.";
              return@Button;
            }
            if (amount == null) {
              // The filter allows several dots, so "1.2.3" or "." can be typed but parses to null;
              // "12.50" parses to 12.5, and a minus sign can never be entered.
              errorMessage = "Enter the opening cash amount.";
              return@Button;
            }
            if (isOpening) {
              // Repeated presses while a request is pending are ignored here as well as by the
              // enabled flag.
              return@Button;
            }
            isOpening = true;
            errorMessage = null;
            scope.launch {
              // A fresh random id is created for each press, and the request itself gets another
              // separate random id.
              val requestId = UUID.randomUUID().toString();
              // storeId is already known non-null here and the name is trimmed, so " Ann " is sent
              // as "Ann".
              val request = OpenShiftRequest(UUID.randomUUID().toString(), storeId, posDeviceId, cashierName.trim(), amount);
              // The result decides the outcome: success moves on, an error shows its message, and
              // Loading does nothing.
              when (val result = repo.openShift(requestId, request)) {
                is ResultState.Success -> {
                  // Printing is started with the screen's context before the caller is told the
                  // shift is open.
                  ReceiptPrinter.testPrinterConnectionAsync(context);
                  // The caller decides what happens after the shift is open.
                  onOpened();
                }
                is ResultState.Error -> errorMessage = result.message
                // No action for Loading, so control falls through and isOpening is cleared.
                ResultState.Loading -> Unit
              }
              // Runs after both success and error, which re-enables the button and restores its
              // label.
              isOpening = false;
            }
          }, modifier = Modifier.fillMaxWidth().height(46.dp), enabled = !isOpening && !cashierName.isBlank() && cashAmount.text.toDoubleOrNull() != null, shape = RoundedCornerShape(10.dp), colors = ButtonDefaults.buttonColors(containerColor = PosThemeColors.primary, contentColor = Color.White), content = {
            Text(if (isOpening) "Opening..." else "Open Shift", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium);
          });
        });
      });
    });
    Row(modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 22.dp, vertical = 14.dp), horizontalArrangement = Arrangement.spacedBy(18.dp), content = {
      FooterLink("Privacy Policy");
      FooterLink("Terms of Service");
      FooterLink("API Docs");
    });
  });
}

/**
 * A styled label with no click handling, used for the three footer entries.
 */
@Composable
fun FooterLink(text: String) {
  // The blue at 0.95 alpha makes the label look like a link.
  Text(text, color = PosThemeColors.blue.copy(alpha = 0.95f), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelMedium);
}
