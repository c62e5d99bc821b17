// Stand-in for OkHttp's RealCall.
package httpcall

class RealCall
