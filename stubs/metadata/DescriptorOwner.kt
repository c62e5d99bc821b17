// Stand-in for Expo's marker of a class that holds a record or view descriptor.
package metadata

interface DescriptorOwner
