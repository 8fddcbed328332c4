/*
 * Renders one movie in a lazy list as a fixed-size clickable card. Clicking writes the movie's id
 * into the shared selectedMovie state. Cards are drawn by MovieCardContent, and the selected one
 * gets a highlighted border.
 */
package app.pos.workspace

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.pos.theme.PosBlue
import app.pos.theme.cardColor
import com.dalrorel.pos.data.remote.model.CinemaMovie

internal class MovieListItemContent(
    private val movies: List<CinemaMovie>,
    private val selectedMovie: MutableState<String?>
) {
    @Composable
    fun renderMovieItem(scope: LazyItemScope, index: Int) {
        val movie = movies[index]
        // Keyed on movie, so the same click action is reused across recompositions and is rebuilt
        // only when the item's movie changes.
        val selectMovie = remember(movie) { MovieSelectAction(movie, selectedMovie) }
        val movieShape = RoundedCornerShape(18.dp)
        Card(
            modifier = Modifier.width(250.dp).height(390.dp).clickable(onClick = selectMovie),
            shape = movieShape,
            colors = CardDefaults.cardColors(containerColor = cardColor),
            border = if (selectedMovie.value == movie.id) BorderStroke(2.dp, PosBlue) else null
        ) {
            MovieCardContent(movie).drawMovieCard()
        }
    }
}
