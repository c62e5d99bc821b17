// Stand-in for Compose animation's FiniteAnimationSpec under its renamed name.
package B0

interface A_2
