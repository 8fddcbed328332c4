package com.dalrorel.pos

import android.os.Bundle
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.main.MainActivityComposables
import app.scanner.ScannerEvents

/** The app's start: the themed content of MainActivityComposables (theme, Surface, PosApp). */
class MainActivity : ComponentActivity() {
    private val scanned = StringBuilder() // the keys a hardware scanner typed since its last Enter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainActivityComposables.INSTANCE.themedContent.invoke(currentComposer, 0) }
    }

    /** A hardware scanner types its code as keys ending in Enter: the keys still reach the screen, the finished code goes to ScannerEvents. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.deviceId != KeyCharacterMap.VIRTUAL_KEYBOARD) {
            if (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (scanned.isNotEmpty()) {
                    ScannerEvents.scans.tryEmit(scanned.toString())
                    scanned.clear()
                    return true
                }
            } else if (event.unicodeChar != 0) {
                scanned.append(event.unicodeChar.toChar())
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
