// Stand-in for a player payload event.
package payloads

class Payload
