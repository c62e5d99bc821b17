// Stand-in for a holder of React Native's instance manager.
package holders

class ManagerHolder(@JvmField val instance: Any?)
