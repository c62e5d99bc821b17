// Stand-in for kotlinx.coroutines' ProducerScope (renamed).
package channels

interface Producer
