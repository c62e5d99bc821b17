// Stand-in for a marker interface of a registered component.
package app.contracts

interface Component
