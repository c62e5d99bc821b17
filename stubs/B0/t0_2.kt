// Stand-in for Compose foundation's lazy layout prefetch state, not run here.
package B0

class t0_2
