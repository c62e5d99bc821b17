// Stand-in for Material 3's CarouselItemScope: the receiver of a carousel item's content.
package androidx.compose.material3.carousel

interface CarouselItemScope
