// Stand-in for Compose animation's AnimatedContentScope.
package A0

interface K_2
