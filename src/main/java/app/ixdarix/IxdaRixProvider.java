/*
 * Abstract lookup contract for serializers, implemented by ContextualIxdaRix. It covers
 * contextual lookup, polymorphic lookup by serialized name or by value, and replaying
 * registrations into a IxdaRixCollector.
 */
package app.ixdarix;

import gc.v_2;

import java.util.List;

import oe.j_2;

import rd.m_2;

import wc.k_2;

public abstract class IxdaRixProvider {
    public IxdaRixProvider(k_2 marker) {
        this();
    }

    public abstract void collectTo(IxdaRixCollector collector);

    public abstract rd.b_2 getContextual(cd.b_2 kClass, List typeArgumentsSerializers);

    public abstract rd.a_2 getPolymorphicDeserializer(cd.b_2 baseClass, String serializedClassName);

    public abstract m_2 getPolymorphicSerializerForValue(cd.b_2 baseClass, Object value);

    public IxdaRixProvider() {
    }

    /**
     * A non-null marker sends a message to j_2.a and returns null without dispatching. Otherwise,
     * mask bit 2 replaces list with v_2.n() before getContextual is called, so a caller that sets
     * it can pass anything as list.
     */
    public static rd.b_2 getContextual$default(IxdaRixProvider ixdaRixProvider, cd.b_2 kClass, List list, int mask, Object marker) {
        if (marker != null) {
            j_2.a("Super calls with default arguments not supported in this target, function: getContextual");
            return null;
        }
        if ((mask & 2) != 0) {
            list = v_2.n();
        }
        return ixdaRixProvider.getContextual(kClass, list);
    }
}
