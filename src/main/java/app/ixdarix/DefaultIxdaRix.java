/*
 * Holds one shared ContextualIxdaRix built from five t0_2.h() maps, with
 * allowDefaultSerializers false.
 */
package app.ixdarix;

import gc.t0_2;

public abstract class DefaultIxdaRix {

    public static final IxdaRixProvider DEFAULT_MODULE = new ContextualIxdaRix(t0_2.h(), t0_2.h(), t0_2.h(), t0_2.h(), t0_2.h(), false);

    /**
     * Returns the same instance on every call.
     */
    public static final IxdaRixProvider getDefaultModule() {
        return DEFAULT_MODULE;
    }
}
