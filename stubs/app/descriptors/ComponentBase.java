// Stand-in for kotlin-reflect's descriptor contract ComponentBase (renamed); the model interfaces extend it.
package app.descriptors;

public interface ComponentBase {
}
