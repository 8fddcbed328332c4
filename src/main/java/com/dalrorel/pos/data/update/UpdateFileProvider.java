/*
 * A FileProvider subclass with no added behaviour, giving the update package its own provider
 * class.
 */
package com.dalrorel.pos.data.update;

import androidx.core.content.FileProvider;

public final class UpdateFileProvider extends FileProvider {
}
