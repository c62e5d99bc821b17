// Stand-in for camera-pipe's Job.
package app.jobs

class JobHandle
