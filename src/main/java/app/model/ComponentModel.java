/*
 * Joins ComponentBase and ModuleProvider into one type without adding any members.
 */
package app.model;

public interface ComponentModel extends app.descriptors.ComponentBase, ModuleProvider {}
