// Stand-in for Compose foundation's anchored-drag defaults (overscroll and fling) handed to the node.
package app.config.defaults

class DefaultsConfig
