/*
 * Draws a movie card: a poster area above a title line and a line with runtime and rating. When
 * the movie has no artwork, a placeholder icon stands in for the poster.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pos.ui.theme.posSlate as PosSlate
import coil3.compose.AsyncImage
import com.dalrorel.pos.data.remote.model.CinemaMovie

internal class MovieCardContent(private val movie: CinemaMovie) {
    @Composable
    fun drawMovieCard() {
        Column {
            val artworkRef = movie.artworkRef
            // The poster box has a fixed height of 285dp and a light background, so a card keeps
            // its height whether the image has loaded or failed.
            Box(
                modifier = Modifier.fillMaxWidth().height(285.dp).background(Color(0xFFE7E9F1)),
                contentAlignment = Alignment.Center
            ) {
                // An artworkRef that is null, empty or only whitespace shows the Movie icon at 45%
                // opacity instead of trying to load an image.
                if (artworkRef.isNullOrBlank()) {
                    Icon(Icons.Default.Movie, null, Modifier.size(54.dp), tint = PosSlate.copy(.45f))
                } else {
                    // The image fills the box and is cropped, so posters of any aspect ratio keep
                    // the same card layout.
                    AsyncImage(
                        movie.artworkRef,
                        movie.title,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Column(Modifier.padding(14.dp)) {
                // The title is limited to one line so that long titles do not change the card's
                // height.
                Text(movie.title, fontWeight = FontWeight.Black, maxLines = 1)
                Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A weight of 1f lets the runtime take all the free width, which pushes the
                    // rating to the right end. A runtime of 120 renders as "120 min".
                    Text("${movie.runtimeMinutes} min", Modifier.weight(1f), color = PosSlate)
                    val rating = movie.rating
                    // A null rating shows as "★ NR". Any other rating is shown as it is, for
                    // example "★ 8.1".
                    Text("★ " + (rating ?: "NR"), color = Color(0xFFF59E0B), fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
