package i2;

/** Compile-only alias of androidx.compose.runtime.ProvidableCompositionLocal (see mapping.txt); deleted after the remap. */
public abstract class ProvidableCompositionLocal extends androidx.compose.runtime.ProvidableCompositionLocal {
    private ProvidableCompositionLocal() {
        super(null);
    }

    public ProvidedValue d(Object value) {
        throw new UnsupportedOperationException();
    }
}
