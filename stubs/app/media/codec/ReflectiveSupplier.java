// Stand-in for Media3's DefaultMediaSourceFactory supplier that builds a factory by its no-argument constructor.
package app.media.codec;

public final class ReflectiveSupplier implements suppliers.FactorySupplier {
    public final int kind;
    public final Class<?> factoryClass;

    public ReflectiveSupplier(int kind, Class<?> factoryClass) {
        this.kind = kind;
        this.factoryClass = factoryClass;
    }

    @Override
    public Object get() {
        try {
            return factoryClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
