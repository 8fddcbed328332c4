package com.dalrorel.pos

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.main.MainActivityComposables

/** The app's start: the themed content of MainActivityComposables (theme, Surface, PosApp). */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainActivityComposables.INSTANCE.themedContent.invoke(currentComposer, 0) }
    }
}
