/*
 * The constructor stores nothing and other methods throw, whereas the library records names from
 * addElement and answers lookups from them.
 */
package vd;

/** Compile-only alias of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (see mapping.txt); deleted after the remap. */
public class PluginGeneratedSerialDescriptor implements kotlinx.serialization.descriptors.SerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
    }

    public final void addElement(String name, boolean isOptional) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getSerialName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialKind getKind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getElementsCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getElementName(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getElementIndex(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public java.util.List getElementAnnotations(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new UnsupportedOperationException();
    }
}
