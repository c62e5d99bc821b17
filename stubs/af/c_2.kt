// Stand-in for kotlinx.coroutines' StateFlow under its renamed name; not run here.
package af

interface c_2 : bf.e_2
