// Stand-in for an event subscriber (renamed).
package events

interface Subscriber
