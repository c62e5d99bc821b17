// Stand-in for CameraX's quality tiers.
package app.quality;

public enum QualityLevel {
    TIER_1,
    TIER_2,
    TIER_3,
    TIER_4,
    TIER_5,
    TIER_6
}
