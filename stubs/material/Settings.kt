// Stand-in for a Material settings value read from a lazy holder.
package material

class Settings
