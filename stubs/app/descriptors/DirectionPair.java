// Stand-in for kotlin-reflect's descriptor contract DirectionPair (renamed); the model interfaces extend it.
package app.descriptors;

public interface DirectionPair {
}
