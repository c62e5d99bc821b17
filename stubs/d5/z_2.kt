// Stand-in for a renamed marker interface of a library callback.
package d5

interface z_2
