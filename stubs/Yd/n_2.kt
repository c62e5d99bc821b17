// Stand-in for kotlin-reflect's JavaTypeParameterListOwner.
package Yd

interface n_2
