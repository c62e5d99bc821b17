// Stand-in for Guava's Supplier of a media source factory.
package suppliers;

public interface FactorySupplier {
    Object get();
}
