package w2;

/** Compile-only alias of androidx.compose.runtime.snapshots.SnapshotStateList (see mapping.txt); deleted after the remap. */
public final class SaleCart {
}
