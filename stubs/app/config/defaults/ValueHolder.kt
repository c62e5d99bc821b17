// Stand-in for a Compose state-like holder of one value.
package app.config.defaults

class ValueHolder<T>(val value: T)
