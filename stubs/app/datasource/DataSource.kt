// Stand-in for Media3's DataSource and its factories.
package app.datasource

interface DataSource

interface DataSourceFactory {
    fun createDataSource(): DataSource
}

interface ReadSourceFactory {
    fun createDataSource(): DataSource
}
