/*
 * The first screen: the brand badge, the feature highlights and the Sign In / Register buttons,
 * centred in the space above the footer (scrolling when it is short), and the footer (copyright, website, Privacy and Terms links that open
 * the legal document dialog, build chip) along the bottom. The parts are the decompiled Java
 * composables of BrandingKt, called with the current composer.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.BrandingKt

/** Landing page; compact layouts stack the highlights, the buttons and the footer links. */
@Composable
fun LandingScreen(
    isCompact: Boolean,
    onLogin: () -> Unit,
    onRegister: () -> Unit,
) {
    val composer = currentComposer as runtime.Composer
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = if (isCompact) 20.dp else 40.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(if (isCompact) 28.dp else 40.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandingKt.logoBadge(isCompact, composer, 0, 0)
            BrandingKt.featureHighlights(isCompact, false, composer, 0, 0)
            @Suppress("UNCHECKED_CAST")
            BrandingKt.actionButtonsRow(
                isCompact,
                onLogin as functions.Callback<Any>,
                onRegister as functions.Callback<Any>,
                composer,
                0,
            )
        }
        BrandingKt.footerBar(
            Modifier as ui.Modifier,
            isCompact,
            isCompact,
            composer,
            0,
            0,
        )
    }
}
