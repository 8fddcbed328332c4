/*
 * Serializer lookup backed by maps keyed by cd.b_2 class tokens. getPolymorphicDeserializer tries
 * the nested polymorphicDeserializers map by serialized name, then falls back to a provider
 * function in contextualDeserializers. getPolymorphicSerializerForValue first requires
 * baseClass.c(value), then tries polymorphicDefaults keyed by the value's runtime class, then
 * falls back to a provider in contextualProviders. collectTo replays these maps into a
 * IxdaRixCollector.
 */
package app.ixdarix;

import b8.h_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l.i_2;

import rd.m_2;

import vc.l_2;

import wc.k0_2;
import wc.p0_2;

public final class ContextualIxdaRix extends IxdaRixProvider {

    /**
     * Maps a base class to a one-argument function, which is applied to the serialized class name
     * when no exact deserializer matches.
     */
    public final Map contextualDeserializers;

    public final Map contextualSerializers;

    /**
     * Maps a base class to a one-argument function, which is applied to the value itself when no
     * registered serializer matches.
     */
    public final Map contextualProviders;

    /**
     * Nested map from base class to runtime class to serializer; collectTo and value-based lookup
     * both read it.
     */
    public final Map polymorphicDefaults;

    /**
     * Nested map from base class to serialized class name to serializer.
     */
    public final Map polymorphicDeserializers;

    public final boolean allowDefaultSerializers;

    @Override
    public void collectTo(IxdaRixCollector collector) {
        Iterator iterator = this.contextualSerializers.entrySet().iterator();
        // The other maps are only registered when there are no contextual serializers.
        if (!iterator.hasNext()) {
            // Each (base, actual, serializer) triple is passed to registerPolymorphic separately.
            for (Map.Entry entry2 : (Set<Map.Entry>) this.polymorphicDefaults.entrySet()) {
                cd.b_2 baseClass = (cd.b_2) entry2.getKey();
                for (Map.Entry entry3 : (Set<Map.Entry>) ((Map) entry2.getValue()).entrySet()) {
                    cd.b_2 actualClass = (cd.b_2) entry3.getKey();
                    rd.b_2 serializer = (rd.b_2) entry3.getValue();
                    collector.registerPolymorphic(baseClass, actualClass, serializer);
                }
            }
            for (Map.Entry entry4 : (Set<Map.Entry>) this.contextualProviders.entrySet()) {
                cd.b_2 kClass = (cd.b_2) entry4.getKey();
                l_2 provider = (l_2) entry4.getValue();
                // The provider goes through p0_2.e(provider, 1) before it is registered.
                collector.registerContextualSerializer(kClass, (l_2) p0_2.e(provider, 1));
            }
            for (Map.Entry entry5 : (Set<Map.Entry>) this.contextualDeserializers.entrySet()) {
                cd.b_2 kClass = (cd.b_2) entry5.getKey();
                l_2 provider = (l_2) entry5.getValue();
                collector.registerContextualDeserializer(kClass, (l_2) p0_2.e(provider, 1));
            }
            return;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        i_2.a(entry.getValue());
        h_2.a();
    }

    @Override
    public rd.b_2 getContextual(cd.b_2 kClass, List typeArgumentsSerializers) {
        i_2.a(this.contextualSerializers.get(kClass));
        return null;
    }

    @Override
    public rd.a_2 getPolymorphicDeserializer(cd.b_2 baseClass, String serializedClassName) {
        Map map = (Map) this.polymorphicDeserializers.get(baseClass);
        rd.b_2 serializer = map != null ? (rd.b_2) map.get(serializedClassName) : null;
        // The instanceof test also turns a missing entry (null) into the fallback path.
        if (!(serializer instanceof rd.b_2)) {
            serializer = null;
        }
        if (serializer != null) {
            return (rd.a_2) serializer;
        }
        Object obj = this.contextualDeserializers.get(baseClass);
        // The fallback applies only when the stored object passes p0_2.k(obj, 1); otherwise the
        // lookup ends with null.
        l_2 function1 = p0_2.k(obj, 1) ? (l_2) obj : null;
        if (function1 == null) {
            return null;
        }
        return (rd.a_2) function1.i(serializedClassName);
    }

    @Override
    public m_2 getPolymorphicSerializerForValue(cd.b_2 baseClass, Object value) {
        if (!baseClass.c(value)) {
            return null;
        }
        Map map = (Map) this.polymorphicDefaults.get(baseClass);
        // The key is k0_2.b applied to the value's runtime class, so the inner map must be keyed
        // the same way, not by baseClass.
        rd.b_2 serializer = map != null ? (rd.b_2) map.get(k0_2.b(value.getClass())) : null;
        // An entry that is not an m_2 counts as absent, and the lookup falls through to the
        // provider.
        m_2 serializationStrategy = serializer instanceof m_2 ? (m_2) serializer : null;
        if (serializationStrategy != null) {
            return serializationStrategy;
        }
        Object obj = this.contextualProviders.get(baseClass);
        l_2 function1 = p0_2.k(obj, 1) ? (l_2) obj : null;
        if (function1 == null) {
            return null;
        }
        return (m_2) function1.i(value);
    }

    /**
     * The parameter order differs from the field order, so callers must pass
     * contextualSerializers, polymorphicDefaults, contextualProviders, polymorphicDeserializers
     * and then contextualDeserializers. The maps are stored as references, not copied.
     */
    public ContextualIxdaRix(Map contextualSerializers, Map polymorphicDefaults, Map contextualProviders, Map polymorphicDeserializers, Map contextualDeserializers, boolean allowDefaultSerializers) {
        this.contextualSerializers = contextualSerializers;
        this.polymorphicDefaults = polymorphicDefaults;
        this.contextualProviders = contextualProviders;
        this.polymorphicDeserializers = polymorphicDeserializers;
        this.contextualDeserializers = contextualDeserializers;
        this.allowDefaultSerializers = allowDefaultSerializers;
    }
}
