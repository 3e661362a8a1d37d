package core;

/**
 * A region of the parts map: its full name and the two ratios that place its badge on the map
 * image. RegionTable holds one per short region name.
 */
public final class RegionInfo {
    public final String title;
    public final Float startRatio;
    public final Float endRatio;

    public RegionInfo(String title, Float startRatio, Float endRatio) {
        this.title = title;
        this.startRatio = startRatio;
        this.endRatio = endRatio;
    }
}
