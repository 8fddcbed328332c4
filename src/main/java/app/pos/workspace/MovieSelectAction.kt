/*
 * Click action that stores this movie's id as the selected movie.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import com.dalrorel.pos.data.remote.model.CinemaMovie

internal class MovieSelectAction(
    private val movie: CinemaMovie,
    private val selectedMovie: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedMovie.value = movie.id
    }
}
