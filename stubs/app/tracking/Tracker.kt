// Stand-in for an evaluation tracker.
package app.tracking

class Tracker
