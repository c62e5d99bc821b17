// Stand-in for CameraX's AudioSource (renamed): its executor.
package m0

class e_2(@JvmField val a_3: java.util.concurrent.Executor)
