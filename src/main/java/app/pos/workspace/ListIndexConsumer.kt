/*
 * Turns a numeric index into consumer's result for the list element at that index.
 */
package app.pos.workspace

private class ListIndexConsumer(
    private val consumer: Function1<Any?, Any?>,
    private val list: List<Any?>
) : Function1<Any?, Any?> {
    public open fun mapAt(index: Int): Any? {
        return consumer.invoke(list.get(index))
    }

    override fun invoke(p1: Any?): Any? {
        // Non-Number input throws; 2.7 becomes index 2.
        return mapAt((p1 as Number)!!.toInt())
    }
}
