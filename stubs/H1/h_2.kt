// Stand-in for kotlin-reflect's IllegalCallableAccessException (renamed).
package H1

class h_2(cause: Throwable) : Exception(cause)
