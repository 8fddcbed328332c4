/*
 * Lets a caller that has only positions reach mapped items; index.toInt() truncates, so 2.9 reads
 * item 2, and a position outside items throws IndexOutOfBoundsException.
 */
package app.pos.workspace

// Maps a list position to what the wrapped function returns for the item at that position.
internal class ListItemMapperB(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Number, Any?> {

    @Override
    override fun invoke(index: Number): Any? = mapper.invoke(items.get(index.toInt()))
}
