// Stand-in for React Native's ImageLoaderModule: the image pipeline it queries.
package com.facebook.react.modules.image

class ImageLoaderModule(@JvmField val imagePipeline: pipeline.ImagePipeline)
