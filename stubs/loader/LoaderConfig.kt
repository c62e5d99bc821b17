// Stand-in for an image loader's default configuration.
package loader

class LoaderConfig
