// Stand-in for a one-argument consumer: Media3's Consumer (mediautil.ResultConsumer) under the name that DispatchAdapter implements.
package util

interface ValueConsumer : mediautil.ResultConsumer
