// Stand-in for Media3's DataSource.
package datasource

interface DataSource
