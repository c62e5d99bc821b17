// Stand-in for kotlin-reflect's descriptor contract ModelElement (renamed); the model interfaces extend it.
package app.descriptors;

public interface ModelElement {
}
