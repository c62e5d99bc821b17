// Stand-in for kotlin-reflect's descriptor contract ModelMember (renamed); the model interfaces extend it.
package app.descriptors;

public interface ModelMember {
}
