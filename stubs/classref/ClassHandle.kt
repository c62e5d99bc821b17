// Stand-in for kotlin-reflect's KClass of a Java class.
package classref

class ClassHandle(val type: Class<*>)
