package gc;

/** Compile-only alias of kotlin.collections.ArrayDeque (see mapping.txt); deleted after the remap. */
public final class ArrayDeque<E> extends java.util.AbstractList<E> {
    /**
     * Ignores elements, unlike Kotlin's ArrayDeque, which copies them in.
     */
    public ArrayDeque(java.util.Collection<? extends E> elements) {
    }

    public E get(int index) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    public final void addLast(E element) {
    }

    public final E removeFirst() {
        throw new UnsupportedOperationException();
    }
}
