// Stand-in for Compose UI's text input session under a renamed name; not run here.
package t2

class c_2
