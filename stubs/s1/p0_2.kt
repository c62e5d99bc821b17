// Stand-in for Compose runtime's ProduceStateScope under its renamed name; not run here.
package s1

interface p0_2
