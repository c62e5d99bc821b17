// Stand-in for a resolved project element.
package app.elements

interface ResolvedElement
