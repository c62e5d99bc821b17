/*
 * Returns its stored list from invoke for every kind, so each call gives the same ArrayList
 * object.
 */
package app.model;

import java.util.ArrayList;

public final class ListSupplier implements app.callbacks.ActionCallback {

  public final int kind;
  public final ArrayList list;

  public ListSupplier(int kind, ArrayList list) {
    this.kind = kind;
    this.list = list;
  }

  @Override
  public final Object invoke() {
    switch(kind) {
      case 0: return list;
      case 1: return list;
      default: return list;
    }
  }
}
