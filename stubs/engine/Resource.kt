// Stand-in name for Glide's Resource (the same thing as resource.Resource).
package engine

typealias Resource = resource.Resource
