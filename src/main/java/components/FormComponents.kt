/*
 * The Kotlin names the sign-in and sign-up screens call the shared form parts by: BrandLogo is
 * BrandingKt.brandMark and LabeledTextField is FormFieldsKt.drawRegisterField (same parameters),
 * both decompiled Java composables, called here with the current composer.
 */
package components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.components.BrandingKt
import app.ui.components.FormFieldsKt

/**
 * The trailing 0, 0 ask the callee for none of its defaults, so the modifier given here, or
 * Modifier when the caller leaves it out, is used as is.
 */
@Composable
fun BrandLogo(imageRes: Int, modifier: Modifier = Modifier) {
    // currentComposer hands brandMark the composer of this call, so it joins the same composition
    // as BrandLogo's caller.
    BrandingKt.brandMark(imageRes, modifier as ui.Modifier, currentComposer as runtime.Composer, 0, 0)
}

/**
 * All twelve parameters, defaults included, are resolved here before the call. The callee gets
 * every value and zeros in its three trailing masks, and error and trailingIcon stay null when not
 * given.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LabeledTextField(
    label: String,
    value: String,
    placeholder: String,
    leadingIcon: ImageVector,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    inputModifier: Modifier = Modifier,
    error: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The arguments keep the declared order. The lambda casts are why UNCHECKED_CAST is
    // suppressed.
    FormFieldsKt.drawRegisterField(
        label, value, placeholder, leadingIcon as n3.d_2, onValueChange as vc.l_2<String, Unit>,
        modifier as z2.m_2, inputModifier as z2.m_2, error, trailingIcon as vc.p<*, *, *>?,
        visualTransformation as q4.f1_2, keyboardOptions as flow.c3_2, keyboardActions as flow.b3_2,
        currentComposer as i2.r_2, 0, 0, 0,
    )
}
