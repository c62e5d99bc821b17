// Stand-in for kotlin-reflect's descriptor data that a soft lazy value starts from.
package descriptors

class DescriptorData
