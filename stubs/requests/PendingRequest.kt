// Stand-in for a request waiting in a host's queue.
package requests

class PendingRequest
