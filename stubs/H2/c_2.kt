// Stand-in for Compose UI's focus state under a renamed name; not run here.
package H2

class c_2
