// Stand-in for Fresco's thumbnail-with-size disk cache parameters.
package pipeline

class RequestParams
