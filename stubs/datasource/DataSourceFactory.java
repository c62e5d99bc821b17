// Stand-in for Media3's DataSource.Factory.
package datasource;

public interface DataSourceFactory {
    /**
     * Throws unless overridden, where in Media3 this method is abstract.
     */
    default DataSource createDataSource() {
        throw new UnsupportedOperationException();
    }
}
