/*
 * Exposes a model member's name provider, renderer, layout and event source through four getters.
 */
package app.model;

public interface ModuleProvider extends app.descriptors.ModelElement, app.descriptors.ModelMember {

  NameProvider getNameProvider();

  app.render.Renderer getRenderer();

  app.layout.Layout getLayout();

  app.eventsource.EventSource getEventSource();
}
