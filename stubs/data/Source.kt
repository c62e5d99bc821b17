// Stand-in for a data source handle.
package data

class Source
