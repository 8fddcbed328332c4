package w2;

/** Compile-only alias of androidx.compose.runtime.snapshots.SnapshotStateList (see mapping.txt); deleted after the remap. */
public abstract class f0_2<T> implements java.util.List<T> {
}
