package app.attribute;

/**
 * Keys are built once at class load and shared by every user.
 */
public abstract class ImageAttributes {
  public static final a4.b_2 imageDestination;
  public static final a4.b_2 imageReplacementTextIsLink;
  public static final a4.b_2 imageSize;

  static {
    imageDestination = new a4.b_2("image-destination");
    imageReplacementTextIsLink = new a4.b_2("image-replacement-text-is-link");
    imageSize = new a4.b_2("image-size");
  }
}
