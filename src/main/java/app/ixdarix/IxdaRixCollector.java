/*
 * Receives registrations replayed by collectTo: provider functions and polymorphic serializers,
 * each per base class.
 */
package app.ixdarix;

import vc.l_2;

public interface IxdaRixCollector {
    void registerContextualDeserializer(cd.b_2 baseClass, l_2 provider);

    void registerContextualSerializer(cd.b_2 baseClass, l_2 provider);

    void registerPolymorphic(cd.b_2 baseClass, cd.b_2 actualClass, rd.b_2 serializer);
}
