// Stand-in for Compose UI's NodeCoordinator under its renamed name; not run here.
package k2

class f0_2
