/*
 * Exposes one shared StaticLocal whose default values come from a DefaultValueFactory created with
 * 15.
 */
package engine.layout;

import app.bridge.DefaultValueFactory;

import runtime.StaticLocal;

public abstract class BetaConfig {

    public static final StaticLocal local = new StaticLocal(new DefaultValueFactory(15));
}
