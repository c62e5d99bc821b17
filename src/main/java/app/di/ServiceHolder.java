/*
 * Keeps one ColorsProvider in a final field set at construction.
 */
package app.di;

import app.palette.ColorsProvider;

public final class ServiceHolder {
    public final ColorsProvider service;

    public ServiceHolder(ColorsProvider service) {
        this.service = service;
    }
}
