// Stand-in for a wrapper around the packager's HTTP client.
package app.clientwrap

class ClientWrapper(@JvmField val client: Any?)
