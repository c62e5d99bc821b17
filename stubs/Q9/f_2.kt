// Stand-in for a renamed builder; not run here.
package Q9

class f_2
