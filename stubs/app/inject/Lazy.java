// Stand-in for Dagger's Provider as the generated components store it.
package app.inject;

public interface Lazy extends factories.ProvisionFactory<Object> {
}
